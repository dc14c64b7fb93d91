/*
 * Holds every argument of one ActionCard call so that it can be repeated as a (Composer, Int)
 * function. Invoking it makes that call again with the stored values, using the saved changed
 * flags with the force bit set, and returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateChangedLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    /**
     * This and contentColor are passed to ActionCard unchanged as long values.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    public final int changed;

    public UpdateChangedLambda(boolean enabled, String title, String subtitle, ImageVector icon, long containerColor, long contentColor, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The Integer argument is unboxed and ignored. The flags come from the value saved at
        // construction with bit 0 set, passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomFieldsKt.ActionCard(enabled, title, subtitle, icon, containerColor, contentColor, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
