package app.coroutine;

/**
 * Adds no fields or behaviour of its own to ta.Marker.
 */
public final class EmptyMarker extends ta.Marker {
}
