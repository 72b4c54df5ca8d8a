// Stand-in for Kotlin's Regex (plain replacement, not the library).
package core;

import java.util.regex.Pattern;

public final class ViewHolderState {
    public final Pattern pattern;

    public ViewHolderState(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
