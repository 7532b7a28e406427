/*
 * Encodes a Map.Entry as two fields of an EncoderContext, or throws EncoderException, depending on
 * the kind fixed at construction. MAP_ENTRY_INSTANCE uses kind 0 and FAILING_INSTANCE uses kind 1.
 */
package app.protobuf;

import encoding.EncoderContext;
import encoding.EncoderException;
import encoding.ValueEncoder;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public static final MapEntryEncoder MAP_ENTRY_INSTANCE = new MapEntryEncoder(0);
    public static final MapEntryEncoder FAILING_INSTANCE = new MapEntryEncoder(1);
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        // Only kind 0 encodes anything; every other value, including 1, reaches the default
        // branch.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) input;
                EncoderContext writer = (EncoderContext) output;
                Charset charset = TextKindParser.CHARSET;
                writer.add(TextKindParser.KEY_FIELD, entry.getKey());
                writer.add(TextKindParser.VALUE_FIELD, entry.getValue());
                return;
            default:
                // String.valueOf turns a null canonical name, as for anonymous classes, into
                // "null"; a null input throws NullPointerException here instead.
                throw new EncoderException("Couldn't find encoder for type ".concat(String.valueOf(input.getClass().getCanonicalName())));
        }
    }
}
