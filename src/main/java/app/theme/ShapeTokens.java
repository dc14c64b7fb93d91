/*
 * Builds one Material 3 Shapes set of rounded corners at class load: extra small 4 dp, small 8,
 * medium 12, large 16 and extra large 28.
 */
package app.theme;

import app.bridge.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import app.bridge.Dp;

public abstract class ShapeTokens {
    public static final Shapes shapes;

    static {
        // Argument order follows the Shapes constructor, so swapping two radii changes which
        // components get them.
        shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(28)));
    }
}
