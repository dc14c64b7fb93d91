/*
 * Immutable carrier that passes a wrapped content info to the commit listener.
 */
package app.callbacks;

import app.subscription.SubscriptionWrapper;

public final class ContentInfoHolder {
    public final SubscriptionWrapper wrapper;

    public ContentInfoHolder(SubscriptionWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
