/*
 * Packs thirty two-argument callbacks into one Invoke2 class that captures nothing but its kind.
 * Twenty-seven kinds pass a SaverScope and one text-related value to a SaversKt method. Kind 2
 * passes a SaverScope and a PullToRefreshStateImpl to PullToRefreshStateImpl.a, and kind 1 passes
 * two IntRects to DropdownMenuPositionProvider.a. Kind 0 is a composable taking a Composer and a
 * changed value.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.List;

import app.functions.Invoke2;

public final class l_2 implements Invoke2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;

    /**
     * The argument types here depend entirely on b, and a mismatch throws ClassCastException in
     * the cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The default label comes first but still catches only values matched by no case, such as
        // 29 or -1, which reach SaversKt.r.
        switch (this.b) {
            default: {
                return SaversKt.r((SaverScope)first, (VerbatimTtsAnnotation)second);
            }
            // Cases run from 28 down to 1, and each returns at once, so none falls through to the
            // next.
            case 28: {
                return SaversKt.V((SaverScope)first, (LineHeightStyle.Mode)second);
            }
            case 27: {
                return SaversKt.R((SaverScope)first, (LineHeightStyle.Trim)second);
            }
            case 26: {
                return SaversKt.O((SaverScope)first, (LineHeightStyle.Alignment)second);
            }
            case 25: {
                return SaversKt.l((SaverScope)first, (LineHeightStyle)second);
            }
            case 24: {
                return SaversKt.a0((SaverScope)first, (Locale)second);
            }
            case 23: {
                return SaversKt.M((SaverScope)first, (LocaleList)second);
            }
            case 22: {
                return SaversKt.Q((SaverScope)first, (AnnotatedString.Range)second);
            }
            case 21: {
                return SaversKt.K((SaverScope)first, (Offset)second);
            }
            case 20: {
                return SaversKt.u((SaverScope)first, (TextUnitType)second);
            }
            case 19: {
                return SaversKt.t((SaverScope)first, (LinkAnnotation.Clickable)second);
            }
            case 18: {
                return SaversKt.N((SaverScope)first, (TextUnit)second);
            }
            case 17: {
                return SaversKt.i((SaverScope)first, (FontSynthesis)second);
            }
            case 16: {
                return SaversKt.m((SaverScope)first, (FontStyle)second);
            }
            case 15: {
                return SaversKt.c((SaverScope)first, (Hyphens)second);
            }
            case 14: {
                return SaversKt.h0((SaverScope)first, (TextDirection)second);
            }
            case 13: {
                return SaversKt.C((SaverScope)first, (TextAlign)second);
            }
            case 12: {
                return SaversKt.v((SaverScope)first, (Shadow)second);
            }
            case 11: {
                return SaversKt.X((SaverScope)first, (TextRange)second);
            }
            case 10: {
                return SaversKt.g0((SaverScope)first, (List)second);
            }
            case 9: {
                return SaversKt.Z((SaverScope)first, (BaselineShift)second);
            }
            case 8: {
                return SaversKt.Y((SaverScope)first, (LinkAnnotation.Url)second);
            }
            case 7: {
                return SaversKt.W((SaverScope)first, (FontWeight)second);
            }
            case 6: {
                return SaversKt.e((SaverScope)first, (TextIndent)second);
            }
            case 5: {
                return SaversKt.g((SaverScope)first, (TextGeometricTransform)second);
            }
            case 4: {
                return SaversKt.p((SaverScope)first, (TextDecoration)second);
            }
            case 3: {
                return SaversKt.n((SaverScope)first, (AnnotatedString)second);
            }
            // Kind 2 is the only branch whose second argument comes from the pull-to-refresh
            // package rather than being a text type.
            case 2: {
                return PullToRefreshStateImpl.a((SaverScope)first, (PullToRefreshStateImpl)second);
            }
            // Kind 1 takes two IntRects and no SaverScope, so it shares this class only through
            // the common Invoke2 shape.
            case 1: {
                return DropdownMenuPositionProvider.a((IntRect)first, (IntRect)second);
            }
            // Case 0 has no body and falls out of the switch, so kind 0 reaches the call below
            // while the default branch never does.
            case 0: 
        }
        // Only kind 0 arrives here, with first as the Composer and second as the changed value.
        return ComposableSingletons$BasicEdgeToEdgeDialog_androidKt.a((Composer)first, (Integer)second);
    }

    /**
     * The kind is the sole state. Any int is accepted, and values outside 0 to 28 all select
     * SaversKt.r.
     */
    public l_2(int kind) {
        this.b = kind;
    }
}
