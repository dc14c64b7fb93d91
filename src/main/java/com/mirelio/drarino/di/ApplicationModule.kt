package com.mirelio.drarino.di

import app.currency.sync.CurrencyConverter
import app.prefs.PreferencesRepository
import com.mirelio.drarino.data.database.dao.ExchangeRateDao
import currency.ExchangeRateProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide singletons: the scope the repositories collect in, and the currency conversion with its
 * rate source.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /** Lives as long as the process; a failing child does not cancel the others. */
    @Provides
    @Singleton
    @JvmStatic
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    @Singleton
    @JvmStatic
    fun provideExchangeRateProvider(): ExchangeRateProvider = ExchangeRateProvider()

    @Provides
    @Singleton
    @JvmStatic
    fun provideCurrencyConversionService(
        exchangeRateDao: ExchangeRateDao,
        exchangeRateProvider: ExchangeRateProvider,
        preferencesRepository: PreferencesRepository
    ): CurrencyConverter = CurrencyConverter(exchangeRateDao, exchangeRateProvider, preferencesRepository)
}
