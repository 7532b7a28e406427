package app.protobuf;

/**
 * A protobuf enum constant with its wire number.
 */
public interface EnumValue {
    int getValue();
}
