// Stand-in for material3's MaterialTheme as R8 left it (no default mask: a null shapes or typography
// means the default) under the name ActivityComposable calls: hands on to MaterialTheme.
package widgets;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaHolder;

public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(ColorScheme colorScheme, Shapes shapes, Typography typography, LambdaHolder content, Composer composer, int changed) {
        int defaults = (shapes == null ? 0b10 : 0) | (typography == null ? 0b100 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (Function2) content, composer, changed, defaults);
    }
}
