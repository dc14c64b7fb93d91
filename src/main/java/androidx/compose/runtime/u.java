/*
 * Bundles four two-argument callbacks behind Function2, each reading the captured owner h with the
 * cast its kind needs. Kinds 0 and 1 forward a Set and a Snapshot together with a Recomposer or a
 * Channel. Kind 2 unboxes an int and passes an untyped value with a RememberManager to
 * ComposerKt.a. Any other kind treats h as MovableContent and runs it with a Composer and unboxed
 * flags.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

// Shared lambda class: b selects the body, h holds the captured owner.
public final class u implements Function2 {
    public final int b;
    /**
     * Object-typed because the owner's class depends on b; a mismatch fails at the cast inside
     * invoke.
     */
    public final Object h;

    public u(Object owner, int kind) {
        this.b = kind;
        this.h = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.b) {
            case 0:
                return app.bridge.Recomposer_recompositionRunner_2.d((Recomposer) this.h, (Set) p1, (Snapshot) p2);
            case 1:
                return app.bridge.SnapshotStateKt__SnapshotFlowKt_snapshotFlow_1.d((Channel) this.h, (Set) p1, (Snapshot) p2);
            case 2:
                return app.bridge.ComposerKt.a((RememberManager) this.h, ((Integer) p1).intValue(), p2);
            default:
                return app.bridge.MovableContentKt.p((MovableContent) this.h, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
