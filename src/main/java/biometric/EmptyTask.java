package biometric;

import androidx.biometric.BiometricPrompt.AuthenticationCallback;

/**
 * A BiometricPrompt.AuthenticationCallback subclass that overrides nothing, so it keeps the base behaviour.
 */
public final class EmptyTask extends AuthenticationCallback {
}
