// Stand-in for Compose's Color(Long) in its compiled form (an ARGB long in, a packed colour out) under
// the name ActivityComposable calls.
package graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    private Colors() {
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }
}
