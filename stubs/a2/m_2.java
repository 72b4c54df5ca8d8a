// Stand-in for Compose's slide offset holder (compile-only).
package a2;

public class m_2 {
    public m_2(int kind, Object offset) { }
}
