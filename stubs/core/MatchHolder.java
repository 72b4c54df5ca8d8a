// Stand-in for Kotlin's MatcherMatchResult (plain replacement, not the library).
package core;

import java.util.regex.Matcher;

public final class MatchHolder {
    public final Matcher matcher;
    /** Group values list, created on first use by the caller. */
    public Object groups;

    public MatchHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
