// Stand-in for Kotlin's ContinuationInterceptor.Key of dead MailSupport code (plain replacement, not the library; compile-only).
package coroutines;

public final class InterceptorKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {}
}
