// Stand-in for Compose's Column measure policy type (compile-only).
package y;

public class m_2 {
}
