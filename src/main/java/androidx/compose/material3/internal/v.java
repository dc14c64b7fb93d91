/*
 * Packs two composable callbacks into one Invoke2 class that share the same captured color,
 * TextStyle, content Invoke2 and flags. The branches differ only in their target: kind 0 calls
 * ProvideContentColorTextStyleKt.b and any other kind calls TextFieldImplKt.v. Each call gets the
 * composer and changed value appended and returns the callee's result.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import app.bridge.ProvideContentColorTextStyleKt;
import app.bridge.TextFieldImplKt;
import androidx.compose.ui.text.TextStyle;

import app.functions.Invoke2;

public final class v implements Invoke2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final long h;
    public final TextStyle i;
    public final Invoke2 j;
    public final int k;

    @Override
    public final Object invoke(Object composer, Object changed) {
        long color;
        TextStyle textStyle;
        Invoke2 invoke2;
        int flags;
        switch (this.b) {
            case 0: {
                color = this.h;
                textStyle = this.i;
                invoke2 = this.j;
                flags = this.k;
                return ProvideContentColorTextStyleKt.b(color, textStyle, invoke2, flags, (Composer)composer, (Integer)changed);
            }
        }
        color = this.h;
        textStyle = this.i;
        invoke2 = this.j;
        flags = this.k;
        return TextFieldImplKt.v(color, textStyle, invoke2, flags, (Composer)composer, (Integer)changed);
    }

    /**
     * Both branches read the same four fields, so a caller can switch targets by kind alone, for
     * example kind 0 versus 1 with identical other arguments.
     */
    public v(long color, TextStyle textStyle, Invoke2 invoke2, int flags, int kind) {
        this.b = kind;
        this.h = color;
        this.i = textStyle;
        this.j = invoke2;
        this.k = flags;
    }
}
