// Stand-in for a Compose grouped-values holder (compile-only).
package f0;

public class a_2 {

    public a_2(Object groups) { }
}
