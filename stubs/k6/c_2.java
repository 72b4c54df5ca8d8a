// Stand-in for Kotlin's MatchResult.groupValues list (plain replacement, not the library).
package k6;

import java.util.AbstractList;

import core.MatchHolder;

public final class c_2 extends AbstractList<String> {
    private final MatchHolder match;

    public c_2(MatchHolder match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    /** Group i, or "" when that group took no part in the match. */
    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
