/*
 * Recomposition entry that redraws the face scan screen, holding its three callbacks between
 * recompositions and returning Unit after each call.
 */
package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.FaceScan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScanBarContent implements Function2<Object, Object, Object> {
    /**
     * onCapture and onError take one argument each, while onCancel takes none, as their Function1
     * and Function0 types require.
     */
    public final Function1<Object, Object> onCapture;
    public final Function1<Object, Object> onError;
    public final Function0<Object> onCancel;

    /**
     * flags is accepted but not stored, so it never reaches the mask passed to FaceScan.screen.
     */
    public ScanBarContent(Function1<Object, Object> onCapture, Function1<Object, Object> onError, Function0<Object> onCancel, int flags) {
        this.onCapture = onCapture;
        this.onError = onError;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is ignored, and FaceScan.screen always receives updateChangedFlags(433).
        // Only the three callbacks reach it, in capture, error, cancel order.
        int changed = RecomposeScopeImplKt.updateChangedFlags(433);
        FaceScan.screen(this.onCapture, this.onError, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
