// Stand-in for Compose's Composer companion: the Empty slot sentinel a.
package e0;

public final class k {
    public static final f_2 a = new f_2();
}
