// Stand-in for Kotlin's Function1 of dead MailSupport code (plain replacement, not the library; compile-only).
package functions;

public interface Func {
    Object invoke(Object argument);
}
