package app.sms;

/**
 * Declares no members of its own. Everything comes from the extended interface.
 */
public interface OptimizedWorkerEntryPoint extends androidx.hilt.work.WorkerAssistedFactory {}
