// Stand-in for AndroidX WorkManager's PeriodicWorkRequest (plain replacement, not the library).
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    final Class<? extends Worker> workerClass;
    final long periodMillis;
    final Constraints constraints;

    PeriodicWorkRequest(Class<? extends Worker> workerClass, long periodMillis, Constraints constraints) {
        this.workerClass = workerClass;
        this.periodMillis = periodMillis;
        this.constraints = constraints;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private final long periodMillis;
        private Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED);

        public Builder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
            this.workerClass = workerClass;
            // The interval is not raised to the library's fifteen-minute minimum; shorter periods
            // are kept as given.
            this.periodMillis = unit.toMillis(repeatInterval);
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, periodMillis, constraints);
        }
    }
}
