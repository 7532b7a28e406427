// Stand-in for the Spacer call that R8 outlined into a5.a: hands on to foundation's Spacer.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a5 {
    private a5() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
