package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.U6;

import core.NoResult;

import functions.Action;
import functions.ConfigFunction;
import functions.PermissionRequestFunction;

import state.Flags;
import androidx.compose.runtime.Composer;

/**
 * Recomposition entry for one tracking row. Every captured field goes to U6.f unchanged.
 */
public final class TrackingContent implements ConfigFunction {
    public final AccountStatus tracker;
    public final String label;
    public final ClockOutcome state;
    public final long delayMillis;
    public final PermissionRequestFunction onClick;
    public final Action onDismiss;

    public TrackingContent(AccountStatus accountStatus, String label, ClockOutcome clockOutcome, long delayMillis, PermissionRequestFunction permissionRequestFunction, Action action, int flags) {
        this.tracker = accountStatus;
        this.label = label;
        this.state = clockOutcome;
        this.delayMillis = delayMillis;
        this.onClick = permissionRequestFunction;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object parserArg, Object changedArg) {
        Composer parser = (Composer) parserArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is only cast, never used. U6.f always receives Flags.update(1),
        // whatever changed.
        int changed = Flags.update(1);
        U6.f(this.tracker, this.label, this.state, this.delayMillis, this.onClick, this.onDismiss, parser, changed);
        return NoResult.INSTANCE;
    }
}
