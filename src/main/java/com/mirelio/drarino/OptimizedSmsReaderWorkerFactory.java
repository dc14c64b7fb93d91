/*
 * Worker entry point that builds a new OptimizedSmsReaderWorker on each create call. It takes the
 * worker's ten dependencies from the application component, reached through the wrapped holder,
 * and passes the context and worker parameters straight through.
 */
package com.mirelio.drarino;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import app.prefs.PreferencesRepository;

import app.repository.AccountBalanceRepository;
import app.repository.MerchantMappingRepository;
import app.repository.UnrecognizedSmsRepository;
import app.repository.CardRepository;
import repository.IconSelectorKt;
import app.repository.SubscriptionRepository;
import app.repository.TransactionRepository;

import app.rule.mapping.RuleEngine;

import com.mirelio.drarino.sms.SmsTransactionProcessor;

import app.sms.OptimizedWorkerEntryPoint;

public final class OptimizedSmsReaderWorkerFactory implements OptimizedWorkerEntryPoint
{
    /**
     * Only its component field is read, once per create call.
     */
    public final SwitchingProvider2 singletonComponent;
    
    public OptimizedSmsReaderWorkerFactory(final SwitchingProvider2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
    
    @Override
    public final ListenableWorker create(final Context context, final WorkerParameters workerParameters) {
        // The component is read on each call rather than kept, so create uses whatever component
        // the holder holds at that moment.
        final AppComponent component = this.singletonComponent.component;
        // Each get runs at creation time. The argument order must match the worker's constructor,
        // and a cast throws ClassCastException if a provider yields a different type.
        return new OptimizedSmsReaderWorker(context, workerParameters, (TransactionRepository)component.transactionRepository.get(), (SubscriptionRepository)component.subscriptionRepository.get(), (AccountBalanceRepository)component.accountBalanceRepository.get(), (CardRepository)component.cardRepository.get(), (IconSelectorKt)component.iconSelector.get(), (MerchantMappingRepository)component.merchantMappingRepository.get(), (PreferencesRepository)component.preferencesRepository.get(), (UnrecognizedSmsRepository)component.unrecognizedSmsRepository.get(), (SmsTransactionProcessor)component.smsTransactionProcessor.get(), (RuleEngine)component.ruleEngine.get());
    }
}
