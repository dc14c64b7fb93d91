/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1 that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SnapshotStateKt__SnapshotFlowKt_snapshotFlow_1 {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("invokeSuspend$lambda$0", "(Landroidx/collection/MutableScatterSet;Ljava/lang/Object;)Lkotlin/Unit;", true);

    public static kotlin.Unit h(androidx.collection.MutableScatterSet p0, java.lang.Object p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("invokeSuspend$lambda$2", "(Lkotlinx/coroutines/channels/Channel;Ljava/util/Set;Landroidx/compose/runtime/snapshots/Snapshot;)Lkotlin/Unit;", true);

    public static kotlin.Unit d(kotlinx.coroutines.channels.Channel p0, java.util.Set p1, androidx.compose.runtime.snapshots.Snapshot p2) {
        try {
            return (kotlin.Unit) h1.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
