// Stand-in for Compose's EnterExitState (compile-only).
package s;

public enum l_2 {
    PreEnter,
    Visible,
    PostExit
}
