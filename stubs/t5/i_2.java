// Stand-in for Kotlin's SuspendLambda base under an obfuscated name (plain replacement, not the library).
package t5;

public abstract class i_2 implements r5.c_2 {
    public i_2(int arity, r5.c_2 completion) {
    }

    /** create(scope, completion): a fresh instance of the lambda bound to that completion. */
    public abstract r5.c_2 j(Object scope, r5.c_2 completion);

    /** invokeSuspend(result): runs the lambda body. */
    public abstract Object l(Object result);
}
