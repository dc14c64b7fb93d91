/*
 * Final subtype of FieldBaseA that offers two shared instances, each constructed with 14.
 */
package app.field;

public final class FieldA extends FieldBaseA {
    public static final FieldA ELEMENT_1 = new FieldA(14);
    public static final FieldA ELEMENT_2 = new FieldA(14);

    public FieldA(final int n) {
        super(n);
    }
}
