/* Bridge: the private parts of Room's MultiInstanceInvalidationClient that the app's compiled-style callback reaches by short names. */
package app.bridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class MultiInstanceInvalidationClient {
    private static final MethodHandle h0 = Bridge.find("androidx.room.MultiInstanceInvalidationClient", "access$getCoroutineScope$p",
            "(Landroidx/room/MultiInstanceInvalidationClient;)Lkotlinx/coroutines/CoroutineScope;", true);
    private static final MethodHandle h1 = constructor("androidx.room.MultiInstanceInvalidationClient$invalidationCallback$1$onInvalidation$1",
            String[].class, androidx.room.MultiInstanceInvalidationClient.class, kotlin.coroutines.Continuation.class);

    private static MethodHandle constructor(String lambdaClass, Class<?>... captured) {
        try {
            Class<?> type = Class.forName(lambdaClass, false, MultiInstanceInvalidationClient.class.getClassLoader());
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            return lookup.findConstructor(type, MethodType.methodType(void.class, captured));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(lambdaClass, e);
        }
    }

    // The client's own scope (its private field coroutineScope).
    public static kotlinx.coroutines.CoroutineScope d(androidx.room.MultiInstanceInvalidationClient client) {
        try {
            return (kotlinx.coroutines.CoroutineScope) h0.invoke(client);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // The callback's launched block: passes the invalidated tables on to the client's flow and its tracker's observers.
    public static kotlin.jvm.functions.Function2 onInvalidation(String[] tables, androidx.room.MultiInstanceInvalidationClient client, kotlin.coroutines.Continuation completion) {
        try {
            return (kotlin.jvm.functions.Function2) h1.invoke(tables, client, completion);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
