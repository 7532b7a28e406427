package app.protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The same protobuf field annotation as DetectorType under the name the ThrowingStub classes use;
 * ProtoFieldValue implements it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
}
