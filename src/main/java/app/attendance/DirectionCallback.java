/*
 * No-argument callback that forwards a fixed direction string to its listener and returns Unit.
 */
package app.attendance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DirectionCallback implements Function0<Object> {
    public final int mode;
    public final Function1<Object, Object> listener;

    public DirectionCallback(Function1<Object, Object> listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only mode 0 sends "OUT". Mode 1, -1 or any other value falls to the default
                // branch and sends "IN".
                this.listener.invoke("OUT");
                return Unit.INSTANCE;
            default:
                this.listener.invoke("IN");
                return Unit.INSTANCE;
        }
    }
}
