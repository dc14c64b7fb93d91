/*
 * Final subtype of FieldBaseC that offers four static instances, ELEMENT_1 to ELEMENT_4, each
 * constructed with 14 and passed to the base.
 */
package app.field;

public final class FieldC extends FieldBaseC {
    public static final FieldC ELEMENT_1 = new FieldC(14);
    public static final FieldC ELEMENT_2 = new FieldC(14);
    public static final FieldC ELEMENT_3 = new FieldC(14);
    public static final FieldC ELEMENT_4 = new FieldC(14);

    public FieldC(final int n) {
        super(n);
    }
}
