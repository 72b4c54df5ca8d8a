// Stand-in for Compose's RoundedCornerShape factory (plain replacement, not the library).
package a0;

public class c_2 {
    public static int a;

    public static b_2 a(float radius) {
        return new b_2(new a_2(radius), new a_2(radius), new a_2(radius), new a_2(radius));
    }
}
