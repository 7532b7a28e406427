/*
 * Enumerates three landmark modes with fixed int codes 0, 1 and 2 exposed through getValue.
 */
package app.protobuf;

public enum LandmarkMode implements EnumValue {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);

    public final int value;

    LandmarkMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
