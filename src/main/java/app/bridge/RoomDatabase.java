/* Bridge: builds the library's private lambdas of Room's RoomDatabase that the app's compiled-style code names by short names. */
package app.bridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class RoomDatabase {
    private static final MethodHandle h0 = constructor("androidx.room.RoomDatabase$performClear$1$1$1",
            boolean.class, String[].class, kotlin.coroutines.Continuation.class);

    private static MethodHandle constructor(String lambdaClass, Class<?>... captured) {
        try {
            Class<?> type = Class.forName(lambdaClass, false, RoomDatabase.class.getClassLoader());
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            return lookup.findConstructor(type, MethodType.methodType(void.class, captured));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(lambdaClass, e);
        }
    }

    // performClear's transaction block (p0_2): with foreign keys deferred when asked, deletes every row of the tables.
    public static kotlin.jvm.functions.Function2 p0_2(boolean hasForeignKeys, String[] tableNames, kotlin.coroutines.Continuation completion) {
        try {
            return (kotlin.jvm.functions.Function2) h0.invoke(hasForeignKeys, tableNames, completion);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
