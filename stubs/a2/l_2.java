// Stand-in for Compose's semantics modifier; returns its input.
package a2;

import kotlin.jvm.functions.Function1;

public class l_2 {
    public static u0.m_2 a(u0.m_2 modifier, Function1 properties) { return modifier; }
}
