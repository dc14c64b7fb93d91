package ta;

/**
 * A memberless base class of the coroutine markers ({@code EmptyMarker}, {@code LastValue}).
 */
public abstract class Marker {
}
