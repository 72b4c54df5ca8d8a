// Stand-in for Kotlin's CoroutineContext of dead MailSupport code (plain replacement, not the library; compile-only).
package coroutines;

public interface RunContext {
    Object get(Object key);
}
