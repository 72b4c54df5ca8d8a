// Stand-in for Compose's pointer input event batch (changes list c; compile-only).
package b5;

public class s_2 {
    public Object c;
}
