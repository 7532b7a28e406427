// Stand-in for the ordered key set's iterator: it follows the links in the map from the first key.
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import maps.MapStorage;
import markers.AbsentValue;

public final class KeyIterator implements Iterator<Object> {
    private final MapStorage map;
    private Object next;

    public KeyIterator(Object firstKey, MapStorage map) {
        this.next = firstKey;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next != AbsentValue.INSTANCE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = next;
        next = map.get(key);
        return key;
    }
}
