// Stand-in for Compose's RoundedCornerShape (four corners; compile-only).
package a0;

public class b_2 {

    public b_2(a_2 topStart, a_2 topEnd, a_2 bottomEnd, a_2 bottomStart) {
    }

    /** createOutline for a packed size; no outline is made. */
    public Object a(long size, Object layoutDirection, Object density) { return null; }
}
