/*
 * Checks three helper collections: ArraySlice as a list over one slot of an array, MapKeySet over
 * r_2 and such a slice, and SerializableMap, which compares, hashes and prints through the map
 * view of its BackingMap.
 */
package app.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CollectionsTest {
    @Test
    public void arraySliceReadsEverySecondSlotFromItsOffset() {
        Object[] slots = {"k0", "v0", "k1", null};
        for (int offset = 0; offset < 3; offset++) {
            // For offsets 0 to 2 the slice equals a one-element list of slots[offset], so its size
            // here is one.
            assertEquals(List.of(slots[offset]), new ArraySlice(offset, slots));
        }
        assertThrows(IndexOutOfBoundsException.class, () -> new ArraySlice(0, slots).get(1));
        // Offset 3 lands on the null slot, and reading it throws rather than returning null.
        assertThrows(NullPointerException.class, () -> new ArraySlice(3, slots).get(0));
    }

    @Test
    public void mapKeySetHoldsTheMapsKey() {
        Object[] keysAndValues = {"key", "value"};
        MapKeySet keys = new MapKeySet(new r_2(keysAndValues), new ArraySlice(0, keysAndValues));
        assertTrue(keys.contains("key"));
        // The slice at offset 0 exposes only "key", so the value at slot 1 is not a member.
        assertFalse(keys.contains("value"));
        assertEquals(1, keys.size());
        assertEquals(List.of("key"), new ArrayList<>(keys));
        assertArrayEquals(new Object[] {"key"}, keys.toArray());
        assertThrows(NullPointerException.class, () -> new MapKeySet(null, null).size());
    }

    @Test
    public void mapBackedCollectionComparesThroughItsMapView() {
        SerializableMap first = map("a", 1, 2);
        SerializableMap second = map("a", 1, 2);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // The hash matches a plain Map holding the same key and list.
        assertEquals(Map.of("a", List.of(1, 2)).hashCode(), first.hashCode());
        assertEquals("{a=[1, 2]}", first.toString());
        assertNotEquals(first, map("a", 1));
        assertEquals(Map.of("a", List.of(1, 2)), first.getMapView());
        assertEquals(1, first.getEntrySet().size());
    }

    static SerializableMap map(String key, Object... values) {
        SerializableMap map = new SerializableMap();
        // Fills backingMap directly and stores a mutable ArrayList copy of the values under key.
        map.backingMap = new BackingMap();
        map.backingMap.put(key, new ArrayList<Object>(Arrays.asList(values)));
        return map;
    }
}
