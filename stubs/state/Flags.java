// Stand-in for Compose's RecomposeScopeImplKt.updateChangedFlags under the name the Java files call.
package state;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Flags {
    private Flags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
