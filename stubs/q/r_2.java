// Stand-in for an androidx.collection sized collection (compile-only).
package q;

public class r_2 {
    public r_2(int capacity) { }
}
