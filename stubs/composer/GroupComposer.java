// Stand-in for Compose's Composer group calls (compile-only).
package composer;

public class GroupComposer {
    public void beginGroup(int key) { }

    public void beginKeyedGroup(int key, Object objectKey, int kind, Object data) { }

    public void endGroup(boolean node) { }
}
