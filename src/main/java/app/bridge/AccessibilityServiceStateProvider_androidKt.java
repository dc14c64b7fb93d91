/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class AccessibilityServiceStateProvider_androidKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("rememberAccessibilityServiceState$lambda$2$lambda$1", "(Landroidx/compose/material3/internal/Listener;Landroid/view/accessibility/AccessibilityManager;Landroidx/lifecycle/Lifecycle$Event;)Lkotlin/Unit;", true);

    public static kotlin.Unit e(java.lang.Object p0, android.view.accessibility.AccessibilityManager p1, androidx.lifecycle.Lifecycle.Event p2) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("rememberAccessibilityServiceState$lambda$4$lambda$3", "(Landroidx/compose/material3/internal/Listener;Landroid/view/accessibility/AccessibilityManager;)Lkotlin/Unit;", true);

    public static kotlin.Unit b(java.lang.Object p0, android.view.accessibility.AccessibilityManager p1) {
        try {
            return (kotlin.Unit) h1.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
