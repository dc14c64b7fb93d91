/*
 * Stores and reads SubscriptionEntity rows in the subscriptions table of a RoomDatabase. Each
 * public method only decides how its work runs. Suspend writes run read-write inside a
 * transaction, suspend reads run read-only without one, and Flow methods use createFlow on the
 * subscriptions table, so they query again after that table changes. The actual work happens in
 * private companion functions: entity-level insert, update and delete hand the entity to three
 * adapters built once in init, and every other operation prepares its own SQL on the supplied
 * connection, binds arguments, maps rows and closes the statement in a finally block. One
 * RoomConverters instance turns amounts and dates into text on the way in and back on the way out,
 * while the state enum is written by its name.
 */
package com.mirelio.drarino.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.RoomConverters
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds one database, one RoomConverters and three entity adapters, none of which is reassigned
 * after init, so every call on an instance shares the same converter and adapter objects.
 */
@Suppress("UNCHECKED_CAST")
public class SubscriptionDao_Impl(
  __db: RoomDatabase,
) : SubscriptionDao {
  /**
   * The database passed to every performSuspending and createFlow call; those helpers supply the
   * SQLiteConnection that the companion functions prepare statements on, so no method here opens
   * or closes a connection itself.
   */
  private val __db: RoomDatabase

  /**
   * The single converter used by both adapter bind bodies and every row-mapping function. Amounts,
   * LocalDate and LocalDateTime values all pass through it as nullable strings, so the text forms
   * it chooses are what is stored and what the equality and date comparisons in the queries are
   * checked against.
   */
  private val __converters: RoomConverters = RoomConverters()

  /**
   * Writes a whole entity with INSERT OR REPLACE and reports the row id; insertSubscription is the
   * only caller, through runInsertSubscription.
   */
  private val __insertAdapterOfSubscriptionEntity: EntityInsertAdapter<SubscriptionEntity>

  /**
   * Deletes by id alone; no other field of the entity passed to deleteSubscription is read.
   */
  private val __deleteAdapterOfSubscriptionEntity: EntityDeleteOrUpdateAdapter<SubscriptionEntity>

  /**
   * Rewrites every column of the row whose id matches the entity; updateSubscription is the only
   * caller, through runUpdateSubscription.
   */
  private val __updateAdapterOfSubscriptionEntity: EntityDeleteOrUpdateAdapter<SubscriptionEntity>
  /**
   * Kotlin runs property initializers and init blocks in declaration order, so __converters is
   * already built here; the adapters only capture it now and call it later, each time bind runs.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionEntity =
        object : EntityInsertAdapter<SubscriptionEntity>() {
          // The column order in this list fixes the bind positions 1 to 16 below. nullif turns a
          // bound id of 0 into NULL, so an entity with id 0 never writes the literal key 0, while
          // any other id is written as given. OR REPLACE means a row that collides with the new
          // one on a uniqueness constraint is removed before the insert instead of failing it.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `subscriptions` (`id`,`merchant_name`,`amount`,`next_payment_date`,`state`,`bank_name`,`umn`,`category`,`subcategory`,`sms_body`,`created_at`,`updated_at`,`currency`,`billing_cycle`,`last_paid_date`,`is_sample`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

          // Binds the entity in the same order as the column list. Plain nullable fields bind NULL
          // when absent, and converted fields bind NULL whenever the converter returns null, even
          // for fields that are non-null on the entity.
          protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
            // Position 1 is the id that nullif in the SQL compares with 0.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.merchantName)
            val _tmpAmount: BigDecimal = entity.amount
            // amount is non-null on the entity but the converter returns String?, so the null
            // branch still exists. A row written with a NULL amount makes every mapper below stop
            // with its NON-NULL error when it reads that row.
            val _tmp: String? = __converters.bigDecimalToString(_tmpAmount)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmp)
            }
            val _tmpNextPaymentDate: LocalDate? = entity.nextPaymentDate
            // nextPaymentDate may be null and is passed to the converter as is, so a missing date
            // is bound as NULL whenever dateToString returns null for null.
            val _tmp_1: String? = __converters.dateToString(_tmpNextPaymentDate)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp_1)
            }
            val _tmpState: SubscriptionState = entity.state
            // state is stored as the enum constant's name, with no converter involved. The literal
            // 'ACTIVE' and 'HIDDEN' filters in the queries match only rows whose stored name is
            // exactly that text.
            statement.bindText(5, _tmpState.name)
            val _tmpBankName: String? = entity.bankName
            if (_tmpBankName == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpBankName)
            }
            val _tmpUmn: String? = entity.umn
            if (_tmpUmn == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmpUmn)
            }
            val _tmpCategory: String? = entity.category
            if (_tmpCategory == null) {
              statement.bindNull(8)
            } else {
              statement.bindText(8, _tmpCategory)
            }
            val _tmpSubcategory: String? = entity.subcategory
            if (_tmpSubcategory == null) {
              statement.bindNull(9)
            } else {
              statement.bindText(9, _tmpSubcategory)
            }
            val _tmpSmsBody: String? = entity.smsBody
            if (_tmpSmsBody == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpSmsBody)
            }
            val _tmpCreatedAt: LocalDateTime = entity.createdAt
            // createdAt and updatedAt both go through dateTimeToString, so the text stored for
            // timestamps written from the entity is whatever that converter produces.
            val _tmp_2: String? = __converters.dateTimeToString(_tmpCreatedAt)
            if (_tmp_2 == null) {
              statement.bindNull(11)
            } else {
              statement.bindText(11, _tmp_2)
            }
            val _tmpUpdatedAt: LocalDateTime = entity.updatedAt
            val _tmp_3: String? = __converters.dateTimeToString(_tmpUpdatedAt)
            if (_tmp_3 == null) {
              statement.bindNull(12)
            } else {
              statement.bindText(12, _tmp_3)
            }
            // currency is a non-null String on the entity and is bound directly, without a null
            // branch.
            statement.bindText(13, entity.currency)
            val _tmpBillingCycle: String? = entity.billingCycle
            if (_tmpBillingCycle == null) {
              statement.bindNull(14)
            } else {
              statement.bindText(14, _tmpBillingCycle)
            }
            val _tmpLastPaidDate: LocalDate? = entity.lastPaidDate
            val _tmp_4: String? = __converters.dateToString(_tmpLastPaidDate)
            if (_tmp_4 == null) {
              statement.bindNull(15)
            } else {
              statement.bindText(15, _tmp_4)
            }
            // The Boolean is stored as 1 or 0. The readers treat any nonzero value as true, and
            // runDeleteSamples matches exactly 1, the value written here for true.
            val _tmp_5: Int = if (entity.isSample) 1 else 0
            statement.bindLong(16, _tmp_5.toLong())
          }
        }

    this.__deleteAdapterOfSubscriptionEntity =
        object : EntityDeleteOrUpdateAdapter<SubscriptionEntity>() {
          // Only the id identifies the row; if no row has that id nothing is deleted and no error
          // is raised, because runDeleteSubscription ignores the count returned by handle.
          protected override fun createQuery(): String =
              "DELETE FROM `subscriptions` WHERE `id` = ?"

          // Binds just the key; the rest of the entity is irrelevant to the delete.
          protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
            statement.bindLong(1, entity.id)
          }
        }

    this.__updateAdapterOfSubscriptionEntity =
        object : EntityDeleteOrUpdateAdapter<SubscriptionEntity>() {
          // The row is found by WHERE id and its id column is also set to the same value, so the
          // key never changes. OR ABORT stops the statement on a constraint violation and the
          // error reaches the caller. An id with no matching row writes nothing and raises
          // nothing.
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `subscriptions` SET `id` = ?,`merchant_name` = ?,`amount` = ?,`next_payment_date` = ?,`state` = ?,`bank_name` = ?,`umn` = ?,`category` = ?,`subcategory` = ?,`sms_body` = ?,`created_at` = ?,`updated_at` = ?,`currency` = ?,`billing_cycle` = ?,`last_paid_date` = ?,`is_sample` = ? WHERE `id` = ?"

          // Uses the same positions 1 to 16 as the insert bind plus position 17 for the WHERE
          // clause, so both bind bodies must follow their column lists whenever a column is added
          // or moved.
          protected override fun bind(statement: SQLiteStatement, entity: SubscriptionEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.merchantName)
            val _tmpAmount: BigDecimal = entity.amount
            val _tmp: String? = __converters.bigDecimalToString(_tmpAmount)
            if (_tmp == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmp)
            }
            val _tmpNextPaymentDate: LocalDate? = entity.nextPaymentDate
            val _tmp_1: String? = __converters.dateToString(_tmpNextPaymentDate)
            if (_tmp_1 == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp_1)
            }
            val _tmpState: SubscriptionState = entity.state
            statement.bindText(5, _tmpState.name)
            val _tmpBankName: String? = entity.bankName
            if (_tmpBankName == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpBankName)
            }
            val _tmpUmn: String? = entity.umn
            if (_tmpUmn == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmpUmn)
            }
            val _tmpCategory: String? = entity.category
            if (_tmpCategory == null) {
              statement.bindNull(8)
            } else {
              statement.bindText(8, _tmpCategory)
            }
            val _tmpSubcategory: String? = entity.subcategory
            if (_tmpSubcategory == null) {
              statement.bindNull(9)
            } else {
              statement.bindText(9, _tmpSubcategory)
            }
            val _tmpSmsBody: String? = entity.smsBody
            if (_tmpSmsBody == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpSmsBody)
            }
            val _tmpCreatedAt: LocalDateTime = entity.createdAt
            val _tmp_2: String? = __converters.dateTimeToString(_tmpCreatedAt)
            if (_tmp_2 == null) {
              statement.bindNull(11)
            } else {
              statement.bindText(11, _tmp_2)
            }
            val _tmpUpdatedAt: LocalDateTime = entity.updatedAt
            val _tmp_3: String? = __converters.dateTimeToString(_tmpUpdatedAt)
            if (_tmp_3 == null) {
              statement.bindNull(12)
            } else {
              statement.bindText(12, _tmp_3)
            }
            // Same non-null direct bind of currency as in the insert adapter.
            statement.bindText(13, entity.currency)
            val _tmpBillingCycle: String? = entity.billingCycle
            if (_tmpBillingCycle == null) {
              statement.bindNull(14)
            } else {
              statement.bindText(14, _tmpBillingCycle)
            }
            val _tmpLastPaidDate: LocalDate? = entity.lastPaidDate
            val _tmp_4: String? = __converters.dateToString(_tmpLastPaidDate)
            if (_tmp_4 == null) {
              statement.bindNull(15)
            } else {
              statement.bindText(15, _tmp_4)
            }
            val _tmp_5: Int = if (entity.isSample) 1 else 0
            // isSample goes in as 1 or 0 here too, so an update keeps the is_sample value that
            // runDeleteSamples looks for.
            statement.bindLong(16, _tmp_5.toLong())
            // Position 17 is the WHERE id. It equals position 1, so the SET id part rewrites the
            // key to itself.
            statement.bindLong(17, entity.id)
          }
        }
  }

  /**
   * Runs read-write inside a transaction (isReadOnly false, inTransaction true). The Long result
   * is the row id that the insert adapter reports for the row just inserted, including when OR
   * REPLACE removed an older conflicting row first.
   */
  public override suspend fun insertSubscription(subscription: SubscriptionEntity): Long = performSuspending(__db, false, true) { _connection ->
    Companion.runInsertSubscription(this@SubscriptionDao_Impl, subscription, _connection)
  }

  /**
   * Runs in a write transaction and returns nothing, so a caller cannot tell from the result
   * whether any row matched the entity's id.
   */
  public override suspend fun updateSubscription(subscription: SubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    Companion.runUpdateSubscription(this@SubscriptionDao_Impl, subscription, _connection)
  }

  /**
   * Runs in a write transaction. It deletes by the entity's id only, which makes it equivalent to
   * deleteSubscriptionById with that id.
   */
  public override suspend fun deleteSubscription(subscription: SubscriptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    Companion.runDeleteSubscription(this@SubscriptionDao_Impl, subscription, _connection)
  }

  /**
   * The block runs again whenever Room sees the subscriptions table change, so each emission is
   * the full list in next_payment_date order, not a change set. inTransaction is false, so the
   * read is not wrapped in a transaction.
   */
  public override fun getAllSubscriptions(): Flow<List<SubscriptionEntity>> = createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
    Companion.queryAll(this@SubscriptionDao_Impl, _connection)
  }

  /**
   * Re-emits after any change to subscriptions, including changes to rows that are not ACTIVE,
   * because the watched unit is the table, not the filtered rows.
   */
  public override fun getActiveSubscriptions(): Flow<List<SubscriptionEntity>> = createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
    Companion.queryActiveSubscriptions(this@SubscriptionDao_Impl, _connection)
  }

  /**
   * Read-only and outside a transaction (isReadOnly true, inTransaction false). It returns null
   * when no row has this id.
   */
  public override suspend fun getSubscriptionById(id: Long): SubscriptionEntity? = performSuspending(__db, true, false) { _connection ->
    Companion.queryById(id, this@SubscriptionDao_Impl, _connection)
  }

  /**
   * One-shot lookup by umn; it gives null when no row's umn equals the argument, and it never
   * matches rows whose umn is NULL.
   */
  public override suspend fun getSubscriptionByUmn(umn: String): SubscriptionEntity? = performSuspending(__db, true, false) { _connection ->
    Companion.queryByUmn(umn, this@SubscriptionDao_Impl, _connection)
  }

  /**
   * One-shot lookup of an ACTIVE row with this exact merchant name. A HIDDEN row with the same
   * name is invisible here; getHiddenSubscriptionByMerchant finds that one.
   */
  public override suspend fun getActiveSubscriptionByMerchant(merchantName: String):
      SubscriptionEntity? = performSuspending(__db, true, false) { _connection ->
    Companion.queryActiveByMerchant(merchantName, this@SubscriptionDao_Impl, _connection)
  }

  /**
   * Mirror of getActiveSubscriptionByMerchant with the state fixed to HIDDEN; rows in any other
   * state are not returned by either method.
   */
  public override suspend fun getHiddenSubscriptionByMerchant(merchantName: String):
      SubscriptionEntity? = performSuspending(__db, true, false) { _connection ->
    Companion.queryHiddenByMerchant(merchantName, this@SubscriptionDao_Impl, _connection)
  }

  /**
   * The companion function takes the DAO between merchantName and amount, so its argument order
   * differs from this signature's; the values themselves are passed unchanged.
   */
  public override suspend fun getSubscriptionByMerchantAndAmount(merchantName: String,
      amount: BigDecimal): SubscriptionEntity? = performSuspending(__db, true, false) { _connection ->
    Companion.queryByMerchantAndAmount(merchantName, this@SubscriptionDao_Impl, amount, _connection)
  }

  /**
   * Needs merchant, amount and next payment date to match all at once. Both non-string values are
   * converted to text the same way the adapters store them before the comparison runs.
   */
  public override suspend fun getSubscriptionByMerchantAmountAndDate(merchantName: String,
      amount: BigDecimal, nextPaymentDate: LocalDate): SubscriptionEntity? =
      performSuspending(__db, true, false) { _connection ->
    Companion.queryByMerchantAmountAndDate(merchantName, this@SubscriptionDao_Impl,
        amount, nextPaymentDate, _connection)
  }

  /**
   * beforeDate is captured once, when the Flow is built. Later emissions caused by table changes
   * still compare against that same date, so a caller that wants a moving cutoff has to build a
   * new Flow.
   */
  public override fun getUpcomingSubscriptions(beforeDate: LocalDate): Flow<List<SubscriptionEntity>> = createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
    Companion.queryUpcomingSubscriptions(this@SubscriptionDao_Impl, beforeDate, _connection)
  }

  /**
   * Passes state before id to the companion function. The write also stamps updated_at with
   * SQLite's clock instead of a converted LocalDateTime.
   */
  public override suspend fun updateSubscriptionState(id: Long, state: SubscriptionState):
      Unit = performSuspending(__db, false, true) { _connection ->
    Companion.runUpdateSubscriptionState(this@SubscriptionDao_Impl, state, id, _connection)
  }

  /**
   * Changes only next_payment_date and updated_at; last_paid_date stays as it was, unlike
   * updatePaymentStatus.
   */
  public override suspend fun updateNextPaymentDate(id: Long, nextDate: LocalDate): Unit =
      performSuspending(__db, false, true) { _connection ->
    Companion.runUpdateNextPaymentDate(this@SubscriptionDao_Impl, nextDate, id, _connection)
  }

  /**
   * Deletes by key without building an entity; same effect as deleteSubscription, but it does not
   * need the DAO's adapters.
   */
  public override suspend fun deleteSubscriptionById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    Companion.runDeleteById(id, _connection)
  }

  /**
   * Removes every row in a write transaction; collectors of the Flow methods then receive empty
   * lists.
   */
  public override suspend fun deleteAllSubscriptions(): Unit = performSuspending(__db, false, true) { _connection ->
    Companion.runDeleteAll(_connection)
  }

  /**
   * Same SQL and mapping as getSubscriptionsByState but returns one snapshot instead of a Flow
   * that keeps re-querying.
   */
  public override suspend fun getSubscriptionsByStateList(state: SubscriptionState):
      List<SubscriptionEntity> = performSuspending(__db, true, false) { _connection ->
    Companion.queryListByState(this@SubscriptionDao_Impl, state, _connection)
  }

  /**
   * Removes only rows whose is_sample equals 1, which the adapters write for isSample true.
   */
  public override suspend fun deleteSampleSubscriptions(): Unit = performSuspending(__db, false, true) { _connection ->
    Companion.runDeleteSamples(_connection)
  }

  /**
   * Sets both dates and updated_at in one UPDATE statement inside a write transaction, so other
   * code never sees one date changed without the other.
   */
  public override suspend fun updatePaymentStatus(
    id: Long,
    nextPaymentDate: LocalDate,
    lastPaidDate: LocalDate,
  ): Unit =
      performSuspending(__db, false, true) { _connection ->
    Companion.runUpdatePaymentStatus(this@SubscriptionDao_Impl, nextPaymentDate, lastPaidDate,
        id, _connection)
  }

  /**
   * Re-queries on every change to the subscriptions table with the state captured when the Flow
   * was built.
   */
  public override fun getSubscriptionsByState(state: SubscriptionState):
      Flow<List<SubscriptionEntity>> = createFlow(__db, false, arrayOf("subscriptions")) { _connection ->
    Companion.querySubscriptionsByState(this@SubscriptionDao_Impl, state, _connection)
  }

  /**
   * Functions that need the converters or adapters take the DAO as `$this` so they can reach its
   * private fields. The three plain deletes use neither and take only the connection.
   */
  public companion object {
    /**
     * Delegates to the insert adapter on the connection that performSuspending opened inside its
     * transaction.
     */
    private fun runInsertSubscription(
      `$this`: SubscriptionDao_Impl,
      subscription: SubscriptionEntity,
      connection: SQLiteConnection,
    ): Long {
      // insertAndReturnId runs the adapter's INSERT OR REPLACE with the entity bound by its bind
      // method and returns the row id of the inserted row.
      val _result: Long = `$this`.__insertAdapterOfSubscriptionEntity.insertAndReturnId(connection,
          subscription)
      return _result
    }

    private fun runUpdateSubscription(
      `$this`: SubscriptionDao_Impl,
      subscription: SubscriptionEntity,
      connection: SQLiteConnection,
    ) {
      // handle binds the 17 values and executes the UPDATE; its return value is dropped, so zero
      // matched rows passes silently.
      `$this`.__updateAdapterOfSubscriptionEntity.handle(connection, subscription)
    }

    private fun runDeleteSubscription(
      `$this`: SubscriptionDao_Impl,
      subscription: SubscriptionEntity,
      connection: SQLiteConnection,
    ) {
      // Executes the DELETE bound with the entity's id; like the update, the number of removed
      // rows is dropped.
      `$this`.__deleteAdapterOfSubscriptionEntity.handle(connection, subscription)
    }

    /**
     * Maps every row to an entity, ordered by next_payment_date; it returns an empty list, never
     * null, when the table is empty.
     */
    private fun queryAll(`$this`: SubscriptionDao_Impl, connection: SQLiteConnection):
        List<SubscriptionEntity> {
      // next_payment_date is ordered by its stored values, and SQLite places NULL before any value
      // in ascending order, so rows without a next date come first.
      val _sql: String = "SELECT * FROM subscriptions ORDER BY next_payment_date ASC"
      // The statement is closed in the finally block below on every path, including when a column
      // lookup or a NON-NULL check throws.
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        // Columns are resolved by name once, before any row is read, so the order of columns in
        // SELECT * does not matter. A column missing from the table throws here before anything is
        // returned.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // Filled in row order as step advances; the list keeps the ORDER BY order.
        val _result: MutableList<SubscriptionEntity> = ArrayList<SubscriptionEntity>()
        // step returns false after the last row, which ends the loop; with no rows the empty list
        // is returned.
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          // merchant_name is read without an isNull check because the entity field is non-null.
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          // The text is read only when the column is not NULL, so the converter receives null for
          // a NULL amount instead of a call to getText on a NULL column.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          // A null result from the converter raises IllegalStateException through error. It aborts
          // the whole list, and no partial result is returned.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          // A NULL or unconvertible date becomes a null nextPaymentDate, which the entity accepts,
          // so this field never stops a read.
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          // state is read as plain text and turned back into the enum by the converter, while the
          // writers store it with name.
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // createdAt and updatedAt must both convert to non-null values; either one failing stops
          // the read with the LocalDateTime NON-NULL error.
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          // currency, like merchant_name, is read directly because the entity field is non-null.
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          // lastPaidDate is nullable like nextPaymentDate, so a missing value simply stays null.
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          // The stored integer is narrowed to Int and tested against zero: 1 gives true, 0 gives
          // false.
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          // Arguments are passed by position in the entity's field order. Reordering the entity's
          // constructor parameters would silently swap same-typed fields such as the nullable
          // strings here.
          _item = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same mapping as queryAll, restricted to ACTIVE rows; it backs getActiveSubscriptions.
     */
    private fun queryActiveSubscriptions(`$this`: SubscriptionDao_Impl, connection: SQLiteConnection):
        List<SubscriptionEntity> {
      // The state filter is the literal text 'ACTIVE', not a bound parameter, so it matches only
      // the stored enum name ACTIVE. Ordering puts NULL next_payment_date rows first, as in
      // queryAll.
      val _sql: String = "SELECT * FROM subscriptions WHERE state = 'ACTIVE' ORDER BY next_payment_date ASC"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        // No arguments are bound before the lookups because this query has no placeholders.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // The result list is empty when no row is ACTIVE; the Flow then emits an empty list.
        val _result: MutableList<SubscriptionEntity> = ArrayList<SubscriptionEntity>()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          // A NULL or unconvertible amount on any ACTIVE row makes the whole Flow emission fail
          // with this error.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          // The state column is read back even though the filter fixes it to ACTIVE, so the entity
          // carries whatever the converter makes of that text.
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          // is_sample follows the nonzero-is-true rule here as well.
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _item = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
          _result.add(_item)
        }
        // Returned only after every matching row has been mapped; the finally block then closes
        // the statement.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Single-row read by key, backing getSubscriptionById.
     */
    private fun queryById(
      id: Long,
      `$this`: SubscriptionDao_Impl,
      connection: SQLiteConnection,
    ): SubscriptionEntity? {
      // There is no LIMIT, but only one step is taken below, so at most one row is mapped even if
      // several matched.
      val _sql: String = "SELECT * FROM subscriptions WHERE id = ?"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the only placeholder, at position 1.
        _stmt.bindLong(_argIndex, id)
        // The column lookups come after the bind. Both must happen before the first step, which is
        // what executes the query.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // Assigned from the first row when step finds one, otherwise null: for example, an id that
        // deleteSubscriptionById has removed gives null.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          // A row that exists but has a NULL or unconvertible amount throws here instead of
          // returning null, so null from this method always means no row.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _result = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
        } else {
          _result = null
        }
        // The single return point, reached after either branch; the finally block still closes the
        // statement.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Looks up one row by its umn text, backing getSubscriptionByUmn.
     */
    private fun queryByUmn(
      umn: String,
      `$this`: SubscriptionDao_Impl,
      connection: SQLiteConnection,
    ): SubscriptionEntity? {
      // umn = ? is never true for a NULL umn, so rows without one cannot be found here. If several
      // rows share a umn, LIMIT 1 with no ORDER BY lets SQLite pick which one comes back.
      val _sql: String = "SELECT * FROM subscriptions WHERE umn = ? LIMIT 1"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // umn is bound as text and compared with the stored text as is, so the caller's value must
        // match it exactly.
        _stmt.bindText(_argIndex, umn)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // null when no row has this umn; otherwise the first row SQLite yields.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          // Amount conversion follows the same non-null rule as in queryById.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _result = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
        } else {
          _result = null
        }
        // Returns the mapped entity or null; the finally block closes the statement on both paths.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Finds an ACTIVE row for a merchant, backing getActiveSubscriptionByMerchant.
     */
    private fun queryActiveByMerchant(
      merchantName: String,
      `$this`: SubscriptionDao_Impl,
      connection: SQLiteConnection,
    ): SubscriptionEntity? {
      // merchant_name is compared with = under the column's collation, and the state is fixed to
      // the literal 'ACTIVE'. With more than one ACTIVE row for the same name, which row LIMIT 1
      // returns is up to SQLite.
      val _sql: String = "SELECT * FROM subscriptions WHERE merchant_name = ? AND state = 'ACTIVE' LIMIT 1"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The merchant name is the only bound value; the state is part of the SQL text.
        _stmt.bindText(_argIndex, merchantName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // null when the merchant has no ACTIVE row, even if HIDDEN or other rows exist for that
        // name.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          // The mapped state comes from the stored text through the converter, not from the
          // 'ACTIVE' literal in the query.
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _result = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
        } else {
          _result = null
        }
        // Returns the first ACTIVE match or null.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same shape as queryActiveByMerchant, but for HIDDEN rows; it backs
     * getHiddenSubscriptionByMerchant.
     */
    private fun queryHiddenByMerchant(
      merchantName: String,
      `$this`: SubscriptionDao_Impl,
      connection: SQLiteConnection,
    ): SubscriptionEntity? {
      // Only the state literal differs from the ACTIVE lookup, so the two methods partition a
      // merchant's rows by those two states and see nothing in any other state.
      val _sql: String = "SELECT * FROM subscriptions WHERE merchant_name = ? AND state = 'HIDDEN' LIMIT 1"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound at position 1, the only placeholder.
        _stmt.bindText(_argIndex, merchantName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // null when the merchant has no HIDDEN row.
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _result = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
        } else {
          _result = null
        }
        // Returns the first HIDDEN match or null; the statement is closed in the finally block
        // either way.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Finds a row by merchant name and exact amount, backing getSubscriptionByMerchantAndAmount;
     * the state does not matter.
     */
    private fun queryByMerchantAndAmount(
      merchantName: String,
      `$this`: SubscriptionDao_Impl,
      amount: BigDecimal,
      connection: SQLiteConnection,
    ): SubscriptionEntity? {
      // There is no state filter, so ACTIVE, HIDDEN and any other rows can all match. With several
      // matches, LIMIT 1 without ORDER BY leaves the choice to SQLite.
      val _sql: String = "SELECT * FROM subscriptions WHERE merchant_name = ? AND amount = ? LIMIT 1"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 is the merchant name; _argIndex is then moved to 2 for the amount.
        _stmt.bindText(_argIndex, merchantName)
        _argIndex = 2
        // The amount is bound as the text that bigDecimalToString produces, the same form the
        // adapters store, so the match depends on both sides converting to identical text.
        val _tmp: String? = `$this`.__converters.bigDecimalToString(amount)
        // If the converter returns null, NULL is bound, and amount = NULL is never true, so the
        // query then returns no row.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          // _tmp already holds the bound amount, so the row-mapping temporaries start at _tmp_1
          // here; the suffixes only keep local names distinct.
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAmount)
          }
          // The amount read back is converted again from the stored text. It is not the BigDecimal
          // the caller passed in, so its scale follows the stored form.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp_1)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_2)
          val _tmpState: SubscriptionState
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_3)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_5)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_6)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _result = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
        } else {
          _result = null
        }
        // Returns the first match or null.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Finds a row matching merchant, amount and next payment date together, backing
     * getSubscriptionByMerchantAmountAndDate.
     */
    private fun queryByMerchantAmountAndDate(
      merchantName: String,
      `$this`: SubscriptionDao_Impl,
      amount: BigDecimal,
      nextPaymentDate: LocalDate,
      connection: SQLiteConnection,
    ): SubscriptionEntity? {
      // All three conditions must hold, with no state filter. A row whose next_payment_date is
      // NULL can never match, because comparing with NULL is not true.
      val _sql: String = "SELECT * FROM subscriptions WHERE merchant_name = ? AND amount = ? AND next_payment_date = ? LIMIT 1"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, merchantName)
        _argIndex = 2
        // Position 2 gets the amount text from the same converter the adapters use.
        val _tmp: String? = `$this`.__converters.bigDecimalToString(amount)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 3
        // Position 3 gets the date text from dateToString, so the comparison is between that text
        // and what the adapters stored for next_payment_date.
        val _tmp_1: String? = `$this`.__converters.dateToString(nextPaymentDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        val _result: SubscriptionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          // With two temporaries used for binding, the row temporaries here start at _tmp_2; the
          // mapping steps are the same as in queryById.
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAmount)
          }
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp_2)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_3)
          val _tmpState: SubscriptionState
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_4)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_5)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_6)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_7)
          val _tmpIsSample: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_8 != 0
          _result = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
        } else {
          _result = null
        }
        // Returns the first match or null.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Lists ACTIVE rows whose next payment date is on or before the given date, earliest first,
     * backing getUpcomingSubscriptions.
     */
    private fun queryUpcomingSubscriptions(
      `$this`: SubscriptionDao_Impl,
      beforeDate: LocalDate,
      connection: SQLiteConnection,
    ): List<SubscriptionEntity> {
      // next_payment_date <= ? compares the stored values with the converted bound date, which
      // orders correctly only as long as the stored form sorts by date. Rows with a NULL date are
      // left out, since the comparison is not true for NULL, and rows that are already overdue are
      // included.
      val _sql: String = "SELECT * FROM subscriptions WHERE next_payment_date <= ? AND state = 'ACTIVE' ORDER BY next_payment_date ASC"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returns null, NULL is bound, the comparison is never true and the list
        // is empty.
        val _tmp: String? = `$this`.__converters.dateToString(beforeDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // Empty when no ACTIVE row is due by beforeDate; the Flow then emits an empty list.
        val _result: MutableList<SubscriptionEntity> = ArrayList<SubscriptionEntity>()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAmount)
          }
          // Any matching row with a NULL amount stops the whole emission with this error.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp_1)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_2)
          val _tmpState: SubscriptionState
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_3)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_5)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_6)
          val _tmpIsSample: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_7 != 0
          _item = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
          _result.add(_item)
        }
        // Returned in ORDER BY order, so the earliest due date is first.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Changes one row's state by id with raw SQL and leaves every other column except updated_at
     * alone.
     */
    private fun runUpdateSubscriptionState(
      `$this`: SubscriptionDao_Impl,
      state: SubscriptionState,
      id: Long,
      connection: SQLiteConnection,
    ) {
      // updated_at is set by SQLite's datetime('now'), which gives the current UTC time as
      // SQLite's own text, not text produced by dateTimeToString. The value the mappers read back
      // for this column therefore comes from that function.
      val _sql: String = "UPDATE subscriptions SET state = ?, updated_at = datetime('now') WHERE id = ?"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The enum name is written, as the adapters do, so the state literal filters keep working
        // after this update.
        _stmt.bindText(_argIndex, state.name)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        // One step executes the UPDATE. An id with no row changes nothing and raises no error, and
        // the number of affected rows is not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Moves one row's next payment date and refreshes updated_at; used by updateNextPaymentDate.
     */
    private fun runUpdateNextPaymentDate(
      `$this`: SubscriptionDao_Impl,
      nextDate: LocalDate,
      id: Long,
      connection: SQLiteConnection,
    ) {
      // As in runUpdateSubscriptionState, updated_at comes from SQLite's clock and last_paid_date
      // is not touched.
      val _sql: String = "UPDATE subscriptions SET next_payment_date = ?, updated_at = datetime('now') WHERE id = ?"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null converter result binds NULL, which clears next_payment_date for the row;
        // queryUpcomingSubscriptions then skips that row.
        val _tmp: String? = `$this`.__converters.dateToString(nextDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        // The id is bound last, at position 2, matching the WHERE placeholder.
        _stmt.bindLong(_argIndex, id)
        // Executes once; the result of step is not used because UPDATE returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Deletes by key with raw SQL, without the delete adapter or the DAO instance.
     */
    private fun runDeleteById(id: Long, connection: SQLiteConnection) {
      // An id with no row deletes nothing and raises no error.
      val _sql: String = "DELETE FROM subscriptions WHERE id = ?"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun runDeleteAll(connection: SQLiteConnection) {
      // No WHERE clause, so every row is removed, sample and non-sample alike.
      val _sql: String = "DELETE FROM subscriptions"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        // A single step runs the DELETE; the statement is still closed in finally if it throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * One-shot list of rows in a given state, earliest next payment date first, backing
     * getSubscriptionsByStateList.
     */
    private fun queryListByState(
      `$this`: SubscriptionDao_Impl,
      state: SubscriptionState,
      connection: SQLiteConnection,
    ): List<SubscriptionEntity> {
      // Unlike the literal 'ACTIVE' filters, the state here is a bound parameter, so any enum
      // constant can be asked for.
      val _sql: String = "SELECT * FROM subscriptions WHERE state = ? ORDER BY next_payment_date ASC"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The enum name is bound as text, the same form the writers store, so the comparison is
        // name against name.
        _stmt.bindText(_argIndex, state.name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // Empty when no row has the given state.
        val _result: MutableList<SubscriptionEntity> = ArrayList<SubscriptionEntity>()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          // A NULL amount on any matching row makes the whole call throw instead of returning a
          // shorter list.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _item = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
          _result.add(_item)
        }
        // Returned in next_payment_date order, with NULL dates first.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Removes sample rows only; rows with is_sample 0 are kept.
     */
    private fun runDeleteSamples(connection: SQLiteConnection) {
      // Matches the integer 1 exactly, which is what both adapters write for isSample true.
      val _sql: String = "DELETE FROM subscriptions WHERE is_sample = 1"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        // One step runs the DELETE; how many rows were removed is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Records a payment by moving next_payment_date, setting last_paid_date and stamping
     * updated_at in one UPDATE statement, backing updatePaymentStatus.
     */
    private fun runUpdatePaymentStatus(
      `$this`: SubscriptionDao_Impl,
      nextPaymentDate: LocalDate,
      lastPaidDate: LocalDate,
      id: Long,
      connection: SQLiteConnection,
    ) {
      // Three placeholders: next date, last paid date, then id. updated_at again comes from
      // SQLite's datetime('now') rather than a converted value.
      val _sql: String = "UPDATE subscriptions SET next_payment_date = ?, last_paid_date = ?, updated_at = datetime('now') WHERE id = ?"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 is the new next payment date in the converter's text form, or NULL if the
        // converter returns null.
        val _tmp: String? = `$this`.__converters.dateToString(nextPaymentDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        // Position 2 is the last paid date, converted the same way.
        val _tmp_1: String? = `$this`.__converters.dateToString(lastPaidDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        _argIndex = 3
        // Position 3 is the WHERE id; an id with no row changes nothing and raises no error.
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same query and mapping as queryListByState, but run inside createFlow, so
     * getSubscriptionsByState emits a fresh list after each change to the table.
     */
    private fun querySubscriptionsByState(
      `$this`: SubscriptionDao_Impl,
      state: SubscriptionState,
      connection: SQLiteConnection,
    ): List<SubscriptionEntity> {
      // The state is a bound parameter, so the Flow always filters on the state passed when it was
      // built.
      val _sql: String = "SELECT * FROM subscriptions WHERE state = ? ORDER BY next_payment_date ASC"
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The enum name is bound at position 1, matching how the writers store state.
        _stmt.bindText(_argIndex, state.name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfNextPaymentDate: Int = getColumnIndexOrThrow(_stmt, "next_payment_date")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
        val _columnIndexOfUmn: Int = getColumnIndexOrThrow(_stmt, "umn")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
        val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
        val _columnIndexOfLastPaidDate: Int = getColumnIndexOrThrow(_stmt, "last_paid_date")
        val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
        // An empty list is a normal emission when no row has the state.
        val _result: MutableList<SubscriptionEntity> = ArrayList<SubscriptionEntity>()
        while (_stmt.step()) {
          val _item: SubscriptionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMerchantName: String
          _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
          val _tmpAmount: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAmount)
          }
          // A NULL amount on any matching row fails that emission with the NON-NULL error.
          _tmpAmount = `$this`.__converters.stringToBigDecimal(_tmp)
              ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          val _tmpNextPaymentDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextPaymentDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextPaymentDate)
          }
          _tmpNextPaymentDate = `$this`.__converters.stringToDate(_tmp_1)
          val _tmpState: SubscriptionState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfState)
          _tmpState = `$this`.__converters.toSubscriptionState(_tmp_2)
          val _tmpBankName: String?
          if (_stmt.isNull(_columnIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _stmt.getText(_columnIndexOfBankName)
          }
          val _tmpUmn: String?
          if (_stmt.isNull(_columnIndexOfUmn)) {
            _tmpUmn = null
          } else {
            _tmpUmn = _stmt.getText(_columnIndexOfUmn)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpSubcategory: String?
          if (_stmt.isNull(_columnIndexOfSubcategory)) {
            _tmpSubcategory = null
          } else {
            _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
          }
          val _tmpSmsBody: String?
          if (_stmt.isNull(_columnIndexOfSmsBody)) {
            _tmpSmsBody = null
          } else {
            _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
          }
          val _tmpCreatedAt: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = `$this`.__converters.stringToDateTime(_tmp_3)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpUpdatedAt: LocalDateTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = `$this`.__converters.stringToDateTime(_tmp_4)
              ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpBillingCycle: String?
          if (_stmt.isNull(_columnIndexOfBillingCycle)) {
            _tmpBillingCycle = null
          } else {
            _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
          }
          val _tmpLastPaidDate: LocalDate?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastPaidDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastPaidDate)
          }
          _tmpLastPaidDate = `$this`.__converters.stringToDate(_tmp_5)
          val _tmpIsSample: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsSample).toInt()
          _tmpIsSample = _tmp_6 != 0
          _item = SubscriptionEntity(_tmpId,_tmpMerchantName,_tmpAmount,_tmpNextPaymentDate,_tmpState,_tmpBankName,_tmpUmn,_tmpCategory,_tmpSubcategory,_tmpSmsBody,_tmpCreatedAt,_tmpUpdatedAt,_tmpCurrency,_tmpBillingCycle,_tmpLastPaidDate,_tmpIsSample)
          _result.add(_item)
        }
        // Each emission is a new list built from the current rows, in next_payment_date order.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns an empty list because the DAO builds its own RoomConverters in __converters rather
     * than asking the database to provide a converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
