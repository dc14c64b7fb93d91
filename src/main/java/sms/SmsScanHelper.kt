package sms

/** The app-wide SMS scan helper singleton. */
class SmsScanHelper
