/*
 * Abstract layer over CharsetNames that only passes its int constructor argument on.
 */
package app.field;

import base.CharsetNames;

public abstract class FieldBaseC extends CharsetNames {
    public FieldBaseC(final int i) {
        super(i);
    }
}
