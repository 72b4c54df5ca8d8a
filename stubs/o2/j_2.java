// Stand-in for a Compose IntRect-like rectangle (obfuscated name; compile-only).
package o2;

public final class j_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
