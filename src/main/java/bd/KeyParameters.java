package bd;

/** Base of the key-parameter holders: keeps the parameter set the key belongs to. */
public abstract class KeyParameters {
    public final Object params;

    protected KeyParameters(Object params) {
        this.params = params;
    }
}
