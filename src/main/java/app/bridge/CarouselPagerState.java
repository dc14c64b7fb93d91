/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.carousel.CarouselPagerState that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class CarouselPagerState {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.carousel.CarouselPagerState", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("Saver$lambda$0", "(Landroidx/compose/runtime/saveable/SaverScope;Landroidx/compose/material3/carousel/CarouselPagerState;)Ljava/util/List;", true);

    public static java.util.List h(androidx.compose.runtime.saveable.SaverScope p0, androidx.compose.material3.carousel.CarouselPagerState p1) {
        try {
            return (java.util.List) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
