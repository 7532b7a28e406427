package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.T6;

import core.NoResult;

import functions.Action;
import functions.ConfigFunction;
import functions.PermissionRequestFunction;

import state.Flags;
import androidx.compose.runtime.Composer;

public final class ScanBarContent implements ConfigFunction {
    public final PermissionRequestFunction onStart;
    public final PermissionRequestFunction onStop;
    public final Action onDone;

    public ScanBarContent(PermissionRequestFunction onStart, PermissionRequestFunction onStop, Action onDone, int flags) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object parserArg, Object changedArg) {
        Composer parser = (Composer) parserArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is ignored, and T6.a always receives Flags.update(433). Only the three
        // callbacks reach it, in start, stop, done order.
        int changed = Flags.update(433);
        T6.a(this.onStart, this.onStop, this.onDone, parser, changed);
        return NoResult.INSTANCE;
    }
}
