// Stand-in for the cached Icons.Filled.Fingerprint that R8 kept in O5.a: the field the screen reads and fills.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class O5 {
    public static ImageVector a;

    private O5() {
    }
}
