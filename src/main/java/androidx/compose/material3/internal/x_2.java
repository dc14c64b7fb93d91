/*
 * Adapts a captured content function to Function2: invoke casts the first argument to Composer and
 * the second to Integer, and passes both with the content to TextFieldImplKt.l.
 */
package androidx.compose.material3.internal;

import app.bridge.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class x_2 implements Function2 {
    public final Function2 b;

    public x_2(Function2 content) {
        this.b = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return TextFieldImplKt.l((Composer) p1, (Integer) p2, this.b);
    }
}
