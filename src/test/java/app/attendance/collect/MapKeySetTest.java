/*
 * Checks that MapKeySet walks a chain stored in MapStorage from its first key to its last, each
 * key mapping to the next: b leads to a, a to c, and c, the last, holds AbsentValue, so the walk
 * is b, a, c, size and contains agree with it, and EMPTY yields nothing.
 */
package app.attendance.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import maps.MapStorage;
import markers.AbsentValue;
import org.junit.Test;

public class MapKeySetTest {
    @Test
    public void walksKeysInLinkOrderAndAsksTheMap() {
        Map<Object, Object> links = new HashMap<>();
        links.put("b", "a");
        links.put("a", "c");
        links.put("c", AbsentValue.INSTANCE);
        MapKeySet set = new MapKeySet("b", "c", new MapStorage(links));
        List<Object> walked = new ArrayList<>(set);
        assertEquals(List.of("b", "a", "c"), walked);
        assertEquals(3, set.size());
        assertTrue(set.contains("a"));
        assertFalse(set.contains("z"));
        assertTrue(MapKeySet.EMPTY.isEmpty());
        assertFalse(MapKeySet.EMPTY.iterator().hasNext());
    }
}
