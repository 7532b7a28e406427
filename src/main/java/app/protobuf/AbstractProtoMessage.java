/*
 * Abstract StubBase subclass implementing NativeDetectorService, with a zero NO_FLAGS constant.
 */
package app.protobuf;

import base.StubBase;

public abstract class AbstractProtoMessage extends StubBase implements NativeDetectorService {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
