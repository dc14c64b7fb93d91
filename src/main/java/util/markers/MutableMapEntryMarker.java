package util.markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a Java collection type that Kotlin reads as its own (read-only) type. */
public interface MutableMapEntryMarker extends KMappedMarker {
}
