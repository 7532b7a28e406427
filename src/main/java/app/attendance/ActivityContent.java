/*
 * Recomposition entry that redraws the app root for a ComponentActivity and its client, returning
 * Unit after a single call.
 */
package app.attendance;

import androidx.activity.ComponentActivity;

import api.ApiClient;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActivityContent implements Function2<Object, Object, Object> {
    public final ComponentActivity activity;
    public final ApiClient api;

    /**
     * flags is accepted but not stored, so it has no effect on invoke.
     */
    public ActivityContent(ComponentActivity baseActivity, ApiClient apiClient, int flags) {
        this.activity = baseActivity;
        this.api = apiClient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is ignored, and AppRoot.root always receives
        // updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Unlike mode 0 of ActivityComposable, no skip check runs here, so every invocation draws
        // AppRoot.root.
        AppRoot.root(this.activity, this.api, composer, changed);
        return Unit.INSTANCE;
    }
}
