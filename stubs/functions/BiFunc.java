// Stand-in for Kotlin's Function2 of dead MailSupport code (plain replacement, not the library; compile-only).
package functions;

public interface BiFunc {
    Object invoke(Object first, Object second);
}
