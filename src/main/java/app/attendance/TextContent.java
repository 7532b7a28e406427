package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.U6;

import core.NoResult;

import functions.ConfigFunction;

import state.Flags;
import androidx.compose.runtime.Composer;

public final class TextContent implements ConfigFunction {
    public final String text;
    public final int flags;

    public TextContent(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object parserArg, Object changedArg) {
        Composer parser = (Composer) parserArg;
        ((Integer) changedArg).intValue();
        // The stored flags are ORed with 1, so the low bit is always set. The incoming mask is
        // unboxed but not used.
        int changed = Flags.update(this.flags | 1);
        U6.e(this.text, parser, changed);
        return NoResult.INSTANCE;
    }
}
