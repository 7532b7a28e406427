package app.protobuf;

import java.lang.annotation.Annotation;

/**
 * ProtobufTag under the names the ThrowingStub classes use: a ProtoField made from its tag.
 */
public final class ProtoFieldValue implements ProtoField {
    public ProtoFieldValue(int tag) {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
