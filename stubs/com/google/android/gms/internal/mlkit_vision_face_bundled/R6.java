// Stand-in for Compose's Int.sp (TextUnitKt.getSp) in its compiled form, a packed TextUnit long.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.unit.TextUnitKt;

public final class R6 {
    private R6() {
    }

    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }
}
