// Stand-in for Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity of dead MailSupport code (plain replacement, not the library; compile-only).
package jvm;

public final class TypeChecks {
    public static Object beforeFunctionCast(int arity, Object function) {
        return function;
    }
}
