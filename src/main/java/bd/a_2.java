package bd;

/** Base of the key-parameter holders: keeps the parameter set the key belongs to. */
public abstract class a_2 {
    public final Object params;

    protected a_2(Object params) {
        this.params = params;
    }
}
