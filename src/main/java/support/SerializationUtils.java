package support;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Room's observed-query flow and the Json builder, as the DAOs and converters call them. */
public final class SerializationUtils {
    private SerializationUtils() {
    }

    /** A flow that runs block on a connection now and again whenever one of the tables changes. */
    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, inTransaction, tableNames, block);
    }

    /** A Json instance from the defaults, set up by builderAction. */
    public static Json createJson(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
