/*
 * Base for a map wrapper that builds two views over a subclass's backingMap on first request and
 * caches them. equals, hashCode and toString are then answered through the map view. Both getters
 * cast this to SerializableMap, so they work only on that subclass and throw ClassCastException
 * otherwise.
 */
package app.protobuf;

import java.util.Map;
import java.util.Set;

public abstract class MapBackedCollection {

    /**
     * Transient, so these caches start null after deserialization and are rebuilt on the next
     * getter call.
     */
    public transient EntryView entrySet;

    public transient MapView mapView;

    public MapBackedCollection() {
    }

    /**
     * Lazily creates the map view over the backing map.
     */
    public final Map getMapView() {
        MapView view = this.mapView;
        if (view == null) {
            SerializableMap owner = (SerializableMap) this;
            view = new MapView(owner, owner.backingMap);
            this.mapView = view;
            return view;
        } else {
            return view;
        }
    }

    /**
     * Lazily creates the entry set view over the backing map.
     */
    public final Set getEntrySet() {
        EntryView view = this.entrySet;
        if (view == null) {
            SerializableMap owner = (SerializableMap) this;
            view = new EntryView(owner, owner.backingMap);
            this.entrySet = view;
            return view;
        } else {
            return view;
        }
    }

    /**
     * Equals method for object comparison
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof MapBackedCollection) {
                MapBackedCollection collection = (MapBackedCollection) other;
                // Compares the two map views, so distinct instances are equal whenever their views
                // are equal.
                if (this.getMapView().equals(collection.getMapView())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Reads the delegate field of the cached MapView, creating the view first if it does not
        // exist yet.
        return ((MapView) this.getMapView()).delegate.hashCode();
    }

    @Override
    public final String toString() {
        return ((MapView) this.getMapView()).delegate.toString();
    }

    public MapBackedCollection(int ignored) {
    }
}
