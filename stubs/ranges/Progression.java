// Stand-in for Kotlin's IntProgression of dead MailSupport code (plain replacement, not the library; compile-only).
package ranges;

public final class Progression {

    public Progression(int first, int last, int step) {
    }
}
