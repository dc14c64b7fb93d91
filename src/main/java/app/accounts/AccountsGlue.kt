package app.accounts

// Glue: the names the accounts state gives the rows it holds.

/** A card as the accounts screen lists it. */
typealias CardInfo = com.mirelio.drarino.data.database.entity.CardEntity

/** One balance reading in an account's history. */
typealias BalanceHistoryInfo = com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/** The manage-accounts screen's view model: the accounts view model under the screen's name. */
typealias ManageAccountsViewModel = AccountsViewModel

/** The accounts screen's state under the name the sheet contents use. */
typealias AccountsUiState = ManageAccountsUiState

/** The add-account form's state under the name the account type field uses. */
typealias AddAccountUiState = AccountFormState

// The setters of the screen's menu, details and auto-confirm flags, as AccountSelectionAction
// calls them on the state that holds each flag.
fun setMenuVisible(state: androidx.compose.runtime.MutableState<Any?>, visible: Boolean) { state.value = visible }
fun setDetailsVisible(state: androidx.compose.runtime.MutableState<Any?>, visible: Boolean) { state.value = visible }
fun setAutoConfirmVisible(state: androidx.compose.runtime.MutableState<Any?>, visible: Boolean) { state.value = visible }
