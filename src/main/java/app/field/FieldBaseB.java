/*
 * Abstract layer over CharsetNames that only passes its int constructor argument on.
 */
package app.field;

import base.CharsetNames;

public abstract class FieldBaseB extends CharsetNames {
    public FieldBaseB(final int i) {
        super(i);
    }
}
