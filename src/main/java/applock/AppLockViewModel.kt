/*
 * Keeps the lock screen's state in one StateFlow, fed by the repository's stored lock settings, a
 * one-time biometric capability check and the prompt outcomes from showBiometricPrompt. A
 * successful unlock stores the unlock time before it sets authenticationSucceeded, the flag the
 * screen waits on. checkLockStatus asks the repository again whether the app should be locked.
 */
package applock

import androidx.biometric.BiometricManager
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biometric.BiometricAuthManager
import biometric.BiometricStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.PreferencesManager
import preferences.dataStore
import repository.AppLockRepository

@HiltViewModel
class AppLockViewModel @Inject constructor(
    val appLockRepository: AppLockRepository,
    val biometricAuthManager: BiometricAuthManager
) : ViewModel() {

    /**
     * These defaults hold until the repository flows and the capability check fill them in.
     * canUseBiometric starts false.
     */
    val mutableUiState = MutableStateFlow(
        AppLockUiState(
            isLockEnabled = false,
            isLocked = false,
            timeoutMinutes = 1,
            canUseBiometric = false,
            biometricCapability = BiometricStatus.Undetermined,
            authenticationError = null,
            authenticationSucceeded = false
        )
    )

    val uiState: StateFlow<AppLockUiState> = mutableUiState.asStateFlow()

    init {
        // Keep the UI state in sync with the stored lock settings
        combine(
            appLockRepository.isAppLockEnabled,
            appLockRepository.lockTimeoutMinutes,
            appLockRepository.isLocked
        ) { isLockEnabled, timeoutMinutes, isLocked ->
            Triple(isLockEnabled, timeoutMinutes, isLocked)
        }
            .onEach { (isLockEnabled, timeoutMinutes, isLocked) ->
                mutableUiState.update { currentState ->
                    currentState.copy(
                        isLockEnabled = isLockEnabled,
                        timeoutMinutes = timeoutMinutes,
                        isLocked = isLocked
                    )
                }
            }
            .launchIn(viewModelScope)

        // Check if biometric authentication is available
        val biometricCapability = BiometricManager.from(biometricAuthManager.context).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        // The result is read once, when the view model is created, so a credential enrolled later
        // is not seen by this instance. Codes not listed become Undetermined.
        val biometricCapabilityEnum = when (biometricCapability) {
            0 -> BiometricStatus.Available
            1 -> BiometricStatus.HardwareUnavailable
            11 -> BiometricStatus.NoneEnrolled
            12 -> BiometricStatus.NoHardware
            -2 -> BiometricStatus.Unsupported
            15 -> BiometricStatus.SecurityUpdateRequired
            else -> BiometricStatus.Undetermined
        }

        // Only Available enables Unlock and the automatic prompt.
        mutableUiState.update { currentState ->
            currentState.copy(
                biometricCapability = biometricCapabilityEnum,
                canUseBiometric = biometricCapabilityEnum == BiometricStatus.Available
            )
        }
    }

    fun onAuthenticationSucceeded() {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            // The time is written before the state changes, so it is already stored when the
            // screen calls onUnlocked. If the edit throws, the update below is never reached.
            appLockRepository.preferences.context.dataStore.edit {
                it[PreferencesManager.LAST_UNLOCK_TIME] = now
            }
            mutableUiState.update {
                it.copy(isLocked = false, authenticationError = null, authenticationSucceeded = true)
            }
        }
    }

    fun onAuthenticationError(message: String) {
        // Replaces any earlier message and leaves isLocked and authenticationSucceeded as they
        // are.
        mutableUiState.update { it.copy(authenticationError = message) }
    }

    fun checkLockStatus() {
        viewModelScope.launch {
            val isLocked = appLockRepository.shouldLock()
            mutableUiState.update { it.copy(isLocked = isLocked) }
        }
    }
}
