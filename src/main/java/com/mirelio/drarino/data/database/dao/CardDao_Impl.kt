/*
 * Stores and loads cards in the SQLite table `cards` for the CardDao interface. Each CardEntity
 * property maps to one column and back. Inserts, updates and deletes of whole entities go through
 * three statement adapters built once in init. The other writes prepare, bind and step their own
 * UPDATE or DELETE. Every write runs inside performSuspending as a writable transaction. Reads
 * prepare a SELECT, bind the arguments, resolve each column index by name and rebuild each row
 * field by field. The Flow-returning reads use createFlow on the cards table, so they run again
 * after that table is written. Enum, decimal and date-time values pass through the private
 * CardType mappers and the shared RoomConverters instance. A NULL created_at or updated_at, or a
 * card_type text other than DEBIT or CREDIT, stops a read with an exception.
 */
package com.mirelio.drarino.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CardType
import app.converters.RoomConverters
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The class keeps no changing state of its own. Its fields are set once in init, and each method
 * prepares and closes its own statement on the connection that the Room helper hands it.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CardDao_Impl public constructor(
  __db: RoomDatabase,
) : CardDao {
  /**
   * Every method passes this database to performSuspending or createFlow, and those helpers
   * provide the connection that the method's block runs on.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertCard. Its bind fills all fourteen columns in the order they are listed in
   * its INSERT statement.
   */
  private val __insertAdapterOfCardEntity: EntityInsertAdapter<CardEntity>

  /**
   * Used only by deleteCard. It matches rows on id alone, so the other fields of the entity passed
   * in play no part in choosing the row.
   */
  private val __deleteAdapterOfCardEntity: EntityDeleteOrUpdateAdapter<CardEntity>

  /**
   * Used only by updateCard. It rewrites every column of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfCardEntity: EntityDeleteOrUpdateAdapter<CardEntity>

  /**
   * A single instance serves every bind and every read of the BigDecimal and LocalDateTime
   * columns, so text written by one method is parsed by the same code in all the others. It is
   * built here with its no-argument constructor, which matches the empty list from
   * getRequiredConverters.
   */
  private val __converters: RoomConverters = RoomConverters()

  /**
   * __db is assigned before the adapters are created. The adapters' bind methods use __converters
   * and __CardType_enumToString, and both are ready before any DAO method can run.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE means that when a row clashes with an existing key or unique value, SQLite
    // deletes the old row and writes the new one. Inserting a card whose id is already stored
    // therefore overwrites that row instead of failing.
    this.__insertAdapterOfCardEntity = object : EntityInsertAdapter<CardEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL and leaves every other id as it is. If id is
      // the integer primary key, an entity with id 0 then gets a row id chosen by SQLite, while an
      // entity with id 12 is stored under 12.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cards` (`id`,`card_last4`,`card_type`,`bank_name`,`account_last4`,`nickname`,`is_active`,`last_balance`,`last_balance_source`,`last_balance_date`,`created_at`,`updated_at`,`currency`,`is_sample`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes 1 to 14 follow the column list in createQuery. If one side is reordered
      // without the other, values land in the wrong columns with no error as long as the types
      // still bind.
      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        // The id is bound unchanged here. The 0-to-NULL step happens in the SQL, not in this code.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.cardLast4)
        // card_type is stored as the enum name in text, so CardType.CREDIT becomes "CREDIT".
        // __CardType_stringToEnum turns it back on every read.
        statement.bindText(3, __CardType_enumToString(entity.cardType))
        statement.bindText(4, entity.bankName)
        // bindText takes a non-null String, so each nullable text property is tested first and SQL
        // NULL is bound when it is null. A null nickname gives NULL at parameter 6, and "Travel"
        // gives that text.
        val _tmpAccountLast4: String? = entity.accountLast4
        if (_tmpAccountLast4 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAccountLast4)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNickname)
        }
        // Booleans are stored as the integers 1 and 0. Active cards therefore match the is_active
        // = 1 filters used by the active-only queries.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // The decimal is written as whatever text the converter returns. A null return from the
        // converter is stored as SQL NULL.
        val _tmpLastBalance: String? = __converters.bigDecimalToString(entity.lastBalance)
        if (_tmpLastBalance == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLastBalance)
        }
        // last_balance_source is plain nullable text and is bound without any conversion.
        val _tmpLastBalanceSource: String? = entity.lastBalanceSource
        if (_tmpLastBalanceSource == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastBalanceSource)
        }
        // Each date-time is turned into text by the same converter. Reads require created_at and
        // updated_at to come back non-null, so the converter must produce text for those two
        // timestamps whenever a row is saved.
        val _tmpLastBalanceDate: String? = __converters.dateTimeToString(entity.lastBalanceDate)
        if (_tmpLastBalanceDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastBalanceDate)
        }
        val _tmpCreatedAt: String? = __converters.dateTimeToString(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = __converters.dateTimeToString(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdatedAt)
        }
        // currency and is_sample are non-nullable properties and are always bound. Rows written
        // with isSample true hold 1, and those are the rows deleteSampleCards removes.
        statement.bindText(13, entity.currency)
        val _tmp_1: Int = if (entity.isSample) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
      }
    }
    // Deletes by id only. If no row has that id, the statement changes nothing and raises no
    // error.
    this.__deleteAdapterOfCardEntity = object : EntityDeleteOrUpdateAdapter<CardEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `cards` WHERE `id` = ?"

      // Only the id is bound. An out-of-date copy of a card still deletes the current row that has
      // the same id.
      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // UPDATE OR ABORT undoes the statement when the new values break a constraint. The resulting
    // exception leaves the performSuspending block and reaches the caller of updateCard.
    this.__updateAdapterOfCardEntity = object : EntityDeleteOrUpdateAdapter<CardEntity>() {
      // The id column is set to itself and is also used in the WHERE clause, so an update cannot
      // move a card to another id. An entity whose id matches no row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `cards` SET `id` = ?,`card_last4` = ?,`card_type` = ?,`bank_name` = ?,`account_last4` = ?,`nickname` = ?,`is_active` = ?,`last_balance` = ?,`last_balance_source` = ?,`last_balance_date` = ?,`created_at` = ?,`updated_at` = ?,`currency` = ?,`is_sample` = ? WHERE `id` = ?"

      // Indexes 1 to 14 mirror the insert adapter's bind exactly, and index 15 feeds the WHERE
      // clause. Both bind methods must change together whenever a column is added.
      protected override fun bind(statement: SQLiteStatement, entity: CardEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.cardLast4)
        // Writes the same enum text as the insert, so a card that is read, changed and updated
        // keeps a type value the reader accepts.
        statement.bindText(3, __CardType_enumToString(entity.cardType))
        statement.bindText(4, entity.bankName)
        val _tmpAccountLast4: String? = entity.accountLast4
        if (_tmpAccountLast4 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAccountLast4)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNickname)
        }
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // last_balance uses the same converter call as the insert, which keeps all stored decimal
        // text in one format for stringToBigDecimal.
        val _tmpLastBalance: String? = __converters.bigDecimalToString(entity.lastBalance)
        if (_tmpLastBalance == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLastBalance)
        }
        val _tmpLastBalanceSource: String? = entity.lastBalanceSource
        if (_tmpLastBalanceSource == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastBalanceSource)
        }
        val _tmpLastBalanceDate: String? = __converters.dateTimeToString(entity.lastBalanceDate)
        if (_tmpLastBalanceDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastBalanceDate)
        }
        val _tmpCreatedAt: String? = __converters.dateTimeToString(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = __converters.dateTimeToString(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdatedAt)
        }
        // currency is bound as non-null text on every update as well.
        statement.bindText(13, entity.currency)
        val _tmp_1: Int = if (entity.isSample) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        // The id is bound a second time for the WHERE clause. For an entity with id 5 the
        // statement becomes SET id = 5, … WHERE id = 5.
        statement.bindLong(15, entity.id)
      }
    }
  }

  /**
   * Runs as a writable transaction (isReadOnly false, inTransaction true) and returns the row id
   * that SQLite reports for the insert. With id 0 that is the newly assigned id; otherwise it is
   * the id passed in.
   */
  public override suspend fun insertCard(card: CardEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCardEntity.insertAndReturnId(_connection, card)
    _result
  }

  /**
   * The row count from handle is not returned. The call finishes the same way whether or not a row
   * with that id existed.
   */
  public override suspend fun updateCard(card: CardEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCardEntity.handle(_connection, card)
  }

  /**
   * Uses the same write-transaction setup as insertCard and removes every row whose id equals the
   * card's id.
   */
  public override suspend fun deleteCard(card: CardEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCardEntity.handle(_connection, card)
  }

  /**
   * Emits the whole table sorted by bank_name and then card_last4. Rows (B,1111), (A,9999),
   * (A,0001) come out as (A,0001), (A,9999), (B,1111).
   */
  public override fun getAllCards(): Flow<List<CardEntity>> {
    // SELECT * returns whatever columns the table has. The mapping below reads only the fourteen
    // it looks up by name and ignores any others.
    val _sql: String = "SELECT * FROM cards ORDER BY bank_name, card_last4"
    // The query is registered against the cards table only, so writes to other tables cause no new
    // emission. The false argument means the block does not run inside a transaction.
    return createFlow(__db, false, arrayOf("cards")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once per run, before stepping. A missing or renamed
        // column makes getColumnIndexOrThrow throw instead of reading the wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // A fresh list is built on every run, so an earlier emission is never changed by a later
        // one.
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        // Each step moves to the next row. An empty table ends the loop at once, and the Flow
        // emits an empty list.
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          // The stored card_type text must be exactly DEBIT or CREDIT. Any other value throws
          // IllegalArgumentException, and the Flow ends with that error.
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          // Nullable columns are tested with isNull before reading, so SQL NULL becomes a Kotlin
          // null rather than text.
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          // is_active is read as a long and narrowed to Int. Any non-zero value counts as true, so
          // 1 gives true and 0 gives false.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          // The raw text, or null, is passed to the converter. Any exception the converter throws
          // on unreadable text leaves the loop and ends the Flow.
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          // last_balance_date may be NULL and stays nullable after conversion, unlike created_at
          // and updated_at.
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          // created_at is non-null in CardEntity. A NULL column, or a null result from the
          // converter, stops the read with the IllegalStateException thrown by error().
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            // error() throws IllegalStateException. Inside createFlow the collector receives the
            // failure; in the suspend queries the exception leaves the call.
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          // updated_at follows the same non-null rule as created_at, and each has its own check.
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          // currency is read with getText without an isNull check. This relies on the column
          // holding text in every row.
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          // The constructor arguments are positional and follow CardEntity's parameter order,
          // which is also the column order used by the insert.
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        // The filled list is the result of the block, and createFlow emits it.
        _result
      } finally {
        // Closing the statement in finally releases it whether the loop finished or an error()
        // call or an enum failure was thrown.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same mapping as getAllCards but keeps only rows with is_active = 1. A card switched
   * off by setCardActive drops out of the next emission, because that write touches the cards
   * table.
   */
  public override fun getAllActiveCards(): Flow<List<CardEntity>> {
    // The filter matches the integer 1 exactly. Every row that passes it maps to isActive true.
    val _sql: String = "SELECT * FROM cards WHERE is_active = 1 ORDER BY bank_name, card_last4"
    // Registered on the whole cards table, so any write to cards runs the query again, even one
    // that changes no active card.
    return createFlow(__db, false, arrayOf("cards")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        // The emitted list keeps the bank_name and card_last4 order from the SQL.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one card by id in a read-only call that does not open a transaction (isReadOnly true,
   * inTransaction false).
   */
  public override suspend fun getCardById(id: Long): CardEntity? {
    // LIMIT 1 and the single step below mean that at most the first matching row is mapped.
    val _sql: String = "SELECT * FROM cards WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound by 1-based index before any step. The column-index lookups that
        // follow do not depend on the bound value.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // If the first step returns false, no row has that id, and the result is null rather than
        // an exception.
        val _result: CardEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          // Built only when the step found a row, from the same per-column reads used by the list
          // queries.
          _result = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when a NULL timestamp or an unknown type throws inside the
        // found-row branch.
        _stmt.close()
      }
    }
  }

  /**
   * Finds a card by bank name and last four digits, both compared with =. If several rows share
   * that pair, LIMIT 1 without ORDER BY returns whichever row SQLite reads first.
   */
  public override suspend fun getCard(bankName: String, last4: String): CardEntity? {
    val _sql: String = "SELECT * FROM cards WHERE bank_name = ? AND card_last4 = ? LIMIT 1"
    // Read-only and outside a transaction, like getCardById.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // bankName goes to parameter 1 and last4 to parameter 2, matching the order of the
        // placeholders in the WHERE clause.
        _stmt.bindText(_argIndex, bankName)
        _argIndex = 2
        _stmt.bindText(_argIndex, last4)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // Left null when no card has that bank and those last four digits.
        val _result: CardEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          // A stored type other than DEBIT or CREDIT makes this single lookup throw rather than
          // return null.
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _result = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the active cards of one bank and type as a list taken once. The SQL has no ORDER BY,
   * so the order of the list is not fixed.
   */
  public override suspend fun getBankCards(bankName: String, cardType: CardType): List<CardEntity> {
    // trimMargin removes everything up to each | and drops the first and last blank lines. What
    // remains is a multi-line SELECT that SQLite reads like a one-line one.
    val _sql: String = """
        |
        |        SELECT * FROM cards 
        |        WHERE bank_name = ? 
        |        AND card_type = ? 
        |        AND is_active = 1
        |    
        """.trimMargin()
    // Read-only and non-transactional. The list reflects the table at the moment of the call and
    // does not update afterwards.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bankName)
        _argIndex = 2
        // The type is bound as its text name, the same form the insert writes, so CardType.DEBIT
        // matches rows stored as DEBIT.
        _stmt.bindText(_argIndex, __CardType_enumToString(cardType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // An empty list, not null, is returned when nothing matches.
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the active cards linked to one account. account_last4 = ? is never true for a NULL
   * column, so unlinked cards never appear here; getOrphanedCards is the query that finds them.
   */
  public override suspend fun getCardsForAccount(accountLast4: String): List<CardEntity> {
    val _sql: String = "SELECT * FROM cards WHERE account_last4 = ? AND is_active = 1"
    // Runs once per call. getCardsForAccountFlow gives the same rows as a list that follows later
    // writes.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // accountLast4 is a non-null String here and is always bound as text, so the comparison is
        // text against text.
        _stmt.bindText(_argIndex, accountLast4)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as getCardsForAccount, but createFlow runs it again after each write to
   * cards, including writes to rows of other accounts.
   */
  public override fun getCardsForAccountFlow(accountLast4: String): Flow<List<CardEntity>> {
    val _sql: String = "SELECT * FROM cards WHERE account_last4 = ? AND is_active = 1"
    return createFlow(__db, false, arrayOf("cards")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is captured once, and every later run of the Flow keeps using this
        // accountLast4.
        _stmt.bindText(_argIndex, accountLast4)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets or clears the account link of one card by id. Only account_last4 is written; updated_at
   * and the other columns keep their values.
   */
  public override suspend fun linkCardToAccount(cardId: Long, accountLast4: String?) {
    val _sql: String = """
        |
        |        UPDATE cards 
        |        SET account_last4 = ?
        |        WHERE id = ?
        |    
        """.trimMargin()
    // Runs in a writable transaction, and the UPDATE is prepared, bound and stepped inside it.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null accountLast4 binds SQL NULL and unlinks the card. While the card is active, it
        // then appears in getOrphanedCards for its type.
        if (accountLast4 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, accountLast4)
        }
        // cardId is bound to parameter 2, the one in the WHERE clause.
        _argIndex = 2
        _stmt.bindLong(_argIndex, cardId)
        // A single step runs the UPDATE. An id with no row changes nothing, raises no error, and
        // no count is returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Switches one card on or off by id, changing only is_active.
   */
  public override suspend fun setCardActive(cardId: Long, isActive: Boolean) {
    val _sql: String = """
        |
        |        UPDATE cards 
        |        SET is_active = ?
        |        WHERE id = ?
        |    
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // true is stored as 1 and false as 0, the same encoding the adapters use, so the is_active
        // = 1 filters see the change.
        val _tmp: Int = if (isActive) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, cardId)
        // Once this write commits, the createFlow queries on cards run again, so getAllActiveCards
        // and getCardsForAccountFlow add or drop the card.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row, whether active, inactive or sample.
   */
  public override suspend fun getCardCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM cards"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY returns one row even on an empty table, where it reads 0. The
        // else branch that returns 0 is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column. The long count is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows of one type regardless of is_active. Two active and one inactive CREDIT card
   * give 3.
   */
  public override suspend fun getCardCountByType(cardType: CardType): Int {
    val _sql: String = "SELECT COUNT(*) FROM cards WHERE card_type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the same text the insert writes, so the count lines up with the stored rows.
        _stmt.bindText(_argIndex, __CardType_enumToString(cardType))
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in cards inside a write transaction. Collectors of the Flow queries then
   * receive empty lists.
   */
  public override suspend fun deleteAllCards(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM cards"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE returns no rows, so one step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes only rows whose is_sample is 1 and keeps rows holding 0. An entity inserted with
   * isSample true is written as 1, so it is removed here.
   */
  public override suspend fun deleteSampleCards(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM cards WHERE is_sample = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every card with the given last four digits across all banks, whether active or not.
   */
  public override suspend fun getCardsByLast4(last4: String): List<CardEntity> {
    // Unlike most of the other list queries, this one has no is_active filter and no ORDER BY, so
    // inactive cards are included and the order is not fixed.
    val _sql: String = "SELECT * FROM cards WHERE card_last4 = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, last4)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the active cards of one type whose account_last4 is NULL, meaning no account is linked
   * to them. Calling linkCardToAccount with null adds a card to this set, and a non-null value
   * removes it.
   */
  public override suspend fun getOrphanedCards(cardType: CardType): List<CardEntity> {
    // IS NULL is needed here because a comparison with = against NULL is never true in SQL.
    val _sql: String = """
        |
        |        SELECT * FROM cards 
        |        WHERE account_last4 IS NULL 
        |        AND card_type = ? 
        |        AND is_active = 1
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The type is bound as text, as in getBankCards, so only cards stored with that exact name
        // match.
        _stmt.bindText(_argIndex, __CardType_enumToString(cardType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCardLast4: Int = getColumnIndexOrThrow(_stmt, "card_last4")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfAccountLast4: Int = getColumnIndexOrThrow(_stmt, "account_last4")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfLastBalance: Int = getColumnIndexOrThrow(_stmt, "last_balance")
        val _columnIndexOfLastBalanceSource: Int = getColumnIndexOrThrow(_stmt, "last_balance_source")
        val _columnIndexOfLastBalanceDate: Int = getColumnIndexOrThrow(_stmt, "last_balance_date")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: MutableList<CardEntity> = mutableListOf<CardEntity>()
        while (_stmt.step()) {
          val _item: CardEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCardLast4: String
          _tmpCardLast4 = _stmt.getText(_columnIndexOfCardLast4)
          val _tmpCardType: CardType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCardType)
          _tmpCardType = __CardType_stringToEnum(_tmp)
          val _tmpBankName: String
          _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          val _tmpAccountLast4: String?
          if (_stmt.isNull(_columnIndexOfAccountLast4)) {
            _tmpAccountLast4 = null
          } else {
            _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
          }
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          val _tmpLastBalance: String?
          if (_stmt.isNull(_columnIndexOfLastBalance)) {
            _tmpLastBalance = null
          } else {
            _tmpLastBalance = _stmt.getText(_columnIndexOfLastBalance)
          }
          val _tmpLastBalance_1: BigDecimal?
          _tmpLastBalance_1 = __converters.stringToBigDecimal(_tmpLastBalance)
          val _tmpLastBalanceSource: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceSource)) {
            _tmpLastBalanceSource = null
          } else {
            _tmpLastBalanceSource = _stmt.getText(_columnIndexOfLastBalanceSource)
          }
          val _tmpLastBalanceDate: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLastBalanceDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLastBalanceDate)
          }
          _tmpLastBalanceDate = __converters.stringToDateTime(_tmp_2)
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_4: LocalDateTime? = __converters.stringToDateTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_4
          }
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmp_6: LocalDateTime? = __converters.stringToDateTime(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_6
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = CardEntity(_tmpId,_tmpCardLast4,_tmpCardType,_tmpBankName,_tmpAccountLast4,_tmpNickname,_tmpIsActive,_tmpLastBalance_1,_tmpLastBalanceSource,_tmpLastBalanceDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpIsSample)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each CardType to the text stored in card_type. The when has a branch for each constant
   * and no else, so adding a constant to the enum stops compilation until a branch is added here.
   */
  private fun __CardType_enumToString(_value: CardType): String = when (_value) {
    CardType.DEBIT -> "DEBIT"
    CardType.CREDIT -> "CREDIT"
  }

  /**
   * Reverses __CardType_enumToString with a case-sensitive match. "debit" or " DEBIT" throws
   * IllegalArgumentException instead of mapping.
   */
  private fun __CardType_stringToEnum(_value: String): CardType = when (_value) {
    "DEBIT" -> CardType.DEBIT
    "CREDIT" -> CardType.CREDIT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * getRequiredConverters lists converter classes that must be handed to the database from
   * outside. It is empty because __converters is constructed inside this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
