package androidx.room;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import dagger.internal.Preconditions;

/**
 * Dagger's checks as the switching providers call them, and Room's changed-row count as the DAOs do.
 * Open: the Picnic parameter anchors (app.picnic.Params434 and the others) extend it.
 */
public class v0_2
{
    // A @Provides method may not return null.
    public static <T> T h(final T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    // A component builder's required input must have been set.
    public static <T> void g(final T requirement, final Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    // Rows changed by the connection's last statement (Room's getTotalChangedRows).
    public static int O(final SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    // Activity Compose's BackHandler(enabled, onBack), as its restart lambda calls it.
    public static void a(final boolean enabled, final kotlin.jvm.functions.Function0 onBack, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    // value kept within [min, max] (Kotlin's coerceIn).
    public static float k(final float value, final float min, final float max) {
        return value < min ? min : Math.min(value, max);
    }
}
