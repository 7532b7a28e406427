// Stand-in for Guava's Preconditions.checkElementIndex under the name R8 gave ML Kit's bundled copy.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class x6 {
    private x6() {
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " outside a list of size " + size);
        }
        return index;
    }
}
