package app.protobuf;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Read-only map view of a SerializableMap, each key to its collection of values; its entries are
 * the owner's entry set view.
 */
public final class MapView extends AbstractMap<Object, Collection<Object>> {
    public final SerializableMap owner;
    public final BackingMap delegate;

    public MapView(SerializableMap owner, BackingMap delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<Object, Collection<Object>>> entrySet() {
        return owner.getEntrySet();
    }
}
