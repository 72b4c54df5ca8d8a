// Stand-in for AndroidX Fragment's BackStackRecord (compile-only).
package fragments;

import java.util.ArrayList;

public class StackRecord {
    public boolean inProgress;
    public ArrayList commitActions;

    public void rewind() {
    }

    public int commit(boolean allowStateLoss) {
        return -1;
    }
}
