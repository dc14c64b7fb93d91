package ui.profile

import app.prefs.UserPreferences
import java.math.BigDecimal

/**
 * The profile screen: the stored preferences, what the user has (accounts, balance, this month's
 * spending and income, active subscriptions) and the edits not yet saved ([smsSyncState]).
 */
data class ProfileState(
    val profile: UserPreferences? = null,
    val currency: String? = null,
    val memberSince: Long = 0L,
    val totalBalance: BigDecimal? = null,
    val accountCount: Int = 0,
    val monthSpending: BigDecimal? = null,
    val monthIncome: BigDecimal? = null,
    val message: String? = null,
    val subscriptionCount: Int = 0,
    val isLoading: Boolean = true,
    val smsSyncState: SmsSyncState = SmsSyncState()
) {
    companion object {
        /** The compiled copy: each set bit of [mask] keeps that field (bit 0 the profile) as it was. */
        @JvmStatic
        fun copyWith(
            state: ProfileState, profile: UserPreferences?, currency: String?, memberSince: Long,
            totalBalance: BigDecimal?, accountCount: Int, monthSpending: BigDecimal?, monthIncome: BigDecimal?,
            message: String?, subscriptionCount: Int, isLoading: Boolean, smsSyncState: SmsSyncState, mask: Int
        ) = ProfileState(
            if (mask and 1 != 0) state.profile else profile,
            if (mask and 2 != 0) state.currency else currency,
            if (mask and 4 != 0) state.memberSince else memberSince,
            if (mask and 8 != 0) state.totalBalance else totalBalance,
            if (mask and 16 != 0) state.accountCount else accountCount,
            if (mask and 32 != 0) state.monthSpending else monthSpending,
            if (mask and 64 != 0) state.monthIncome else monthIncome,
            if (mask and 128 != 0) state.message else message,
            if (mask and 256 != 0) state.subscriptionCount else subscriptionCount,
            if (mask and 512 != 0) state.isLoading else isLoading,
            if (mask and 1024 != 0) state.smsSyncState else smsSyncState
        )
    }
}
