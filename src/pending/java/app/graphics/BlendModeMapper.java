/*
 * Maps a Compose blend mode, passed as its packed int, to an android.graphics.BlendMode through
 * one static method that tests the value against 29 Compose constants in a fixed order. The class
 * keeps no state, so calls need no setup and no order. Because the result type is
 * android.graphics.BlendMode, callers must run on a platform level that has that class (API 29 and
 * up).
 */
package app.graphics;

import android.graphics.BlendMode;

/**
 * Converts a Compose blend mode, carried as its packed int value, into the matching
 * android.graphics.BlendMode.
 */
public abstract class BlendModeMapper {
    /**
     * Each check compares packed values with equals_impl0. The first match returns, so a mode
     * listed twice would only ever hit its first branch.
     */
    public static final BlendMode toPlatformBlendMode(int mode) {
        // A mode passes down this chain one comparison at a time. For example, a value equal to
        // Darken fails Clear, Color, ColorBurn and ColorDodge, matches on the fifth check and
        // returns DARKEN. An unmatched value costs all 29 comparisons before reaching the
        // fallback.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getClear_0nO6VwU())) {
            return BlendMode.CLEAR;
        }
        // Each Companion getter is called again on every invocation rather than cached, so each
        // check reads the current constant from the Compose side.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getColor_0nO6VwU())) {
            return BlendMode.COLOR;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getColorBurn_0nO6VwU())) {
            return BlendMode.COLOR_BURN;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getColorDodge_0nO6VwU())) {
            // ColorDodge is the only branch that returns the result of a helper call rather than a
            // platform constant.
            return androidx.compose.ui.graphics.a_2.b();
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDarken_0nO6VwU())) {
            return BlendMode.DARKEN;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDifference_0nO6VwU())) {
            return BlendMode.DIFFERENCE;
        }
        // The Dst group (Dst, DstAtop, DstIn, DstOut, DstOver) maps one to one onto the platform's
        // DST_* constants, in the same order as the Src group further down.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDst_0nO6VwU())) {
            return BlendMode.DST;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDstAtop_0nO6VwU())) {
            return BlendMode.DST_ATOP;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDstIn_0nO6VwU())) {
            return BlendMode.DST_IN;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDstOut_0nO6VwU())) {
            return BlendMode.DST_OUT;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getDstOver_0nO6VwU())) {
            return BlendMode.DST_OVER;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getExclusion_0nO6VwU())) {
            return BlendMode.EXCLUSION;
        }
        // Compose spells this mode Hardlight, and Softlight below, with a lowercase l; both map to
        // the platform's underscore names HARD_LIGHT and SOFT_LIGHT.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getHardlight_0nO6VwU())) {
            return BlendMode.HARD_LIGHT;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getHue_0nO6VwU())) {
            return BlendMode.HUE;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getLighten_0nO6VwU())) {
            return BlendMode.LIGHTEN;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getLuminosity_0nO6VwU())) {
            return BlendMode.LUMINOSITY;
        }
        // Modulate keeps its own platform constant, MODULATE, separate from MULTIPLY on the next
        // check, so the two Compose modes stay distinct after conversion.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getModulate_0nO6VwU())) {
            return BlendMode.MODULATE;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getMultiply_0nO6VwU())) {
            return BlendMode.MULTIPLY;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getOverlay_0nO6VwU())) {
            return BlendMode.OVERLAY;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSaturation_0nO6VwU())) {
            return BlendMode.SATURATION;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getScreen_0nO6VwU())) {
            return BlendMode.SCREEN;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSoftlight_0nO6VwU())) {
            return BlendMode.SOFT_LIGHT;
        }
        // The Src group mirrors the Dst group above: Src, SrcAtop, SrcIn, SrcOut and SrcOver each
        // return the platform constant of the same name.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSrc_0nO6VwU())) {
            return BlendMode.SRC;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSrcAtop_0nO6VwU())) {
            return BlendMode.SRC_ATOP;
        }
        // This branch returns the same SRC_IN value as the fallback at the end. A caller that gets
        // SRC_IN back therefore cannot tell a real SrcIn input from a value that matched nothing.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSrcIn_0nO6VwU())) {
            return BlendMode.SRC_IN;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSrcOut_0nO6VwU())) {
            return BlendMode.SRC_OUT;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getSrcOver_0nO6VwU())) {
            return BlendMode.SRC_OVER;
        }
        // Plus and Xor come after the alphabetical run, so they are reached only once the 27
        // earlier checks have failed.
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getPlus_0nO6VwU())) {
            return BlendMode.PLUS;
        }
        if (androidx.compose.ui.graphics.BlendMode.equals_impl0(mode, androidx.compose.ui.graphics.BlendMode.Companion.getXor_0nO6VwU())) {
            // Xor is the last explicit check; any int that also fails this one falls through to
            // the default return below.
            return BlendMode.XOR;
        }
        // Any mode that none of the checks above matches gets SRC_IN.
        return BlendMode.SRC_IN;
    }
}
