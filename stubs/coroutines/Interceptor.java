// Stand-in for Kotlin's ContinuationInterceptor of dead MailSupport code (plain replacement, not the library; compile-only).
package coroutines;

public interface Interceptor {
}
