/*
 * Builds the attendance screen as a chain of composable lambdas. Invoking the outermost instance
 * renders a theme whose content is a fresh instance one level down, and the chain continues until
 * AppRoot.root draws the app. Every level passes its own activity and client unchanged into the
 * instance it creates. Each branch returns Unit after either skipping or rendering.
 */
package app.attendance;

import api.ApiClient;

import app.attendance.checkin.MainActivity;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import graphics.Colors;

import lambdas.LambdaFactory;
import lambdas.LambdaHolder;

import androidx.compose.runtime.Composer;

import widgets.SurfaceWrapper;
import widgets.Schemes;
import widgets.ThemeWrapper;

/**
 * One class serves three nested levels chosen by mode: any mode other than 0 or 1 wraps a theme
 * around mode 1, mode 1 renders a surface around mode 0, and mode 0 calls AppRoot.root with
 * the activity and client.
 */
public final class ActivityComposable implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, so any other value, such as
     * 2 or -1, takes the theme branch.
     */
    public final int mode;
    public final MainActivity activity;
    public final ApiClient api;

    public ActivityComposable(MainActivity mainActivity, ApiClient apiClient, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.api = apiClient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // Compose passes the change mask boxed, and only its low two bits are tested
                // below.
                changed = ((Number) changedArg).intValue();
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppRoot.root(this.activity, this.api, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                // This is the same test as in mode 0. A mask of 2 gives 2 & 3 == 2 and may skip,
                // while a mask of 3 gives 3 and always renders.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The surface content is a new mode 0 instance built from this instance's
                    // activity and client, registered through LambdaFactory.create with the
                    // current composer.
                    LambdaHolder content = LambdaFactory.create(-1865348666, new ActivityComposable(this.activity, this.api, 0), composer);
                    SurfaceWrapper.render(androidx.compose.foundation.layout.b_2.b, null, 0L, 0L, 0.0F, content, composer, 12582918, 126);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The theme content is a mode 1 instance, so one default-mode call renders the
                    // theme, then the surface, then AppRoot.root.
                    ThemeWrapper.render(Schemes.build(-2, Colors.fromLong(4279923688L)), null, null,
                            LambdaFactory.create(-155533055, new ActivityComposable(this.activity, this.api, 1), composer), composer, 3072);
                }
                return Unit.INSTANCE;
        }
    }
}
