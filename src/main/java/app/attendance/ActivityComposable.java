package app.attendance;

import api.ApiClient;

import app.attendance.checkin.MainActivity;

import com.google.android.gms.internal.mlkit_vision_face_bundled.U6;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import graphics.Colors;

import lambdas.LambdaFactory;
import lambdas.LambdaHolder;

import androidx.compose.runtime.Composer;

import widgets.DataHolderS;
import widgets.Schemes;
import widgets.ThemeWrapper;

/**
 * One class serves three nested levels chosen by mode: any mode other than 0 or 1 wraps a theme
 * around mode 1, mode 1 renders a surface around mode 0, and mode 0 calls U6.a with the activity
 * and client.
 */
public final class ActivityComposable implements Function2<Object, Object, Object> {
    public final int mode;
    public final MainActivity activity;
    public final ApiClient callback;

    public ActivityComposable(MainActivity mainActivity, ApiClient apiClient, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.callback = apiClient;
    }

    @Override
    public final Object invoke(Object parserArg, Object changedArg) {
        Composer parser;
        int changed;
        switch (this.mode) {
            case 0:
                parser = (Composer) parserArg;
                // The change mask arrives boxed as a Number, and only its low two bits are tested.
                changed = ((Number) changedArg).intValue();
                // Skip when nothing changed and the parser allows skipping.
                if ((changed & 3) == 2 && parser.getSkipping()) {
                    parser.skipToGroupEnd();
                } else {
                    U6.a(this.activity, this.callback, parser, 0);
                }
                return Unit.INSTANCE;
            case 1:
                parser = (Composer) parserArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && parser.getSkipping()) {
                    parser.skipToGroupEnd();
                } else {
                    // Each pass builds a fresh mode-0 instance that shares this activity and
                    // client.
                    LambdaHolder content = LambdaFactory.create(-1865348666, new ActivityComposable(this.activity, this.callback, 0), parser);
                    DataHolderS.render(androidx.compose.foundation.layout.b_2.b, null, 0L, 0L, 0.0F, content, parser, 12582918, 126);
                }
                return Unit.INSTANCE;
            default:
                parser = (Composer) parserArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && parser.getSkipping()) {
                    parser.skipToGroupEnd();
                } else {
                    // The theme content is a new mode-1 instance, so this level always nests the
                    // other two.
                    ThemeWrapper.render(Schemes.build(-2, Colors.fromLong(4279923688L)), null, null,
                            LambdaFactory.create(-155533055, new ActivityComposable(this.activity, this.callback, 1), parser), parser, 3072);
                }
                return Unit.INSTANCE;
        }
    }
}
