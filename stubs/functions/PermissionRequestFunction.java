// Stand-in for kotlin.jvm.functions.Function1 under the name the Java files use.
package functions;

import kotlin.jvm.functions.Function1;

public interface PermissionRequestFunction extends Function1<Object, Object> {
}
