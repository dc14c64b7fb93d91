/*
 * Shows the message on the given snackbar host, suspending until the snackbar is dismissed.
 */
package app.transactions

import androidx.compose.material3.SnackbarHostState

internal suspend fun snackbarMessageCoroutine(snackbarState: SnackbarHostState, message: String) {
    snackbarState.showSnackbar(message)
}
