// Stand-in for Compose's FontWeight (weight c, 1..1000).
package g2;

public class k {
    public static final k d = new k(600);
    public static final k e = new k(400);
    public static final k f = new k(500);
    public static final k g = new k(700);

    public final int c;

    public k(int weight) { c = weight; }
}
