/*
 * Read-only list view over an Object array that always reports size one and maps each index to a
 * strided slot past the offset.
 */
package app.protobuf;

import com.google.android.gms.internal.mlkit_vision_face_bundled.x6;

public final class ArraySlice extends ReadOnlyList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArraySlice(int offset, Object[] array) {
        this.elements = array;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final int size() {
        return this.length;
    }

    // Reads every second slot, starting at the offset.
    @Override
    public final Object get(int index) {
        x6.a(index, this.length);
        // With offset 3, get(0) reads elements[3]; a null there makes getClass throw
        // NullPointerException.
        Object obj = this.elements[index + index + this.offset];
        obj.getClass();
        return obj;
    }
}
