package app.sms;

import com.mirelio.drarino.UiHelpers;

/**
 * Running totals for one reading pass, updated in place through public fields. Do not keep it as a
 * hash key while it is still changing.
 */
public final class ProcessingStats {
    public int totalMessages;
    public int processedMessages;
    public int parsedTransactions;
    public int savedTransactions;
    public int subscriptionCount;
    public long startTime;
    public double messagesPerSecond;

    /**
     * Rate since startTime, which must be in epoch milliseconds like System.currentTimeMillis.
     * Example: 500 processed messages over 2000 ms gives 250.0 per second.
     */
    public final void updateMessagesPerSecond() {
        double seconds = (System.currentTimeMillis() - this.startTime) / 1000.0;
        // A zero or negative span (same millisecond, or the clock moved back) yields 0.0 instead
        // of Infinity, NaN or a negative rate.
        if (seconds > 0.0) {
            this.messagesPerSecond = this.processedMessages / seconds;
        } else {
            this.messagesPerSecond = 0.0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProcessingStats) {
                ProcessingStats other = (ProcessingStats) obj;
                if (this.totalMessages != other.totalMessages) {
                    return false;
                }
                if (this.processedMessages != other.processedMessages) {
                    return false;
                }
                if (this.parsedTransactions != other.parsedTransactions) {
                    return false;
                }
                if (this.savedTransactions != other.savedTransactions) {
                    return false;
                }
                if (this.subscriptionCount != other.subscriptionCount) {
                    return false;
                }
                if (this.startTime != other.startTime) {
                    return false;
                }
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which keeps equals consistent with Double.hashCode.
                return Double.compare(this.messagesPerSecond, other.messagesPerSecond) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.totalMessages) * 31;
        hash = (Integer.hashCode(this.processedMessages) + hash) * 31;
        hash = (Integer.hashCode(this.parsedTransactions) + hash) * 31;
        // The zero step below still multiplies in by 31. Removing it changes every hash value,
        // though equality is unaffected.
        int savedBlockedHash = (Integer.hashCode(this.savedTransactions) + hash) * 31;

        // blocked transactions always count as 0
        hash = (Integer.hashCode(0) + savedBlockedHash) * 31;
        hash = (Integer.hashCode(this.subscriptionCount) + hash) * 31;
        hash = androidx.compose.foundation.gestures.g_2.d(this.startTime, hash, 31);
        return Double.hashCode(this.messagesPerSecond) + hash;
    }

    @Override
    public final String toString() {
        int totalMessages = this.totalMessages;
        int processedMessages = this.processedMessages;
        int parsedTransactions = this.parsedTransactions;
        int savedTransactions = this.savedTransactions;
        int subscriptionCount = this.subscriptionCount;
        long startTime = this.startTime;
        double messagesPerSecond = this.messagesPerSecond;
        StringBuilder sb = UiHelpers.buildMixed(
                "ProcessingStats(totalMessages=",
                totalMessages,
                ", processedMessages=",
                processedMessages,
                ", parsedTransactions="
        );
        sb.append(parsedTransactions);
        sb.append(", savedTransactions=");
        sb.append(savedTransactions);
        sb.append(", blockedTransactions=");
        // Printed as a constant 0, matching the fixed zero used in hashCode.
        sb.append(0);
        sb.append(", subscriptionCount=");
        sb.append(subscriptionCount);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", messagesPerSecond=");
        sb.append(messagesPerSecond);
        sb.append(")");
        return sb.toString();
    }
}
