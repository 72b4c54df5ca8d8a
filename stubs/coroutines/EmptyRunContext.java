// Stand-in for Kotlin's EmptyCoroutineContext of dead MailSupport code (plain replacement, not the library; compile-only).
package coroutines;

public final class EmptyRunContext implements RunContext {
    public static final EmptyRunContext INSTANCE = new EmptyRunContext();

    private EmptyRunContext() {}

    @Override
    public Object get(Object key) {
        return null;
    }
}
