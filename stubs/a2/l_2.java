// Stand-in for Compose's semantics modifier; returns its input.
package a2;

public class l_2 {
    public static u0.m_2 a(u0.m_2 modifier, b6.c_2 properties) { return modifier; }
}
