// Stand-in for Compose's DisposableEffectResult under the name ResourceCloser implements: dispose()
// hands on to close().
package state;

import androidx.compose.runtime.DisposableEffectResult;

public interface EffectHandle extends DisposableEffectResult {
    void close();

    @Override
    default void dispose() {
        close();
    }
}
