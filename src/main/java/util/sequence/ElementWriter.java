/*
 * Abstract sink whose write takes an output object together with a coroutine Continuation.
 */
package util.sequence;

import kotlin.coroutines.Continuation;

public abstract class ElementWriter {
    public abstract void write(Object output, Continuation continuation);
}
