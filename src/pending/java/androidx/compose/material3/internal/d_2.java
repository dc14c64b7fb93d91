/*
 * Packs two placement callbacks into one Invoke1 class. Each captures a Placeable and an int
 * offset. When invoked with a PlacementScope, it hands all three to AccessibilityUtilKt.f for kind
 * 0 or to AccessibilityUtilKt.c for any other kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import app.functions.Invoke1;

public final class d_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Placeable h;
    public final int i;

    @Override
    public final Object invoke(Object scope) {
        Placeable placeable;
        int offset;
        switch (this.b) {
            case 0: {
                placeable = this.h;
                offset = this.i;
                return AccessibilityUtilKt.f(placeable, offset, (Placeable.PlacementScope)scope);
            }
        }
        placeable = this.h;
        offset = this.i;
        return AccessibilityUtilKt.c(placeable, offset, (Placeable.PlacementScope)scope);
    }

    /**
     * The offset is kept as given, with no check applied to it here.
     */
    public d_2(Placeable placeable, int offset, int kind) {
        this.b = kind;
        this.h = placeable;
        this.i = offset;
    }
}
