// Stand-in for Kotlin's DelimitedRangesSequence, the source of MatchIterator (plain replacement, not the library; compile-only).
package app.ranges;

import kotlin.Pair;

public class DelimitedRanges {
    public CharSequence input;

    /** Index and length of the next delimiter at or after start, or null when there is none. */
    public Pair<Integer, Integer> getNextMatch(CharSequence text, int start) {
        return null;
    }
}
