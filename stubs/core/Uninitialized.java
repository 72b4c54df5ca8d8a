// Stand-in for Kotlin's UNINITIALIZED_VALUE of dead MailSupport code (plain replacement, not the library; compile-only).
package core;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {}
}
