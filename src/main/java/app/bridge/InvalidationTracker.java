/* Bridge: the private parts of Room's InvalidationTracker that the app's compiled-style code reads by short names. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class InvalidationTracker {
    private static final MethodHandle h0 = Bridge.find("androidx.room.InvalidationTracker", "access$getImplementation$p",
            "(Landroidx/room/InvalidationTracker;)Landroidx/room/TriggerBasedInvalidationTracker;", true);

    // The tracker's trigger-based implementation (its private field implementation).
    public static androidx.room.TriggerBasedInvalidationTracker c(androidx.room.InvalidationTracker tracker) {
        try {
            return (androidx.room.TriggerBasedInvalidationTracker) h0.invoke(tracker);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
