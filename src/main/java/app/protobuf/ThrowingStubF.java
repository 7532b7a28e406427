/*
 * ValueEncoder singleton whose encode always throws what DescriptorBuilders.unsupported returns
 * for the value, plus a static ProtoField descriptor build.
 */
package app.protobuf;

import descriptors.DescriptorBuilders;
import encoding.ValueEncoder;

public final class ThrowingStubF implements ValueEncoder {
  public static final ThrowingStubF INSTANCE = new ThrowingStubF();

  static {
    Class<ProtoField> first = ProtoField.class;
    Class<ProtoField> second = ProtoField.class;
    // Two nesting levels: tag 2 is applied inside and tag 3 outside, each followed by withProperty
    // on ProtoField.class.
    DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(second,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(first, new ProtoFieldValue(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw DescriptorBuilders.unsupported(value);
  }
}
