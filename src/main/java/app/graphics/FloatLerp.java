/*
 * Static lerp helper whose result comes from a0.a_2.a with reordered arguments.
 */
package app.graphics;

public abstract class FloatLerp {
    public static final float lerp(float f, float f2, float f3) {
        return a0.a_2.a(f2, f, f3, f);
    }
}
