// Stand-in for Compose's Color value helpers (plain replacement, not the library).
package b1;

public class t_2 {
    public static int g;

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static String h(long color) {
        return String.format("Color(#%08X)", color >>> 32);
    }
}
