/*
 * Extends CharsetNames directly and offers one static instance, ELEMENT, constructed with 14.
 */
package app.field;

import base.CharsetNames;

public final class SmallFieldD extends CharsetNames {
    public static final SmallFieldD ELEMENT = new SmallFieldD(14);

    public SmallFieldD(final int i) {
        super(i);
    }
}
