package app.protobuf;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * The map behind a SerializableMap: each key to the collection of its values.
 */
public final class BackingMap extends LinkedHashMap<Object, Collection<Object>> {
}
