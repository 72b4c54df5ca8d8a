// Stand-in for Kotlin's IntProgression of dead MailSupport code (plain replacement, not the library; compile-only).
package ranges;

public final class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
