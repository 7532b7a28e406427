// Stand-in for the hash step that R8 outlined from a data class's hashCode.
package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    /** Mixes one float field into a running data-class hash: (hash(value) + acc) * factor. */
    public static int mix(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }
}
