/*
 * Binds an ExchangeRateDao_Impl and a LocalDateTime to a selector id. On invoke it passes the DAO,
 * that time and the argument cast to a_2 to a currency code query, an expired row purge or an
 * expired rate query.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.c_2;

import java.time.LocalDateTime;

import sqlite.api.a_2;

public final class ExchangeRateTimeCallable implements c_2 {
    /**
     * The reference time given to every helper, so one instance always compares against the moment
     * it was built with.
     */
    public final LocalDateTime $now;
    public final int $id;
    public final ExchangeRateDao_Impl this$0;

    public ExchangeRateTimeCallable(ExchangeRateDao_Impl dao, LocalDateTime now, int id) {
        this.$id = id;
        this.this$0 = dao;
        this.$now = now;
    }

    // Runs the time-based exchange rate query picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object currencyCodes;
        Object purgedRows;
        Object expiredRates;
        // 0 lists currency codes and 1 purges expired rows; any other id queries expired rates.
        switch (this.$id) {
            case 0:
                currencyCodes = ExchangeRateDao_Impl.queryAvailableCurrencyCodes$lambda$0(this.this$0, this.$now, (a_2) obj);
                return currencyCodes;
            case 1:
                purgedRows = ExchangeRateDao_Impl.purgeExpiredRows$lambda$1(this.this$0, this.$now, (a_2) obj);
                return purgedRows;
            default:
                expiredRates = ExchangeRateDao_Impl.queryExpiredRates$lambda$4(this.this$0, this.$now, (a_2) obj);
                return expiredRates;
        }
    }
}
