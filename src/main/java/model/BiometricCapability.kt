package model

/** What the device answers when asked whether it can authenticate the user (BiometricManager.canAuthenticate). */
enum class BiometricCapability {
    Available,
    HardwareUnavailable,
    NoneEnrolled,
    NoHardware,
    Unsupported,
    SecurityUpdateRequired,
    Undetermined
}
