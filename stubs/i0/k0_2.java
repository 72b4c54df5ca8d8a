// Stand-in for Compose's side-effect list holder (no-op).
package i0;

public class k0_2 {
    public void W(Object effect) { }
}
