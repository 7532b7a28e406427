// Stand-in for kotlin.Unit under the name the Java files return: its INSTANCE is Unit's own.
package core;

import kotlin.Unit;

public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
