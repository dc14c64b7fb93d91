package a;

import java.nio.charset.Charset;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;

import kotlin.reflect.KClass;

/** Navigation's route decoding and a charset's name, under one short name. */
public final class a_2 {
    private a_2() {
    }

    /** {@code entry.toRoute(routeClass)}: the typed route decoded from the entry's arguments. */
    public static Object G(NavBackStackEntry entry, KClass routeClass) {
        return NavBackStackEntryKt.toRoute(entry, routeClass);
    }

    /** The charset's canonical name. */
    public static String p(Charset charset) {
        return charset.name();
    }
}
