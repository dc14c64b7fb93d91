/*
 * Implements CategoryDao on a RoomDatabase. Writes go through two statement adapters built in
 * init. Reads prepare SQL on a connection Room lends, turn each row of the categories table into a
 * CategoryEntity and close the statement. The suspend methods each run one unit of work through
 * performSuspending. The three list queries return Flows from createFlow that rerun their SELECT
 * whenever Room sees the categories table change, so inserts, updates and deletes made here show
 * up in them. Booleans are kept as 1 or 0, optional fields as NULL, and both timestamps pass
 * through one shared RoomConverters instance in each direction, with every read requiring them to
 * convert to a non-null LocalDateTime.
 */
package com.mirelio.drarino.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirelio.drarino.data.database.entity.CategoryEntity
import app.converters.RoomConverters
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime
import kotlin.reflect.KClass

/**
 * The suppression covers the whole class, so unchecked cast warnings in any member are silenced
 * rather than reported.
 */
@Suppress("UNCHECKED_CAST")
class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  /**
   * The database this DAO runs against; every method borrows its connection from here, and its
   * table invalidation tracking drives the three Flows.
   */
  private val __db: RoomDatabase

  /**
   * Created by this class and shared by both adapters and every read method; it turns
   * LocalDateTime into text for binding and text back into LocalDateTime when rows are mapped.
   */
  private val __converters: RoomConverters = RoomConverters()

  /**
   * Binds an entity into the INSERT OR IGNORE statement; insertCategory and insertCategories both
   * use it.
   */
  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

  /**
   * Binds an entity into the UPDATE statement that finds its row by id; only updateCategory uses
   * it.
   */
  private val __updateAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>

  /**
   * The database and adapter fields are declared without values, so they are assigned here before
   * any DAO method can run; __converters is already initialised by then because its initializer
   * comes earlier in the class.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      // OR IGNORE makes a row that breaks a table constraint get skipped quietly instead of
      // throwing. nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 does
      // not write a literal 0 key, while any other id is inserted as given.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `categories` (`id`,`name`,`color`,`icon_res_id`,`description`,`is_system`,`is_income`,`display_order`,`default_name`,`default_color`,`default_icon_res_id`,`default_description`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery one to one, so adding or moving
      // a column means renumbering every bind after it and the matching read code.
      override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        statement.bindLong(4, entity.iconResId.toLong())
        statement.bindText(5, entity.description)
        // Booleans are stored as integers, true as 1 and false as 0, which is what the is_income =
        // 0 and = 1 filters and the is_system = 0 delete compare against.
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isIncome) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindLong(8, entity.displayOrder.toLong())
        // The four default_ fields are optional: a null value binds SQL NULL rather than text, and
        // the read methods turn NULL back into null.
        val _tmpDefaultName: String? = entity.defaultName
        if (_tmpDefaultName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDefaultName)
        }
        val _tmpDefaultColor: String? = entity.defaultColor
        if (_tmpDefaultColor == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDefaultColor)
        }
        val _tmpDefaultIconResId: Int? = entity.defaultIconResId
        if (_tmpDefaultIconResId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDefaultIconResId.toLong())
        }
        val _tmpDefaultDescription: String? = entity.defaultDescription
        if (_tmpDefaultDescription == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDefaultDescription)
        }
        // Timestamps are stored as the text RoomConverters produces. If the converter yields null,
        // the column gets NULL, and every read method later refuses such a row with an error.
        val _tmp_2: String? = __converters.dateTimeToString(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_2)
        }
        val _tmp_3: String? = __converters.dateTimeToString(entity.updatedAt)
        if (_tmp_3 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_3)
        }
      }
    }
    // OR ABORT makes a constraint violation stop this statement and throw. id is set to the same
    // value it is matched on, so the row keeps its key. If no row has that id, nothing changes and
    // no error is raised.
    this.__updateAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
      override fun createQuery(): String = "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`color` = ?,`icon_res_id` = ?,`description` = ?,`is_system` = ?,`is_income` = ?,`display_order` = ?,`default_name` = ?,`default_color` = ?,`default_icon_res_id` = ?,`default_description` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      // Binds the same fourteen values in the same order as the insert adapter, then binds the id
      // once more for the WHERE clause.
      override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        statement.bindLong(4, entity.iconResId.toLong())
        statement.bindText(5, entity.description)
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isIncome) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindLong(8, entity.displayOrder.toLong())
        val _tmpDefaultName: String? = entity.defaultName
        if (_tmpDefaultName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDefaultName)
        }
        val _tmpDefaultColor: String? = entity.defaultColor
        if (_tmpDefaultColor == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDefaultColor)
        }
        val _tmpDefaultIconResId: Int? = entity.defaultIconResId
        if (_tmpDefaultIconResId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDefaultIconResId.toLong())
        }
        val _tmpDefaultDescription: String? = entity.defaultDescription
        if (_tmpDefaultDescription == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDefaultDescription)
        }
        val _tmp_2: String? = __converters.dateTimeToString(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_2)
        }
        val _tmp_3: String? = __converters.dateTimeToString(entity.updatedAt)
        if (_tmp_3 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_3)
        }
        // Placeholder 15 is the WHERE id = ?, which is how the statement picks the row to change;
        // the SET part alone would not limit it.
        statement.bindLong(15, entity.id)
      }
    }
  }

  /**
   * The false and true flags ask for a writable connection and run the insert inside a
   * transaction; the Long returned is whatever insertAndReturnId reads back after the statement
   * runs.
   */
  public override suspend fun insertCategory(category: CategoryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCategoryEntity.insertAndReturnId(_connection, category)
    _result
  }

  /**
   * All entities go through the same INSERT OR IGNORE inside one transaction, so a row skipped by
   * a conflict does not stop the others; an empty list changes nothing.
   */
  public override suspend fun insertCategories(categories: List<CategoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryEntity.insert(_connection, categories)
  }

  /**
   * handle returns the number of rows changed, but that count is dropped here, so callers cannot
   * tell whether a row with the given id existed.
   */
  public override suspend fun updateCategory(category: CategoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategoryEntity.handle(_connection, category)
  }

  /**
   * The is_system = 0 condition protects system categories: passing a system category's id, or an
   * id that matches nothing, deletes zero rows and returns normally.
   */
  public override suspend fun deleteCategory(categoryId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM categories WHERE id = ? AND is_system = 0"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The statement has a single placeholder, so the index stays at 1.
      _stmt.bindLong(_argIndex, categoryId)
      // A DELETE returns no rows, so one step runs it to completion.
      _stmt.step()
    }
  }

  /**
   * Unlike deleteCategory, this has no is_system condition, so system rows are removed too and the
   * table ends empty.
   */
  public override suspend fun deleteAllCategories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM categories"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Emits the whole table sorted by display_order, with ties broken by name; each time Room
   * reports a change to categories, the block runs again and a fresh list is emitted.
   */
  public override fun getAllCategories(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM categories ORDER BY display_order ASC, name ASC"
    // The table name array tells Room which invalidations rerun this query; the false flag means
    // the read runs outside a transaction.
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the statement even when a column lookup or a timestamp conversion
      // throws, so a failed emission does not leave it open.
      try {
        // SELECT * leaves column order to the table, so each index is looked up by name once
        // before the loop; a missing column throws here instead of letting a field be read from
        // the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIconResId: Int = getColumnIndexOrThrow(_stmt, "icon_res_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "is_system")
        val _columnIndexOfIsIncome: Int = getColumnIndexOrThrow(_stmt, "is_income")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "display_order")
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "default_name")
        val _columnIndexOfDefaultColor: Int = getColumnIndexOrThrow(_stmt, "default_color")
        val _columnIndexOfDefaultIconResId: Int = getColumnIndexOrThrow(_stmt, "default_icon_res_id")
        val _columnIndexOfDefaultDescription: Int = getColumnIndexOrThrow(_stmt, "default_description")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // step returns false after the last row, so an empty table emits an empty list rather than
        // null.
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpIconResId: Int
          // Integer columns come back as Long and toInt keeps only the low 32 bits, so a stored
          // 4294967297 would read as 1.
          _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSystem: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          // Any non-zero value reads as true, not only 1; a stored 0 is the only false.
          _tmpIsSystem = _tmp != 0
          val _tmpIsIncome: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsIncome).toInt()
          _tmpIsIncome = _tmp_1 != 0
          val _tmpDisplayOrder: Int
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          // A NULL column yields a null default name; the three default_ columns after it follow
          // the same pattern.
          val _tmpDefaultName: String?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmpDefaultName = null
          } else {
            _tmpDefaultName = _stmt.getText(_columnIndexOfDefaultName)
          }
          val _tmpDefaultColor: String?
          if (_stmt.isNull(_columnIndexOfDefaultColor)) {
            _tmpDefaultColor = null
          } else {
            _tmpDefaultColor = _stmt.getText(_columnIndexOfDefaultColor)
          }
          val _tmpDefaultIconResId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultIconResId)) {
            _tmpDefaultIconResId = null
          } else {
            _tmpDefaultIconResId = _stmt.getLong(_columnIndexOfDefaultIconResId).toInt()
          }
          val _tmpDefaultDescription: String?
          if (_stmt.isNull(_columnIndexOfDefaultDescription)) {
            _tmpDefaultDescription = null
          } else {
            _tmpDefaultDescription = _stmt.getText(_columnIndexOfDefaultDescription)
          }
          // created_at is passed to the converter even when the column is NULL, and the check
          // below decides whether the row can be used.
          val _tmpCreatedAt: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // A null from the converter means the row has no usable creation time.
          _tmpCreatedAt = __converters.stringToDateTime(_tmp_2)
          if (_tmpCreatedAt == null) {
            // error throws IllegalStateException, which ends this emission and reaches whoever
            // collects the Flow; one bad row fails the whole list.
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          // updated_at follows the same rule as created_at: NULL, or text the converter cannot
          // turn into a value, stops the read.
          val _tmpUpdatedAt: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __converters.stringToDateTime(_tmp_3)
          if (_tmpUpdatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          // The arguments are positional, so their order must match CategoryEntity's constructor
          // parameters exactly.
          _item = CategoryEntity(_tmpId,_tmpName,_tmpColor,_tmpIconResId,_tmpDescription,_tmpIsSystem,_tmpIsIncome,_tmpDisplayOrder,_tmpDefaultName,_tmpDefaultColor,_tmpDefaultIconResId,_tmpDefaultDescription,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // The block's value is what the Flow emits for this run of the query.
        _result
      } finally {
        // The statement is prepared anew on each rerun, so it is closed at the end of every run.
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping and ordering as getAllCategories, restricted to rows stored with is_income 0.
   */
  public override fun getExpenseCategories(): Flow<List<CategoryEntity>> {
    // Only an exact 0 matches here and only an exact 1 in getIncomeCategories, so a row holding
    // any other value in is_income appears in neither list, though getAllCategories reads it as
    // income.
    val _sql: String = "SELECT * FROM categories WHERE is_income = 0 ORDER BY display_order ASC, name ASC"
    // Reruns on every change to categories, including changes to income rows, and then emits a
    // list that may be unchanged.
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups by name, done once before the loop as in getAllCategories.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIconResId: Int = getColumnIndexOrThrow(_stmt, "icon_res_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "is_system")
        val _columnIndexOfIsIncome: Int = getColumnIndexOrThrow(_stmt, "is_income")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "display_order")
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "default_name")
        val _columnIndexOfDefaultColor: Int = getColumnIndexOrThrow(_stmt, "default_color")
        val _columnIndexOfDefaultIconResId: Int = getColumnIndexOrThrow(_stmt, "default_icon_res_id")
        val _columnIndexOfDefaultDescription: Int = getColumnIndexOrThrow(_stmt, "default_description")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Rows are read until step returns false; no matching rows gives an empty list.
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpIconResId: Int
          // The icon id is narrowed from Long to Int by keeping the low 32 bits.
          _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSystem: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp != 0
          val _tmpIsIncome: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsIncome).toInt()
          // Always false here because of the WHERE clause, but it is still read from the row.
          _tmpIsIncome = _tmp_1 != 0
          val _tmpDisplayOrder: Int
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          val _tmpDefaultName: String?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmpDefaultName = null
          } else {
            _tmpDefaultName = _stmt.getText(_columnIndexOfDefaultName)
          }
          val _tmpDefaultColor: String?
          if (_stmt.isNull(_columnIndexOfDefaultColor)) {
            _tmpDefaultColor = null
          } else {
            _tmpDefaultColor = _stmt.getText(_columnIndexOfDefaultColor)
          }
          val _tmpDefaultIconResId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultIconResId)) {
            _tmpDefaultIconResId = null
          } else {
            _tmpDefaultIconResId = _stmt.getLong(_columnIndexOfDefaultIconResId).toInt()
          }
          val _tmpDefaultDescription: String?
          if (_stmt.isNull(_columnIndexOfDefaultDescription)) {
            _tmpDefaultDescription = null
          } else {
            _tmpDefaultDescription = _stmt.getText(_columnIndexOfDefaultDescription)
          }
          val _tmpCreatedAt: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // A NULL created_at, or text the converter rejects, makes the next check throw.
          _tmpCreatedAt = __converters.stringToDateTime(_tmp_2)
          if (_tmpCreatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpUpdatedAt: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __converters.stringToDateTime(_tmp_3)
          if (_tmpUpdatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          // Built with the same positional argument order as in getAllCategories.
          _item = CategoryEntity(_tmpId,_tmpName,_tmpColor,_tmpIconResId,_tmpDescription,_tmpIsSystem,_tmpIsIncome,_tmpDisplayOrder,_tmpDefaultName,_tmpDefaultColor,_tmpDefaultIconResId,_tmpDefaultDescription,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed on every rerun of the block, whether or not it throws.
        _stmt.close()
      }
    }
  }

  /**
   * Mirrors getExpenseCategories for rows stored with is_income 1, in the same display_order then
   * name order.
   */
  public override fun getIncomeCategories(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM categories WHERE is_income = 1 ORDER BY display_order ASC, name ASC"
    // Like the other two Flows, this watches the whole categories table, not only income rows.
    return createFlow(__db, false, arrayOf("categories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIconResId: Int = getColumnIndexOrThrow(_stmt, "icon_res_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "is_system")
        val _columnIndexOfIsIncome: Int = getColumnIndexOrThrow(_stmt, "is_income")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "display_order")
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "default_name")
        val _columnIndexOfDefaultColor: Int = getColumnIndexOrThrow(_stmt, "default_color")
        val _columnIndexOfDefaultIconResId: Int = getColumnIndexOrThrow(_stmt, "default_icon_res_id")
        val _columnIndexOfDefaultDescription: Int = getColumnIndexOrThrow(_stmt, "default_description")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Each step moves to the next matching row; the list keeps the SQL order.
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpIconResId: Int
          _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSystem: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp != 0
          val _tmpIsIncome: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsIncome).toInt()
          _tmpIsIncome = _tmp_1 != 0
          val _tmpDisplayOrder: Int
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          val _tmpDefaultName: String?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmpDefaultName = null
          } else {
            _tmpDefaultName = _stmt.getText(_columnIndexOfDefaultName)
          }
          val _tmpDefaultColor: String?
          if (_stmt.isNull(_columnIndexOfDefaultColor)) {
            _tmpDefaultColor = null
          } else {
            _tmpDefaultColor = _stmt.getText(_columnIndexOfDefaultColor)
          }
          val _tmpDefaultIconResId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultIconResId)) {
            _tmpDefaultIconResId = null
          } else {
            _tmpDefaultIconResId = _stmt.getLong(_columnIndexOfDefaultIconResId).toInt()
          }
          val _tmpDefaultDescription: String?
          if (_stmt.isNull(_columnIndexOfDefaultDescription)) {
            _tmpDefaultDescription = null
          } else {
            _tmpDefaultDescription = _stmt.getText(_columnIndexOfDefaultDescription)
          }
          val _tmpCreatedAt: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // Same timestamp rule as in the other reads: a null conversion throws.
          _tmpCreatedAt = __converters.stringToDateTime(_tmp_2)
          if (_tmpCreatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpUpdatedAt: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __converters.stringToDateTime(_tmp_3)
          if (_tmpUpdatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          // Each income row becomes one entity in the emitted list.
          _item = CategoryEntity(_tmpId,_tmpName,_tmpColor,_tmpIconResId,_tmpDescription,_tmpIsSystem,_tmpIsIncome,_tmpDisplayOrder,_tmpDefaultName,_tmpDefaultColor,_tmpDefaultIconResId,_tmpDefaultDescription,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Ensures the statement is closed even if a timestamp check throws.
        _stmt.close()
      }
    }
  }

  /**
   * The true and false flags ask for a read-only connection and no transaction; use closes the
   * statement once the block returns or throws.
   */
  public override suspend fun getCategoryById(id: Long): CategoryEntity? {
    val _sql: String = "SELECT * FROM categories WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id is bound before the column lookups; both act on the prepared statement, and the
        // row is only read at step.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIconResId: Int = getColumnIndexOrThrow(_stmt, "icon_res_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "is_system")
        val _columnIndexOfIsIncome: Int = getColumnIndexOrThrow(_stmt, "is_income")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "display_order")
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "default_name")
        val _columnIndexOfDefaultColor: Int = getColumnIndexOrThrow(_stmt, "default_color")
        val _columnIndexOfDefaultIconResId: Int = getColumnIndexOrThrow(_stmt, "default_icon_res_id")
        val _columnIndexOfDefaultDescription: Int = getColumnIndexOrThrow(_stmt, "default_description")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // At most one row is read: when step is true that row is mapped, and when no row has this
        // id the result is null.
        val _result: CategoryEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpIconResId: Int
          _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSystem: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp != 0
          val _tmpIsIncome: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsIncome).toInt()
          _tmpIsIncome = _tmp_1 != 0
          val _tmpDisplayOrder: Int
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          val _tmpDefaultName: String?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmpDefaultName = null
          } else {
            _tmpDefaultName = _stmt.getText(_columnIndexOfDefaultName)
          }
          val _tmpDefaultColor: String?
          if (_stmt.isNull(_columnIndexOfDefaultColor)) {
            _tmpDefaultColor = null
          } else {
            _tmpDefaultColor = _stmt.getText(_columnIndexOfDefaultColor)
          }
          val _tmpDefaultIconResId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultIconResId)) {
            _tmpDefaultIconResId = null
          } else {
            _tmpDefaultIconResId = _stmt.getLong(_columnIndexOfDefaultIconResId).toInt()
          }
          val _tmpDefaultDescription: String?
          if (_stmt.isNull(_columnIndexOfDefaultDescription)) {
            _tmpDefaultDescription = null
          } else {
            _tmpDefaultDescription = _stmt.getText(_columnIndexOfDefaultDescription)
          }
          val _tmpCreatedAt: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __converters.stringToDateTime(_tmp_2)
          if (_tmpCreatedAt == null) {
            // A row whose created_at is missing or does not convert throws rather than returning
            // null, so null from this method means only that no row has this id.
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpUpdatedAt: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __converters.stringToDateTime(_tmp_3)
          if (_tmpUpdatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          // Same positional construction as the list queries.
          _result = CategoryEntity(_tmpId,_tmpName,_tmpColor,_tmpIconResId,_tmpDescription,_tmpIsSystem,_tmpIsIncome,_tmpDisplayOrder,_tmpDefaultName,_tmpDefaultColor,_tmpDefaultIconResId,_tmpDefaultDescription,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          // No row has this id.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Matches name exactly as bound. With no ORDER BY, if several rows share the name, LIMIT 1
   * returns whichever row SQLite reaches first.
   */
  public override suspend fun getCategoryByName(name: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM categories WHERE name = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The name is bound as text; an empty string is bound as given and matches only rows whose
        // name is empty.
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIconResId: Int = getColumnIndexOrThrow(_stmt, "icon_res_id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "is_system")
        val _columnIndexOfIsIncome: Int = getColumnIndexOrThrow(_stmt, "is_income")
        val _columnIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "display_order")
        val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "default_name")
        val _columnIndexOfDefaultColor: Int = getColumnIndexOrThrow(_stmt, "default_color")
        val _columnIndexOfDefaultIconResId: Int = getColumnIndexOrThrow(_stmt, "default_icon_res_id")
        val _columnIndexOfDefaultDescription: Int = getColumnIndexOrThrow(_stmt, "default_description")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Null when no row has this name; a found row still has to pass the timestamp checks
        // below.
        val _result: CategoryEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpIconResId: Int
          _tmpIconResId = _stmt.getLong(_columnIndexOfIconResId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSystem: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp != 0
          val _tmpIsIncome: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsIncome).toInt()
          _tmpIsIncome = _tmp_1 != 0
          val _tmpDisplayOrder: Int
          _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
          val _tmpDefaultName: String?
          if (_stmt.isNull(_columnIndexOfDefaultName)) {
            _tmpDefaultName = null
          } else {
            _tmpDefaultName = _stmt.getText(_columnIndexOfDefaultName)
          }
          val _tmpDefaultColor: String?
          if (_stmt.isNull(_columnIndexOfDefaultColor)) {
            _tmpDefaultColor = null
          } else {
            _tmpDefaultColor = _stmt.getText(_columnIndexOfDefaultColor)
          }
          val _tmpDefaultIconResId: Int?
          if (_stmt.isNull(_columnIndexOfDefaultIconResId)) {
            _tmpDefaultIconResId = null
          } else {
            _tmpDefaultIconResId = _stmt.getLong(_columnIndexOfDefaultIconResId).toInt()
          }
          val _tmpDefaultDescription: String?
          if (_stmt.isNull(_columnIndexOfDefaultDescription)) {
            _tmpDefaultDescription = null
          } else {
            _tmpDefaultDescription = _stmt.getText(_columnIndexOfDefaultDescription)
          }
          val _tmpCreatedAt: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = __converters.stringToDateTime(_tmp_2)
          if (_tmpCreatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          val _tmpUpdatedAt: LocalDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = __converters.stringToDateTime(_tmp_3)
          if (_tmpUpdatedAt == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          }
          // The first matching row becomes the result; any further rows with the same name are not
          // read.
          _result = CategoryEntity(_tmpId,_tmpName,_tmpColor,_tmpIconResId,_tmpDescription,_tmpIsSystem,_tmpIsIncome,_tmpDisplayOrder,_tmpDefaultName,_tmpDefaultColor,_tmpDefaultIconResId,_tmpDefaultDescription,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          // No row has this name.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * COUNT(*) always returns exactly one row, so the else branch is only a fallback for a step that
   * yields nothing.
   */
  public override suspend fun getCategoryCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM categories"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only column; the Long count is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Only reached if the aggregate yields no row.
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * EXISTS returns 1 or 0 and can stop at the first match, so this answers yes or no without
   * mapping any row; it uses the same exact name comparison as getCategoryByName.
   */
  public override suspend fun categoryExists(name: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM categories WHERE name = ?)"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The single placeholder takes the name being tested.
        _stmt.bindText(_argIndex, name)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          // Any non-zero value counts as found, though EXISTS itself yields only 0 or 1.
          _result = _tmp != 0
        } else {
          // Only reached if the query yields no row.
          _result = false
        }
        _result
      }
    }
  }

  /**
   * Lists converter classes the database has to be given from outside; the list is empty because
   * this class creates its own RoomConverters in __converters.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
