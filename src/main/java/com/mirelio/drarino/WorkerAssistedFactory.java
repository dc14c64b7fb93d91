package com.mirelio.drarino;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.mirelio.drarino.sms.SmsTransactionProcessor;
import com.mirelio.drarino.worker.SmsReaderWorker;

/**
 * Builds SmsReaderWorker with the SMS processor taken from the application component.
 */
public final class WorkerAssistedFactory implements androidx.hilt.work.WorkerAssistedFactory<SmsReaderWorker>
{
    public final SwitchingProvider2 singletonComponent;

    public WorkerAssistedFactory(final SwitchingProvider2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final SmsReaderWorker create(final Context context, final WorkerParameters workerParameters) {
        return new SmsReaderWorker(context, workerParameters, (SmsTransactionProcessor)this.singletonComponent.component.smsTransactionProcessor.get());
    }
}
