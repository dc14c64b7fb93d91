/*
 * Card removal actions on AccountsViewModel: deleting shows a success message for two seconds,
 * clears it, then reloads accounts, while failures set an error message; unlinking updates the
 * link and reloads.
 */
package app.accounts

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

suspend fun AccountsViewModel.deleteCard(cardId: Long) {
    try {
        cardRepository.deleteCardById(cardId)
        _uiState.update { state ->
            state.copy(successMessage = "Card deleted successfully")
        }
        kotlinx.coroutines.delay(2000)
        _uiState.update { state ->
            state.copy(successMessage = null)
        }
        loadAccounts()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a failed delete.
        throw e
    } catch (e: Exception) {
        _uiState.update { state ->
            state.copy(errorMessage = "Failed to delete card: ${e.message}")
        }
    }
}

suspend fun AccountsViewModel.unlinkCard(cardId: Long) {
    // A null account id detaches the card from its account
    cardRepository.cardDao.linkCardToAccount(cardId, null)
    loadAccounts()
}
