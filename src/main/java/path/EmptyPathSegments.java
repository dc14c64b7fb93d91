/*
 * Shared terminal path segments for Done and Close. Each holds an empty point array and a zero
 * value and is reused instead of allocated per use.
 */
package path;

import android.graphics.PointF;

public abstract class EmptyPathSegments {
   public static final ContentInfo CLOSE_SEGMENT;
   public static final ContentInfo DONE_SEGMENT;

   static {
      DONE_SEGMENT = new ContentInfo(PathVerb.Done, new PointF[0], 0.0F);
      CLOSE_SEGMENT = new ContentInfo(PathVerb.Close, new PointF[0], 0.0F);
   }
}
