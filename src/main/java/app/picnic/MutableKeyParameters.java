package app.picnic;

import bd.a_2;

public final class MutableKeyParameters extends a_2 {
    /**
     * Public and non-final, so callers may assign it after construction.
     */
    public byte[] keyBytes;

    public MutableKeyParameters(final Object o) {
        super(o);
    }
}
