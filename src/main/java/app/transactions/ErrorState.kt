/*
 * UI state for a failure, holding only its message text.
 */
package app.transactions

data class ErrorState(
    val message: String
) : UiState() {
    override fun toString(): String = "Error(message=$message)"
}
