package app.protobuf;

import java.util.AbstractSet;

/**
 * A set that cannot be changed: AbstractSet's add and remove throw UnsupportedOperationException.
 */
public abstract class ReadOnlySet extends AbstractSet<Object> {
    /**
     * Copies the elements into target from index 0 and returns how many were copied.
     */
    public abstract int copyInto(Object[] target);

    @Override
    public Object[] toArray() {
        Object[] elements = new Object[size()];
        copyInto(elements);
        return elements;
    }
}
