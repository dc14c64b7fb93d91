/*
 * Configures a blurred shadow effect on a draw scope. invoke casts its argument to
 * ContentDrawScope2, installs a blur effect built from a transparent color, a scaled form of the
 * stored color, a radius and -1.0f, and then sets an unbounded edge treatment. The stored mode
 * only chooses the radius: 18 dp for modes 8, 9, 10 and 12, and 20 dp for every other value,
 * including negative or out-of-range ones that reach the default branch. Nothing is retained
 * between calls, so one instance can be applied to any number of scopes.
 */
package app.ui.components;

import app.bridge.BlurredEdgeTreatment;
import app.bridge.Color;
import app.bridge.Dp;

import app.graphics.BlurDefaults;
import app.graphics.ContentDrawScope2;
import app.graphics.DrawScope2;
import kotlin.Unit;
import app.functions.Invoke1;

/**
 * One instance holds a color and a mode. Both fields are final and set once in the constructor, so
 * the same instance produces the same effect on every call.
 */
public final class ShadowBlurDrawer implements Invoke1 {
    /**
     * Packed color value held as a long, in the form the Color companion helpers here use. It
     * reaches the effect only through BlurDefaults.scaledColor and is never passed raw.
     */
    public final long color;
    /**
     * Selects the blur radius and nothing else. Values 0 to 21 have explicit branches, and any
     * other value falls to the default, which behaves like the 20 dp branches.
     */
    public final int mode;

    /**
     * No validation: any mode and any color value are accepted, and out-of-range modes are handled
     * by the default branch.
     */
    public ShadowBlurDrawer(long color, int mode) {
        this.mode = mode;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        // Every branch returns this Unit, so the caller learns nothing about which radius was
        // chosen.
        Unit unit = Unit.INSTANCE;
        long color = this.color;
        // The argument must be a ContentDrawScope2 at runtime. Each branch casts to it, so a scope
        // of another DrawScope2 type fails with ClassCastException, and a null argument fails with
        // NullPointerException at the first setter.
        DrawScope2 scope = (DrawScope2) p1;
        // Every branch performs the same two steps in the same order, setEffect and then
        // setTreatment, before returning Unit. Only the Dp radius differs between branches.
        switch (i) {
            // Modes 0 through 7 use a 20 dp radius. Example: new ShadowBlurDrawer(c, 3) reaches
            // its own case and installs createBlurEffect(transparent, scaledColor(c), 20 dp,
            // -1.0f).
            case 0:
                float f = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                // Each branch returns directly, and no code follows the switch, so no branch falls
                // through into the next one.
                return unit;
            case 1:
                float f3 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 2:
                float f5 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 3:
                float f7 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 4:
                float f9 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 5:
                float f11 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 6:
                float f13 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 7:
                float f15 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            // Modes 8, 9 and 10 use the smaller 18 dp radius, as does mode 12. Example: mode 9
            // yields createBlurEffect(transparent, scaledColor(c), 18 dp, -1.0f).
            case 8:
                float f17 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(18), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 9:
                float f19 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(18), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 10:
                float f21 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(18), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            // Mode 11 goes back to the 20 dp radius, so the 18 dp modes do not form a contiguous
            // range. Any change to the radius grouping must check 8, 9, 10 and 12 one by one.
            case 11:
                float f23 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            // Mode 12 is the last 18 dp case, and every branch from 13 through 21 uses 20 dp.
            case 12:
                float f25 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(18), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 13:
                float f27 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 14:
                float f29 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 15:
                float f31 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 16:
                float f33 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 17:
                float f35 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 18:
                float f37 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 19:
                float f39 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 20:
                float f41 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 21:
                float f43 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            // Reached by any mode outside 0 to 21, such as -1 or 22. It matches the 20 dp
            // branches, so such modes draw the same as mode 0 instead of failing.
            default:
                float f45 = BlurDefaults.defaultSize;
                ((ContentDrawScope2) scope).setEffect(BlurDefaults.createBlurEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.scaledColor(color), Dp.constructor_impl(20), -1.0f));
                ((ContentDrawScope2) scope).setTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
        }
    }
}
