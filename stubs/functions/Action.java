// Stand-in for kotlin.jvm.functions.Function0 under the name the Java files implement.
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
