// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (plain replacement, not the library).
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class Sink {
    public static KClass classOf(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
