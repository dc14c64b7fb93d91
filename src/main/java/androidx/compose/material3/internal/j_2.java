/*
 * Packs two composable callbacks into one Invoke2 class chosen by kind, each also given the
 * composer and changed value. Kind 0 passes a String and an Invoke2 to BasicTooltipKt.i. Any other
 * kind passes an Invoke3 and a label scope to TextFieldImplKt.i.
 */
package androidx.compose.material3.internal;

import app.bridge.BasicTooltipKt;
import app.bridge.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import app.functions.Invoke2;
import app.functions.Invoke3;

public final class j_2 implements Invoke2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Object h;
    public final Object i;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object first;
        Object second;
        switch (this.b) {
            case 0: {
                first = (String)this.h;
                second = (Invoke2)this.i;
                return BasicTooltipKt.i((String)first, (Invoke2)second, (Composer)composer, (Integer)changed);
            }
        }
        first = (Invoke3)this.h;
        // The cast is to the concrete labelScope class rather than just TextFieldLabelScope, so
        // any other scope implementation throws ClassCastException here.
        second = (TextFieldImplKt$CommonDecorationBox$3$labelScope$1$1)this.i;
        return TextFieldImplKt.i((Invoke3)first, (androidx.compose.material3.TextFieldLabelScope)second, (Composer)composer, (Integer)changed);
    }

    public j_2(int kind, Object first, Object second) {
        this.b = kind;
        this.h = first;
        this.i = second;
    }
}
