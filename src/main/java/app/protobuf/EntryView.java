package app.protobuf;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only set of the backing map's entries, each key with its collection of values.
 */
public final class EntryView extends AbstractSet<Map.Entry<Object, Collection<Object>>> {
    public final BackingMap delegate;

    public EntryView(SerializableMap owner, BackingMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator<Map.Entry<Object, Collection<Object>>> iterator() {
        return Collections.unmodifiableMap(delegate).entrySet().iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
