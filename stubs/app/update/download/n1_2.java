// Stand-in for Compose's CompositionLocalMap type (compile-only).
package app.update.download;

public class n1_2 {
}
