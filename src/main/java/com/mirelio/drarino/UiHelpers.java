package com.mirelio.drarino;

import app.bridge.BackgroundKt;
import app.bridge.RoundedCornerShapeKt;

/**
 * Small shared helpers of the app's classes.
 */
public abstract class UiHelpers {
    /**
     * A builder holding the five pieces in order, for toString methods that append the rest.
     */
    /**
     * A compiled composable lambda's prologue: its two receivers must not be null (as Kotlin checks
     * a non-null parameter, naming it), and the boxed change flags come back as an int.
     */
    public static int unboxIntChecked(Integer changed, Object first, String firstName, Object second, String secondName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        return changed.intValue();
    }

    /** The text followed by the number, e.g. "dot_alpha_" and 2 give "dot_alpha_2". */
    public static String concatIntString(int value, String text) {
        return text + value;
    }

    public static StringBuilder buildMixed(String s1, int i1, String s2, int i2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(i1);
        sb.append(s2);
        sb.append(i2);
        sb.append(s3);
        return sb;
    }

    /**
     * The modifier with a background of the given colour behind it, in a rounded rectangle whose
     * corners have the given radius in dp.
     */
    public static androidx.compose.ui.Modifier backgroundRounded(int radiusDp, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Color color) {
        return BackgroundKt.background_bw27NRU(modifier, app.bridge.Color.unbox_impl(color),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(app.bridge.Dp.constructor_impl(radiusDp)));
    }

    /** The modifier clipped to a rounded rectangle whose corners have the given radius in dp. */
    public static androidx.compose.ui.Modifier roundedClip(androidx.compose.ui.Modifier modifier, float radiusDp) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(app.bridge.Dp.constructor_impl(radiusDp)));
    }

    /** A spacer the given number of dp high, after the modifier. */
    public static void spacerHeight(int heightDp, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.bridge.SizeKt.height_3ABfNKs(modifier, app.bridge.Dp.constructor_impl(heightDp)), composer, changed);
    }
}
