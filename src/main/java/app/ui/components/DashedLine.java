/*
 * Draws a Canvas strip 2 dp tall, with dash and gap both fixed at 10. The drawing object is
 * remembered across recompositions. drawDashedLine derives change flags, then either runs or skips
 * its body. Finally it registers a DashedLineComposable so the runtime can call it again with the
 * same arguments.
 */
package app.ui.components;

import androidx.compose.foundation.CanvasKt;
import app.bridge.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import app.functions.Invoke1;

public abstract class DashedLine {

    public static final void drawDashedLine(Modifier modifier, long color, float dashLength, float gapLength, Composer composer, int i) {
        int i2;
        float intervalOne = dashLength;
        Modifier modifierHeight;
        float intervalTwo = gapLength;
        Composer restartGroup = composer.startRestartGroup(-112604421);
        // Bits 1–2 (mask 6) describe the modifier. If the caller left them at 0, the composer is
        // asked, giving 4 for changed or 2 for same.
        if ((i & 6) == 0) {
            i2 = (restartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        int i5 = i2;
        // The color uses bits 4–5 in the same way: 32 when changed, 16 when the same.
        if ((i & 48) == 0) {
            i5 = i2 | (restartGroup.changed(color) ? 32 : 16);
        }
        // the dash and gap lengths are always 10, so their parameters count as static
        i5 |= 3456;

        // Mask 1171 keeps bit 0 and bits 2, 16, 128 and 1024. Bits 128 and 1024 are always set by
        // 3456, so the body is skipped only when bits 2 and 16 are set and bit 0 is clear.
        if (restartGroup.shouldExecute((i5 & 1171) != 1170, i5 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-112604421, i5, -1, "com.mirelio.drarino.presentation.ui.components.DashedLine (DashedLine.kt:17)");
            }

            modifierHeight = SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(2));
            intervalOne = 10.0f;
            intervalTwo = 10.0f;
            // Only the color term can be true. With 3456 ORed in, i5 & 896 is 384 and i5 & 7168 is
            // 3072, never 256 or 2048. So the drawer is rebuilt only when the color changed or
            // nothing is stored yet.
            boolean changed = ((i5 & 112) == 32) | ((896 & i5) == 256) | ((i5 & 7168) == 2048);
            Object remembered = restartGroup.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                Import import1 = new Import(color, intervalOne, intervalTwo);
                restartGroup.updateRememberedValue(import1);
                remembered = import1;
            }
            CanvasKt.Canvas(modifierHeight, (Invoke1) remembered, restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();

        if (endRestartGroup != null) {
            // If the body ran, the replay receives 10 for both lengths; if it was skipped, it
            // keeps the caller's lengths. Either way it gets the original i, not i5.
            endRestartGroup.updateScope(new DashedLineComposable(modifier, color, intervalOne, intervalTwo, i));
        }
    }
}
