/*
 * Redraws the home screen for an account status and clock outcome. Between recompositions it holds
 * the label, a delay in milliseconds, and the click and dismiss callbacks. Each invocation passes
 * them to AppRoot.home together with the composer.
 */
package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry for one tracking row. Every captured field goes to AppRoot.home unchanged.
 */
public final class TrackingContent implements Function2<Object, Object, Object> {
    public final AccountStatus tracker;
    public final String label;
    public final ClockOutcome state;
    /**
     * delayMillis is passed as is, and no unit conversion happens here.
     */
    public final long delayMillis;
    /**
     * onClick takes one argument, while onDismiss takes none.
     */
    public final Function1<Object, Object> onClick;
    public final Function0<Object> onDismiss;

    /**
     * flags is accepted but dropped. Only the other six arguments are stored.
     */
    public TrackingContent(AccountStatus accountStatus, String label, ClockOutcome clockOutcome, long delayMillis, Function1<Object, Object> onClick, Function0<Object> onDismiss, int flags) {
        this.tracker = accountStatus;
        this.label = label;
        this.state = clockOutcome;
        this.delayMillis = delayMillis;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is only cast, never used. AppRoot.home always receives
        // updateChangedFlags(1), whatever changed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppRoot.home(this.tracker, this.label, this.state, this.delayMillis, this.onClick, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
