package biometric

import android.content.Context

/** The app lock's access to the device's biometric and credential prompt, through [context]. */
class BiometricAuthManager(
    val context: Context
)

/** The lock screen reads the device's answer under this name. */
typealias BiometricStatus = model.BiometricCapability
