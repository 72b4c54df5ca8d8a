// Stand-in for AndroidX Lifecycle's ViewModelLazy (plain replacement, not the library).
package androidx.lifecycle;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements kotlin.Lazy<Object> {
    private final Object viewModelClass;
    private final b6.a_2 storeProducer;
    private final b6.a_2 factoryProducer;
    private Object cached;

    public ViewModelLazy(Object viewModelClass, b6.a_2 storeProducer, b6.a_2 factoryProducer, b6.a_2 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            Class<?> modelClass = viewModelClass instanceof KClass
                    ? JvmClassMappingKt.getJavaClass((KClass<?>) viewModelClass) : (Class<?>) viewModelClass;
            Map<String, Object> store = (Map<String, Object>) storeProducer.a();
            Object model = store.get(modelClass.getName());
            if (model == null) {
                model = ((ViewModelProvider.AndroidViewModelFactory) factoryProducer.a()).create(modelClass);
                store.put(modelClass.getName(), model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
