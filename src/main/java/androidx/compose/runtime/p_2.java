/*
 * Packs eleven single-argument callbacks into one Function1. Each kind casts the captured target h
 * as it needs and forwards it with the argument to a bridge helper. Kinds 0 to 5 cover nested
 * movable content, a snapshot-flow set, the composer, movable content state and the recomposer.
 * Kinds 6 to 9 pair a primitive snapshot state with a boxed Double, Float, Integer or Long. Any
 * other kind goes to SnapshotMutableStateImpl.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

import androidx.collection.MutableScatterSet;

// Shared lambda class: b selects the body, h holds the captured target.
public final class p_2 implements Function1 {
    public final int b;
    /**
     * Typed as Object because its real type depends on b; a target paired with the wrong kind
     * throws ClassCastException on the first invoke.
     */
    public final Object h;

    public p_2(Object target, int kind) {
        this.b = kind;
        this.h = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.b) {
            case 0:
                return app.bridge.NestedContentMap.a((MovableContentStateReference) this.h, (NestedMovableContent) p1);
            case 1:
                return app.bridge.SnapshotStateKt__SnapshotFlowKt_snapshotFlow_1.h((MutableScatterSet) this.h, p1);
            case 2:
                return app.bridge.ComposerImpl.e(this.h, p1);
            case 3:
                return app.bridge.MovableContentState.a((MovableContentState) this.h, (MovableContentStateReference) p1);
            case 4:
                return app.bridge.Recomposer.d((ControlledComposition) this.h, p1);
            case 5:
                return app.bridge.Recomposer.h((Recomposer) this.h, (Throwable) p1);
            case 6:
                // Kinds 6 to 9 cast the argument to the box matching the state, so passing, say,
                // an Integer to a kind 6 instance throws ClassCastException.
                return app.bridge.SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.h, (Double) p1);
            case 7:
                return app.bridge.SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.h, (Float) p1);
            case 8:
                return app.bridge.SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.h, (Integer) p1);
            case 9:
                return app.bridge.SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.h, (Long) p1);
            // Every kind above 9 lands here, and the argument passes through without a cast.
            default:
                return app.bridge.SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.h, p1);
        }
    }
}
