/*
 * Stores and reads account balance records in the account_balances table, converting
 * AccountBalanceEntity objects to bound SQL parameters and result rows back into entities. Three
 * statement adapters built once in init handle whole-entity insert, update and delete. Each query
 * method prepares its own SQL, binds arguments from index 1, reads columns and closes the
 * statement in a finally block. Suspending one-shot calls go through PortalVariant and return
 * plain values; the Flow-returning queries go through SerializationUtils with the table name
 * account_balances. BigDecimal and LocalDateTime values pass through one shared RoomConverters
 * instance in both directions, so stored values and query arguments are produced by the same
 * conversion.
 */
package com.mirelio.drarino.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import columnutil.RoundingUtil
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import app.converters.RoomConverters
import dbutil.PortalVariant
import support.SerializationUtils
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteStatement

/**
 * The RoomDatabase passed in is kept in __db and handed to every PortalVariant or
 * SerializationUtils call below. Beyond that, the object holds only the three adapters and the
 * converter instance, all built once when it is constructed.
 */
public class AccountBalanceDao_Impl(
  __db: RoomDatabase,
) : AccountBalanceDao {
  /**
   * Assigned in init from the constructor parameter of the same name. The parameter shadows the
   * property inside init, which is why the assignment goes through this.__db. It is never
   * reassigned afterwards.
   */
  private val __db: RoomDatabase

  /**
   * Writes a full entity with INSERT OR REPLACE and hands back the row id; insertBalance is its
   * only user.
   */
  private val __insertAdapterOfAccountBalanceEntity: EntityInsertAdapter<AccountBalanceEntity>

  /**
   * Shared by all binders and readers in this class. Its nullable String results decide between
   * bindText and bindNull when writing, and its nullable results on reading decide whether a
   * non-null field throws.
   */
  private val __converters: RoomConverters = RoomConverters()

  /**
   * Deletes by primary key alone; every field of the passed entity other than id is ignored.
   */
  private val __deleteAdapterOfAccountBalanceEntity: EntityDeleteOrUpdateAdapter<AccountBalanceEntity>

  /**
   * Rewrites every column of the row whose id matches the entity's id; updateBalance is its only
   * user.
   */
  private val __updateAdapterOfAccountBalanceEntity: EntityDeleteOrUpdateAdapter<AccountBalanceEntity>
  /**
   * Kotlin runs property initialisers and init blocks in declaration order. __converters is
   * therefore already set when the adapter bodies later call it.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAccountBalanceEntity = object : EntityInsertAdapter<AccountBalanceEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id; any other id is
      // written as given. OR REPLACE then removes a row that conflicts on a key or unique column
      // before inserting. Example: id 0 always adds a new row, while id 42 overwrites an existing
      // row 42 instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `account_balances` (`id`,`icon_res_id`,`bank_name`,`account_last4`,`balance`,`timestamp`,`transaction_id`,`credit_limit`,`is_credit_card`,`sms_source`,`source_type`,`created_at`,`currency`,`is_wallet`,`color`,`is_sample`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all sixteen placeholders in the column order of the INSERT list. Parameter indexes
      // start at 1 as SQLite requires, so adding or moving a column in the SQL means renumbering
      // every bind after it.
      public override fun bind(statement: SQLiteStatement, entity: AccountBalanceEntity) {
        // Bound raw even when it is 0. The nullif in the SQL, not this code, maps 0 to a newly
        // assigned id.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.iconResId.toLong())
        // bankName and accountLast4 are bound with no NULL branch. Together they are the pair
        // every per-account query and delete below matches on.
        statement.bindText(3, entity.bankName)
        statement.bindText(4, entity.accountLast4)
        // A null converter result is stored as SQL NULL instead of text. Every reader below treats
        // a NULL balance as an error, so such a row would fail when it is read back.
        val _tmp: String? = __converters.bigDecimalToString(entity.balance)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        // timestamp is the column every ORDER BY and range filter below works on. It is stored in
        // whatever string form dateTimeToString produces.
        val _tmp_1: String? = __converters.dateTimeToString(entity.timestamp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        // A null transactionId is stored as SQL NULL, and the readers turn NULL back into null
        // instead of 0.
        if (entity.transactionId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.transactionId)
        }
        // creditLimit may be null; this is the one converted value whose NULL the readers accept.
        val _tmp_2: String? = __converters.bigDecimalToString(entity.creditLimit)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        // Booleans are stored as 1 or 0. deleteSampleBalances relies on is_sample being exactly 1
        // for true.
        val _tmp_3: Int = if (entity.isCreditCard) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        // smsSource and sourceType below are optional text, stored as NULL when absent.
        if (entity.smsSource == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.smsSource)
        }
        if (entity.sourceType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.sourceType)
        }
        // createdAt is converted like timestamp, and a NULL here also makes the readers throw.
        val _tmp_4: String? = __converters.dateTimeToString(entity.createdAt)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
        // currency and color are bound directly with no NULL branch, matching the non-null String
        // reads of these columns.
        statement.bindText(13, entity.currency)
        val _tmp_5: Int = if (entity.isWallet) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        statement.bindText(15, entity.color)
        val _tmp_6: Int = if (entity.isSample) 1 else 0
        statement.bindLong(16, _tmp_6.toLong())
      }
    }
    // handle() runs this statement for the given entity. Only entity.id is bound, so an entity
    // that carries just the right id is enough to delete the row.
    this.__deleteAdapterOfAccountBalanceEntity = object : EntityDeleteOrUpdateAdapter<AccountBalanceEntity>() {
      public override fun createQuery(): String = "DELETE FROM `account_balances` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: AccountBalanceEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // UPDATE OR ABORT makes a constraint violation fail the statement and roll back its changes.
    // The insert path replaces rows instead.
    this.__updateAdapterOfAccountBalanceEntity = object : EntityDeleteOrUpdateAdapter<AccountBalanceEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `account_balances` SET `id` = ?,`icon_res_id` = ?,`bank_name` = ?,`account_last4` = ?,`balance` = ?,`timestamp` = ?,`transaction_id` = ?,`credit_limit` = ?,`is_credit_card` = ?,`sms_source` = ?,`source_type` = ?,`created_at` = ?,`currency` = ?,`is_wallet` = ?,`color` = ?,`is_sample` = ? WHERE `id` = ?"

      // Slots 1 to 16 repeat the insert binding exactly, and slot 17 is the WHERE key. Both column
      // lists must stay in step with the entity.
      public override fun bind(statement: SQLiteStatement, entity: AccountBalanceEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.iconResId.toLong())
        statement.bindText(3, entity.bankName)
        statement.bindText(4, entity.accountLast4)
        // Same NULL rule as on insert: a null converter result stores NULL, which later reads
        // reject for balance.
        val _tmp: String? = __converters.bigDecimalToString(entity.balance)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmp_1: String? = __converters.dateTimeToString(entity.timestamp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        if (entity.transactionId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.transactionId)
        }
        val _tmp_2: String? = __converters.bigDecimalToString(entity.creditLimit)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isCreditCard) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        if (entity.smsSource == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.smsSource)
        }
        if (entity.sourceType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.sourceType)
        }
        val _tmp_4: String? = __converters.dateTimeToString(entity.createdAt)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
        statement.bindText(13, entity.currency)
        val _tmp_5: Int = if (entity.isWallet) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        statement.bindText(15, entity.color)
        val _tmp_6: Int = if (entity.isSample) 1 else 0
        statement.bindLong(16, _tmp_6.toLong())
        // The id is bound twice, as the new value in slot 1 and as the match key here, so an
        // update never moves a row to another id. Example: an entity with id 7 rewrites row 7 and
        // leaves it at id 7; if no row 7 exists, nothing changes.
        statement.bindLong(17, entity.id)
      }
    }
  }

  /**
   * insertAndReturnId returns the row id of the written row, which is the newly assigned one when
   * the entity's id is 0. Every write in this class passes false, true to PortalVariant, the
   * reverse of the pair the suspend reads pass.
   */
  public override suspend fun insertBalance(entity: AccountBalanceEntity): Long = PortalVariant(__db, false, true,
      {_connection ->
    __insertAdapterOfAccountBalanceEntity.insertAndReturnId(_connection, entity)
  })

  /**
   * Returns Unit, so the caller cannot tell whether any row matched the entity's id.
   */
  public override suspend fun updateBalance(entity: AccountBalanceEntity): Unit = PortalVariant(__db, false, true,
      {_connection ->
    __updateAdapterOfAccountBalanceEntity.handle(_connection, entity)
  })

  /**
   * Matching is by id alone, through the delete adapter.
   */
  public override suspend fun deleteBalance(entity: AccountBalanceEntity): Unit = PortalVariant(__db, false, true,
      {_connection ->
    __deleteAdapterOfAccountBalanceEntity.handle(_connection, entity)
  })

  /**
   * Emits the newest row for one bank_name and account_last4 pair, or null when the pair has no
   * rows. It runs the same SQL as getLatestBalance, wrapped by SerializationUtils with the
   * account_balances table name rather than PortalVariant.
   */
  public override fun getLatestBalanceFlow(bankName: String, accountLast4: String):
      Flow<AccountBalanceEntity?> = SerializationUtils(__db, false, arrayOf("account_balances"),
      {_connection ->
    val _sql: String =
        "\n        SELECT * FROM account_balances \n        WHERE bank_name = ? AND account_last4 = ?\n        ORDER BY timestamp DESC\n        LIMIT 1\n    "
    // The statement is prepared inside the block each time it runs and closed in finally. A
    // conversion error thrown mid-row still releases it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // _argIndex follows SQLite's 1-based parameter numbering: 1 is bank_name and 2 is
      // account_last4, in the order the placeholders appear in the WHERE clause.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountLast4)
      // Column positions are looked up by name once, before any step, so SELECT * keeps working
      // whatever order the table's columns are in. Each row read then uses plain integer
      // positions.
      val _columnIndexOfId: Int = RoundingUtil.getColumnIndex(_stmt, "id")
      val _columnIndexOfIconResId: Int = RoundingUtil.getColumnIndex(_stmt, "icon_res_id")
      val _columnIndexOfBankName: Int = RoundingUtil.getColumnIndex(_stmt, "bank_name")
      val _columnIndexOfAccountLast4: Int = RoundingUtil.getColumnIndex(_stmt, "account_last4")
      val _columnIndexOfBalance: Int = RoundingUtil.getColumnIndex(_stmt, "balance")
      val _columnIndexOfTimestamp: Int = RoundingUtil.getColumnIndex(_stmt, "timestamp")
      val _columnIndexOfTransactionId: Int = RoundingUtil.getColumnIndex(_stmt, "transaction_id")
      val _columnIndexOfCreditLimit: Int = RoundingUtil.getColumnIndex(_stmt, "credit_limit")
      val _columnIndexOfIsCreditCard: Int = RoundingUtil.getColumnIndex(_stmt, "is_credit_card")
      val _columnIndexOfSmsSource: Int = RoundingUtil.getColumnIndex(_stmt, "sms_source")
      val _columnIndexOfSourceType: Int = RoundingUtil.getColumnIndex(_stmt, "source_type")
      val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndex(_stmt, "created_at")
      val _columnIndexOfCurrency: Int = RoundingUtil.getColumnIndex(_stmt, "currency")
      val _columnIndexOfIsWallet: Int = RoundingUtil.getColumnIndex(_stmt, "is_wallet")
      val _columnIndexOfColor: Int = RoundingUtil.getColumnIndex(_stmt, "color")
      val _columnIndexOfIsSample: Int = RoundingUtil.getColumnIndex(_stmt, "is_sample")
      // LIMIT 1 means a single step() call is enough: true yields the one newest row, false yields
      // null.
      val _result: AccountBalanceEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpIconResId: Int
        // icon_res_id is read as a Long and narrowed with toInt, which keeps only the low 32 bits
        // of any larger stored value.
        _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
        // balance is non-null in the entity. error() below throws IllegalStateException if the
        // column is NULL or stringToBigDecimal returns null, and that aborts the whole read, not
        // just this row.
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfBalance)
        }
        // isNull is checked first so the converter gets null for SQL NULL rather than whatever
        // getText would return for it.
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
        }
        // timestamp follows the same rule as balance: a NULL column or a null conversion throws
        // instead of producing an entity.
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        // getLong would return 0 for a NULL column, so isNull is tested first to keep a missing
        // transaction_id as null.
        val _tmpTransactionId: Long?
        if (_stmt.isNull(_columnIndexOfTransactionId)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
        }
        // credit_limit is the converted column allowed to be absent: the converter result is used
        // as is, with no error branch.
        val _tmpCreditLimit: BigDecimal?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCreditLimit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCreditLimit)
        }
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_4)
        val _tmpIsCreditCard: Boolean
        val _tmp_5: Int
        // Any nonzero stored value counts as true, so 1 and 2 both read as true and only 0 reads
        // as false.
        _tmp_5 = _stmt.getLong(_columnIndexOfIsCreditCard).toInt()
        _tmpIsCreditCard = _tmp_5 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(_columnIndexOfSmsSource)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(_columnIndexOfSmsSource)
        }
        val _tmpSourceType: String?
        if (_stmt.isNull(_columnIndexOfSourceType)) {
          _tmpSourceType = null
        } else {
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        }
        // created_at is non-null like timestamp, and the same error() rule applies.
        val _tmpCreatedAt: LocalDateTime
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_7: LocalDateTime? = __converters.stringToDateTime(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_7
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsWallet).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(_columnIndexOfColor)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsSample).toInt()
        _tmpIsSample = _tmp_9 != 0
        // Constructor arguments follow the entity's parameter order, which here matches the
        // table's column list used in the INSERT.
        _result = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSourceType,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
      } else {
        _result = null
      }
      _result
    } finally {
      // Runs whether the block returns or throws, so the statement is never left open.
      _stmt.close()
    }
  })

  /**
   * One-shot version of getLatestBalanceFlow with identical SQL and row mapping. Every suspend
   * read here passes true, false to PortalVariant.
   */
  public override suspend fun getLatestBalance(bankName: String, accountLast4: String):
      AccountBalanceEntity? = PortalVariant(__db, true, false, {_connection ->
    val _sql: String =
        "\n        SELECT * FROM account_balances \n        WHERE bank_name = ? AND account_last4 = ?\n        ORDER BY timestamp DESC\n        LIMIT 1\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountLast4)
      val _columnIndexOfId: Int = RoundingUtil.getColumnIndex(_stmt, "id")
      val _columnIndexOfIconResId: Int = RoundingUtil.getColumnIndex(_stmt, "icon_res_id")
      val _columnIndexOfBankName: Int = RoundingUtil.getColumnIndex(_stmt, "bank_name")
      val _columnIndexOfAccountLast4: Int = RoundingUtil.getColumnIndex(_stmt, "account_last4")
      val _columnIndexOfBalance: Int = RoundingUtil.getColumnIndex(_stmt, "balance")
      val _columnIndexOfTimestamp: Int = RoundingUtil.getColumnIndex(_stmt, "timestamp")
      val _columnIndexOfTransactionId: Int = RoundingUtil.getColumnIndex(_stmt, "transaction_id")
      val _columnIndexOfCreditLimit: Int = RoundingUtil.getColumnIndex(_stmt, "credit_limit")
      val _columnIndexOfIsCreditCard: Int = RoundingUtil.getColumnIndex(_stmt, "is_credit_card")
      val _columnIndexOfSmsSource: Int = RoundingUtil.getColumnIndex(_stmt, "sms_source")
      val _columnIndexOfSourceType: Int = RoundingUtil.getColumnIndex(_stmt, "source_type")
      val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndex(_stmt, "created_at")
      val _columnIndexOfCurrency: Int = RoundingUtil.getColumnIndex(_stmt, "currency")
      val _columnIndexOfIsWallet: Int = RoundingUtil.getColumnIndex(_stmt, "is_wallet")
      val _columnIndexOfColor: Int = RoundingUtil.getColumnIndex(_stmt, "color")
      val _columnIndexOfIsSample: Int = RoundingUtil.getColumnIndex(_stmt, "is_sample")
      // With ORDER BY timestamp DESC and LIMIT 1, when two rows share the newest timestamp,
      // SQLite's order between them decides which one comes back.
      val _result: AccountBalanceEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpIconResId: Int
        _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfBalance)
        }
        // A NULL or unconvertible balance on the chosen row throws here rather than returning
        // null, so null from this method always means no matching row.
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
        }
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(_columnIndexOfTransactionId)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCreditLimit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCreditLimit)
        }
        // A NULL credit_limit is passed through as null.
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_4)
        val _tmpIsCreditCard: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsCreditCard).toInt()
        _tmpIsCreditCard = _tmp_5 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(_columnIndexOfSmsSource)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(_columnIndexOfSmsSource)
        }
        val _tmpSourceType: String?
        if (_stmt.isNull(_columnIndexOfSourceType)) {
          _tmpSourceType = null
        } else {
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        }
        val _tmpCreatedAt: LocalDateTime
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_7: LocalDateTime? = __converters.stringToDateTime(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_7
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsWallet).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(_columnIndexOfColor)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsSample).toInt()
        _tmpIsSample = _tmp_9 != 0
        // Built only when step() found a row; otherwise the else branch returns null.
        _result = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSourceType,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Matches on account_last4 alone, so when accounts under different bank names share the same
   * account_last4, the row with the latest timestamp wins, whichever bank it belongs to. Example:
   * rows (bank A, 1234, t=5) and (bank B, 1234, t=9) yield bank B's row.
   */
  public override suspend fun getAccountByLast4(accountLast4: String): AccountBalanceEntity? =
      PortalVariant(__db, true, false, {_connection ->
    val _sql: String =
        "\n        SELECT * FROM account_balances\n        WHERE account_last4 = ?\n        ORDER BY timestamp DESC\n        LIMIT 1\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Only one placeholder, so unlike the pair queries there is no second index assignment.
      _stmt.bindText(_argIndex, accountLast4)
      val _columnIndexOfId: Int = RoundingUtil.getColumnIndex(_stmt, "id")
      val _columnIndexOfIconResId: Int = RoundingUtil.getColumnIndex(_stmt, "icon_res_id")
      val _columnIndexOfBankName: Int = RoundingUtil.getColumnIndex(_stmt, "bank_name")
      val _columnIndexOfAccountLast4: Int = RoundingUtil.getColumnIndex(_stmt, "account_last4")
      val _columnIndexOfBalance: Int = RoundingUtil.getColumnIndex(_stmt, "balance")
      val _columnIndexOfTimestamp: Int = RoundingUtil.getColumnIndex(_stmt, "timestamp")
      val _columnIndexOfTransactionId: Int = RoundingUtil.getColumnIndex(_stmt, "transaction_id")
      val _columnIndexOfCreditLimit: Int = RoundingUtil.getColumnIndex(_stmt, "credit_limit")
      val _columnIndexOfIsCreditCard: Int = RoundingUtil.getColumnIndex(_stmt, "is_credit_card")
      val _columnIndexOfSmsSource: Int = RoundingUtil.getColumnIndex(_stmt, "sms_source")
      val _columnIndexOfSourceType: Int = RoundingUtil.getColumnIndex(_stmt, "source_type")
      val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndex(_stmt, "created_at")
      val _columnIndexOfCurrency: Int = RoundingUtil.getColumnIndex(_stmt, "currency")
      val _columnIndexOfIsWallet: Int = RoundingUtil.getColumnIndex(_stmt, "is_wallet")
      val _columnIndexOfColor: Int = RoundingUtil.getColumnIndex(_stmt, "color")
      val _columnIndexOfIsSample: Int = RoundingUtil.getColumnIndex(_stmt, "is_sample")
      // null when no row has this account_last4.
      val _result: AccountBalanceEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpIconResId: Int
        _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfBalance)
        }
        // Same non-null rule for balance as in the other readers: a NULL stored balance throws
        // instead of skipping the row.
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
        }
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(_columnIndexOfTransactionId)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCreditLimit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCreditLimit)
        }
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_4)
        val _tmpIsCreditCard: Boolean
        val _tmp_5: Int
        // Read as a Long, narrowed to Int, then compared with 0.
        _tmp_5 = _stmt.getLong(_columnIndexOfIsCreditCard).toInt()
        _tmpIsCreditCard = _tmp_5 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(_columnIndexOfSmsSource)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(_columnIndexOfSmsSource)
        }
        val _tmpSourceType: String?
        if (_stmt.isNull(_columnIndexOfSourceType)) {
          _tmpSourceType = null
        } else {
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        }
        val _tmpCreatedAt: LocalDateTime
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_7: LocalDateTime? = __converters.stringToDateTime(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_7
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsWallet).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(_columnIndexOfColor)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsSample).toInt()
        _tmpIsSample = _tmp_9 != 0
        // All sixteen fields are set from this single row, including the bank name, which may
        // differ from what a caller expected.
        _result = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSourceType,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Returns every stored balance row for the pair, newest first, with no date bound, and an empty
   * list when nothing matches. Unlike getBalanceHistory, it is a suspend one-shot read rather than
   * a Flow.
   */
  public override suspend fun getBalanceHistoryForAccount(bankName: String, accountLast4: String):
      List<AccountBalanceEntity> = PortalVariant(__db, true, false, {_connection ->
    val _sql: String =
        "SELECT * FROM account_balances \n        WHERE bank_name = ? AND account_last4 = ?\n        ORDER BY timestamp DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountLast4)
      val _columnIndexOfId: Int = RoundingUtil.getColumnIndex(_stmt, "id")
      val _columnIndexOfIconResId: Int = RoundingUtil.getColumnIndex(_stmt, "icon_res_id")
      val _columnIndexOfBankName: Int = RoundingUtil.getColumnIndex(_stmt, "bank_name")
      val _columnIndexOfAccountLast4: Int = RoundingUtil.getColumnIndex(_stmt, "account_last4")
      val _columnIndexOfBalance: Int = RoundingUtil.getColumnIndex(_stmt, "balance")
      val _columnIndexOfTimestamp: Int = RoundingUtil.getColumnIndex(_stmt, "timestamp")
      val _columnIndexOfTransactionId: Int = RoundingUtil.getColumnIndex(_stmt, "transaction_id")
      val _columnIndexOfCreditLimit: Int = RoundingUtil.getColumnIndex(_stmt, "credit_limit")
      val _columnIndexOfIsCreditCard: Int = RoundingUtil.getColumnIndex(_stmt, "is_credit_card")
      val _columnIndexOfSmsSource: Int = RoundingUtil.getColumnIndex(_stmt, "sms_source")
      val _columnIndexOfSourceType: Int = RoundingUtil.getColumnIndex(_stmt, "source_type")
      val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndex(_stmt, "created_at")
      val _columnIndexOfCurrency: Int = RoundingUtil.getColumnIndex(_stmt, "currency")
      val _columnIndexOfIsWallet: Int = RoundingUtil.getColumnIndex(_stmt, "is_wallet")
      val _columnIndexOfColor: Int = RoundingUtil.getColumnIndex(_stmt, "color")
      val _columnIndexOfIsSample: Int = RoundingUtil.getColumnIndex(_stmt, "is_sample")
      // Rows are appended in cursor order, so the list keeps the ORDER BY timestamp DESC order.
      val _result: MutableList<AccountBalanceEntity> = mutableListOf()
      // Each step() advances one row and the loop ends when it returns false. An error() on any
      // row discards the rows already collected.
      while (_stmt.step()) {
        val _item: AccountBalanceEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpIconResId: Int
        _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfBalance)
        }
        // One NULL balance anywhere in the account's history makes the whole call throw.
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
        }
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(_columnIndexOfTransactionId)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCreditLimit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCreditLimit)
        }
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_4)
        val _tmpIsCreditCard: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsCreditCard).toInt()
        _tmpIsCreditCard = _tmp_5 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(_columnIndexOfSmsSource)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(_columnIndexOfSmsSource)
        }
        val _tmpSourceType: String?
        if (_stmt.isNull(_columnIndexOfSourceType)) {
          _tmpSourceType = null
        } else {
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        }
        val _tmpCreatedAt: LocalDateTime
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_7: LocalDateTime? = __converters.stringToDateTime(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_7
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsWallet).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(_columnIndexOfColor)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsSample).toInt()
        _tmpIsSample = _tmp_9 != 0
        // A fresh entity is built for each row.
        _item = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSourceType,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Both date bounds are inclusive: a row whose timestamp equals startDate or endDate is kept.
   * Both dates are bound through the same dateTimeToString used when rows are written, so each
   * side of the comparison comes from one conversion.
   */
  public override fun getBalanceHistory(
    bankName: String,
    accountLast4: String,
    startDate: LocalDateTime,
    endDate: LocalDateTime,
  ): Flow<List<AccountBalanceEntity>> = SerializationUtils(__db, false, arrayOf("account_balances"),
      {_connection ->
    val _sql: String =
        "\n        SELECT * FROM account_balances\n        WHERE bank_name = ? AND account_last4 = ?\n        AND timestamp >= ? AND timestamp <= ?\n        ORDER BY timestamp DESC\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountLast4)
      _argIndex = 3
      // A null converter result binds NULL. Any comparison with NULL is not true in SQL, so the
      // query then yields an empty list.
      val _tmp: String? = __converters.dateTimeToString(startDate)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 4
      // Index 4 is endDate. startDate later than endDate also yields an empty list, since no
      // timestamp can satisfy both conditions.
      val _tmp_1: String? = __converters.dateTimeToString(endDate)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      val _columnIndexOfId: Int = RoundingUtil.getColumnIndex(_stmt, "id")
      val _columnIndexOfIconResId: Int = RoundingUtil.getColumnIndex(_stmt, "icon_res_id")
      val _columnIndexOfBankName: Int = RoundingUtil.getColumnIndex(_stmt, "bank_name")
      val _columnIndexOfAccountLast4: Int = RoundingUtil.getColumnIndex(_stmt, "account_last4")
      val _columnIndexOfBalance: Int = RoundingUtil.getColumnIndex(_stmt, "balance")
      val _columnIndexOfTimestamp: Int = RoundingUtil.getColumnIndex(_stmt, "timestamp")
      val _columnIndexOfTransactionId: Int = RoundingUtil.getColumnIndex(_stmt, "transaction_id")
      val _columnIndexOfCreditLimit: Int = RoundingUtil.getColumnIndex(_stmt, "credit_limit")
      val _columnIndexOfIsCreditCard: Int = RoundingUtil.getColumnIndex(_stmt, "is_credit_card")
      val _columnIndexOfSmsSource: Int = RoundingUtil.getColumnIndex(_stmt, "sms_source")
      val _columnIndexOfSourceType: Int = RoundingUtil.getColumnIndex(_stmt, "source_type")
      val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndex(_stmt, "created_at")
      val _columnIndexOfCurrency: Int = RoundingUtil.getColumnIndex(_stmt, "currency")
      val _columnIndexOfIsWallet: Int = RoundingUtil.getColumnIndex(_stmt, "is_wallet")
      val _columnIndexOfColor: Int = RoundingUtil.getColumnIndex(_stmt, "color")
      val _columnIndexOfIsSample: Int = RoundingUtil.getColumnIndex(_stmt, "is_sample")
      // An empty list is emitted when no rows fall in the range.
      val _result: MutableList<AccountBalanceEntity> = mutableListOf()
      while (_stmt.step()) {
        // The local names are shifted by two because _tmp and _tmp_1 already hold the bound dates.
        // The per-row logic matches the other list readers.
        val _item_1: AccountBalanceEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpIconResId: Int
        _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
        val _tmpBalance: BigDecimal
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfBalance)
        }
        // Non-null check for balance, as in the other readers.
        val _tmp_3: BigDecimal? = __converters.stringToBigDecimal(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_3
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfTimestamp)
        }
        val _tmp_5: LocalDateTime? = __converters.stringToDateTime(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_5
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(_columnIndexOfTransactionId)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCreditLimit)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCreditLimit)
        }
        // credit_limit may be NULL and stays null.
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_6)
        val _tmpIsCreditCard: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsCreditCard).toInt()
        _tmpIsCreditCard = _tmp_7 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(_columnIndexOfSmsSource)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(_columnIndexOfSmsSource)
        }
        val _tmpSourceType: String?
        if (_stmt.isNull(_columnIndexOfSourceType)) {
          _tmpSourceType = null
        } else {
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        }
        val _tmpCreatedAt: LocalDateTime
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_9: LocalDateTime? = __converters.stringToDateTime(_tmp_8)
        if (_tmp_9 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_9
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
        val _tmpIsWallet: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsWallet).toInt()
        _tmpIsWallet = _tmp_10 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(_columnIndexOfColor)
        val _tmpIsSample: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfIsSample).toInt()
        _tmpIsSample = _tmp_11 != 0
        // Constructor order is the entity's parameter order, not the bind order of the date
        // arguments above.
        _item_1 = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSourceType,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
        _result.add(_item_1)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Changes only the balance column of the row with this id; timestamp and every other field keep
   * their old values. No count is returned, so an id that matches nothing passes silently.
   */
  public override suspend fun updateBalanceById(id: Long, balance: BigDecimal): Unit =
      PortalVariant(__db, false, true, {_connection ->
    val _sql: String = "UPDATE account_balances SET balance = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null converter result would store NULL, which every reader here rejects for balance.
      val _tmp: String? = __converters.bigDecimalToString(balance)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // step() executes the UPDATE. Its Boolean result is ignored because a write returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Removes rows strictly older than beforeTime, so a row stamped exactly at beforeTime stays.
   */
  public override suspend fun deleteOldBalances(beforeTime: LocalDateTime): Int = PortalVariant(__db,
      false, true, {_connection ->
    val _sql: String = "DELETE FROM account_balances WHERE timestamp < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = __converters.dateTimeToString(beforeTime)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _stmt.step()
      var _result: Int
      // getTotalChangedRows reads the change count from the same connection right after step(), so
      // it reports this DELETE. Example: three rows before the cutoff give 3, and none give 0.
      _result = getTotalChangedRows(_connection)
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Every row of the table, newest timestamp first, with no grouping by account. The list
   * therefore holds the full history of all accounts interleaved.
   */
  public override fun getAllBalances(): Flow<List<AccountBalanceEntity>> =
      SerializationUtils(__db, false, arrayOf("account_balances"), {_connection ->
    val _sql: String = "SELECT * FROM account_balances ORDER BY timestamp DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // No parameters to bind, so column lookup starts straight away.
      val _columnIndexOfId: Int = RoundingUtil.getColumnIndex(_stmt, "id")
      val _columnIndexOfIconResId: Int = RoundingUtil.getColumnIndex(_stmt, "icon_res_id")
      val _columnIndexOfBankName: Int = RoundingUtil.getColumnIndex(_stmt, "bank_name")
      val _columnIndexOfAccountLast4: Int = RoundingUtil.getColumnIndex(_stmt, "account_last4")
      val _columnIndexOfBalance: Int = RoundingUtil.getColumnIndex(_stmt, "balance")
      val _columnIndexOfTimestamp: Int = RoundingUtil.getColumnIndex(_stmt, "timestamp")
      val _columnIndexOfTransactionId: Int = RoundingUtil.getColumnIndex(_stmt, "transaction_id")
      val _columnIndexOfCreditLimit: Int = RoundingUtil.getColumnIndex(_stmt, "credit_limit")
      val _columnIndexOfIsCreditCard: Int = RoundingUtil.getColumnIndex(_stmt, "is_credit_card")
      val _columnIndexOfSmsSource: Int = RoundingUtil.getColumnIndex(_stmt, "sms_source")
      val _columnIndexOfSourceType: Int = RoundingUtil.getColumnIndex(_stmt, "source_type")
      val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndex(_stmt, "created_at")
      val _columnIndexOfCurrency: Int = RoundingUtil.getColumnIndex(_stmt, "currency")
      val _columnIndexOfIsWallet: Int = RoundingUtil.getColumnIndex(_stmt, "is_wallet")
      val _columnIndexOfColor: Int = RoundingUtil.getColumnIndex(_stmt, "color")
      val _columnIndexOfIsSample: Int = RoundingUtil.getColumnIndex(_stmt, "is_sample")
      val _result: MutableList<AccountBalanceEntity> = mutableListOf()
      // A single bad row, such as one with a NULL balance, makes this emission throw rather than
      // skipping that row.
      while (_stmt.step()) {
        val _item: AccountBalanceEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpIconResId: Int
        _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(_columnIndexOfAccountLast4)
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfBalance)
        }
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTimestamp)
        }
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(_columnIndexOfTransactionId)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(_columnIndexOfTransactionId)
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCreditLimit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCreditLimit)
        }
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_4)
        val _tmpIsCreditCard: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsCreditCard).toInt()
        _tmpIsCreditCard = _tmp_5 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(_columnIndexOfSmsSource)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(_columnIndexOfSmsSource)
        }
        val _tmpSourceType: String?
        if (_stmt.isNull(_columnIndexOfSourceType)) {
          _tmpSourceType = null
        } else {
          _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
        }
        val _tmpCreatedAt: LocalDateTime
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_7: LocalDateTime? = __converters.stringToDateTime(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_7
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsWallet).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(_columnIndexOfColor)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsSample).toInt()
        _tmpIsSample = _tmp_9 != 0
        // Same constructor order as in the other SELECT * readers.
        _item = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSourceType,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * For each bank_name and account_last4 pair, the subquery finds the newest timestamp, and the
   * join keeps the ab1 rows carrying exactly that timestamp. If two rows of one account share it,
   * both are returned, because their ids differ and DISTINCT only drops identical rows. Example:
   * rows (A, 1234, t1) and (A, 1234, t2) with t2 later yield only the t2 row.
   */
  public override fun getAllLatestBalances(): Flow<List<AccountBalanceEntity>> =
      SerializationUtils(__db, false, arrayOf("account_balances"), {_connection ->
    val _sql: String =
        "\n        SELECT DISTINCT \n            ab1.id,\n            ab1.bank_name,\n            ab1.account_last4,\n            ab1.balance,\n            ab1.timestamp,\n            ab1.transaction_id,\n            ab1.created_at,\n            ab1.credit_limit,\n            ab1.is_credit_card,\n            ab1.sms_source,\n            ab1.source_type,\n            ab1.currency,\n            ab1.icon_res_id,\n            ab1.is_wallet,\n            ab1.color,\n            ab1.is_sample\n        FROM account_balances ab1\n        INNER JOIN (\n            SELECT bank_name, account_last4, MAX(timestamp) as max_timestamp\n            FROM account_balances\n            GROUP BY bank_name, account_last4\n        ) ab2 \n        ON ab1.bank_name = ab2.bank_name \n        AND ab1.account_last4 = ab2.account_last4 \n        AND ab1.timestamp = ab2.max_timestamp\n        ORDER BY ab1.balance DESC\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The list follows ORDER BY ab1.balance DESC from the SQL, not timestamp order.
      val _result: MutableList<AccountBalanceEntity> = mutableListOf()
      // Columns are read by their position in the SELECT list above.
      while (_stmt.step()) {
        // The positional indexes below must match the SELECT list. created_at is column 6, ahead
        // of credit_limit at 7, and icon_res_id is column 12, although it is the entity's second
        // field.
        val _item: AccountBalanceEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(0)
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(1)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(2)
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(3)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(3)
        }
        // Non-null balance rule, as in the name-based readers.
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(4)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(4)
        }
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(5)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(5)
        }
        // Read out of entity order because of the select list, then passed to the constructor in
        // its proper slot.
        val _tmpCreatedAt: LocalDateTime
        val _tmp_4: String?
        if (_stmt.isNull(6)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(6)
        }
        val _tmp_5: LocalDateTime? = __converters.stringToDateTime(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_5
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_6: String?
        if (_stmt.isNull(7)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(7)
        }
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_6)
        val _tmpIsCreditCard: Boolean
        val _tmp_7: Int
        // Any nonzero value is true.
        _tmp_7 = _stmt.getLong(8).toInt()
        _tmpIsCreditCard = _tmp_7 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(9)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(9)
        }
        // _tmpSmsSource_1 holds column 10, which is source_type, and it is passed in the entity's
        // sourceType slot.
        val _tmpSmsSource_1: String?
        if (_stmt.isNull(10)) {
          _tmpSmsSource_1 = null
        } else {
          _tmpSmsSource_1 = _stmt.getText(10)
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(11)
        val _tmpIconResId: Int
        // Column 12 is icon_res_id, read as a Long and narrowed to Int.
        _tmpIconResId = _stmt.getLong(12).toInt()
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(13).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(14)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(15).toInt()
        _tmpIsSample = _tmp_9 != 0
        // The arguments are put back into constructor order: the icon id second, source_type
        // eleventh, created_at twelfth.
        _item = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSmsSource_1,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same shape as getAllLatestBalances, but the subquery only considers rows from the current
   * calendar month when picking each account's newest timestamp. Accounts with no row this month
   * are left out.
   */
  public override fun getCurrentMonthLatestBalances(): Flow<List<AccountBalanceEntity>> =
      SerializationUtils(__db, false, arrayOf("account_balances"), {_connection ->
    val _sql: String =
        "\n        SELECT DISTINCT \n            ab1.id,\n            ab1.bank_name,\n            ab1.account_last4,\n            ab1.balance,\n            ab1.timestamp,\n            ab1.transaction_id,\n            ab1.created_at,\n            ab1.credit_limit,\n            ab1.is_credit_card,\n            ab1.sms_source,\n            ab1.source_type,\n            ab1.currency,\n            ab1.icon_res_id,\n            ab1.is_wallet,\n            ab1.color,\n            ab1.is_sample\n        FROM account_balances ab1\n        INNER JOIN (\n            SELECT bank_name, account_last4, MAX(timestamp) as max_timestamp\n            FROM account_balances\n            WHERE strftime('%Y-%m', timestamp/1000, 'unixepoch') = strftime('%Y-%m', 'now')\n            GROUP BY bank_name, account_last4\n        ) ab2 \n        ON ab1.bank_name = ab2.bank_name \n        AND ab1.account_last4 = ab2.account_last4 \n        AND ab1.timestamp = ab2.max_timestamp\n        ORDER BY ab1.balance DESC\n    "
    // The month test divides timestamp by 1000, reads the result as Unix seconds with 'unixepoch',
    // and compares its year-month text with that of 'now'. SQLite evaluates both sides in UTC, so
    // near a month boundary the result can differ from the device's local month.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Ordered by balance descending, like getAllLatestBalances.
      val _result: MutableList<AccountBalanceEntity> = mutableListOf()
      // Columns are read by their position in the SELECT list above.
      while (_stmt.step()) {
        // The positional mapping is the same as in getAllLatestBalances. Both SELECT lists have to
        // change together if a column is added.
        val _item: AccountBalanceEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(0)
        val _tmpBankName: String
        _tmpBankName = _stmt.getText(1)
        val _tmpAccountLast4: String
        _tmpAccountLast4 = _stmt.getText(2)
        val _tmpBalance: BigDecimal
        val _tmp: String?
        if (_stmt.isNull(3)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(3)
        }
        val _tmp_1: BigDecimal? = __converters.stringToBigDecimal(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        } else {
          _tmpBalance = _tmp_1
        }
        val _tmpTimestamp: LocalDateTime
        val _tmp_2: String?
        if (_stmt.isNull(4)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(4)
        }
        val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_3
        }
        val _tmpTransactionId: Long?
        if (_stmt.isNull(5)) {
          _tmpTransactionId = null
        } else {
          _tmpTransactionId = _stmt.getLong(5)
        }
        val _tmpCreatedAt: LocalDateTime
        val _tmp_4: String?
        if (_stmt.isNull(6)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(6)
        }
        val _tmp_5: LocalDateTime? = __converters.stringToDateTime(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_5
        }
        val _tmpCreditLimit: BigDecimal?
        val _tmp_6: String?
        if (_stmt.isNull(7)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(7)
        }
        _tmpCreditLimit = __converters.stringToBigDecimal(_tmp_6)
        val _tmpIsCreditCard: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(8).toInt()
        _tmpIsCreditCard = _tmp_7 != 0
        val _tmpSmsSource: String?
        if (_stmt.isNull(9)) {
          _tmpSmsSource = null
        } else {
          _tmpSmsSource = _stmt.getText(9)
        }
        // Column 10 is source_type, despite the smsSource-based local name.
        val _tmpSmsSource_1: String?
        if (_stmt.isNull(10)) {
          _tmpSmsSource_1 = null
        } else {
          _tmpSmsSource_1 = _stmt.getText(10)
        }
        val _tmpCurrency: String
        _tmpCurrency = _stmt.getText(11)
        val _tmpIconResId: Int
        _tmpIconResId = _stmt.getLong(12).toInt()
        val _tmpIsWallet: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(13).toInt()
        _tmpIsWallet = _tmp_8 != 0
        val _tmpColor: String
        _tmpColor = _stmt.getText(14)
        val _tmpIsSample: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(15).toInt()
        _tmpIsSample = _tmp_9 != 0
        // Built in entity order, with source_type in the eleventh slot.
        _item = AccountBalanceEntity(_tmpId,_tmpIconResId,_tmpBankName,_tmpAccountLast4,_tmpBalance,_tmpTimestamp,_tmpTransactionId,_tmpCreditLimit,_tmpIsCreditCard,_tmpSmsSource,_tmpSmsSource_1,_tmpCreatedAt,_tmpCurrency,_tmpIsWallet,_tmpColor,_tmpIsSample)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Empties the table, sample and non-sample rows alike, and returns no count.
   */
  public override suspend fun deleteAllBalances(): Unit = PortalVariant(__db, false, true,
      {_connection ->
    val _sql: String = "DELETE FROM account_balances"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // DELETE without a WHERE clause removes every row in one statement.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Sums one balance per account: the join picks each pair's newest rows. DISTINCT over bank_name,
   * account_last4 and balance stops two tied rows with the same balance from being added twice,
   * while tied rows with different balances are both added.
   */
  public override fun getTotalBalance(): Flow<BigDecimal?> = SerializationUtils(__db, false,
      arrayOf("account_balances"), {_connection ->
    val _sql: String =
        "\n        SELECT SUM(balance) as total FROM (\n            SELECT DISTINCT \n                ab1.bank_name,\n                ab1.account_last4,\n                ab1.balance\n            FROM account_balances ab1\n            INNER JOIN (\n                SELECT bank_name, account_last4, MAX(timestamp) as max_timestamp\n                FROM account_balances\n                GROUP BY bank_name, account_last4\n            ) ab2 \n            ON ab1.bank_name = ab2.bank_name \n            AND ab1.account_last4 = ab2.account_last4 \n            AND ab1.timestamp = ab2.max_timestamp\n        )\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // An aggregate query always returns one row, and SUM over no rows is NULL, so an empty table
      // emits null rather than zero. The else branch is only a fallback.
      val _result: BigDecimal?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        // The sum is read as text and converted with the same stringToBigDecimal used for stored
        // balances. Unlike the row readers, a null result is passed on, not thrown.
        _result = __converters.stringToBigDecimal(_tmp)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Counts distinct bank_name and account_last4 combinations by concatenating the two strings into
   * one key per row.
   */
  public override fun getAccountCount(): Flow<Int> = SerializationUtils(__db, false,
      arrayOf("account_balances"), {_connection ->
    val _sql: String =
        "\n        SELECT COUNT(DISTINCT bank_name || account_last4) FROM account_balances\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      // COUNT always yields one row, so the 0 fallback is only reached if step() returns false.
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
  })

  /**
   * Removes the whole history of one bank_name and account_last4 pair and returns how many rows
   * were deleted; 0 means no row matched.
   */
  public override suspend fun deleteAccount(bankName: String, accountLast4: String): Int = PortalVariant(__db,
      false, true, {_connection ->
    val _sql: String = "DELETE FROM account_balances WHERE bank_name = ? AND account_last4 = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountLast4)
      _stmt.step()
      var _result: Int
      // Read right after step() on the same connection, so it counts only this DELETE.
      _result = getTotalChangedRows(_connection)
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Renames the bank on every row of one account. Example: newBankName X, oldBankName Y and
   * accountLast4 1234 move all Y/1234 rows to X/1234 and return their count. If rows already exist
   * under X and 1234, the two histories merge, and the latest-balance queries then treat them as
   * one account.
   */
  public override suspend fun updateAccountBankName(
    newBankName: String,
    oldBankName: String,
    accountLast4: String,
  ): Int = PortalVariant(__db, false, true, {_connection ->
    val _sql: String =
        "UPDATE account_balances SET bank_name = ? WHERE bank_name = ? AND account_last4 = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Placeholder order is new name first, then the old name and account_last4 used in the WHERE
      // clause. Swapping these two arguments would rename nothing, or the wrong rows.
      _stmt.bindText(_argIndex, newBankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, oldBankName)
      _argIndex = 3
      _stmt.bindText(_argIndex, accountLast4)
      _stmt.step()
      var _result: Int
      // 0 means no row had the old bank name with that account_last4.
      _result = getTotalChangedRows(_connection)
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Number of rows stored for the pair, including sample rows; 0 when there are none.
   */
  public override suspend fun getBalanceCountForAccount(bankName: String, accountLast4: String):
      Int = PortalVariant(__db, true, false, {_connection ->
    val _sql: String =
        "SELECT COUNT(*) FROM account_balances\n        WHERE bank_name = ? AND account_last4 = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, bankName)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountLast4)
      val _result: Int
      // COUNT(*) always returns one row, so the else branch is only a fallback.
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
  })

  /**
   * Deletes only rows whose is_sample is exactly 1, which is what the adapters bind for isSample
   * true. Unlike deleteAccount, it returns no count.
   */
  public override suspend fun deleteSampleBalances() {
    // The PortalVariant result is discarded, since this function has a block body returning Unit.
    PortalVariant(__db, false, true, {_connection ->
    val _sql: String = "DELETE FROM account_balances WHERE is_sample = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
      })
  }

  /**
   * Removes one row by primary key without needing an entity. The effect matches deleteBalance for
   * an entity with the same id.
   */
  public override suspend fun deleteBalanceById(id: Long) {
    PortalVariant(__db, false, true, {_connection ->
    val _sql: String = "DELETE FROM account_balances WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A single parameter bound as a Long; an id with no row deletes nothing and reports nothing.
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
      })
  }

  public companion object {
    /**
     * Returns an empty list; the converter used here is created directly by the __converters field
     * instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
