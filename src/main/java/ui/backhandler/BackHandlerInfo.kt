/*
 * Gives a back-handler identity value equality: two instances match only when both owner, compared
 * with equals, and compositeKey are equal, and hashCode agrees with that.
 */
package ui.backhandler

import androidx.navigationevent.NavigationEventInfo

/**
 * Identifies a back handler by its owner and composite key.
 */
class BackHandlerInfo(
    val compositeKey: Long,
    val owner: Any
) : NavigationEventInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackHandlerInfo) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return compositeKey == other.compositeKey
    }

    /**
     * Owner hash 2 and key 5 give 2 * 31 + 5 = 67; a large owner hash wraps on Int overflow.
     */
    override fun hashCode(): Int {
        return owner.hashCode() * 31 + compositeKey.hashCode()
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
