package app.sms2;

/**
 * Base of the chart's corner-radius options ({@code NoneOption}, {@code CornerRadiiDp}). Both pass 0
 * to the constructor; nothing reads it.
 */
public abstract class CornerRadiusOption {
    public CornerRadiusOption(int unused) {
    }
}
