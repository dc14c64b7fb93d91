/*
 * Caches PathVerb.values() once, so callers can index verbs by ordinal without the fresh array
 * copy each values() call makes.
 */
package path;

public abstract class PathVerbs {
   public static final PathVerb[] VERBS = PathVerb.values();
}
