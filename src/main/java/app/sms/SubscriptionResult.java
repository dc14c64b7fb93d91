package app.sms;

/**
 * Tells the caller whether to skip saving the transaction, together with the running subscription
 * count.
 */
public final class SubscriptionResult {
    public final boolean shouldSkipTransaction;
    public final int subscriptionCount;

    public SubscriptionResult(boolean shouldSkipTransaction, int subscriptionCount) {
        this.shouldSkipTransaction = shouldSkipTransaction;
        this.subscriptionCount = subscriptionCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionResult) {
                SubscriptionResult subscriptionResult = (SubscriptionResult) obj;
                if (this.shouldSkipTransaction != subscriptionResult.shouldSkipTransaction || this.subscriptionCount != subscriptionResult.subscriptionCount) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: (true, 2) gives 1231 * 31 + 2 = 38163, since Boolean.hashCode(true) is 1231.
        return Integer.hashCode(this.subscriptionCount) + (Boolean.hashCode(this.shouldSkipTransaction) * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionResult(shouldSkipTransaction=" + this.shouldSkipTransaction + ", subscriptionCount=" + this.subscriptionCount + ")";
    }
}
