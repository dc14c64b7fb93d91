/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BasicTextContextMenuProviderKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("ProvideBasicTextContextMenu$lambda$2", "(Landroidx/compose/runtime/MutableState;)Landroidx/compose/ui/layout/LayoutCoordinates;", true);

    /** The provider's layout-coordinates getter: reads the coordinates held in the state. */
    public static androidx.compose.ui.layout.LayoutCoordinates d(androidx.compose.runtime.MutableState p0) {
        try {
            return (androidx.compose.ui.layout.LayoutCoordinates) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
