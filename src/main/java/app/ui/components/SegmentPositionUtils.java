/*
 * Maps an item's index and the list size to the CategoryStyle of the item's place in a group.
 */
package app.ui.components;

public final class SegmentPositionUtils {
    public SegmentPositionUtils() {
    }

    public static CategoryStyle segmentFor(
            int position,
            int totalItems
    ) {
        CategoryStyle segment;

        // A single item is Single whatever its position. With three items, indices 0, 1 and 2 give
        // Top, Middle and Bottom, and an index outside the list, such as 5, falls to Middle.
        if (totalItems == 1) {
            segment = CategoryStyle.Single;
        } else if (position == 0) {
            segment = CategoryStyle.Top;
        } else if (position == totalItems - 1) {
            segment = CategoryStyle.Bottom;
        } else {
            segment = CategoryStyle.Middle;
        }
        return segment;
    }
}
