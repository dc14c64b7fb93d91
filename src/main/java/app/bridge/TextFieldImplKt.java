/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.TextFieldImplKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class TextFieldImplKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.TextFieldImplKt", name, descriptor, isStatic);
    }

    // A library lambda class (package-private) built around its captured values, then its invoke: one handle (captured..., args...).
    private static MethodHandle lambdaBody(String lambdaClass, Class<?>[] captured, Class<?>... params) {
        return Bridge.lambda(lambdaClass, captured, params);
    }

    private static final MethodHandle h0 = find("textFieldBackground$lambda$24$lambda$23", "(Landroidx/compose/ui/graphics/Outline;Landroidx/compose/ui/graphics/ColorProducer;Landroidx/compose/ui/graphics/drawscope/DrawScope;)Lkotlin/Unit;", true);

    public static kotlin.Unit s(androidx.compose.ui.graphics.Outline p0, androidx.compose.ui.graphics.ColorProducer p1, androidx.compose.ui.graphics.drawscope.DrawScope p2) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("textFieldBackground$lambda$24", "(Landroidx/compose/ui/graphics/Shape;Landroidx/compose/ui/graphics/ColorProducer;Landroidx/compose/ui/draw/CacheDrawScope;)Landroidx/compose/ui/draw/DrawResult;", true);

    public static androidx.compose.ui.draw.DrawResult x(androidx.compose.ui.graphics.Shape p0, androidx.compose.ui.graphics.ColorProducer p1, androidx.compose.ui.draw.CacheDrawScope p2) {
        try {
            return (androidx.compose.ui.draw.DrawResult) h1.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("Decoration_Iv8Zu3U$lambda$21", "(JLkotlin/jvm/functions/Function2;ILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit k(long p0, kotlin.jvm.functions.Function2 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
        try {
            return (kotlin.Unit) h2.invoke(p0, p1, p2, p3, p4);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = find("Decoration_3J_VO9M$lambda$20", "(JLandroidx/compose/ui/text/TextStyle;Lkotlin/jvm/functions/Function2;ILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit v(long p0, androidx.compose.ui.text.TextStyle p1, kotlin.jvm.functions.Function2 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
        try {
            return (kotlin.Unit) h3.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // The text field's container slot lambda (CommonDecorationBox's containerWithId).
    private static final MethodHandle lc0 = lambdaBody("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$containerWithId$1", new Class<?>[] {kotlin.jvm.functions.Function2.class}, androidx.compose.runtime.Composer.class, int.class);

    public static kotlin.Unit l(androidx.compose.runtime.Composer composer, java.lang.Integer changed, kotlin.jvm.functions.Function2 container) {
        try {
            lc0.invoke(container, composer, (int) changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // The decorated label slot lambda: the label drawn in its label scope.
    private static final MethodHandle lc1 = lambdaBody("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$decoratedLabel$1$1$1", new Class<?>[] {kotlin.jvm.functions.Function3.class, Class0.LABEL_SCOPE}, androidx.compose.runtime.Composer.class, int.class);

    public static kotlin.Unit i(kotlin.jvm.functions.Function3 label, Object labelScope, androidx.compose.runtime.Composer composer, java.lang.Integer changed) {
        try {
            lc1.invoke(label, labelScope, composer, (int) changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // The prefix and suffix slot lambdas (same body over their own captured values).
    private static final MethodHandle lc2 = lambdaBody("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1", new Class<?>[] {androidx.compose.runtime.State.class, long.class, androidx.compose.ui.text.TextStyle.class, kotlin.jvm.functions.Function2.class}, androidx.compose.runtime.Composer.class, int.class);
    private static final MethodHandle lc3 = lambdaBody("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1", new Class<?>[] {androidx.compose.runtime.State.class, long.class, androidx.compose.ui.text.TextStyle.class, kotlin.jvm.functions.Function2.class}, androidx.compose.runtime.Composer.class, int.class);

    public static kotlin.Unit g(androidx.compose.runtime.State alpha, long color, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        try {
            lc2.invoke(alpha, color, style, content, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    public static kotlin.Unit q(androidx.compose.runtime.State alpha, long color, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        try {
            lc3.invoke(alpha, color, style, content, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // The placeholder, prefix and suffix alpha layers (graphicsLayer blocks with the same body).
    private static final MethodHandle ly0 = Bridge.find("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1", "invoke$lambda$1$lambda$0", "(Landroidx/compose/runtime/State;Landroidx/compose/ui/graphics/GraphicsLayerScope;)Lkotlin/Unit;", true);
    private static final MethodHandle ly1 = Bridge.find("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1", "invoke$lambda$1$lambda$0", "(Landroidx/compose/runtime/State;Landroidx/compose/ui/graphics/GraphicsLayerScope;)Lkotlin/Unit;", true);
    private static final MethodHandle ly2 = Bridge.find("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1", "invoke$lambda$1$lambda$0", "(Landroidx/compose/runtime/State;Landroidx/compose/ui/graphics/GraphicsLayerScope;)Lkotlin/Unit;", true);

    public static kotlin.Unit u(androidx.compose.runtime.State alpha, androidx.compose.ui.graphics.GraphicsLayerScope scope) {
        return layer(ly0, alpha, scope);
    }

    public static kotlin.Unit j(androidx.compose.runtime.State alpha, androidx.compose.ui.graphics.GraphicsLayerScope scope) {
        return layer(ly1, alpha, scope);
    }

    public static kotlin.Unit a(androidx.compose.runtime.State alpha, androidx.compose.ui.graphics.GraphicsLayerScope scope) {
        return layer(ly2, alpha, scope);
    }

    private static kotlin.Unit layer(MethodHandle h, androidx.compose.runtime.State alpha, androidx.compose.ui.graphics.GraphicsLayerScope scope) {
        try {
            return (kotlin.Unit) h.invoke(alpha, scope);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final class Class0 {
        static final Class<?> LABEL_SCOPE = load("androidx.compose.material3.internal.TextFieldImplKt$CommonDecorationBox$3$labelScope$1$1");

        static Class<?> load(String name) {
            try {
                return Class.forName(name, false, Bridge.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new LinkageError(name, e);
            }
        }
    }

    private static final MethodHandle h4 = find("defaultErrorSemantics$lambda$22", "(Ljava/lang/String;Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lkotlin/Unit;", true);

    public static kotlin.Unit d(java.lang.String p0, androidx.compose.ui.semantics.SemanticsPropertyReceiver p1) {
        try {
            return (kotlin.Unit) h4.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
