package sms

/** The scanner's state; a new scanner starts [IDLE]. */
enum class ScannerType {
    IDLE
}
