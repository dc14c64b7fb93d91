/*
 * Holds one snapshot of lock settings, biometric capability and the last authentication outcome.
 */
package applock

import model.BiometricCapability

data class AppLockUiState(
    val isLockEnabled: Boolean,
    val isLocked: Boolean,
    val timeoutMinutes: Int,
    val canUseBiometric: Boolean,
    val biometricCapability: BiometricCapability,
    val authenticationError: String?,
    val authenticationSucceeded: Boolean
)
