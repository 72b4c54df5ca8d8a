// Stand-in for Kotlin's Function0 of dead MailSupport code (plain replacement, not the library; compile-only).
package functions;

public interface Producer {
}
