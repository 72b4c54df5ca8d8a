// Stand-in for Kotlin's Continuation of dead MailSupport code (plain replacement, not the library; compile-only).
package coroutines;

public interface Resumable {
    RunContext getContext();
}
