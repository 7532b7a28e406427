// Stand-in for Guava's RegularImmutableMap under the name R8 gave ML Kit's bundled copy: a read-only map over alternating keys and values.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class r_2 {
    private final Object[] keysAndValues;

    /** keysAndValues holds key 0, value 0, key 1, value 1, …; keys are not null. */
    public r_2(Object... keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    /** The value stored for key, or null when there is none. */
    public Object get(Object key) {
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i].equals(key)) {
                return keysAndValues[i + 1];
            }
        }
        return null;
    }
}
