// Stand-in for Kotlin's Lazy of dead MailSupport code (plain replacement, not the library; compile-only).
package core;

public interface LazyHandle {
}
