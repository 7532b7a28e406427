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
    public final MutableState account;
    public final MutableState screen;

    public ResetAction(ApiClient apiClient, Context context, MutableLongState since, MutableState account, MutableState screen, int mode) {
        this.mode = mode;
        this.api = apiClient;
        this.context = context;
        this.since = since;
        this.account = account;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Both modes run the same steps in the same order: AppRoot.stopRouteRecording runs first,
        // then the session is cleared and the account emptied.
        switch (this.mode) {
            case 0:
                AppRoot.stopRouteRecording(this.context, this.since);
                this.api.setSession(null);
                this.account.setValue(null);
                // screen is set last, so the session is already cleared when the state becomes
                // unauthorized.
                this.screen.setValue(UnauthorizedState.INSTANCE);
                return Unit.INSTANCE;
            default:
                AppRoot.stopRouteRecording(this.context, this.since);
                this.api.setSession(null);
                this.account.setValue(null);
                this.screen.setValue(UnauthorizedState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
