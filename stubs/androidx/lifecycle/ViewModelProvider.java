// Stand-in for AndroidX Lifecycle's ViewModelProvider (plain replacement, not the library): only AndroidViewModelFactory.
package androidx.lifecycle;

import android.app.Application;

public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    public static final class AndroidViewModelFactory {
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        /**
         * Tries only an Application constructor; the library also accepts plain no-argument
         * models.
         */
        public <T> T create(Class<T> modelClass) {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
