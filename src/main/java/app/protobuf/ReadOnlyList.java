package app.protobuf;

import java.util.AbstractList;

/**
 * A list that cannot be changed: AbstractList's add, set and remove throw
 * UnsupportedOperationException.
 */
public abstract class ReadOnlyList extends AbstractList<Object> {
    /**
     * Copies the elements into target from index 0 and returns how many were copied.
     */
    public int copyInto(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }
}
