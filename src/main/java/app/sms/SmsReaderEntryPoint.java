package app.sms;

/**
 * Declares no members of its own. Everything comes from the extended interface.
 */
public interface SmsReaderEntryPoint extends androidx.hilt.work.WorkerAssistedFactory {}
