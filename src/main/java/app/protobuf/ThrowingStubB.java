/*
 * ValueEncoder singleton whose encode always throws what DescriptorBuilders.unsupported returns.
 * Its static block builds a ProtoField descriptor from ProtoFieldValue(1) wrapped once with tag 2.
 */
package app.protobuf;

import descriptors.DescriptorBuilders;
import encoding.ValueEncoder;

public final class ThrowingStubB implements ValueEncoder {
  public static final ThrowingStubB INSTANCE = new ThrowingStubB();

  static {
    Class<ProtoField> first = ProtoField.class;
    DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(first, new ProtoFieldValue(1)), 2)));
  }

  @Override
  public final void encode(Object value, Object context) {
    throw DescriptorBuilders.unsupported(value);
  }
}
