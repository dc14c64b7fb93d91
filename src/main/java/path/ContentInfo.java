package path;

import android.graphics.PointF;

/** One segment of a path: its verb, its points and (for conics) its weight. */
public final class ContentInfo {
    public final PathVerb type;
    public final PointF[] points;
    public final float weight;

    public ContentInfo(PathVerb type, PointF[] points, float weight) {
        this.type = type;
        this.points = points;
        this.weight = weight;
    }
}
