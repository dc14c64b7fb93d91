/*
 * Shows a full-screen lock that blocks back navigation and opens only through the system biometric
 * or device-credential prompt. AppLockScreen reads AppLockViewModel's state, opens the prompt once
 * on entry when biometrics are usable, and offers an Unlock button to open it again.
 * showBiometricPrompt builds each prompt and passes its outcomes to the view model, which records
 * them in uiState. The screen calls onUnlocked once authenticationSucceeded turns true.
 */
package applock

import androidx.activity.compose.BackHandler
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppLockScreen(
    modifier: Modifier = Modifier,
    onUnlocked: () -> Unit,
    viewModel: AppLockViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Disable back button navigation
    BackHandler(enabled = true) {
        // Do nothing - prevent back navigation
    }

    // Auto-trigger biometric prompt when screen becomes visible
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, so a later change
        // to canUseBiometric does not reopen the prompt. A context that is not a FragmentActivity
        // skips the prompt.
        if (context is FragmentActivity && uiState.canUseBiometric) {
            showBiometricPrompt(context, viewModel)
        }
    }

    // Handle authentication success
    LaunchedEffect(uiState.authenticationSucceeded) {
        // The effect restarts whenever the flag changes and acts only on true. Nothing in the view
        // model sets the flag back to false, so re-entering this screen with the same view model
        // unlocks at once.
        if (uiState.authenticationSucceeded) {
            onUnlocked()
        }
    }

    val fBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val eBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = Modifier
            .nestedScroll(fBehavior.nestedScrollConnection),
        topBar = {
        },
    ) { paddingValues ->
        // A cancelled or failed prompt keeps the lock showing; Unlock shows the prompt again.
        Column(
            modifier = modifier.fillMaxSize().padding(paddingValues).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(64.dp))
            Text("Drarino is locked", style = MaterialTheme.typography.titleLarge)
            uiState.authenticationError?.let {
                // Shows the latest message from either failure callback until a successful unlock
                // clears it.
                Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
            }
            // Without a biometric or device credential Unlock cannot be used: say why (the first
            // commit's unavailable card).
            if (!uiState.canUseBiometric) {
                Text("Biometric authentication unavailable", color = MaterialTheme.colorScheme.error)
                Text("Please disable app lock in device settings or set up biometric authentication.", textAlign = TextAlign.Center)
            }
            // Disabled unless the capability check returned Available; on a non-FragmentActivity
            // context the click does nothing.
            Button(
                onClick = { if (context is FragmentActivity) showBiometricPrompt(context, viewModel) },
                enabled = uiState.canUseBiometric
            ) {
                Text("Unlock")
            }
        }
    }
}

/**
 * Builds a new prompt on each call. Success marks the unlock in the view model, while errors and
 * rejected attempts only set authenticationError.
 */
fun showBiometricPrompt(activity: FragmentActivity, viewModel: AppLockViewModel) {
    val biometricAuthManager = viewModel.biometricAuthManager
    val onSuccess: () -> Unit = { viewModel.onAuthenticationSucceeded() }
    val onError: (String) -> Unit = { message -> viewModel.onAuthenticationError(message) }
    // A rejected attempt leaves the prompt open, so this message can appear while the user is
    // still trying.
    val onFailed: () -> Unit = { viewModel.onAuthenticationError("Authentication failed") }

    val context = biometricAuthManager.context
    // Callbacks run on the main thread.
    val executor = ContextCompat.getMainExecutor(context)

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle("Unlock Drarino")
        .setSubtitle("Authenticate to access your expense data")
        .setDescription("Use your biometric credential or device PIN")
        .setAllowedAuthenticators(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        .build()

    val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Also reached when the user cancels or dismisses the prompt; the lock stays up and
            // the text is shown on screen.
            onError("Authentication error: $errString")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onSuccess()
        }

        override fun onAuthenticationFailed() {
            onFailed()
        }
    }

    val biometricPrompt = BiometricPrompt(activity, executor, callback)
    biometricPrompt.authenticate(promptInfo)
}
