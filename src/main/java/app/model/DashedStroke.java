package app.model;

/** A dashed stroke: {@link StrokePattern#toPathEffect} dashes it by these on/off lengths. */
public final class DashedStroke extends StrokePattern {
    public final float[] intervals;

    public DashedStroke(float[] intervals) {
        this.intervals = intervals;
    }
}
