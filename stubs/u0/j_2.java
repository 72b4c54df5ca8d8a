// Stand-in for Compose's empty Modifier companion.
package u0;

public class j_2 extends m_2 {
    public static final j_2 a = new j_2();
}
