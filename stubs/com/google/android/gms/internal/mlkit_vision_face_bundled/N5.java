// Stand-in for the cached Icons.Filled.Error that R8 kept in N5.a: the field the screen reads and fills.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class N5 {
    public static ImageVector a;

    private N5() {
    }
}
