package app.sms;

import com.mirelio.drarino.UiHelpers;

/**
 * Immutable counts for one processed batch, tagged with the coroutine and batch that produced it.
 * Two results are equal only when all six fields match.
 */
public final class ProcessingResult {
    public final int processedCount;
    public final int parsedCount;
    public final int savedCount;
    public final int subscriptionCount;
    public final int coroutineId;
    public final int batchNumber;

    public ProcessingResult(int processedCount, int parsedCount, int savedCount, int subscriptionCount, int coroutineId, int batchNumber) {
        this.processedCount = processedCount;
        this.parsedCount = parsedCount;
        this.savedCount = savedCount;
        this.subscriptionCount = subscriptionCount;
        this.coroutineId = coroutineId;
        this.batchNumber = batchNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingResult)) {
            return false;
        }
        ProcessingResult other = (ProcessingResult) obj;
        if (this.processedCount != other.processedCount) {
            return false;
        }
        if (this.parsedCount != other.parsedCount) {
            return false;
        }
        if (this.savedCount != other.savedCount) {
            return false;
        }
        if (this.subscriptionCount != other.subscriptionCount) {
            return false;
        }
        if (this.coroutineId != other.coroutineId) {
            return false;
        }
        return this.batchNumber == other.batchNumber;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, as in equals, so equal results always hash alike. 31 is the
        // multiplier passed at each step.
        int hash = Integer.hashCode(this.processedCount) * 31;
        hash = (Integer.hashCode(this.parsedCount) + hash) * 31;
        hash = (Integer.hashCode(this.savedCount) + hash) * 31;
        hash = (Integer.hashCode(this.subscriptionCount) + hash) * 31;
        hash = (Integer.hashCode(this.coroutineId) + hash) * 31;
        return Integer.hashCode(this.batchNumber) + hash;
    }

    @Override
    public final String toString() {
        int processed = this.processedCount;
        int parsed = this.parsedCount;
        int saved = this.savedCount;
        int subscriptions = this.subscriptionCount;
        int coroutine = this.coroutineId;
        int batch = this.batchNumber;
        // buildMixed receives the first five pieces. The remaining fields are appended after it in
        // declaration order, giving one ProcessingResult(...) line.
        StringBuilder sb = UiHelpers.buildMixed(
                "ProcessingResult(processedCount=",
                processed,
                ", parsedCount=",
                parsed,
                ", savedCount="
        );
        sb.append(saved);
        sb.append(", subscriptionCount=");
        sb.append(subscriptions);
        sb.append(", coroutineId=");
        sb.append(coroutine);
        sb.append(", batchNumber=");
        sb.append(batch);
        sb.append(")");
        return sb.toString();
    }
}
