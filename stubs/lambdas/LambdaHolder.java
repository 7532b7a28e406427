// Stand-in for Compose's ComposableLambdaImpl under the name the Java files build: holds the real
// ComposableLambda and hands every call on to it, as content with or without a receiver.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaHolder implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final ComposableLambda lambda;

    public LambdaHolder(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    LambdaHolder(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return lambda.invoke(receiver, (Composer) composer, (Integer) changed);
    }
}
