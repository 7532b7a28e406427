// Stand-in for the FIDO library's immutable byte string: a copy of the bytes it was made from.
package binary;

import java.util.Arrays;

public final class ByteArrayWrapper {
    public final byte[] bytes;

    private ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the first length bytes. */
    public static ByteArrayWrapper copyOf(byte[] source, int length) {
        return new ByteArrayWrapper(Arrays.copyOf(source, length));
    }

    /** The same as copyOf. */
    public static ByteArrayWrapper fromBytes(byte[] source, int length) {
        return copyOf(source, length);
    }
}
