// Stand-in for Kotlin's IntRange of dead MailSupport code (plain replacement, not the library; compile-only).
package ranges;

public final class IntSpan {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
