/*
 * Captures the arguments of one SubscriptionIconsStack call and replays them when invoked with a
 * Composer. The integer argument is unboxed and ignored. The stored change flags get bit 0 set and
 * pass through updateChangedFlags before the call.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import app.functions.Invoke2;

public final class MapComposableWrapper implements Invoke2 {

    /**
     * The 0 arm and the default arm make the same SubscriptionIconsStack call with the same
     * arguments. Whatever value this holds, the result is the same.
     */
    public final int branch;
    public final List items;
    public final Modifier modifier;
    public final float spacing;
    public final int maxVisible;
    public final long color;
    public final Map primaryIcons;
    public final Map secondaryIcons;
    public final int changedBits;

    /**
     * The parameter order differs from the field order: branch comes last here, while invoke reads
     * it first, and the two Maps must stay in primary-then-secondary order.
     */
    public MapComposableWrapper(List items, Modifier modifier, float spacing, int maxVisible, long color, Map primaryIcons, Map secondaryIcons, int changedBits, int branch) {
        this.branch = branch;
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.maxVisible = maxVisible;
        this.color = color;
        this.primaryIcons = primaryIcons;
        this.secondaryIcons = secondaryIcons;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.branch) {
            case 0:
                Composer innerComposer = (Composer) param1;
                ((Integer) param2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SubscriptionIconsStackKt.SubscriptionIconsStack(this.items, this.modifier, this.spacing, this.maxVisible, this.color, this.primaryIcons, this.secondaryIcons, innerComposer, updateChangedFlags);
                break;
            default:
                Composer innerComposer2 = (Composer) param1;
                ((Integer) param2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SubscriptionIconsStackKt.SubscriptionIconsStack(this.items, this.modifier, this.spacing, this.maxVisible, this.color, this.primaryIcons, this.secondaryIcons, innerComposer2, updateChangedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
