/*
 * Implements RuleApplicationDao over a Room database, reading and writing the `rule_applications`
 * table. Single-entity and list writes go through two adapters built once in the constructor: an
 * INSERT OR REPLACE adapter and a DELETE-by-id adapter. Every other method prepares its own SQL,
 * binds the arguments, steps the statement and closes it in a finally block. The one
 * RoomConverters instance turns `applied_at` into text on the way in and back into LocalDateTime
 * on the way out. The date filters and the DESC ordering compare that text, so they follow time
 * order only if the converter's text sorts in time order.
 */
package com.mirelio.drarino.data.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.RoomConverters
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room data-access object for rule applications, holding the database handle, the two write
 * adapters and the converter that every method shares.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
@StabilityInferred(parameters = 0)
public class RuleApplicationDao_Impl(
  __db: RoomDatabase,
) : RuleApplicationDao {
  /**
   * Database handle passed to performSuspending and createFlow; it supplies the connection on
   * which each statement runs.
   */
  private val __db: RoomDatabase

  /**
   * Prepared-insert adapter used by both insert methods, so the column order in its SQL must match
   * the bind indexes 1 to 6.
   */
  private val __insertAdapterOfRuleApplicationEntity: EntityInsertAdapter<RuleApplicationEntity>

  /**
   * Created directly here rather than supplied by Room, which is why getRequiredConverters returns
   * an empty list.
   */
  private val __converters: RoomConverters = RoomConverters()

  /**
   * Deletes by the `id` column alone, so any other field values in the passed entity are ignored.
   */
  private val __deleteAdapterOfRuleApplicationEntity: EntityDeleteOrUpdateAdapter<RuleApplicationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRuleApplicationEntity = object : EntityInsertAdapter<RuleApplicationEntity>() {
      // OR REPLACE means a row that conflicts on a key or unique constraint is removed and the new
      // row is written instead, so inserting an existing id overwrites it rather than failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rule_applications` (`id`,`rule_id`,`rule_name`,`transaction_id`,`fields_modified`,`applied_at`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RuleApplicationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.ruleId)
        statement.bindText(3, entity.ruleName)
        statement.bindText(4, entity.transactionId)
        statement.bindText(5, entity.fieldsModified)
        // A null from the converter is bound as SQL NULL; the readers below then reject such a row
        // by throwing when they load it.
        val _tmp: String? = __converters.dateTimeToString(entity.appliedAt)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
      }
    }
    this.__deleteAdapterOfRuleApplicationEntity = object : EntityDeleteOrUpdateAdapter<RuleApplicationEntity>() {
      // Removes at most the rows whose id equals the entity's id; a missing id affects nothing and
      // raises no error.
      protected override fun createQuery(): String = "DELETE FROM `rule_applications` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RuleApplicationEntity) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * The flags select a writable connection inside a transaction, so a failed insert leaves the
   * table unchanged.
   */
  public override suspend fun insertApplication(application: RuleApplicationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRuleApplicationEntity.insert(_connection, application)
  }

  /**
   * The whole list is inserted in one transaction, so a failure part-way rolls back the earlier
   * rows of the same call; an empty list writes nothing.
   */
  public override suspend fun insertApplications(applications: List<RuleApplicationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRuleApplicationEntity.insert(_connection, applications)
  }

  public override suspend fun deleteApplication(application: RuleApplicationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRuleApplicationEntity.handle(_connection, application)
  }

  /**
   * Returns a Flow that runs the query on collection and re-runs it whenever `rule_applications`
   * changes, emitting the fresh list each time, newest `applied_at` text first.
   */
  public override fun getApplicationsByRule(ruleId: String): Flow<List<RuleApplicationEntity>> {
    val _sql: String = "SELECT * FROM rule_applications WHERE rule_id = ? ORDER BY applied_at DESC"
    return createFlow(__db, false, arrayOf("rule_applications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ruleId)
        // Column positions are looked up by name once per run, before the row loop; a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "rule_id")
        val _columnIndexOfRuleName: Int = getColumnIndexOrThrow(_stmt, "rule_name")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transaction_id")
        val _columnIndexOfFieldsModified: Int = getColumnIndexOrThrow(_stmt, "fields_modified")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "applied_at")
        val _result: MutableList<RuleApplicationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RuleApplicationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRuleId: String
          _tmpRuleId = _stmt.getText(_columnIndexOfRuleId)
          val _tmpRuleName: String
          _tmpRuleName = _stmt.getText(_columnIndexOfRuleName)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmpFieldsModified: String
          _tmpFieldsModified = _stmt.getText(_columnIndexOfFieldsModified)
          val _tmpAppliedAt: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAppliedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAppliedAt)
          }
          val _tmp_1: LocalDateTime? = __converters.stringToDateTime(_tmp)
          if (_tmp_1 == null) {
            // Throws IllegalStateException, so one row with NULL or unparseable `applied_at` makes
            // this emission fail instead of being skipped.
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpAppliedAt = _tmp_1
          }
          _item = RuleApplicationEntity(_tmpId,_tmpRuleId,_tmpRuleName,_tmpTransactionId,_tmpFieldsModified,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read on a read-only connection outside a transaction, returning every application
   * recorded for the transaction, newest first; no match gives an empty list.
   */
  public override suspend fun getApplicationsByTransaction(transactionId: String): List<RuleApplicationEntity> {
    val _sql: String = "SELECT * FROM rule_applications WHERE transaction_id = ? ORDER BY applied_at DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, transactionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "rule_id")
        val _columnIndexOfRuleName: Int = getColumnIndexOrThrow(_stmt, "rule_name")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transaction_id")
        val _columnIndexOfFieldsModified: Int = getColumnIndexOrThrow(_stmt, "fields_modified")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "applied_at")
        val _result: MutableList<RuleApplicationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RuleApplicationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRuleId: String
          _tmpRuleId = _stmt.getText(_columnIndexOfRuleId)
          val _tmpRuleName: String
          _tmpRuleName = _stmt.getText(_columnIndexOfRuleName)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmpFieldsModified: String
          _tmpFieldsModified = _stmt.getText(_columnIndexOfFieldsModified)
          val _tmpAppliedAt: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAppliedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAppliedAt)
          }
          val _tmp_1: LocalDateTime? = __converters.stringToDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpAppliedAt = _tmp_1
          }
          _item = RuleApplicationEntity(_tmpId,_tmpRuleId,_tmpRuleName,_tmpTransactionId,_tmpFieldsModified,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observed like getApplicationsByRule, but capped by the bound LIMIT; for example, limit 0 emits
   * empty lists, and a negative limit is treated by SQLite as no limit.
   */
  public override fun getRecentApplications(limit: Int): Flow<List<RuleApplicationEntity>> {
    val _sql: String = "SELECT * FROM rule_applications ORDER BY applied_at DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("rule_applications")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // LIMIT takes an integer, so the Int is bound through bindLong.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "rule_id")
        val _columnIndexOfRuleName: Int = getColumnIndexOrThrow(_stmt, "rule_name")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transaction_id")
        val _columnIndexOfFieldsModified: Int = getColumnIndexOrThrow(_stmt, "fields_modified")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "applied_at")
        val _result: MutableList<RuleApplicationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RuleApplicationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRuleId: String
          _tmpRuleId = _stmt.getText(_columnIndexOfRuleId)
          val _tmpRuleName: String
          _tmpRuleName = _stmt.getText(_columnIndexOfRuleName)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmpFieldsModified: String
          _tmpFieldsModified = _stmt.getText(_columnIndexOfFieldsModified)
          val _tmpAppliedAt: LocalDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAppliedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAppliedAt)
          }
          val _tmp_1: LocalDateTime? = __converters.stringToDateTime(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpAppliedAt = _tmp_1
          }
          _item = RuleApplicationEntity(_tmpId,_tmpRuleId,_tmpRuleName,_tmpTransactionId,_tmpFieldsModified,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row for the rule, so repeated applications to the same transaction are each
   * counted.
   */
  public override suspend fun getApplicationCountForRule(ruleId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM rule_applications WHERE rule_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ruleId)
        val _result: Int
        // COUNT(*) yields one row even when nothing matches, giving 0 through getLong; the else
        // branch covers only a statement that returns no row.
        if (_stmt.step()) {
          val _tmp: Int
          // The 64-bit count is narrowed with toInt, which wraps for counts above Int.MAX_VALUE.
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
   * Counts each transaction once per rule. For example, three rows for rule R on transactions A, A
   * and B give 2 here and 3 from getApplicationCountForRule.
   */
  public override suspend fun getUniqueTransactionCountForRule(ruleId: String): Int {
    val _sql: String = "SELECT COUNT(DISTINCT transaction_id) FROM rule_applications WHERE rule_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ruleId)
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
   * Both ends of the range are inclusive, and rows come back newest first.
   */
  public override suspend fun getApplicationsInDateRange(
    startDate: LocalDateTime,
    endDate: LocalDateTime,
  ): List<RuleApplicationEntity> {
    // The comparison is between converted text values, so startDate and endDate must pass through
    // the same converter as the stored values for the bounds to line up.
    val _sql: String = "SELECT * FROM rule_applications WHERE applied_at >= ? AND applied_at <= ? ORDER BY applied_at DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returns null for a bound, NULL is bound; any comparison with NULL is
        // not true, so the query then returns no rows.
        val _tmp: String? = __converters.dateTimeToString(startDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // The second placeholder is index 2; bind indexes are 1-based and follow the `?` order in
        // the SQL.
        _argIndex = 2
        val _tmp_1: String? = __converters.dateTimeToString(endDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "rule_id")
        val _columnIndexOfRuleName: Int = getColumnIndexOrThrow(_stmt, "rule_name")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transaction_id")
        val _columnIndexOfFieldsModified: Int = getColumnIndexOrThrow(_stmt, "fields_modified")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "applied_at")
        val _result: MutableList<RuleApplicationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RuleApplicationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRuleId: String
          _tmpRuleId = _stmt.getText(_columnIndexOfRuleId)
          val _tmpRuleName: String
          _tmpRuleName = _stmt.getText(_columnIndexOfRuleName)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmpFieldsModified: String
          _tmpFieldsModified = _stmt.getText(_columnIndexOfFieldsModified)
          val _tmpAppliedAt: LocalDateTime
          // Names carry the _2 and _3 suffixes because _tmp and _tmp_1 already hold the converted
          // range bounds in this scope.
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAppliedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAppliedAt)
          }
          val _tmp_3: LocalDateTime? = __converters.stringToDateTime(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpAppliedAt = _tmp_3
          }
          _item = RuleApplicationEntity(_tmpId,_tmpRuleId,_tmpRuleName,_tmpTransactionId,_tmpFieldsModified,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every application of the rule in one write transaction; no match deletes nothing and
   * is not an error.
   */
  public override suspend fun deleteApplicationsByRule(ruleId: String) {
    val _sql: String = "DELETE FROM rule_applications WHERE rule_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ruleId)
        // A single step runs the DELETE; the statement returns no rows, so the result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every rule application recorded against the transaction, whatever rule made it.
   */
  public override suspend fun deleteApplicationsByTransaction(transactionId: String) {
    val _sql: String = "DELETE FROM rule_applications WHERE transaction_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, transactionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The cutoff is strict, so a row whose `applied_at` text equals the converted cutoff is kept,
   * unlike the inclusive bounds of getApplicationsInDateRange.
   */
  public override suspend fun deleteOldApplications(cutoffDate: LocalDateTime) {
    val _sql: String = "DELETE FROM rule_applications WHERE applied_at < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null conversion binds NULL, and `applied_at < NULL` matches no row, so nothing is
        // deleted.
        val _tmp: String? = __converters.dateTimeToString(cutoffDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one write transaction; every Flow returned above then re-emits an empty
   * list.
   */
  public override suspend fun deleteAllApplications() {
    val _sql: String = "DELETE FROM rule_applications"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because the only converter is created inside this class and nothing
     * needs to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
