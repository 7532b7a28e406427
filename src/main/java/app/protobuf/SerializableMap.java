/*
 * Concrete MapBackedCollection that holds the transient backingMap its view getters cast to and
 * read.
 */
package app.protobuf;

import java.io.Serializable;

public final class SerializableMap extends MapBackedCollection implements Serializable {

    public transient BackingMap backingMap;
    public transient int modCount;

    public SerializableMap() {
        super(0);
    }
}
