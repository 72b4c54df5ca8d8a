// Stand-in for androidx.collection's MutableObjectList (plain replacement, not the library).
package q;

import java.util.ArrayList;

public class b0_2 {
    public final ArrayList<Object> items;

    public b0_2(int capacity) { items = new ArrayList<>(capacity); }

    public boolean a(Object element) { return items.add(element); }
}
