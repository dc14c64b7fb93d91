package com.mirelio.drarino.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.RoomConverters
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over the subcategories table. Each row belongs to one category through category_id;
 * created_at and updated_at are stored as text through RoomConverters.
 */
public class SubcategoryDao_Impl(
  __db: RoomDatabase,
) : SubcategoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubcategoryEntity: EntityInsertAdapter<SubcategoryEntity>

  private val __converters: RoomConverters = RoomConverters()

  private val __updateAdapterOfSubcategoryEntity: EntityDeleteOrUpdateAdapter<SubcategoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSubcategoryEntity = object : EntityInsertAdapter<SubcategoryEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns the key of a new row. REPLACE
      // overwrites a row with the same id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `subcategories` (`id`,`category_id`,`name`,`icon_res_id`,`color`,`is_system`,`default_name`,`default_icon_res_id`,`default_color`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubcategoryEntity) {
        bindSubcategory(statement, entity)
      }
    }
    this.__updateAdapterOfSubcategoryEntity = object : EntityDeleteOrUpdateAdapter<SubcategoryEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `subcategories` SET `id` = ?,`category_id` = ?,`name` = ?,`icon_res_id` = ?,`color` = ?,`is_system` = ?,`default_name` = ?,`default_icon_res_id` = ?,`default_color` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubcategoryEntity) {
        bindSubcategory(statement, entity)
        statement.bindLong(12, entity.id)
      }
    }
  }

  // Binds positions 1 to 11 in the column order of the INSERT and UPDATE statements.
  private fun bindSubcategory(statement: SQLiteStatement, entity: SubcategoryEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.categoryId)
    statement.bindText(3, entity.name)
    statement.bindLong(4, entity.iconResId.toLong())
    statement.bindText(5, entity.color)
    statement.bindLong(6, (if (entity.isSystem) 1 else 0).toLong())
    val _tmpDefaultName: String? = entity.defaultName
    if (_tmpDefaultName == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpDefaultName)
    }
    val _tmpDefaultIconResId: Int? = entity.defaultIconResId
    if (_tmpDefaultIconResId == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpDefaultIconResId.toLong())
    }
    val _tmpDefaultColor: String? = entity.defaultColor
    if (_tmpDefaultColor == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpDefaultColor)
    }
    val _tmp: String? = __converters.dateTimeToString(entity.createdAt)
    if (_tmp == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmp)
    }
    val _tmp_1: String? = __converters.dateTimeToString(entity.updatedAt)
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmp_1)
    }
  }

  public override suspend fun insertSubcategory(subcategory: SubcategoryEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSubcategoryEntity.insertAndReturnId(_connection, subcategory)
  }

  public override suspend fun updateSubcategory(subcategory: SubcategoryEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSubcategoryEntity.handle(_connection, subcategory)
  }

  public override suspend fun deleteSubcategoryById(id: Long) {
    val _sql: String = "DELETE FROM subcategories WHERE id = ?"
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

  public override suspend fun getSubcategoryById(id: Long): SubcategoryEntity? {
    val _sql: String = "SELECT * FROM subcategories WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        readSubcategories(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every subcategory, grouped by parent category and ordered by name within it.
   */
  public override fun getAllSubcategories(): Flow<List<SubcategoryEntity>> {
    val _sql: String = "SELECT * FROM subcategories ORDER BY category_id ASC, name ASC"
    return createFlow(__db, false, arrayOf("subcategories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readSubcategories(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSubcategoriesByCategoryId(categoryId: Long): Flow<List<SubcategoryEntity>> {
    val _sql: String = "SELECT * FROM subcategories WHERE category_id = ? ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("subcategories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, categoryId)
        readSubcategories(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  // Steps through every row of a SELECT * and maps each to an entity. A NULL or unreadable
  // timestamp fails the whole read, as in the other DAOs.
  private fun readSubcategories(_stmt: SQLiteStatement): List<SubcategoryEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfIconResId: Int = getColumnIndexOrThrow(_stmt, "icon_res_id")
    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
    val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "is_system")
    val _columnIndexOfDefaultName: Int = getColumnIndexOrThrow(_stmt, "default_name")
    val _columnIndexOfDefaultIconResId: Int = getColumnIndexOrThrow(_stmt, "default_icon_res_id")
    val _columnIndexOfDefaultColor: Int = getColumnIndexOrThrow(_stmt, "default_color")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _result: MutableList<SubcategoryEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpDefaultName: String? =
          if (_stmt.isNull(_columnIndexOfDefaultName)) null else _stmt.getText(_columnIndexOfDefaultName)
      val _tmpDefaultIconResId: Int? =
          if (_stmt.isNull(_columnIndexOfDefaultIconResId)) null else _stmt.getLong(_columnIndexOfDefaultIconResId).toInt()
      val _tmpDefaultColor: String? =
          if (_stmt.isNull(_columnIndexOfDefaultColor)) null else _stmt.getText(_columnIndexOfDefaultColor)
      val _tmpCreatedAt: LocalDateTime = __converters.stringToDateTime(
          if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
      val _tmpUpdatedAt: LocalDateTime = __converters.stringToDateTime(
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
      _result.add(SubcategoryEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfCategoryId),
          _stmt.getText(_columnIndexOfName), _stmt.getLong(_columnIndexOfIconResId).toInt(),
          _stmt.getText(_columnIndexOfColor), _stmt.getLong(_columnIndexOfIsSystem).toInt() != 0,
          _tmpDefaultName, _tmpDefaultIconResId, _tmpDefaultColor, _tmpCreatedAt, _tmpUpdatedAt))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
