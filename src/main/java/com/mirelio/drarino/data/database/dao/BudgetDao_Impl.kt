package com.mirelio.drarino.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.RoomConverters
import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over budgets and budget_category_limits. Amounts and dates are stored as text through
 * RoomConverters, the three enums by name, and account_ids as a comma-separated list.
 */
public class BudgetDao_Impl(
  __db: RoomDatabase,
) : BudgetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBudgetEntity: EntityInsertAdapter<BudgetEntity>

  private val __converters: RoomConverters = RoomConverters()

  private val __insertAdapterOfBudgetCategoryLimitEntity: EntityInsertAdapter<BudgetCategoryLimitEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfBudgetEntity = object : EntityInsertAdapter<BudgetEntity>() {
      // nullif turns an id of 0 into NULL so SQLite assigns the key. REPLACE overwrites a budget
      // with the same id; with foreign_keys on, that also deletes the old row's limits.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `budgets` (`id`,`name`,`amount`,`year`,`month`,`currency`,`is_active`,`created_at`,`updated_at`,`start_date`,`end_date`,`period_type`,`track_type`,`budget_type`,`account_ids`,`color`,`is_sample`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BudgetEntity) {
        bindBudget(statement, entity)
      }
    }
    this.__insertAdapterOfBudgetCategoryLimitEntity = object : EntityInsertAdapter<BudgetCategoryLimitEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `budget_category_limits` (`id`,`budget_id`,`category_name`,`limit_amount`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BudgetCategoryLimitEntity) {
        bindCategoryLimit(statement, entity)
      }
    }
  }

  // Binds positions 1 to 17 in the column order of the budget INSERT statement.
  private fun bindBudget(statement: SQLiteStatement, entity: BudgetEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.name)
    bindTextOrNull(statement, 3, __converters.bigDecimalToString(entity.amount))
    statement.bindLong(4, entity.year.toLong())
    statement.bindLong(5, entity.month.toLong())
    statement.bindText(6, entity.currency)
    statement.bindLong(7, (if (entity.isActive) 1 else 0).toLong())
    bindTextOrNull(statement, 8, __converters.dateTimeToString(entity.createdAt))
    bindTextOrNull(statement, 9, __converters.dateTimeToString(entity.updatedAt))
    bindTextOrNull(statement, 10, __converters.dateTimeToString(entity.startDate))
    bindTextOrNull(statement, 11, __converters.dateTimeToString(entity.endDate))
    statement.bindText(12, entity.periodType.name)
    statement.bindText(13, entity.trackType.name)
    statement.bindText(14, entity.budgetType.name)
    // The reverse of RoomConverters.stringToList: an empty list is stored as ''.
    statement.bindText(15, entity.accountIds.joinToString(","))
    statement.bindText(16, entity.color)
    statement.bindLong(17, (if (entity.isSample) 1 else 0).toLong())
  }

  private fun bindCategoryLimit(statement: SQLiteStatement, entity: BudgetCategoryLimitEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.budgetId)
    statement.bindText(3, entity.category)
    bindTextOrNull(statement, 4, __converters.bigDecimalToString(entity.limitAmount))
    bindTextOrNull(statement, 5, __converters.dateTimeToString(entity.createdAt))
    bindTextOrNull(statement, 6, __converters.dateTimeToString(entity.updatedAt))
  }

  private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  public override suspend fun insertBudget(budget: BudgetEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBudgetEntity.insertAndReturnId(_connection, budget)
  }

  public override suspend fun deleteBudgetById(id: Long) {
    val _sql: String = "DELETE FROM budgets WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBudgetById(id: Long): BudgetEntity? {
    val _sql: String = "SELECT * FROM budgets WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        readBudgets(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every budget, the latest period first.
   */
  public override fun getAllBudgets(): Flow<List<BudgetEntity>> {
    val _sql: String = "SELECT * FROM budgets ORDER BY start_date DESC, name ASC"
    return createFlow(__db, false, arrayOf("budgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readBudgets(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllBudgetsList(): List<BudgetEntity> {
    val _sql: String = "SELECT * FROM budgets ORDER BY start_date DESC, name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readBudgets(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBudgetsForMonth(year: Int, month: Int): List<BudgetEntity> {
    val _sql: String = "SELECT * FROM budgets WHERE year = ? AND month = ? ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, year.toLong())
        _stmt.bindLong(2, month.toLong())
        readBudgets(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertCategoryLimit(limit: BudgetCategoryLimitEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBudgetCategoryLimitEntity.insertAndReturnId(_connection, limit)
  }

  public override fun getAllCategoryLimits(): Flow<List<BudgetCategoryLimitEntity>> {
    val _sql: String = "SELECT * FROM budget_category_limits ORDER BY budget_id ASC, category_name ASC"
    return createFlow(__db, false, arrayOf("budget_category_limits")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readCategoryLimits(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCategoryLimitsForBudgetSync(budgetId: Long): List<BudgetCategoryLimitEntity> {
    val _sql: String = "SELECT * FROM budget_category_limits WHERE budget_id = ? ORDER BY category_name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, budgetId)
        readCategoryLimits(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readDateTime(_stmt: SQLiteStatement, index: Int): LocalDateTime =
      __converters.stringToDateTime(if (_stmt.isNull(index)) null else _stmt.getText(index))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")

  private fun readAmount(_stmt: SQLiteStatement, index: Int): BigDecimal =
      __converters.stringToBigDecimal(if (_stmt.isNull(index)) null else _stmt.getText(index))
          ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")

  private fun readBudgets(_stmt: SQLiteStatement): List<BudgetEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
    val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
    val _columnIndexOfMonth: Int = getColumnIndexOrThrow(_stmt, "month")
    val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "end_date")
    val _columnIndexOfPeriodType: Int = getColumnIndexOrThrow(_stmt, "period_type")
    val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
    val _columnIndexOfBudgetType: Int = getColumnIndexOrThrow(_stmt, "budget_type")
    val _columnIndexOfAccountIds: Int = getColumnIndexOrThrow(_stmt, "account_ids")
    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
    val _columnIndexOfIsSample: Int = getColumnIndexOrThrow(_stmt, "is_sample")
    val _result: MutableList<BudgetEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(BudgetEntity(
          id = _stmt.getLong(_columnIndexOfId),
          name = _stmt.getText(_columnIndexOfName),
          amount = readAmount(_stmt, _columnIndexOfAmount),
          year = _stmt.getLong(_columnIndexOfYear).toInt(),
          month = _stmt.getLong(_columnIndexOfMonth).toInt(),
          currency = _stmt.getText(_columnIndexOfCurrency),
          isActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0,
          createdAt = readDateTime(_stmt, _columnIndexOfCreatedAt),
          updatedAt = readDateTime(_stmt, _columnIndexOfUpdatedAt),
          startDate = readDateTime(_stmt, _columnIndexOfStartDate),
          endDate = readDateTime(_stmt, _columnIndexOfEndDate),
          // Unknown names fall back to the column defaults, as the converters say.
          periodType = __converters.toBudgetPeriod(_stmt.getText(_columnIndexOfPeriodType)),
          trackType = __converters.toBudgetTrackType(_stmt.getText(_columnIndexOfTrackType)),
          budgetType = __converters.toBudgetType(_stmt.getText(_columnIndexOfBudgetType)),
          accountIds = __converters.stringToList(_stmt.getText(_columnIndexOfAccountIds)),
          color = _stmt.getText(_columnIndexOfColor),
          isSample = _stmt.getLong(_columnIndexOfIsSample).toInt() != 0,
      ))
    }
    return _result
  }

  private fun readCategoryLimits(_stmt: SQLiteStatement): List<BudgetCategoryLimitEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfBudgetId: Int = getColumnIndexOrThrow(_stmt, "budget_id")
    val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "category_name")
    val _columnIndexOfLimitAmount: Int = getColumnIndexOrThrow(_stmt, "limit_amount")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _result: MutableList<BudgetCategoryLimitEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(BudgetCategoryLimitEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfBudgetId),
          _stmt.getText(_columnIndexOfCategoryName), readAmount(_stmt, _columnIndexOfLimitAmount),
          readDateTime(_stmt, _columnIndexOfCreatedAt), readDateTime(_stmt, _columnIndexOfUpdatedAt)))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
