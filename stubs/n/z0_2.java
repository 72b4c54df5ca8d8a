// Stand-in for AndroidX ViewPager's OnPageChangeListener shape (obfuscated name; compile-only).
package n;

public interface z0_2 {
    void k(int state);

    void o(int position, float offset);

    void f(int position);
}
