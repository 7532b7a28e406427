package app.protobuf;

/**
 * How a protobuf int field is encoded; every field here uses the default varint encoding.
 */
public enum IntEncoding {
    DEFAULT
}
