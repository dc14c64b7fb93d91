/*
 * Extends CharsetNames directly and offers one static instance, ELEMENT, constructed with 14.
 */
package app.field;

import base.CharsetNames;

public final class SmallFieldC extends CharsetNames {
    public static final SmallFieldC ELEMENT = new SmallFieldC(14);

    public SmallFieldC(final int i) {
        super(i);
    }
}
