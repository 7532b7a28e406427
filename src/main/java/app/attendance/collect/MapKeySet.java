package app.attendance.collect;

import iteration.KeyIterator;

import java.util.Iterator;

import maps.MapStorage;

import markers.AbsentValue;

import sets.SizedSet;

/**
 * Read-only key view over a MapStorage: size and membership come straight from the map, and
 * iteration walks keys starting at rootKey.
 */
public final class MapKeySet extends kotlin.collections.AbstractSet<Object> implements SizedSet {
    // Both ends start at the absent marker while the backing map is empty.
    public static final MapKeySet EMPTY = new MapKeySet(AbsentValue.INSTANCE, AbsentValue.INSTANCE, MapStorage.EMPTY);
    public final Object rootKey;
    public final Object sentinel;
    public final MapStorage map;

    public MapKeySet(Object rootKey, Object sentinel, MapStorage map) {
        this.rootKey = rootKey;
        this.sentinel = sentinel;
        this.map = map;
    }

    @Override
    public final int getSize() {
        MapStorage storage = map;
        // Calling getClass() throws NullPointerException here if map is null, before size is read.
        storage.getClass();
        return storage.size;
    }

    @Override
    public final boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        MapStorage storage = map;
        Object root = rootKey;
        // Iteration follows the links stored in the map, starting at the root key.
        return new KeyIterator(root, storage);
    }
}
