// Stand-in for the cached Icons.Filled.CheckCircle that R8 kept in M5.a: the field the screen reads and fills.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class M5 {
    public static ImageVector a;

    private M5() {
    }
}
