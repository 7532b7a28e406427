// Stand-in for kotlin.jvm.functions.Function2 under the name the Java files implement.
package functions;

import kotlin.jvm.functions.Function2;

public interface ConfigFunction extends Function2<Object, Object, Object> {
}
