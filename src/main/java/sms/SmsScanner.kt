package sms

/** The app-wide SMS scanner singleton. */
class SmsScanner
