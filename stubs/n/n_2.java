// Stand-in for AppCompat's menu-builder callback type of ActionMenuView (obfuscated name; compile-only).
package n;

public interface n_2 {
}
