/*
 * Recomposition entry that redraws one status line of text, returning Unit.
 */
package app.attendance;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextContent implements Function2<Object, Object, Object> {
    public final String text;
    public final int flags;

    public TextContent(String text, int flags) {
        this.text = text;
        // Unlike the other content entries, these flags are stored and fed into the change mask.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming mask is ignored. The stored flags with bit 0 set are used instead, so flags
        // 6 gives 6 | 1 = 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppRoot.statusLine(this.text, composer, changed);
        return Unit.INSTANCE;
    }
}
