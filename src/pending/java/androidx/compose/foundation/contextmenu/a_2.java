/*
 * Adapts an eight-argument f9.k call to ComposableSingletons$ContextMenuUiKt.b by casting each
 * Object to its parameter type in order. A wrong type throws ClassCastException, while null values
 * pass the casts unchanged.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 implements f9.k {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        Modifier modifier = (Modifier) obj;
        String label = (String) obj2;
        Boolean isChecked = (Boolean) obj3;
        ContextMenuColors colors = (ContextMenuColors) obj4;
        f9.f_2 itemDecorator = (f9.f_2) obj5;
        f9.a_2 onClick = (f9.a_2) obj6;
        Composer composer = (Composer) obj7;
        Integer changed = (Integer) obj8;
        return ComposableSingletons$ContextMenuUiKt.b(modifier, label, isChecked, colors, itemDecorator, onClick, composer, changed);
    }
}
