/*
 * Supplies default values on demand as a single Function0 whose behaviour is chosen by an integer
 * id fixed at construction. Each invoke call switches on the id and either builds a fresh object
 * (a main-looper Handler, a random UUID string), returns a constant (Unit, true, null), or calls a
 * factory from a Compose library or from the rule-model types. The id is never changed after
 * construction, so one instance always yields the same kind of value.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;

import ui.backhandler.BackHandlerLocals;
import ui.backhandler.OnBackPressedDispatcherLocals;

import com.mirelio.drarino.domain.model.rule.ActionType;
import com.mirelio.drarino.domain.model.rule.ConditionOperator;
import com.mirelio.drarino.domain.model.rule.FieldModification;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Selects the branch in invoke; 0 through 28 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int id;

    public DefaultValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // A new Handler on the main looper is created on each call, so instances are never
                // shared between invocations.
                return new Handler(Looper.getMainLooper());
            case 1:
                return TransitionKt.a();
            case 2:
                return ReceiveContentConfigurationKt.a();
            case 3:
                return ContextMenuAreaKt.a();
            case 4:
                return TextContextMenuProviderKt.a();
            case 5:
                return TextContextMenuProviderKt.b();
            case 6:
                return PlatformSelectionBehaviors_androidKt.a();
            case 7:
                return SelectionContainerKt.e();
            case 8:
                return SelectionRegistrarKt.a();
            case 9:
                return TextSelectionColorsKt.a();
            case 10:
                return RippleThemeKt.a();
            case 11:
                return AccessibilityServiceStateProvider_androidKt.g();
            case 12:
                return BasicEdgeToEdgeDialog_androidKt.e();
            case 13:
                return PullToRefreshKt.b();
            case 14:
                return LocalRetainedValuesStoreKt.b();
            case 15:
                return ManagedRetainedValuesStoreKt.a();
            case 16:
                return RetainedValuesStoreRegistryKt.a();
            case 17:
                return CompositionErrorContextKt.a();
            case 18:
                return InspectionTablesKt.a();
            case 19:
                return SpanStyleKt.a();
            // Ids 20 and 23 both return the Unit singleton.
            case 20:
                return Unit.INSTANCE;
            case 21:
                return true;
            // Java autoboxes this to Boolean.TRUE.
            case 22:
                // A new random UUID is generated each time, so repeated calls return different
                // strings.
                return UUID.randomUUID().toString();
            case 23:
                return Unit.INSTANCE;
            // The composition local is read, which initialises its holder class, but the value
            // returned is null regardless.
            case 24:
                {
                    // Default value is null.
                    ProvidableCompositionLocal local = BackHandlerLocals.LocalBackHandler;
                    return null;
                }
            case 25:
                {
                    ProvidableCompositionLocal local = OnBackPressedDispatcherLocals.LocalBackDispatcher;
                    return null;
                }
            case 26:
                return ActionType.a();
            case 27:
                return ConditionOperator.a();
            case 28:
                return FieldModification.a();
            // Id 29 and any unlisted id, including negative ones, reach this branch.
            default:
                return FieldModification.b();
        }
    }

    /**
     * The argument is ignored; instances built this way always use id 20 and so always return
     * Unit.
     */
    public DefaultValueProvider(androidx.room.n_2 room) {
        this.id = 20;
    }
}
