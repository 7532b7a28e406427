// Stand-in for the persistent hash map behind the ordered key set: each key maps to the key linked after
// it (AbsentValue.INSTANCE after the last one).
package maps;

import java.util.Collections;
import java.util.Map;

public final class MapStorage {
    public static final MapStorage EMPTY = new MapStorage(Collections.emptyMap());
    public final int size;
    private final Map<Object, Object> nextKeys;

    public MapStorage(Map<Object, Object> nextKeys) {
        this.nextKeys = nextKeys;
        this.size = nextKeys.size();
    }

    public boolean containsKey(Object key) {
        return nextKeys.containsKey(key);
    }

    public Object get(Object key) {
        return nextKeys.get(key);
    }
}
