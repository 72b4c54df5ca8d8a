// Stand-in for AndroidX Lifecycle's ViewModelProvider.AndroidViewModelFactory (obfuscated name).
package androidx.lifecycle;

import android.app.Application;

public final class x0_2 {
    private final Application application;

    public x0_2(Application application) {
        this.application = application;
    }

    public <T> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
