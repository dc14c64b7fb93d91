/*
 * Abstract layer over CharsetNames that only passes its int constructor argument on.
 */
package app.field;

import base.CharsetNames;

public abstract class FieldBaseA extends CharsetNames {
    public FieldBaseA(final int i) {
        super(i);
    }
}
