/* Compose bridge: looks up a library member once by its exact JVM name and descriptor, so the
 * app's compiled-style callers reach members that source code cannot name (Icon-ww6aTOc, ...). */
package app.bridge;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

final class Bridge {
    private Bridge() {
    }

    static MethodHandle find(String owner, String name, String descriptor, boolean isStatic) {
        try {
            ClassLoader loader = Bridge.class.getClassLoader();
            Class<?> type = Class.forName(owner, false, loader);
            MethodType methodType = MethodType.fromMethodDescriptorString(descriptor, loader);
            // Shortened names may stand for the library's private restart lambdas: those need a private lookup.
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            return isStatic ? lookup.findStatic(type, name, methodType) : lookup.findVirtual(type, name, methodType);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner + "." + name + descriptor, e);
        }
    }

    /**
     * A library lambda class (package-private) built around its captured values, then its
     * invoke(params...) returning void: one handle (captured..., params...).
     */
    static MethodHandle lambda(String lambdaClass, Class<?>[] captured, Class<?>... params) {
        try {
            Class<?> type = Class.forName(lambdaClass, false, Bridge.class.getClassLoader());
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            MethodHandle create = lookup.findConstructor(type, MethodType.methodType(void.class, captured));
            MethodHandle invoke = lookup.findVirtual(type, "invoke", MethodType.methodType(void.class, params));
            return MethodHandles.collectArguments(invoke, 0, create);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(lambdaClass, e);
        }
    }

    /** A singleton lambda class's INSTANCE.invoke(Composer, int), reached through a private lookup. */
    static MethodHandle singleton(String lambdaClass) {
        try {
            Class<?> type = Class.forName(lambdaClass, false, Bridge.class.getClassLoader());
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            Object instance = lookup.findStaticGetter(type, "INSTANCE", type).invoke();
            return lookup.findVirtual(type, "invoke", MethodType.methodType(void.class, androidx.compose.runtime.Composer.class, int.class)).bindTo(instance);
        } catch (Throwable e) {
            throw new LinkageError(lambdaClass, e);
        }
    }

    static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }
}
