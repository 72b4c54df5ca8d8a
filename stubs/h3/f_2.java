// Stand-in for AndroidX Core's ContentInfoCompat (obfuscated name; compile-only).
package h3;

public final class f_2 {

    public f_2(e_2 compat) {
    }
}
