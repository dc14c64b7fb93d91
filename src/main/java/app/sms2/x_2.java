package app.sms2;

/**
 * Base of the chart's corner-radius options ({@code NoneOption}, {@code CornerRadiiDp}) under its
 * short name. Both pass 0 to the constructor; nothing reads it.
 */
public abstract class x_2 {
    public x_2(int unused) {
    }
}
