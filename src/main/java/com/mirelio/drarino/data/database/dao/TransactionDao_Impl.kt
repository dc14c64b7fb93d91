/*
 * Stores TransactionEntity objects as rows of the transactions table and reads them back, running
 * SQLite statements on connections borrowed from the RoomDatabase passed to the constructor.
 * Writes go either through three adapters built once in init, which bind all 24 entity fields to
 * numbered parameters, or through UPDATE and DELETE statements written per method, each run inside
 * performSuspending as a write transaction. Reads either suspend for one result or return a Flow
 * from createFlow, which runs the query again whenever the transactions table is reported changed.
 * Every full-row read finds column positions by name and then rebuilds an entity field by field,
 * using the shared RoomConverters instance for the decimal, date-time and type columns. Most reads
 * keep only rows whose is_deleted flag is 0, so a soft delete hides a row from lists while the row
 * stays in the table.
 */
package com.mirelio.drarino.data.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import app.converters.RoomConverters
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Turns off the listed compiler warnings for the whole class; this has no effect at run time.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class TransactionDao_Impl(
    __db: RoomDatabase,
) : TransactionDao {
    /**
     * Database whose connections every method borrows through performSuspending or createFlow; it
     * is assigned once in init and never replaced, so all statements in this class run against the
     * same database.
     */
    private val db: RoomDatabase

    /**
     * Binds one entity to the INSERT OR IGNORE statement below; insertTransaction and
     * insertTransactions both go through it, so a change to how a column is written applies to
     * single and batch inserts alike.
     */
    private val insertAdapter: EntityInsertAdapter<TransactionEntity>

    /**
     * Builds a DELETE that matches only on the entity's id; every other field of the entity passed
     * to deleteTransaction is ignored.
     */
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<TransactionEntity>

    /**
     * One converter instance shared by the three adapters and by every reader below for amounts,
     * balances, date-times and the transaction type. It is created here rather than supplied from
     * outside, which is why the companion's getRequiredConverters list is empty.
     */
    private val converters: RoomConverters = RoomConverters()

    /**
     * Rewrites every column of the row whose id equals the entity's id; its bind fills one
     * parameter more than the insert bind, for the WHERE clause.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<TransactionEntity>

    /**
     * Runs after the property initializers above, so converters is already set; the adapters read
     * it only when bind is called, which happens later, inside a connection block, never during
     * construction.
     */
    init {
        this.db = __db
        // The insert adapter is shared by both insert methods; its SQL text is fixed for the life
        // of this object.
        this.insertAdapter =
            object : EntityInsertAdapter<TransactionEntity>() {
                // The column order here fixes the parameter positions used in bind: position N is
                // the Nth listed column, so adding or moving a column means renumbering every bind
                // call below. nullif(?, 0) turns an id of 0 into NULL, so an entity built with id
                // 0 is stored under a key the database picks rather than under 0. OR IGNORE makes
                // a row that breaks a constraint, such as a non-zero id already in the table, be
                // skipped with no exception.
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `transactions` (`id`,`amount`,`merchant_name`,`category`,`subcategory`,`transaction_type`,`date_time`,`description`,`sms_body`,`bank_name`,`sms_sender`,`account_number`,`balance_after`,`transaction_hash`,`is_recurring`,`is_deleted`,`created_at`,`updated_at`,`currency`,`from_account`,`to_account`,`billing_cycle`,`attachments`,`is_sample`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Fills the 24 parameters for one entity in column order. Nullable fields go
                // through bindNull when absent, so a missing value is stored as SQL NULL rather
                // than as text, which the readers later test with isNull.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: TransactionEntity,
                ) {
                    // The raw id is bound here; the nullif in the SQL, not this line, is what maps
                    // 0 to NULL.
                    statement.bindLong(1, entity.id)
                    // The amount is stored as the converter's text form. If the converter returns
                    // null the column becomes NULL, and every reader in this class then throws for
                    // that row, because amount is read back as non-null.
                    val _tmp: String? = converters.bigDecimalToString(entity.amount)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmp)
                    }
                    // merchant_name and category are non-null in the entity, so they are bound
                    // directly with no NULL branch; the merchant and category queries compare
                    // against exactly this text.
                    statement.bindText(3, entity.merchantName)
                    statement.bindText(4, entity.category)
                    // Copied to a local so that the null check smart-casts the value for bindText;
                    // the same pattern repeats for each nullable string below.
                    val _tmpSubcategory: String? = entity.subcategory
                    if (_tmpSubcategory == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpSubcategory)
                    }
                    // The type is written as the enum constant's name directly, while every reader
                    // decodes it through converters.toTransactionType, so rows read back correctly
                    // only if that converter accepts every constant name. getTransactionsByType
                    // and getTransactionsFiltered also bind type.name, matching this text.
                    statement.bindText(6, entity.transactionType.name)
                    // date_time is stored as the converter's text. That text is what BETWEEN and
                    // ORDER BY compare in the queries below, so the converter's format decides
                    // whether text order matches time order.
                    val _tmp_1: String? = converters.dateTimeToString(entity.dateTime)
                    if (_tmp_1 == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmp_1)
                    }
                    val _tmpDescription: String? = entity.description
                    if (_tmpDescription == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpDescription)
                    }
                    val _tmpSmsBody: String? = entity.smsBody
                    if (_tmpSmsBody == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpSmsBody)
                    }
                    val _tmpBankName: String? = entity.bankName
                    if (_tmpBankName == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpBankName)
                    }
                    val _tmpSmsSender: String? = entity.smsSender
                    if (_tmpSmsSender == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpSmsSender)
                    }
                    val _tmpAccountNumber: String? = entity.accountNumber
                    if (_tmpAccountNumber == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmpAccountNumber)
                    }
                    // balanceAfter is optional: a null result is stored as NULL and comes back as
                    // a null balance, unlike amount, whose NULL makes the readers throw.
                    val _tmp_2: String? = converters.bigDecimalToString(entity.balanceAfter)
                    if (_tmp_2 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmp_2)
                    }
                    // The hash is bound as non-null text; softDeleteByHash and
                    // getTransactionByHash look rows up by this exact value.
                    statement.bindText(14, entity.transactionHash)
                    // Booleans are stored as the integers 1 and 0. The list queries depend on
                    // is_deleted being exactly 0 and deleteSampleTransactions on is_sample being
                    // exactly 1, which these conversions give.
                    val _tmp_3: Int = if (entity.isRecurring) 1 else 0
                    statement.bindLong(15, _tmp_3.toLong())
                    // An entity inserted with isDeleted true is stored as already hidden: every
                    // query filtering is_deleted = 0 leaves it out from the start.
                    val _tmp_4: Int = if (entity.isDeleted) 1 else 0
                    statement.bindLong(16, _tmp_4.toLong())
                    // Both timestamps are written exactly as the entity holds them; nothing in
                    // this class sets createdAt or updatedAt, so an update keeps whatever
                    // updatedAt the caller passes.
                    val _tmp_5: String? = converters.dateTimeToString(entity.createdAt)
                    if (_tmp_5 == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindText(17, _tmp_5)
                    }
                    val _tmp_6: String? = converters.dateTimeToString(entity.updatedAt)
                    if (_tmp_6 == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindText(18, _tmp_6)
                    }
                    // currency is bound as non-null text; getAllCurrencies groups by it and
                    // getTransactionsFiltered requires an exact match.
                    statement.bindText(19, entity.currency)
                    val _tmpFromAccount: String? = entity.fromAccount
                    if (_tmpFromAccount == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpFromAccount)
                    }
                    val _tmpToAccount: String? = entity.toAccount
                    if (_tmpToAccount == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindText(21, _tmpToAccount)
                    }
                    val _tmpBillingCycle: String? = entity.billingCycle
                    if (_tmpBillingCycle == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, _tmpBillingCycle)
                    }
                    // attachments is a non-null string, so this column is never NULL for rows
                    // written here, even when the entity has nothing attached.
                    statement.bindText(23, entity.attachments)
                    // is_sample is the last column, at position 24, matching the last name in the
                    // column list above.
                    val _tmp_7: Int = if (entity.isSample) 1 else 0
                    statement.bindLong(24, _tmp_7.toLong())
                }
            }
        // Delete adapter: only the entity's key decides which row goes.
        this.deleteAdapter =
            object : EntityDeleteOrUpdateAdapter<TransactionEntity>() {
                // A row whose id no longer exists is simply not matched; no error is raised and
                // nothing else changes.
                protected override fun createQuery(): String = "DELETE FROM `transactions` WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: TransactionEntity,
                ) {
                    // The single parameter is the key; an entity whose id is 0 matches no row
                    // unless one was really stored with key 0.
                    statement.bindLong(1, entity.id)
                }
            }
        // Update adapter, used by updateTransaction to replace a whole row in place.
        this.updateAdapter =
            object : EntityDeleteOrUpdateAdapter<TransactionEntity>() {
                // OR ABORT stops this statement and raises an error if a constraint fails, which
                // then leaves updateTransaction as an exception. The 25th placeholder, in WHERE,
                // locates the row; id is also assigned in SET, to the same value, so the key does
                // not change. If no row has that id, nothing changes and no error is raised.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `transactions` SET `id` = ?,`amount` = ?,`merchant_name` = ?,`category` = ?,`subcategory` = ?,`transaction_type` = ?,`date_time` = ?,`description` = ?,`sms_body` = ?,`bank_name` = ?,`sms_sender` = ?,`account_number` = ?,`balance_after` = ?,`transaction_hash` = ?,`is_recurring` = ?,`is_deleted` = ?,`created_at` = ?,`updated_at` = ?,`currency` = ?,`from_account` = ?,`to_account` = ?,`billing_cycle` = ?,`attachments` = ?,`is_sample` = ? WHERE `id` = ?"

                // Positions 1 to 24 repeat the insert bind exactly and only position 25 is new, so
                // when a column changes both bind bodies must change together or the two
                // statements will write different layouts.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: TransactionEntity,
                ) {
                    // Position 1 sets id to the entity's own id, so the row keeps its key; the row
                    // is found by position 25.
                    statement.bindLong(1, entity.id)
                    val _tmp: String? = converters.bigDecimalToString(entity.amount)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmp)
                    }
                    statement.bindText(3, entity.merchantName)
                    statement.bindText(4, entity.category)
                    val _tmpSubcategory: String? = entity.subcategory
                    if (_tmpSubcategory == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpSubcategory)
                    }
                    statement.bindText(6, entity.transactionType.name)
                    val _tmp_1: String? = converters.dateTimeToString(entity.dateTime)
                    if (_tmp_1 == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmp_1)
                    }
                    val _tmpDescription: String? = entity.description
                    if (_tmpDescription == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpDescription)
                    }
                    val _tmpSmsBody: String? = entity.smsBody
                    if (_tmpSmsBody == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpSmsBody)
                    }
                    val _tmpBankName: String? = entity.bankName
                    if (_tmpBankName == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpBankName)
                    }
                    val _tmpSmsSender: String? = entity.smsSender
                    if (_tmpSmsSender == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpSmsSender)
                    }
                    val _tmpAccountNumber: String? = entity.accountNumber
                    if (_tmpAccountNumber == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmpAccountNumber)
                    }
                    val _tmp_2: String? = converters.bigDecimalToString(entity.balanceAfter)
                    if (_tmp_2 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmp_2)
                    }
                    statement.bindText(14, entity.transactionHash)
                    val _tmp_3: Int = if (entity.isRecurring) 1 else 0
                    statement.bindLong(15, _tmp_3.toLong())
                    val _tmp_4: Int = if (entity.isDeleted) 1 else 0
                    statement.bindLong(16, _tmp_4.toLong())
                    val _tmp_5: String? = converters.dateTimeToString(entity.createdAt)
                    if (_tmp_5 == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindText(17, _tmp_5)
                    }
                    val _tmp_6: String? = converters.dateTimeToString(entity.updatedAt)
                    if (_tmp_6 == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindText(18, _tmp_6)
                    }
                    statement.bindText(19, entity.currency)
                    val _tmpFromAccount: String? = entity.fromAccount
                    if (_tmpFromAccount == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpFromAccount)
                    }
                    val _tmpToAccount: String? = entity.toAccount
                    if (_tmpToAccount == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindText(21, _tmpToAccount)
                    }
                    val _tmpBillingCycle: String? = entity.billingCycle
                    if (_tmpBillingCycle == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, _tmpBillingCycle)
                    }
                    statement.bindText(23, entity.attachments)
                    val _tmp_7: Int = if (entity.isSample) 1 else 0
                    statement.bindLong(24, _tmp_7.toLong())
                    // The same id again, this time for WHERE id = ?; positions 1 and 25 always
                    // hold equal values.
                    statement.bindLong(25, entity.id)
                }
            }
    }

    /**
     * Runs the insert in a write transaction (read-only false, in-transaction true) and returns
     * the new row's id. For an entity with id 0 that is the key the database chose; when OR IGNORE
     * skips the row, the library reports -1 instead of an id.
     */
    public override suspend fun insertTransaction(entity: TransactionEntity): Long =
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insertAndReturnId(_connection, entity)
        }

    /**
     * Inserts every entity of the list inside one transaction, so if any statement throws, the
     * whole batch is rolled back. Rows skipped by OR IGNORE do not stop the rest, and no ids are
     * returned; an empty list writes nothing.
     */
    public override suspend fun insertTransactions(transactions: List<TransactionEntity>): Unit =
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, transactions)
        }

    /**
     * Replaces the row with the entity's id in a write transaction. The count that handle returns
     * is dropped, so a caller cannot tell whether a row actually matched.
     */
    public override suspend fun updateTransaction(entity: TransactionEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            updateAdapter.handle(_connection, entity)
        }

    /**
     * Removes the row for good, unlike the softDelete methods, which only set is_deleted and leave
     * the row readable through getTransactionById.
     */
    public override suspend fun deleteTransaction(entity: TransactionEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, entity)
        }

    /**
     * Hard delete by key without needing a full entity; an unknown id deletes nothing and raises
     * no error.
     */
    public override suspend fun deleteTransactionById(id: Long) {
        // Fixed SQL with one parameter, so the text is built once per call and does not depend on
        // the input.
        val _sql: String = "DELETE FROM transactions WHERE id = ?"
        // The statement is prepared on the borrowed connection inside a write transaction and
        // closed in finally, so it is released even when step throws.
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // One step runs the DELETE; it returns no rows, so its Boolean result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Hard-deletes every listed id at once; the SQL text depends on the list size, so it is built
     * on each call before a connection is borrowed.
     */
    public override suspend fun deleteTransactionsByIds(ids: List<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM transactions WHERE id IN (")
        val _inputSize: Int = ids.size
        // Appends one ? per id, separated by commas: for ids [4, 9, 12] the text becomes DELETE
        // FROM transactions WHERE id IN (?,?,?). An empty list gives IN (), which SQLite accepts
        // and which matches nothing. A list longer than SQLite's host-parameter limit makes
        // prepare fail.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the ids in list order starting at position 1, so for the three ids above
                // 4, 9 and 12 go to positions 1, 2 and 3. A repeated id is harmless, since IN only
                // tests membership.
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the DELETE for all placeholders at once, inside the same
                // transaction.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row in the table, including hidden and sample rows, inside one write
     * transaction; Flows from createFlow then emit empty results or a count of 0.
     */
    public override suspend fun deleteAllTransactions() {
        val _sql: String = "DELETE FROM transactions"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // No parameters to bind; one step runs the whole DELETE.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Hard-deletes every row stored with is_sample = 1, which the adapters write for isSample
     * true; hidden sample rows are removed as well, because is_deleted is not tested.
     */
    public override suspend fun deleteSampleTransactions() {
        val _sql: String = "DELETE FROM transactions WHERE is_sample = 1"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Hides one row instead of removing it: the list queries that require is_deleted = 0 drop it
     * on their next emission, while getTransactionById and getTransactionByHash still return it.
     * Calling this on an already hidden or missing id changes nothing.
     */
    public override suspend fun softDeleteTransaction(id: Long) {
        val _sql: String = "UPDATE transactions SET is_deleted = 1 WHERE id = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // Runs the UPDATE once; the number of changed rows is not reported to the caller.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Batch form of softDeleteTransaction, using the same size-dependent SQL building as
     * deleteTransactionsByIds.
     */
    public override suspend fun softDeleteTransactions(ids: List<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE transactions SET is_deleted = 1 WHERE id IN (")
        val _inputSize: Int = ids.size
        // Expands to one ? per id: two ids give IN (?,?), and an empty list gives IN (), so no row
        // is hidden.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Each id takes the next position from 1 upward; the order of binding matches the
                // order of the placeholders, so the list order does not affect which rows change.
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Hides every row whose transaction_hash equals hash exactly, so if several rows share a hash
     * all of them become hidden at once.
     */
    public override suspend fun softDeleteByHash(hash: String) {
        val _sql: String = "UPDATE transactions SET is_deleted = 1 WHERE transaction_hash = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The hash is bound as text at position 1; it is compared with =, so no wildcard
                // meaning applies.
                _stmt.bindText(_argIndex, hash)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Moves transactions from one bank-and-account pair to another. Only rows where both old
     * values match exactly change; a row whose bank_name or account_number is NULL never matches,
     * because = against NULL is not true. Hidden rows are updated too, since is_deleted is not
     * tested.
     */
    public override suspend fun updateAccountForTransactions(
        oldBankName: String,
        oldAccountNumber: String,
        newBankName: String,
        newAccountNumber: String,
    ) {
        val _sql: String =
            "UPDATE transactions SET bank_name = ?, account_number = ? WHERE bank_name = ? AND account_number = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Parameters follow the order of the ? marks in the SQL: the two new values for
                // SET first, then the two old values for WHERE. Swapping the pairs would look up
                // rows by the new values and write the old ones.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, newBankName)
                _argIndex = 2
                _stmt.bindText(_argIndex, newAccountNumber)
                _argIndex = 3
                _stmt.bindText(_argIndex, oldBankName)
                _argIndex = 4
                _stmt.bindText(_argIndex, oldAccountNumber)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets the category on every row with this exact merchant_name, hidden rows included;
     * subcategory is left as it was.
     */
    public override suspend fun updateCategoryForMerchant(
        merchantName: String,
        category: String,
    ) {
        val _sql: String = "UPDATE transactions SET category = ? WHERE merchant_name = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // category fills the SET placeholder at position 1 and merchantName the WHERE
                // placeholder at position 2, matching the SQL order rather than the parameter
                // order of the method.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, category)
                _argIndex = 2
                _stmt.bindText(_argIndex, merchantName)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Moves every row in oldCategory, hidden rows included, to newCategory and gives all of them
     * the same subcategory, overwriting any subcategory each row had.
     */
    public override suspend fun updateTransactionsCategory(
        oldCategory: String,
        newCategory: String,
        newSubcategory: String?,
    ) {
        val _sql: String = "UPDATE transactions SET category = ?, subcategory = ? WHERE category = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, newCategory)
                _argIndex = 2
                // A null newSubcategory is bound as SQL NULL, which clears the subcategory on
                // every matched row.
                if (newSubcategory == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, newSubcategory)
                }
                _argIndex = 3
                // oldCategory is the only WHERE value; if it equals newCategory, the rows keep
                // their category and only subcategory changes.
                _stmt.bindText(_argIndex, oldCategory)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a Flow that runs this query when collected and again each time a write marks the
     * transactions table as changed, emitting a new list each time; the false argument means the
     * query runs outside an explicit transaction.
     */
    public override fun getAllTransactions(): Flow<List<TransactionEntity>> {
        // Hidden rows are excluded, and newest rows come first by the text order of date_time.
        val _sql: String = "SELECT * FROM transactions WHERE is_deleted = 0 ORDER BY date_time DESC"
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // Everything after prepare sits inside try, so the statement is closed even if a
            // column lookup or decode throws.
            try {
                // Positions are looked up by name because SELECT * returns columns in table order;
                // if a name is missing from the result, the lookup throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // A new list is built on each run, so every emission is its own list; an empty
                // table gives an empty list, not null.
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                // step moves to the next row and returns false after the last one, ending the
                // loop.
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    // The key is read as a Long; for a row inserted with id 0 this is the key the
                    // database chose.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    // A NULL amount column is passed to the converter as null instead of being
                    // read as text.
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfAmount)
                    }
                    // amount is non-null in the entity, so a null from the converter makes error()
                    // throw an IllegalStateException; inside this Flow the exception reaches the
                    // collector and ends the collection instead of skipping the row.
                    val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_1
                    }
                    val _tmpMerchantName: String
                    // Read with getText without a NULL check, because merchant_name is non-null in
                    // the entity.
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    // subcategory may be NULL; it is then passed to the entity as null.
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTransactionType)
                    // The stored name goes through the converter; what happens for text it does
                    // not recognise depends on toTransactionType, and this code adds no fallback.
                    _tmpTransactionType = converters.toTransactionType(_tmp_2)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    // Like amount, date_time is required: a NULL column or a null converter result
                    // ends the read with an exception.
                    val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_4
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    // balance_after keeps a null result from the converter, because balanceAfter
                    // is nullable in the entity.
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_5)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_6: Int
                    // Flags are read as integers, and any non-zero value counts as true, so a
                    // stored 2 would also read as true.
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_6 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_7: Int
                    // Always false in this query's rows because of the WHERE clause, but read
                    // anyway so that the entity matches the stored row.
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_7 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    // created_at is required the same way as date_time; a NULL here makes the
                    // whole emission fail.
                    val _tmp_9: LocalDateTime? = converters.stringToDateTime(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_9
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    // updated_at is also required, so a row with a NULL update time cannot be read
                    // by any full-row query in this class.
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_11
                    }
                    val _tmpCurrency: String
                    // currency is non-null in the entity and is read without a NULL check.
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    // attachments is read as non-null text, matching the adapters, which always
                    // bind a string for it.
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_12: Int
                    // is_sample follows the same 0-or-not rule as the other flags.
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_12 != 0
                    // Named arguments tie each decoded value to its field, so the order of the
                    // constructor's parameters does not matter here.
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The list is the value of the block, and this value is what createFlow emits.
                _result
            } finally {
                // Closing in finally releases the statement even when a decode error has thrown.
                _stmt.close()
            }
        }
    }

    /**
     * Observes the visible rows whose date_time falls in a window, with the same row decoding as
     * getAllTransactions and newest first.
     */
    public override fun getTransactionsBetweenDates(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): Flow<List<TransactionEntity>> {
        // BETWEEN includes both ends; with startDate later than endDate nothing matches. The
        // comparison is between text values, so it follows the converter's string order, not time
        // as such.
        val _sql: String = "\n        SELECT * FROM transactions\n        WHERE is_deleted = 0\n        AND date_time BETWEEN ? AND ?\n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Positions 1 and 2 are the lower and upper bounds, in that order, as in the SQL.
                var _argIndex: Int = 1
                // If the converter returns null for a bound, that parameter becomes NULL and
                // BETWEEN then matches no row at all.
                val _tmp: String? = converters.dateTimeToString(startDate)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1: String? = converters.dateTimeToString(endDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                // The column lookup happens after binding; it reads the result's column names and
                // does not depend on the bound values.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // A new list for this run; a window with no visible rows gives an empty list.
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfAmount)
                    }
                    // A row in the window whose amount cannot be converted still throws, so one
                    // bad row stops this Flow for every window that contains it.
                    val _tmp_3: BigDecimal? = converters.stringToBigDecimal(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_3
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfTransactionType)
                    // Type decoding uses the converter even though the adapters write the constant
                    // name directly.
                    _tmpTransactionType = converters.toTransactionType(_tmp_4)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    // date_time is decoded from the same text that was compared by BETWEEN.
                    val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_6
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    // A missing balance gives a null balanceAfter, not an error.
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_7)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_8 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_9: Int
                    // Always false here, since hidden rows are filtered out in SQL.
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_9 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_11
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_13: LocalDateTime? = converters.stringToDateTime(_tmp_12)
                    if (_tmp_13 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_13
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_14 != 0
                    // One entity per row, added in the order the query returns, which is newest
                    // first.
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The finished list is what the Flow emits for this run.
                _result
            } finally {
                // The statement is closed after every run; the next invalidation prepares a new
                // one.
                _stmt.close()
            }
        }
    }

    /**
     * Observes visible rows of one category, newest first; the match is exact, so case and
     * surrounding spaces must agree with the stored text.
     */
    public override fun getTransactionsByCategory(category: String): Flow<List<TransactionEntity>> {
        // Unlike getTransactionCountForMerchant, this query tests is_deleted, so hidden rows never
        // appear.
        val _sql: String =
            "\n        SELECT * FROM transactions \n        WHERE is_deleted = 0 \n        AND category = ? \n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // category is the only parameter, at position 1.
                _stmt.bindText(_argIndex, category)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // Each run rebuilds the list; a category with no visible rows yields an empty
                // list.
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfAmount)
                    }
                    // The amount rule is the same as in every reader: a NULL or unconvertible
                    // amount ends the Flow with an exception.
                    val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_1
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    // Every row here has the requested category, by the WHERE clause, but it is
                    // still read from the row.
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_2)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_4
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    // balance_after stays optional here as elsewhere.
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_5)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_6 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_7: Int
                    // Always false in these rows.
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_7 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_9: LocalDateTime? = converters.stringToDateTime(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_9
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_11
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_12 != 0
                    // Entities are added in query order, newest first.
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The list is returned from the block, and createFlow emits it.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes visible rows of one transaction type, newest first.
     */
    public override fun getTransactionsByType(type: TransactionType): Flow<List<TransactionEntity>> {
        // transaction_type is compared as text with =, so the bound name has to equal the stored
        // name exactly.
        val _sql: String =
            "\n        SELECT * FROM transactions \n        WHERE is_deleted = 0 \n        AND transaction_type = ? \n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The enum is bound as its constant name, the same text the adapters store at
                // position 6, so rows written by this class match.
                val _tmp: String = type.name
                _stmt.bindText(_argIndex, _tmp)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                // One entity is built per matching row until step returns false.
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_2: BigDecimal? = converters.stringToBigDecimal(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_2
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfTransactionType)
                    // The type is decoded through the converter, while the filter above compared
                    // the raw name.
                    _tmpTransactionType = converters.toTransactionType(_tmp_3)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_5: LocalDateTime? = converters.stringToDateTime(_tmp_4)
                    if (_tmp_5 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_5
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    // Optional balance: a NULL column gives null.
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_6)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_7 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_8: Int
                    // Always false here, since the WHERE clause keeps only visible rows.
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_8 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_10: LocalDateTime? = converters.stringToDateTime(_tmp_9)
                    if (_tmp_10 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_10
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_12: LocalDateTime? = converters.stringToDateTime(_tmp_11)
                    if (_tmp_12 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_12
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_13 != 0
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The list is emitted as the result of this run.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Suspends once instead of observing, using a read-only connection and no transaction (true,
     * false). is_deleted is not tested, so a soft-deleted row is still returned; a missing id
     * gives null.
     */
    public override suspend fun getTransactionById(id: Long): TransactionEntity? {
        // The query selects by key, so at most one row can match.
        val _sql: String = "SELECT * FROM transactions WHERE id = ?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is bound at position 1 as a Long.
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // A single step decides the result: if a row exists it is decoded into an entity,
                // otherwise the result is null.
                val _result: TransactionEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    // The key returned equals the id asked for.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfAmount)
                    }
                    // Even a lookup by key throws if the stored amount cannot be converted, rather
                    // than returning null.
                    val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_1
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTransactionType)
                    // The type goes through the converter as in the list readers.
                    _tmpTransactionType = converters.toTransactionType(_tmp_2)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_4
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    // balance_after may be null here too.
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_5)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_6 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_7: Int
                    // This flag can be true here, because this lookup does not filter hidden rows;
                    // callers can use it to tell a soft-deleted row apart.
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_7 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_9: LocalDateTime? = converters.stringToDateTime(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_9
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_11
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_12 != 0
                    // The row is decoded into the single result instead of being added to a list.
                    _result =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                } else {
                    // No matching row gives null rather than an exception.
                    _result = null
                }
                // The value of the block becomes the return value of the suspending call.
                _result
            } finally {
                // The statement is closed whether a row was found or not.
                _stmt.close()
            }
        }
    }

    /**
     * Finds one row by its hash with a read-only, non-transactional connection. Hidden rows are
     * included, so a soft-deleted row with this hash is still returned.
     */
    public override suspend fun getTransactionByHash(hash: String): TransactionEntity? {
        // LIMIT 1 stops after the first match; if several rows share the hash, which one comes
        // back is not fixed, since there is no ORDER BY.
        val _sql: String = "SELECT * FROM transactions WHERE transaction_hash = ? LIMIT 1"
        // A one-shot read: later writes do not call this again.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The hash is bound as text and compared with =, so it must match the stored value
                // exactly.
                _stmt.bindText(_argIndex, hash)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // A single step gives either the first matching row or no row.
                val _result: TransactionEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_1
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_2)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_4
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_5)
                    val _tmpTransactionHash: String
                    // The returned hash equals the one searched for.
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_6 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_7: Int
                    // May be true, since this query keeps hidden rows.
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_7 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_9: LocalDateTime? = converters.stringToDateTime(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_9
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_11
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_12 != 0
                    _result =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                } else {
                    // No row with this hash gives null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * One-shot version of getTransactionsBetweenDates: identical SQL and decoding, read once on a
     * read-only connection, and it does not react to later writes.
     */
    public override suspend fun getTransactionsBetweenDatesList(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): List<TransactionEntity> {
        // Inclusive window on the text of date_time, visible rows only, newest first.
        val _sql: String =
            "\n        SELECT * FROM transactions \n        WHERE is_deleted = 0 \n        AND date_time BETWEEN ? AND ? \n        ORDER BY date_time DESC\n    "
        // Runs read-only and outside a transaction, like the other suspending reads.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Position 1 takes the lower bound and position 2 the upper bound; a null
                // converter result becomes NULL and empties the result.
                val _tmp: String? = converters.dateTimeToString(startDate)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1: String? = converters.dateTimeToString(endDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // A fresh list per call; an empty window gives an empty list.
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_3: BigDecimal? = converters.stringToBigDecimal(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_3
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_4)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_6
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_7)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_8 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_9: Int
                    // Always false, because hidden rows are filtered out.
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_9 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_11
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_13: LocalDateTime? = converters.stringToDateTime(_tmp_12)
                    if (_tmp_13 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_13
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_14 != 0
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The full list is returned to the suspended caller.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sums the amounts of visible rows of one type in an inclusive date_time window and returns
     * the sum as a Double, or null when no row matches.
     */
    public override suspend fun getTotalAmountByTypeAndPeriod(
        type: TransactionType,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): Double? {
        // SUM works on the amount text; SQLite converts numeric text to numbers while summing. For
        // two matching rows whose amount texts are 10.50 and 4.25, the result is 14.75.
        val _sql: String =
            "\n        SELECT SUM(amount) FROM transactions \n        WHERE is_deleted = 0 \n        AND transaction_type = ? \n        AND date_time BETWEEN ? AND ?\n    "
        // A read-only, non-transactional one-shot query.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Position 1 is the type's constant name, matching what the adapters store.
                val _tmp: String = type.name
                _stmt.bindText(_argIndex, _tmp)
                _argIndex = 2
                // Position 2 is the lower bound; a null converter result becomes NULL, and BETWEEN
                // then matches nothing, so the sum is null.
                val _tmp_1: String? = converters.dateTimeToString(startDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                // Position 3 is the upper bound, bound with the same null rule.
                _argIndex = 3
                val _tmp_2: String? = converters.dateTimeToString(endDate)
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_2)
                }
                // An aggregate without GROUP BY returns exactly one row, so the result depends
                // only on whether that row's value is NULL.
                val _result: Double?
                if (_stmt.step()) {
                    // SUM over no rows gives NULL, so a period with no matching rows gives null
                    // here rather than 0.
                    val _tmp_3: Double?
                    if (_stmt.isNull(0)) {
                        _tmp_3 = null
                    } else {
                        // Column 0 is the only column, the sum, read as a floating-point value.
                        _tmp_3 = _stmt.getDouble(0)
                    }
                    _result = _tmp_3
                } else {
                    // Not reached for this query, since the aggregate always returns one row.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes the distinct categories used by visible rows, sorted ascending, and re-emits after
     * any write to the table.
     */
    public override fun getAllCategories(): Flow<List<String>> {
        // DISTINCT removes repeated categories, so each name appears once even when many rows use
        // it; a category used only by hidden rows is left out.
        val _sql: String = "SELECT DISTINCT category FROM transactions WHERE is_deleted = 0 ORDER BY category ASC"
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A new list per run; with no visible rows the list is empty.
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    // Index 0 because the query selects a single column.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes the distinct merchant names of visible rows in ascending order.
     */
    public override fun getAllMerchants(): Flow<List<String>> {
        // Exact text decides what counts as distinct, so names that differ only in case or spacing
        // appear separately.
        val _sql: String = "SELECT DISTINCT merchant_name FROM transactions WHERE is_deleted = 0 ORDER BY merchant_name ASC"
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    // The single selected column is read at index 0.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes visible rows of one bank and account, newest first. Rows of that bank with no
     * account number are included too.
     */
    public override fun getTransactionsByAccount(
        bankName: String,
        accountLast4: String,
    ): Flow<List<TransactionEntity>> {
        // account_number = ? OR account_number IS NULL lets a row with a NULL account match any
        // accountLast4 for that bank, while bank_name must always match exactly.
        val _sql: String =
            "\n        SELECT * FROM transactions\n        WHERE is_deleted = 0\n        AND bank_name = ?\n        AND (account_number = ? OR account_number IS NULL)\n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // bankName fills position 1, for bank_name = ?.
                _stmt.bindText(_argIndex, bankName)
                _argIndex = 2
                // accountLast4 fills position 2 and is compared with = against the stored
                // account_number, so the stored text must equal it exactly.
                _stmt.bindText(_argIndex, accountLast4)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_1
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_2)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_4
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    // bank_name is nullable in the entity, even though every row here matched a
                    // non-null bank.
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    // Here account_number is either the requested value or null, because of the OR
                    // IS NULL clause.
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_5)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_6 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_7 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_9: LocalDateTime? = converters.stringToDateTime(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_9
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_11
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_12 != 0
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The list for this account is emitted as the result of the run.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes visible rows of one bank and account within an inclusive date_time window, newest
     * first.
     */
    public override fun getTransactionsByAccountAndDateRange(
        bankName: String,
        accountLast4: String,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): Flow<List<TransactionEntity>> {
        // Unlike getTransactionsByAccount, there is no IS NULL case here, so rows without an
        // account number are left out.
        val _sql: String =
            "\n        SELECT * FROM transactions \n        WHERE is_deleted = 0 \n        AND bank_name = ? \n        AND account_number = ?\n        AND date_time BETWEEN ? AND ?\n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, bankName)
                _argIndex = 2
                // Position 2 is the account text, compared with = only.
                _stmt.bindText(_argIndex, accountLast4)
                _argIndex = 3
                // Positions 3 and 4 are the window bounds; if the converter returns null, NULL is
                // bound and no row matches.
                val _tmp: String? = converters.dateTimeToString(startDate)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 4
                val _tmp_1: String? = converters.dateTimeToString(endDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_3: BigDecimal? = converters.stringToBigDecimal(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_3
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_4)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_6: LocalDateTime? = converters.stringToDateTime(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_6
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    // Always equal to the requested account here, since NULL accounts cannot pass
                    // the = test.
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_7)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_8 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_9 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_11
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_13: LocalDateTime? = converters.stringToDateTime(_tmp_12)
                    if (_tmp_13 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_13
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_14 != 0
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The list is emitted for this run.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts the visible rows in one category, read once.
     */
    public override suspend fun getTransactionCountByCategory(category: String): Int {
        // COUNT(*) with no GROUP BY always gives one row, 0 when nothing matches.
        val _sql: String = "SELECT COUNT(*) FROM transactions WHERE is_deleted = 0 AND category = ?"
        // A read-only, non-transactional one-shot query.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, category)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The 64-bit count is narrowed to Int, which holds counts up to 2,147,483,647.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Not reached for this aggregate, which always returns one row; 0 is the value
                    // a missing row would mean anyway.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts rows with this exact merchant_name other than the row excludeId. is_deleted is not
     * tested, so hidden rows are counted too, unlike the other counts.
     */
    public override suspend fun getTransactionCountForMerchant(
        merchantName: String,
        excludeId: Long,
    ): Int {
        // id != ? leaves out a single row; passing an id that no row has excludes nothing. For
        // example, with three rows for a merchant and the id of one of them, the count is 2.
        val _sql: String = "SELECT COUNT(*) FROM transactions WHERE merchant_name = ? AND id != ?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, merchantName)
                _argIndex = 2
                // excludeId is bound as a Long at position 2, after the merchant name at position
                // 1.
                _stmt.bindLong(_argIndex, excludeId)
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
     * Observes the distinct currency texts of visible rows, re-running after each write.
     */
    public override fun getAllCurrencies(): Flow<List<String>> {
        // ORDER BY without a direction sorts ascending.
        val _sql: String = "SELECT DISTINCT currency FROM transactions WHERE is_deleted = 0 ORDER BY currency"
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    // The single column is read at index 0.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes the distinct currencies of visible rows inside an inclusive date_time window.
     */
    public override fun getCurrenciesForPeriod(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): Flow<List<String>> {
        // The same text-based BETWEEN as the date-window reads, with DISTINCT and an ascending
        // sort.
        val _sql: String =
            "SELECT DISTINCT currency FROM transactions WHERE is_deleted = 0 AND date_time BETWEEN ? AND ? ORDER BY currency"
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Both bounds go through the converter; a null result binds NULL and gives an
                // empty list.
                val _tmp: String? = converters.dateTimeToString(startDate)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1: String? = converters.dateTimeToString(endDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                // An empty window yields an empty list, not null.
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes the number of visible rows, re-emitting after each write to the table.
     */
    public override fun getTransactionCount(): Flow<Int> {
        // COUNT(*) always yields one row, so every emission is a number.
        val _sql: String = "SELECT COUNT(*) FROM transactions WHERE is_deleted = 0"
        // No parameters to bind; the SQL is the same for every run.
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count is narrowed from Long to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Not reached, since the aggregate always returns one row.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes visible rows in an inclusive date_time window with one currency, optionally limited
     * to one type, newest first.
     */
    public override fun getTransactionsFiltered(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        currency: String,
        type: TransactionType?,
    ): Flow<List<TransactionEntity>> {
        // (? IS NULL OR transaction_type = ?) makes the type filter optional: both placeholders
        // take the same value, so a null type makes the first test true and keeps every type.
        val _sql: String =
            "\n        SELECT * FROM transactions\n        WHERE is_deleted = 0\n        AND date_time BETWEEN ? AND ?\n        AND currency = ?\n        AND (? IS NULL OR transaction_type = ?)\n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmp: String? = converters.dateTimeToString(startDate)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1: String? = converters.dateTimeToString(endDate)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                _argIndex = 3
                // currency is required and compared with =, so only one currency is returned per
                // Flow.
                _stmt.bindText(_argIndex, currency)
                _argIndex = 4
                // Position 4 takes the type name or NULL. With type null, NULL IS NULL is true and
                // all types pass; with a type, that test is false and position 5 decides.
                val _tmp_2: String? = type?.name
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_2)
                }
                _argIndex = 5
                // Position 5 repeats the same value for transaction_type = ?; when it is NULL that
                // comparison is never true, which does not matter because position 4 already let
                // the row through.
                val _tmp_3: String? = type?.name
                if (_tmp_3 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_3)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                // A new list per run; an empty combination of filters gives an empty list.
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_5: BigDecimal? = converters.stringToBigDecimal(_tmp_4)
                    if (_tmp_5 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_5
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_6)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_8: LocalDateTime? = converters.stringToDateTime(_tmp_7)
                    if (_tmp_8 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_8
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_9)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_10 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_11 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_13: LocalDateTime? = converters.stringToDateTime(_tmp_12)
                    if (_tmp_13 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_13
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_14: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_15: LocalDateTime? = converters.stringToDateTime(_tmp_14)
                    if (_tmp_15 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_15
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_16: Int
                    _tmp_16 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_16 != 0
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes visible rows whose merchant name, description or message body contains searchQuery,
     * newest first.
     */
    public override fun searchTransactions(searchQuery: String): Flow<List<TransactionEntity>> {
        // LIKE '%' || ? || '%' is a substring match. SQLite's LIKE ignores case only for ASCII
        // letters, and % or _ inside searchQuery act as wildcards. An empty query gives the
        // pattern '%%', which matches any non-NULL value, so every row with a merchant name is
        // returned. A NULL description or body does not match but does not block the other tests.
        val _sql: String =
            "\n        SELECT * FROM transactions \n        WHERE is_deleted = 0 \n        AND (merchant_name LIKE '%' || ? || '%' \n        OR description LIKE '%' || ? || '%'\n        OR sms_body LIKE '%' || ? || '%') \n        ORDER BY date_time DESC\n    "
        return createFlow(
            db,
            false,
            arrayOf("transactions"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same query is bound three times, once for each LIKE, because each
                // placeholder is separate.
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 2
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 3
                // Position 3 is for sms_body, the last of the three tests.
                _stmt.bindText(_argIndex, searchQuery)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfSubcategory: Int = getColumnIndexOrThrow(_stmt, "subcategory")
                val _columnIndexOfTransactionType: Int = getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "date_time")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfSmsBody: Int = getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfBankName: Int = getColumnIndexOrThrow(_stmt, "bank_name")
                val _columnIndexOfSmsSender: Int = getColumnIndexOrThrow(_stmt, "sms_sender")
                val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
                val _columnIndexOfBalanceAfter: Int = getColumnIndexOrThrow(_stmt, "balance_after")
                val _columnIndexOfTransactionHash: Int = getColumnIndexOrThrow(_stmt, "transaction_hash")
                val _columnIndexOfIsRecurring: Int = getColumnIndexOrThrow(_stmt, "is_recurring")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfFromAccount: Int = getColumnIndexOrThrow(_stmt, "from_account")
                val _columnIndexOfToAccount: Int = getColumnIndexOrThrow(_stmt, "to_account")
                val _columnIndexOfBillingCycle: Int = getColumnIndexOrThrow(_stmt, "billing_cycle")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
                val _result: MutableList<TransactionEntity> = mutableListOf<TransactionEntity>()
                while (_stmt.step()) {
                    val _item: TransactionEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpAmount: BigDecimal
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmp_1: BigDecimal? = converters.stringToBigDecimal(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpAmount = _tmp_1
                    }
                    val _tmpMerchantName: String
                    _tmpMerchantName = _stmt.getText(_columnIndexOfMerchantName)
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpSubcategory: String?
                    if (_stmt.isNull(_columnIndexOfSubcategory)) {
                        _tmpSubcategory = null
                    } else {
                        _tmpSubcategory = _stmt.getText(_columnIndexOfSubcategory)
                    }
                    val _tmpTransactionType: TransactionType
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfTransactionType)
                    _tmpTransactionType = converters.toTransactionType(_tmp_2)
                    val _tmpDateTime: LocalDateTime
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    val _tmp_4: LocalDateTime? = converters.stringToDateTime(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_4
                    }
                    // description may be NULL even in a row that matched, since the match may have
                    // come from another column.
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    // sms_body may likewise be NULL in a matching row.
                    val _tmpSmsBody: String?
                    if (_stmt.isNull(_columnIndexOfSmsBody)) {
                        _tmpSmsBody = null
                    } else {
                        _tmpSmsBody = _stmt.getText(_columnIndexOfSmsBody)
                    }
                    val _tmpBankName: String?
                    if (_stmt.isNull(_columnIndexOfBankName)) {
                        _tmpBankName = null
                    } else {
                        _tmpBankName = _stmt.getText(_columnIndexOfBankName)
                    }
                    val _tmpSmsSender: String?
                    if (_stmt.isNull(_columnIndexOfSmsSender)) {
                        _tmpSmsSender = null
                    } else {
                        _tmpSmsSender = _stmt.getText(_columnIndexOfSmsSender)
                    }
                    val _tmpAccountNumber: String?
                    if (_stmt.isNull(_columnIndexOfAccountNumber)) {
                        _tmpAccountNumber = null
                    } else {
                        _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
                    }
                    val _tmpBalanceAfter: BigDecimal?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfBalanceAfter)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfBalanceAfter)
                    }
                    _tmpBalanceAfter = converters.stringToBigDecimal(_tmp_5)
                    val _tmpTransactionHash: String
                    _tmpTransactionHash = _stmt.getText(_columnIndexOfTransactionHash)
                    val _tmpIsRecurring: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRecurring).toInt()
                    _tmpIsRecurring = _tmp_6 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_7 != 0
                    val _tmpCreatedAt: LocalDateTime
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_9: LocalDateTime? = converters.stringToDateTime(_tmp_8)
                    if (_tmp_9 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_9
                    }
                    val _tmpUpdatedAt: LocalDateTime
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    val _tmp_11: LocalDateTime? = converters.stringToDateTime(_tmp_10)
                    if (_tmp_11 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpUpdatedAt = _tmp_11
                    }
                    val _tmpCurrency: String
                    _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    val _tmpFromAccount: String?
                    if (_stmt.isNull(_columnIndexOfFromAccount)) {
                        _tmpFromAccount = null
                    } else {
                        _tmpFromAccount = _stmt.getText(_columnIndexOfFromAccount)
                    }
                    val _tmpToAccount: String?
                    if (_stmt.isNull(_columnIndexOfToAccount)) {
                        _tmpToAccount = null
                    } else {
                        _tmpToAccount = _stmt.getText(_columnIndexOfToAccount)
                    }
                    val _tmpBillingCycle: String?
                    if (_stmt.isNull(_columnIndexOfBillingCycle)) {
                        _tmpBillingCycle = null
                    } else {
                        _tmpBillingCycle = _stmt.getText(_columnIndexOfBillingCycle)
                    }
                    val _tmpAttachments: String
                    _tmpAttachments = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpIsSample: Boolean
                    val _tmp_12: Int
                    _tmp_12 = _stmt.getLong(_columnIndexOfIsSample).toInt()
                    _tmpIsSample = _tmp_12 != 0
                    _item =
                        TransactionEntity(
                            id = _tmpId,
                            amount = _tmpAmount,
                            merchantName = _tmpMerchantName,
                            category = _tmpCategory,
                            subcategory = _tmpSubcategory,
                            transactionType = _tmpTransactionType,
                            dateTime = _tmpDateTime,
                            description = _tmpDescription,
                            smsBody = _tmpSmsBody,
                            bankName = _tmpBankName,
                            smsSender = _tmpSmsSender,
                            accountNumber = _tmpAccountNumber,
                            balanceAfter = _tmpBalanceAfter,
                            transactionHash = _tmpTransactionHash,
                            isRecurring = _tmpIsRecurring,
                            isDeleted = _tmpIsDeleted,
                            createdAt = _tmpCreatedAt,
                            updatedAt = _tmpUpdatedAt,
                            currency = _tmpCurrency,
                            fromAccount = _tmpFromAccount,
                            toAccount = _tmpToAccount,
                            billingCycle = _tmpBillingCycle,
                            attachments = _tmpAttachments,
                            isSample = _tmpIsSample,
                        )
                    _result.add(_item)
                }
                // The matches are emitted as this run's list.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the names of the most used visible categories, at most limit of them, read once.
     */
    public override suspend fun getTopCategoriesByUsage(limit: Int): List<String> {
        // GROUP BY category with ORDER BY COUNT(*) DESC ranks categories by row count; for counts
        // Food 5, Fuel 3 and Rent 1 with limit 2, the result is Food, Fuel. Ties fall in no fixed
        // order. LIMIT 0 gives an empty list, and a negative limit returns every category.
        val _sql: String =
            "\n        SELECT category FROM transactions\n        WHERE is_deleted = 0\n        GROUP BY category\n        ORDER BY COUNT(*) DESC\n        LIMIT ?\n    "
        // A read-only, non-transactional one-shot query.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The Int limit is widened to a Long to bind it.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    // Only the category column is selected, so it is read at index 0; the counts
                    // stay in SQL.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Holds the class-level list of converter classes for the database.
     */
    public companion object {
        /**
         * Returns an empty list: no converter instances need to be supplied from outside, since
         * converters is created inside this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
