// Stand-in for material3's Button (a) and TextButton (d) in the compiled forms R8 left (the
// interaction source dropped; d without a default mask): hands on to ButtonKt.
package i0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class I_2 {
    private I_2() {
    }

    /** Button; changed and defaults are Button's own masks. */
    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content, composer, changed, defaults);
    }

    /**
     * TextButton. Its callers pass placeholders (null, false) as Button's masked callers do, so a null
     * takes the default, enabled always does, and border, padding and interaction source are not given.
     */
    public static void d(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed) {
        int defaults = 0b1_1100_0100 | (modifier == null ? 0b10 : 0) | (shape == null ? 0b1000 : 0)
                | (colors == null ? 0b1_0000 : 0) | (elevation == null ? 0b10_0000 : 0);
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }
}
