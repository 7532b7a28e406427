package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.FaceScan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScanBarContent implements Function2<Object, Object, Object> {
    public final Function1<Object, Object> onStart;
    public final Function1<Object, Object> onStop;
    public final Function0<Object> onDone;

    public ScanBarContent(Function1<Object, Object> onStart, Function1<Object, Object> onStop, Function0<Object> onDone, int flags) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is ignored, and FaceScan.screen always receives updateChangedFlags(433).
        // Only the three callbacks reach it, in start, stop, done order.
        int changed = RecomposeScopeImplKt.updateChangedFlags(433);
        FaceScan.screen(this.onStart, this.onStop, this.onDone, composer, changed);
        return Unit.INSTANCE;
    }
}
