// Stand-in for the end-of-chain marker of the ordered key set: the key before the first and after the last.
package markers;

public final class AbsentValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }
}
