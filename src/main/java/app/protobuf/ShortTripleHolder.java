package app.protobuf;

import android.graphics.PointF;

/**
 * ContourGroup as FaceParcelCreator(0) builds it.
 */
public final class ShortTripleHolder extends ContourGroup {
    public ShortTripleHolder(PointF[] points, int type) {
        super(points, type);
    }
}
