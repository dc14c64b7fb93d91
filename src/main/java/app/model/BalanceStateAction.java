package app.model;

/** The plain stroke, under the name {@link StrokePattern} checks: no path effect. */
public final class BalanceStateAction extends StrokePattern {
}
