// Stand-in for the cached Icons.Filled.PhoneAndroid that R8 kept in T5.a: the field the screen reads and fills.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class T5 {
    public static ImageVector a;

    private T5() {
    }
}
