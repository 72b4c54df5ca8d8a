// Stand-in for a Compose node whose M() runs a pending update (compile-only).
package z0;

public class p_2 {
    public void M() { }
}
