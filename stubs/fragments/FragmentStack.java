// Stand-in for AndroidX Fragment's FragmentManager pieces (compile-only).
package fragments;

import java.util.HashSet;

public class FragmentStack {
    public StackRecord transition;
    public boolean executing;

    public static boolean isLogging(int level) {
        return false;
    }

    public boolean runPending(boolean allowStateLoss) {
        return false;
    }

    public HashSet effectControllers() {
        return new HashSet();
    }
}
