package app.ui.components;

/**
 * Where a row stands in a grouped list, which picks its corner shape: alone, first, inside or last.
 * Companion is SegmentPositionUtils, which picks the style from a position and a count.
 */
public enum CategoryStyle {
    Single,
    Top,
    Middle,
    Bottom;

    public static final SegmentPositionUtils Companion = new SegmentPositionUtils();
}
