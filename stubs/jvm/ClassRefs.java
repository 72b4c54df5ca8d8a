// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass of dead MailSupport code (plain replacement, not the library; compile-only).
package jvm;

public final class ClassRefs {
    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
