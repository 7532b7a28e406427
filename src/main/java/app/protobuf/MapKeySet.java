/*
 * Read-only key set over an r_2 map. The membership test asks the map, while size, iteration and
 * copying come from a one-element ArraySlice.
 */
package app.protobuf;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r_2;
import java.util.Iterator;

public final class MapKeySet extends ReadOnlySet {
    public final transient r_2 backingMap;
    public final transient ArraySlice keyList;

    public MapKeySet(r_2 backingMap, ArraySlice keyList) {
        this.backingMap = backingMap;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(Object target) {
        return this.backingMap.get(target) != null;
    }

    // Holds a single key.
    @Override
    public final int size() {
        // getClass throws NullPointerException when backingMap is null; otherwise the count is
        // fixed at one, matching ArraySlice's size.
        this.backingMap.getClass();
        return 1;
    }

    @Override
    public final int copyInto(Object[] target) {
        return this.keyList.copyInto(target);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }
}
