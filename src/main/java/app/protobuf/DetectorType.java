package app.protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field annotation that ProtobufTag implements. Its tag and int encoding live in
 * ProtobufTag itself, so the annotation declares no members.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DetectorType {
}
