// Stand-in for Compose UI's ComposedModifierKt.materializeModifier under the name R8 gave it.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    public static Modifier b(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
