package com.mirelio.drarino.data.database.dao

import androidx.compose.runtime.`internal`.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mirelio.drarino.`data`.database.entity.ExchangeRateEntity
import app.converters.RoomConverters
import java.math.BigDecimal
import java.time.LocalDateTime
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
internal class ExchangeRateDao_Impl(
  private val __db: RoomDatabase,
) : ExchangeRateDao {
  private val converters: RoomConverters = RoomConverters()

  // nullif(?, 0) lets SQLite assign a new row id when the entity's id is 0.
  private val insertAdapterOfExchangeRateEntity: EntityInsertAdapter<ExchangeRateEntity> = object
      : EntityInsertAdapter<ExchangeRateEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `exchange_rates` (`id`,`from_currency`,`to_currency`,`rate`,`provider`,`updated_at`,`updated_at_unix`,`expires_at`,`expires_at_unix`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ExchangeRateEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.fromCurrency)
      statement.bindText(3, entity.toCurrency)
      val _tmpConverters: RoomConverters = this@ExchangeRateDao_Impl.converters
      val _tmp: String? = _tmpConverters.bigDecimalToString(entity.rate)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp)
      }
      statement.bindText(5, entity.provider)
      val _tmpConverters_1: RoomConverters = this@ExchangeRateDao_Impl.converters
      val _tmp_1: String? = _tmpConverters_1.dateTimeToString(entity.updatedAt)
      if (_tmp_1 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp_1)
      }
      statement.bindLong(7, entity.updatedAtUnix)
      val _tmpConverters_2: RoomConverters = this@ExchangeRateDao_Impl.converters
      val _tmp_2: String? = _tmpConverters_2.dateTimeToString(entity.expiresAt)
      if (_tmp_2 == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmp_2)
      }
      statement.bindLong(9, entity.expiresAtUnix)
    }
  }

  public override suspend fun insertExchangeRates(rates: List<ExchangeRateEntity>): Unit =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    insertAdapterOfExchangeRateEntity.insert(_connection, rates)
  }

  public override suspend fun insertExchangeRate(rate: ExchangeRateEntity): Long =
      performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    insertAdapterOfExchangeRateEntity.insertAndReturnId(_connection, rate)
  }

  public override fun getExchangeRateFlow(
    fromCurrency: String,
    toCurrency: String,
    currentTime: LocalDateTime,
  ): Flow<ExchangeRateEntity?> {
    val _sql: String = "SELECT * FROM exchange_rates WHERE from_currency = ? AND to_currency = ? AND expires_at > ?"
    return createFlow(__db, false, arrayOf("exchange_rates")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fromCurrency)
        _argIndex = 2
        _stmt.bindText(_argIndex, toCurrency)
        _argIndex = 3
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
        val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
        val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
        val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
        val _result: ExchangeRateEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFromCurrency: String
          _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
          val _tmpToCurrency: String
          _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
          val _tmpRate: BigDecimal
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          val _tmp_2: BigDecimal? = converters.stringToBigDecimal(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpRate = _tmp_2
          }
          val _tmpProvider: String
          _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_4
          }
          val _tmpUpdatedAtUnix: Long
          _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
          val _tmpExpiresAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt)
          }
          val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpiresAt = _tmp_6
          }
          val _tmpExpiresAtUnix: Long
          _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
          _result = ExchangeRateEntity(_tmpId, _tmpFromCurrency, _tmpToCurrency, _tmpRate, _tmpProvider, _tmpUpdatedAt, _tmpUpdatedAtUnix, _tmpExpiresAt, _tmpExpiresAtUnix)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getExchangeRate(
    fromCurrency: String,
    toCurrency: String,
    currentTime: LocalDateTime,
  ): ExchangeRateEntity? {
    val _sql: String = "SELECT * FROM exchange_rates WHERE from_currency = ? AND to_currency = ? AND expires_at > ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fromCurrency)
        _argIndex = 2
        _stmt.bindText(_argIndex, toCurrency)
        _argIndex = 3
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
        val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
        val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
        val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
        val _result: ExchangeRateEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFromCurrency: String
          _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
          val _tmpToCurrency: String
          _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
          val _tmpRate: BigDecimal
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          val _tmp_2: BigDecimal? = converters.stringToBigDecimal(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpRate = _tmp_2
          }
          val _tmpProvider: String
          _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_4
          }
          val _tmpUpdatedAtUnix: Long
          _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
          val _tmpExpiresAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt)
          }
          val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpiresAt = _tmp_6
          }
          val _tmpExpiresAtUnix: Long
          _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
          _result = ExchangeRateEntity(_tmpId, _tmpFromCurrency, _tmpToCurrency, _tmpRate, _tmpProvider, _tmpUpdatedAt, _tmpUpdatedAtUnix, _tmpExpiresAt, _tmpExpiresAtUnix)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getExchangeRatesForCurrency(fromCurrency: String,
      currentTime: LocalDateTime): List<ExchangeRateEntity> {
    val _sql: String = "SELECT * FROM exchange_rates WHERE from_currency = ? AND expires_at > ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fromCurrency)
        _argIndex = 2
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
        val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
        val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
        val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
        val _result: MutableList<ExchangeRateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExchangeRateEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFromCurrency: String
          _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
          val _tmpToCurrency: String
          _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
          val _tmpRate: BigDecimal
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          val _tmp_2: BigDecimal? = converters.stringToBigDecimal(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpRate = _tmp_2
          }
          val _tmpProvider: String
          _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_4
          }
          val _tmpUpdatedAtUnix: Long
          _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
          val _tmpExpiresAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt)
          }
          val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpiresAt = _tmp_6
          }
          val _tmpExpiresAtUnix: Long
          _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
          _item = ExchangeRateEntity(_tmpId,_tmpFromCurrency,_tmpToCurrency,_tmpRate,_tmpProvider,_tmpUpdatedAt,_tmpUpdatedAtUnix,_tmpExpiresAt,_tmpExpiresAtUnix)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getExchangeRatesForCurrencyUnix(fromCurrency: String,
      currentTimeUnix: Long): List<ExchangeRateEntity> {
    val _sql: String = "SELECT * FROM exchange_rates WHERE from_currency = ? AND expires_at_unix > ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fromCurrency)
        _argIndex = 2
        _stmt.bindLong(_argIndex, currentTimeUnix)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
        val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
        val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
        val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
        val _result: MutableList<ExchangeRateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExchangeRateEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFromCurrency: String
          _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
          val _tmpToCurrency: String
          _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
          val _tmpRate: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfRate)
          }
          val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpRate = _tmp_1
          }
          val _tmpProvider: String
          _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: LocalDateTime? = converters.stringToDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpUpdatedAtUnix: Long
          _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
          val _tmpExpiresAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiresAt)
          }
          val _tmp_5: LocalDateTime? = converters.stringToDateTime(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpiresAt = _tmp_5
          }
          val _tmpExpiresAtUnix: Long
          _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
          _item = ExchangeRateEntity(_tmpId,_tmpFromCurrency,_tmpToCurrency,_tmpRate,_tmpProvider,_tmpUpdatedAt,_tmpUpdatedAtUnix,_tmpExpiresAt,_tmpExpiresAtUnix)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMultipleRates(
    fromCurrency1: String,
    toCurrency1: String,
    fromCurrency2: String,
    toCurrency2: String,
    currentTime: LocalDateTime,
  ): List<ExchangeRateEntity> {
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      queryMultipleRates(fromCurrency1, toCurrency1, fromCurrency2, toCurrency2, this, currentTime, _connection)
    }
  }

  public override suspend fun getExpiredRates(currentTime: LocalDateTime):
      List<ExchangeRateEntity> {
    val _sql: String = "SELECT * FROM exchange_rates WHERE updated_at < ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
        val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
        val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
        val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
        val _result: MutableList<ExchangeRateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ExchangeRateEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFromCurrency: String
          _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
          val _tmpToCurrency: String
          _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
          val _tmpRate: BigDecimal
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRate)
          }
          val _tmp_2: BigDecimal? = converters.stringToBigDecimal(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpRate = _tmp_2
          }
          val _tmpProvider: String
          _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_4
          }
          val _tmpUpdatedAtUnix: Long
          _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
          val _tmpExpiresAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt)
          }
          val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpiresAt = _tmp_6
          }
          val _tmpExpiresAtUnix: Long
          _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
          _item = ExchangeRateEntity(_tmpId,_tmpFromCurrency,_tmpToCurrency,_tmpRate,_tmpProvider,_tmpUpdatedAt,_tmpUpdatedAtUnix,_tmpExpiresAt,_tmpExpiresAtUnix)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteExpiredRates(currentTime: LocalDateTime): Int {
    val _sql: String = "DELETE FROM exchange_rates WHERE updated_at < ?"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
        return@performSuspending getTotalChangedRows(_connection).toInt()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAvailableCurrencies(currentTime: LocalDateTime): List<String> {
    val _sql: String = "SELECT DISTINCT from_currency FROM exchange_rates WHERE expires_at > ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasValidRate(
    fromCurrency: String,
    toCurrency: String,
    currentTime: LocalDateTime,
  ): Int {
    val _sql: String = "SELECT COUNT(*) FROM exchange_rates WHERE from_currency = ? AND to_currency = ? AND expires_at > ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fromCurrency)
        _argIndex = 2
        _stmt.bindText(_argIndex, toCurrency)
        _argIndex = 3
        val _tmp: String? = converters.dateTimeToString(currentTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _result: Int
        if (_stmt.step()) {
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(0).toInt()
          _result = _tmp_1
        } else {
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxExpiryTimeUnix(fromCurrency: String): Long? {
    val _sql: String = "SELECT MAX(expires_at_unix) FROM exchange_rates WHERE from_currency = ?"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fromCurrency)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestRate(): ExchangeRateEntity? {
    val _sql: String = "SELECT * FROM exchange_rates ORDER BY updated_at DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
        val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
        val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
        val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
        val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
        val _result: ExchangeRateEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFromCurrency: String
          _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
          val _tmpToCurrency: String
          _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
          val _tmpRate: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfRate)
          }
          val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpRate = _tmp_1
          }
          val _tmpProvider: String
          _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_3: LocalDateTime? = converters.stringToDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_3
          }
          val _tmpUpdatedAtUnix: Long
          _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
          val _tmpExpiresAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiresAt)
          }
          val _tmp_5: LocalDateTime? = converters.stringToDateTime(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpExpiresAt = _tmp_5
          }
          val _tmpExpiresAtUnix: Long
          _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
          _result = ExchangeRateEntity(_tmpId, _tmpFromCurrency, _tmpToCurrency, _tmpRate, _tmpProvider, _tmpUpdatedAt, _tmpUpdatedAtUnix, _tmpExpiresAt, _tmpExpiresAtUnix)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /** The rows [getMultipleRates] reads, on the connection it runs on (the graph hub's kind 0 calls it too). */
    public fun queryMultipleRates(
      fromCurrency1: String,
      toCurrency1: String,
      fromCurrency2: String,
      toCurrency2: String,
      dao: ExchangeRateDao_Impl,
      currentTime: LocalDateTime,
      _connection: SQLiteConnection,
    ): List<ExchangeRateEntity> {
      val _sql: String = "SELECT * FROM exchange_rates WHERE ((from_currency = ? AND to_currency = ?) OR (from_currency = ? AND to_currency = ?)) AND expires_at > ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, fromCurrency1)
          _argIndex = 2
          _stmt.bindText(_argIndex, toCurrency1)
          _argIndex = 3
          _stmt.bindText(_argIndex, fromCurrency2)
          _argIndex = 4
          _stmt.bindText(_argIndex, toCurrency2)
          _argIndex = 5
          val _tmp: String? = dao.converters.dateTimeToString(currentTime)
          if (_tmp == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp)
          }
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfFromCurrency: Int = getColumnIndexOrThrow(_stmt, "from_currency")
          val _columnIndexOfToCurrency: Int = getColumnIndexOrThrow(_stmt, "to_currency")
          val _columnIndexOfRate: Int = getColumnIndexOrThrow(_stmt, "rate")
          val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
          val _columnIndexOfUpdatedAtUnix: Int = getColumnIndexOrThrow(_stmt, "updated_at_unix")
          val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expires_at")
          val _columnIndexOfExpiresAtUnix: Int = getColumnIndexOrThrow(_stmt, "expires_at_unix")
          val _result: MutableList<ExchangeRateEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: ExchangeRateEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpFromCurrency: String
            _tmpFromCurrency = _stmt.getText(_columnIndexOfFromCurrency)
            val _tmpToCurrency: String
            _tmpToCurrency = _stmt.getText(_columnIndexOfToCurrency)
            val _tmpRate: BigDecimal
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfRate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfRate)
            }
            val _tmp_2: BigDecimal? = dao.converters.stringToBigDecimal(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
              _tmpRate = _tmp_2
            }
            val _tmpProvider: String
            _tmpProvider = _stmt.getText(_columnIndexOfProvider)
            val _tmpUpdatedAt: LocalDateTime
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
            }
            val _tmp_4: LocalDateTime? = dao.converters.stringToDateTime(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_4
            }
            val _tmpUpdatedAtUnix: Long
            _tmpUpdatedAtUnix = _stmt.getLong(_columnIndexOfUpdatedAtUnix)
            val _tmpExpiresAt: LocalDateTime
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfExpiresAt)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt)
            }
            val _tmp_6: LocalDateTime? = dao.converters.stringToDateTime(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            } else {
              _tmpExpiresAt = _tmp_6
            }
            val _tmpExpiresAtUnix: Long
            _tmpExpiresAtUnix = _stmt.getLong(_columnIndexOfExpiresAtUnix)
            _item = ExchangeRateEntity(_tmpId,_tmpFromCurrency,_tmpToCurrency,_tmpRate,_tmpProvider,_tmpUpdatedAt,_tmpUpdatedAtUnix,_tmpExpiresAt,_tmpExpiresAtUnix)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
    }
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
