package app.attendance;

import androidx.activity.ComponentActivity;

import api.ApiClient;

import com.google.android.gms.internal.mlkit_vision_face_bundled.U6;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActivityContent implements Function2<Object, Object, Object> {
    public final ComponentActivity activity;
    public final ApiClient callback;

    public ActivityContent(ComponentActivity baseActivity, ApiClient apiClient, int flags) {
        this.activity = baseActivity;
        this.callback = apiClient;
    }

    @Override
    public final Object invoke(Object parserArg, Object changedArg) {
        Composer parser = (Composer) parserArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is ignored, and U6.a always receives updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        U6.a(this.activity, this.callback, parser, changed);
        return Unit.INSTANCE;
    }
}
