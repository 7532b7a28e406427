package app.attendance;

import android.content.Context;

import api.ApiClient;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class ResetAction implements Function0<Object> {
    public final int mode;
    public final ApiClient api;
    public final Context context;
    public final MutableLongState since;
    public final MutableState busy;
    public final MutableState result;

    public ResetAction(ApiClient apiClient, Context context, MutableLongState approvalStatus, MutableState busy, MutableState result, int mode) {
        this.mode = mode;
        this.api = apiClient;
        this.context = context;
        this.since = approvalStatus;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Both modes run the same steps in the same order: AppRoot.stopRouteRecording runs first,
        // then the session is cleared and busy is emptied.
        switch (this.mode) {
            case 0:
                AppRoot.stopRouteRecording(this.context, this.since);
                this.api.setSession(null);
                this.busy.setValue(null);
                UnauthorizedState status = UnauthorizedState.INSTANCE;
                // result is set last, so the session is already cleared when the state becomes
                // unauthorized.
                this.result.setValue(status);
                return Unit.INSTANCE;
            default:
                AppRoot.stopRouteRecording(this.context, this.since);
                this.api.setSession(null);
                this.busy.setValue(null);
                UnauthorizedState signedOut = UnauthorizedState.INSTANCE;
                this.result.setValue(signedOut);
                return Unit.INSTANCE;
        }
    }
}
