// Stand-in for Kotlin's ListBuilder behind buildList (plain replacement, not the library).
package builders;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class CollectionBuilder<E> extends AbstractList<E> implements RandomAccess {
    public static final CollectionBuilder EMPTY = new CollectionBuilder(0);

    static {
        EMPTY.readOnly = true;
    }

    private Object[] items;
    public int size;
    public boolean readOnly;

    public CollectionBuilder(int capacity) {
        items = new Object[capacity];
    }

    /** Throws once the builder has been handed out read-only. */
    public void checkMutable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        return (E) items[index];
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 2));
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = element;
        size++;
        modCount++;
    }
}
