/*
 * Pairs PicnicParameters, passed to the base class, with key bytes that ta.d_2.r derives from the
 * given array.
 */
package app.picnic;

import bd.a_2;

public final class KeyParameters extends a_2 {
    public final byte[] keyBytes;

    public KeyParameters(final PicnicParameters picnicParameters, final byte[] array) {
        super(picnicParameters);
        this.keyBytes = ta.d_2.r(array);
    }
}
