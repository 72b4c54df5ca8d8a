// Stand-in for AndroidX Lifecycle's ViewModelLazy (plain replacement, not the library).
package androidx.lifecycle;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

/**
 * Unlike the library, this stub ignores the extras producer and treats the store as a map keyed by
 * the model's class name.
 */
public final class ViewModelLazy implements kotlin.Lazy<Object> {
    private final Object viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private Object cached;

    public ViewModelLazy(Object viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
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
            Map<String, Object> store = (Map<String, Object>) storeProducer.invoke();
            Object model = store.get(modelClass.getName());
            if (model == null) {
                model = ((ViewModelProvider.AndroidViewModelFactory) factoryProducer.invoke()).create(modelClass);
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
