/*
 * Subclass of bd.KeyParameters that adds a public, non-final keyBytes array which callers may
 * reassign.
 */
package app.picnic;

import bd.KeyParameters;

public final class MutableKeyParameters extends KeyParameters {
    public byte[] keyBytes;

    public MutableKeyParameters(final Object o) {
        super(o);
    }
}
