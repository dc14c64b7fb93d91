/*
 * Carries a currency pair, a reference time, an ExchangeRateDao_Impl and a selector id. On invoke
 * it hands all four captured values, plus the argument cast to a_2, to one of three exchange rate
 * helpers and returns the result unchanged.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.c_2;

import java.time.LocalDateTime;

import sqlite.api.a_2;

public final class ExchangeRateKeyTimeCallable implements c_2 {
    public final ExchangeRateDao_Impl $dao;
    public final String $fromCurrency;
    public final int $id;
    public final LocalDateTime $now;
    public final String $toCurrency;

    /**
     * Arguments come in the order currencies, DAO, time, id; fromCurrency must precede toCurrency,
     * or the pair is looked up reversed.
     */
    public ExchangeRateKeyTimeCallable(String fromCurrency, String toCurrency, ExchangeRateDao_Impl dao, LocalDateTime now, int id) {
        this.$id = id;
        this.$fromCurrency = fromCurrency;
        this.$toCurrency = toCurrency;
        this.$dao = dao;
        this.$now = now;
    }

    // Runs the currency pair query picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object rate;
        Object exchangeRate;
        Object exchangeRateFlow;
        // 0 builds the rate flow, 1 fetches the rate record, and any other id calls getRate; every
        // helper takes from, to, DAO and time in that same order.
        switch (this.$id) {
            case 0:
                exchangeRateFlow = ExchangeRateDao_Impl.getExchangeRateFlow$lambda$6(this.$fromCurrency, this.$toCurrency, this.$dao, this.$now, (a_2) obj);
                return exchangeRateFlow;
            case 1:
                exchangeRate = ExchangeRateDao_Impl.getExchangeRate$lambda$15(this.$fromCurrency, this.$toCurrency, this.$dao, this.$now, (a_2) obj);
                return exchangeRate;
            default:
                rate = ExchangeRateDao_Impl.getRate$lambda$16(this.$fromCurrency, this.$toCurrency, this.$dao, this.$now, (a_2) obj);
                return rate;
        }
    }
}
