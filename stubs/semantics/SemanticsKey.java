// Stand-in for Compose's SemanticsPropertyKey (compile-only).
package semantics;

public class SemanticsKey {
}
