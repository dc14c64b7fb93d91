/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.BottomSheetDefaults that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BottomSheetDefaults {
    /** Callers write {@code BottomSheetDefaults.INSTANCE.member(...)}, as on the library's object. */
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();

    private BottomSheetDefaults() {
    }

    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.BottomSheetDefaults", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("DragHandle-lgZ2HuY", "(Landroidx/compose/ui/Modifier;FFLandroidx/compose/ui/graphics/Shape;JLandroidx/compose/runtime/Composer;II)V", false);

    public void DragHandle_lgZ2HuY(androidx.compose.ui.Modifier p0, float p1, float p2, androidx.compose.ui.graphics.Shape p3, long p4, androidx.compose.runtime.Composer p5, int p6, int p7) {
        try {
            h0.invoke(androidx.compose.material3.BottomSheetDefaults.INSTANCE, p0, p1, p2, p3, p4, p5, p6, p7);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
