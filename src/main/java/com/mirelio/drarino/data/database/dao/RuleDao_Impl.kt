package com.mirelio.drarino.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.RoomConverters
import com.mirelio.drarino.data.database.entity.RuleEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over the transaction_rules table. Rule ids are text supplied by the caller; conditions
 * and actions are stored as the caller's serialised text.
 */
public class RuleDao_Impl(
  __db: RoomDatabase,
) : RuleDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRuleEntity: EntityInsertAdapter<RuleEntity>

  private val __converters: RoomConverters = RoomConverters()

  private val __deleteAdapterOfRuleEntity: EntityDeleteOrUpdateAdapter<RuleEntity>

  private val __updateAdapterOfRuleEntity: EntityDeleteOrUpdateAdapter<RuleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRuleEntity = object : EntityInsertAdapter<RuleEntity>() {
      // REPLACE: inserting an existing id overwrites that rule.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `transaction_rules` (`id`,`name`,`description`,`priority`,`conditions`,`actions`,`is_active`,`is_system_template`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        bindRule(statement, entity)
      }
    }
    this.__deleteAdapterOfRuleEntity = object : EntityDeleteOrUpdateAdapter<RuleEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `transaction_rules` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfRuleEntity = object : EntityDeleteOrUpdateAdapter<RuleEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `transaction_rules` SET `id` = ?,`name` = ?,`description` = ?,`priority` = ?,`conditions` = ?,`actions` = ?,`is_active` = ?,`is_system_template` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
        bindRule(statement, entity)
        statement.bindText(11, entity.id)
      }
    }
  }

  // Binds positions 1 to 10 in the column order of the INSERT and UPDATE statements.
  private fun bindRule(statement: SQLiteStatement, entity: RuleEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpDescription)
    }
    statement.bindLong(4, entity.priority.toLong())
    statement.bindText(5, entity.conditions)
    statement.bindText(6, entity.actions)
    statement.bindLong(7, (if (entity.isActive) 1 else 0).toLong())
    statement.bindLong(8, (if (entity.isSystemTemplate) 1 else 0).toLong())
    val _tmp: String? = __converters.dateTimeToString(entity.createdAt)
    if (_tmp == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmp)
    }
    val _tmp_1: String? = __converters.dateTimeToString(entity.updatedAt)
    if (_tmp_1 == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmp_1)
    }
  }

  public override suspend fun insertRule(rule: RuleEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRuleEntity.insert(_connection, rule)
  }

  public override suspend fun insertRules(rules: List<RuleEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRuleEntity.insert(_connection, rules)
  }

  public override suspend fun updateRule(rule: RuleEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRuleEntity.handle(_connection, rule)
  }

  public override suspend fun deleteRule(rule: RuleEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRuleEntity.handle(_connection, rule)
  }

  /**
   * Every rule, lowest priority value first, then by name.
   */
  public override fun getAllRules(): Flow<List<RuleEntity>> {
    val _sql: String = "SELECT * FROM transaction_rules ORDER BY priority ASC, name ASC"
    return createFlow(__db, false, arrayOf("transaction_rules")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRules(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The rules with is_active = 1, in the order they apply: lowest priority value first.
   */
  public override suspend fun getActiveRules(): List<RuleEntity> {
    val _sql: String = "SELECT * FROM transaction_rules WHERE is_active = 1 ORDER BY priority ASC, name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRules(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setRuleActive(ruleId: String, isActive: Boolean) {
    val _sql: String = "UPDATE transaction_rules SET is_active = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, (if (isActive) 1 else 0).toLong())
        _stmt.bindText(2, ruleId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps every row of a SELECT * to an entity; a NULL or unreadable timestamp fails the read.
  private fun readRules(_stmt: SQLiteStatement): List<RuleEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
    val _columnIndexOfConditions: Int = getColumnIndexOrThrow(_stmt, "conditions")
    val _columnIndexOfActions: Int = getColumnIndexOrThrow(_stmt, "actions")
    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
    val _columnIndexOfIsSystemTemplate: Int = getColumnIndexOrThrow(_stmt, "is_system_template")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _result: MutableList<RuleEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpDescription: String? =
          if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
      val _tmpCreatedAt: LocalDateTime = __converters.stringToDateTime(
          if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
      val _tmpUpdatedAt: LocalDateTime = __converters.stringToDateTime(
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
      _result.add(RuleEntity(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfName), _tmpDescription,
          _stmt.getLong(_columnIndexOfPriority).toInt(), _stmt.getText(_columnIndexOfConditions),
          _stmt.getText(_columnIndexOfActions), _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
          _stmt.getLong(_columnIndexOfIsSystemTemplate).toInt() != 0, _tmpCreatedAt, _tmpUpdatedAt))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
