/*
 * Three shared instances wrap fixed int values; each constructor also runs a() on an ae.b_2 built
 * from the value and discards the result.
 */
package crypto.params;

public final class ParamSet {
    public static final ParamSet VARIANT_A = new ParamSet(12323);
    public static final ParamSet VARIANT_B = new ParamSet(24659);
    public static final ParamSet VARIANT_C = new ParamSet(40973);
    public final int value;

    public ParamSet(int i) {
        this.value = i;
        ae.a_2 config = new ae.a_2();
        new ae.b_2(config, i).a();
    }
}
