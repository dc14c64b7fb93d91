/*
 * Final subtype of FieldBaseB that offers nine static instances, ELEMENT_1 to ELEMENT_9, each
 * constructed with 14.
 */
package app.field;

public final class FieldB extends FieldBaseB {
    public static final FieldB ELEMENT_1 = new FieldB(14);
    public static final FieldB ELEMENT_2 = new FieldB(14);
    public static final FieldB ELEMENT_3 = new FieldB(14);
    public static final FieldB ELEMENT_4 = new FieldB(14);
    public static final FieldB ELEMENT_5 = new FieldB(14);
    public static final FieldB ELEMENT_6 = new FieldB(14);
    public static final FieldB ELEMENT_7 = new FieldB(14);
    public static final FieldB ELEMENT_8 = new FieldB(14);
    public static final FieldB ELEMENT_9 = new FieldB(14);

    /**
     * The constructor is public, so callers can build more instances than the nine constants. The
     * int goes straight to FieldBaseB.
     */
    public FieldB(final int n) {
        super(n);
    }
}
