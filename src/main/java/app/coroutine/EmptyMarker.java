package app.coroutine;

/**
 * Adds no fields or behaviour of its own to ta.d_2.
 */
public final class EmptyMarker extends ta.d_2 {
}
