/* Compose bridge: forwards the constructor of androidx.compose.ui.text.input.TextFieldValue that the
 * app's compiled-style code calls with its default mask (Kotlin marks it synthetic, so javac cannot). */
package app.bridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextFieldValue {
    private static final MethodHandle h0;

    static {
        try {
            Class<?> type = androidx.compose.ui.text.input.TextFieldValue.class;
            h0 = MethodHandles.privateLookupIn(type, MethodHandles.lookup()).findConstructor(type,
                    MethodType.methodType(void.class, String.class, long.class, androidx.compose.ui.text.TextRange.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextFieldValue.<init>", e);
        }
    }

    /** {@code new TextFieldValue(text, selection, composition, $mask, null)}: unset bits take the defaults. */
    public static androidx.compose.ui.text.input.TextFieldValue init(String p0, long p1, androidx.compose.ui.text.TextRange p2, int p3, kotlin.jvm.internal.DefaultConstructorMarker p4) {
        try {
            return (androidx.compose.ui.text.input.TextFieldValue) h0.invoke(p0, p1, p2, p3, p4);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
