/*
 * Enumerates three performance modes with fixed int codes 0, 1 and 2 exposed through getValue.
 */
package app.protobuf;

public  enum PerformanceMode implements EnumValue {
    UNKNOWN_PERFORMANCE(0),


    FAST(1),

    ACCURATE(2);

    public final int value;

    PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
