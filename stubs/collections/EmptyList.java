// Stand-in for Kotlin's EmptyList (plain replacement, not the library).
package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {}

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no element at index " + index + ".");
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
