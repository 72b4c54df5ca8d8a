// Stand-in for Compose's vector group (children j; compile-only).
package h1;

import java.util.ArrayList;

public class d_2 {
    public final ArrayList j = new ArrayList();
}
