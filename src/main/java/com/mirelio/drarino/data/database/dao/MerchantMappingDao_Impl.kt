package com.mirelio.drarino.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.RoomConverters
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over merchant_mappings, keyed by merchant_name: each merchant maps to one category.
 */
public class MerchantMappingDao_Impl(
  __db: RoomDatabase,
) : MerchantMappingDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMerchantMappingEntity: EntityInsertAdapter<MerchantMappingEntity>

  private val __upsertAdapterOfMerchantMappingEntity: EntityInsertAdapter<MerchantMappingEntity>

  private val __converters: RoomConverters = RoomConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfMerchantMappingEntity = object : EntityInsertAdapter<MerchantMappingEntity>() {
      // REPLACE: a second mapping for the same merchant replaces the first, created_at included.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `merchant_mappings` (`merchant_name`,`category`,`created_at`,`updated_at`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MerchantMappingEntity) {
        bindMapping(statement, entity)
      }
    }
    this.__upsertAdapterOfMerchantMappingEntity = object : EntityInsertAdapter<MerchantMappingEntity>() {
      // A merchant already mapped keeps its created_at; only category and updated_at change.
      protected override fun createQuery(): String =
          "INSERT INTO `merchant_mappings` (`merchant_name`,`category`,`created_at`,`updated_at`) VALUES (?,?,?,?) ON CONFLICT(`merchant_name`) DO UPDATE SET `category` = excluded.`category`, `updated_at` = excluded.`updated_at`"

      protected override fun bind(statement: SQLiteStatement, entity: MerchantMappingEntity) {
        bindMapping(statement, entity)
      }
    }
  }

  private fun bindMapping(statement: SQLiteStatement, entity: MerchantMappingEntity) {
    statement.bindText(1, entity.merchantName)
    statement.bindText(2, entity.category)
    val _tmp: String? = __converters.dateTimeToString(entity.createdAt)
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmp)
    }
    val _tmp_1: String? = __converters.dateTimeToString(entity.updatedAt)
    if (_tmp_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmp_1)
    }
  }

  public override suspend fun insertMapping(mapping: MerchantMappingEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMerchantMappingEntity.insert(_connection, mapping)
  }

  public override suspend fun insertOrUpdateMapping(mapping: MerchantMappingEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMerchantMappingEntity.insert(_connection, mapping)
  }

  public override suspend fun getMapping(merchantName: String): MerchantMappingEntity? {
    val _sql: String = "SELECT * FROM merchant_mappings WHERE merchant_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, merchantName)
        readMappings(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCategoryForMerchant(merchantName: String): String? {
    val _sql: String = "SELECT category FROM merchant_mappings WHERE merchant_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, merchantName)
        if (_stmt.step()) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllMappings(): Flow<List<MerchantMappingEntity>> {
    val _sql: String = "SELECT * FROM merchant_mappings ORDER BY merchant_name ASC"
    return createFlow(__db, false, arrayOf("merchant_mappings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readMappings(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readMappings(_stmt: SQLiteStatement): List<MerchantMappingEntity> {
    val _columnIndexOfMerchantName: Int = getColumnIndexOrThrow(_stmt, "merchant_name")
    val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _result: MutableList<MerchantMappingEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpCreatedAt: LocalDateTime = __converters.stringToDateTime(
          if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
      val _tmpUpdatedAt: LocalDateTime = __converters.stringToDateTime(
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt))
          ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
      _result.add(MerchantMappingEntity(_stmt.getText(_columnIndexOfMerchantName),
          _stmt.getText(_columnIndexOfCategory), _tmpCreatedAt, _tmpUpdatedAt))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
