// Stand-in for Compose's rememberComposableLambda (tracked) under the name the Java files call.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static LambdaHolder create(int key, Object block, Composer composer) {
        return new LambdaHolder(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
