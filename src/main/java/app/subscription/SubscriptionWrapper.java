package app.subscription;

/**
 * Wraps a platform object handed in by the input system (such as committed content info),
 * with the kind of object it holds.
 */
public final class SubscriptionWrapper {
    public final Object target;
    public final int kind;

    public SubscriptionWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
