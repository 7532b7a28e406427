package app.attendance;

import core.NoResult;

import functions.Action;
import functions.PermissionRequestFunction;

/**
 * Mode 0 passes "OUT" to the listener. Every other mode passes "IN", so only 0 selects the
 * outgoing direction.
 */
public final class DirectionCallback implements Action {
    public final int mode;
    public final PermissionRequestFunction listener;

    public DirectionCallback(PermissionRequestFunction permissionRequestFunction, int mode) {
        this.mode = mode;
        this.listener = permissionRequestFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.listener.invoke("OUT");
                return NoResult.INSTANCE;
            default:
                this.listener.invoke("IN");
                return NoResult.INSTANCE;
        }
    }
}
