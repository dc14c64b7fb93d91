package ui.profile

import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.preferences
import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.TransactionType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The profile: the user's name, picture, colour and banner, shown and edited, with a summary of
 * the accounts, this month's transactions and the active subscriptions.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferencesRepository: PreferencesRepository,
    private val accountBalanceRepository: AccountBalanceRepository,
    private val transactionRepository: TransactionRepository,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    val uiState = MutableStateFlow(ProfileState())

    init {
        refresh()
    }

    /** Reloads the preferences and the summary; the edits start from the stored profile. */
    fun refresh() {
        viewModelScope.launch {
            val preferences = userPreferencesRepository.preferences.first()
            val balances = accountBalanceRepository.getAllLatestBalances().first()
            val today = LocalDate.now()
            val month = transactionRepository.transactionDao.getTransactionsBetweenDates(
                today.withDayOfMonth(1).atStartOfDay(), today.atTime(LocalTime.MAX)
            ).first().filter { it.currency == preferences.baseCurrency }
            fun total(type: TransactionType) =
                month.filter { it.transactionType == type }.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount }
            val memberSince = getDataStore(context).data.first()[PreferenceKeys.firstLaunchTime] ?: 0L
            uiState.update {
                it.copy(
                    profile = preferences,
                    currency = preferences.baseCurrency,
                    memberSince = memberSince,
                    totalBalance = balances.fold(BigDecimal.ZERO) { acc, b -> acc + b.balance },
                    accountCount = balances.size,
                    monthSpending = total(TransactionType.EXPENSE),
                    monthIncome = total(TransactionType.INCOME),
                    subscriptionCount = subscriptionRepository.subscriptionDao.getActiveSubscriptions().first().size,
                    isLoading = false,
                    smsSyncState = SmsSyncState(
                        preferences.userName,
                        preferences.profileImageUri?.let(Uri::parse),
                        if (preferences.profileBackgroundColor != 0) Color(preferences.profileBackgroundColor).value.toLong() else 0L,
                        preferences.bannerImageUri?.let(Uri::parse)
                    )
                )
            }
        }
    }

    fun updateName(name: String) = uiState.update { it.copy(smsSyncState = it.smsSyncState.copy(text = name)) }

    fun updateBackgroundColor(color: Color) =
        uiState.update { it.copy(smsSyncState = it.smsSyncState.copy(backgroundColor = color.value.toLong())) }

    fun updateImage(uri: Uri?) = uiState.update { it.copy(smsSyncState = it.smsSyncState.copy(uri = uri)) }

    fun updateBanner(uri: Uri?) = uiState.update { it.copy(smsSyncState = it.smsSyncState.copy(bannerUri = uri)) }

    /** Stores the edited profile; a blank name keeps the stored one. */
    fun saveProfile() {
        val edits = uiState.value.smsSyncState
        viewModelScope.launch {
            userPreferencesRepository.saveProfile(edits)
            uiState.update { it.copy(message = "Profile saved") }
            refresh()
        }
    }
}

/** Stores a profile's edits: the name unless blank, and the picture, banner and colour that are set. */
suspend fun PreferencesRepository.saveProfile(edits: SmsSyncState) {
    edits.text?.takeIf { it.isNotBlank() }?.let { setUserName(it.trim()) }
    edits.uri?.let { setProfileImageUri(it.toString()) }
    edits.bannerUri?.let { setBannerImageUri(it.toString()) }
    if (edits.backgroundColor != 0L) {
        setIntPreference(Color(edits.backgroundColor.toULong()).toArgb())
    }
}
