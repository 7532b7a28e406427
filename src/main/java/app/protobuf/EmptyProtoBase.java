/*
 * Declares an abstract base class with no members or behaviour.
 */
package app.protobuf;

public abstract class EmptyProtoBase {
}
