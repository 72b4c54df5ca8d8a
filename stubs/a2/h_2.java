// Stand-in for Compose's semantics Role (compile-only).
package a2;

public class h_2 {

    public h_2(int role) { }
}
