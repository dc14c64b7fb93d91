package reorderable

/** Which way an auto-scroll during a drag moves the list. */
internal enum class Direction {
    FORWARD,
    BACKWARD,
}
