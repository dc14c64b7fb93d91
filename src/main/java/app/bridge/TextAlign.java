/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.text.style.TextAlign that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class TextAlign {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.text.style.TextAlign", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("box-impl", "(I)Landroidx/compose/ui/text/style/TextAlign;", true);

    public static androidx.compose.ui.text.style.TextAlign box_impl(int p0) {
        try {
            return (androidx.compose.ui.text.style.TextAlign) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    /** Callers write {@code TextAlign.Companion.member()}, as on the library's companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final MethodHandle c0 = Bridge.find("androidx.compose.ui.text.style.TextAlign$Companion", "getCenter-e0LSkKk", "()I", false);

        public int getCenter_e0LSkKk() {
            try {
                return (int) c0.invoke(androidx.compose.ui.text.style.TextAlign.Companion);
            } catch (Throwable e) {
                throw Bridge.rethrow(e);
            }
        }
    }
}
