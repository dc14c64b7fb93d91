package app.sms2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Small array, list and SQL helpers of the schema code. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Runs one statement that returns no rows on the connection. */
    public static void execSql(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    /** An immutable list holding only the element. */
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /** A fixed-size list view of the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
