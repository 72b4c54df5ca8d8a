// Stand-in for a Compose modifier node type (compile-only).
package v;

public class y_2 {
}
