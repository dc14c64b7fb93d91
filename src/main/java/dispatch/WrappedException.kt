package dispatch

/**
 * Carries an exception through a dispatch; the receiver rethrows [exception] itself.
 */
class WrappedException(val exception: Throwable) : RuntimeException(exception)
