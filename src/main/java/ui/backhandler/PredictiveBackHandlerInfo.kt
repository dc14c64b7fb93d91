/*
 * Gives a predictive back-handler identity value equality on owner and compositeKey, with a
 * matching hashCode.
 */
package ui.backhandler

import androidx.navigationevent.NavigationEventInfo

/**
 * Identifies a predictive back handler by its owner and composite key.
 */
class PredictiveBackHandlerInfo(
    val compositeKey: Long,
    val owner: Any
) : NavigationEventInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact type check means an instance never equals a BackHandlerInfo, even one with the
        // same owner and key.
        if (other !is PredictiveBackHandlerInfo) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        return owner.hashCode() * 31 + compositeKey.hashCode()
    }

    override fun toString(): String {
        return "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
