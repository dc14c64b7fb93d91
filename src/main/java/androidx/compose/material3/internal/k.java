/*
 * Packs two semantics callbacks over one captured String into a single Invoke1 class. Kind 0
 * passes the String through BasicTooltipKt.b and any other kind through TextFieldImplKt.d, each
 * with the incoming SemanticsPropertyReceiver.
 */
package androidx.compose.material3.internal;

import app.bridge.BasicTooltipKt;
import app.bridge.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.functions.Invoke1;

public final class k implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final String h;

    @Override
    public final Object invoke(Object value) {
        String text;
        SemanticsPropertyReceiver semanticsPropertyReceiver;
        switch (this.b) {
            case 0: {
                text = this.h;
                semanticsPropertyReceiver = (SemanticsPropertyReceiver)value;
                return BasicTooltipKt.b(text, semanticsPropertyReceiver);
            }
        }
        text = this.h;
        semanticsPropertyReceiver = (SemanticsPropertyReceiver)value;
        return TextFieldImplKt.d(text, semanticsPropertyReceiver);
    }

    /**
     * Text comes first and kind second, the reverse of the order used by a_2, b_2 and j_2.
     */
    public k(String text, int kind) {
        this.b = kind;
        this.h = text;
    }
}
