/*
 * Stores and reads rows of the unrecognized_sms table through a RoomDatabase handle. Each public
 * DAO method hands a lambda to EdgeToEdgeHelper.performSuspending or
 * SerializationUtils.createFlow, which supplies a connection. The lambda then calls a companion
 * helper that prepares the SQL, binds arguments, steps and closes the statement. Writes go through
 * the shared insert adapter or plain UPDATE statements, and no method here issues a DELETE:
 * removing a row only sets is_deleted = 1. Date-times pass through one RoomConverters instance in
 * both directions, and every row-reading helper maps columns by name in the same way.
 */
package com.mirelio.drarino.data.database.dao

import androidx.compose.foundation.gestures.g_2
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import app.converters.RoomConverters
import dbutil.EdgeToEdgeHelper
import dbutil.SqlStrings
import flow.Flow
import java.time.LocalDateTime
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import support.SerializationUtils
import util.RoundingUtil

/**
 * Keeps the RoomDatabase handle given at construction for every call. The converter and the insert
 * adapter are created once per DAO instance and shared by all operations, which reach them through
 * the impl argument passed to companion helpers.
 */
@Suppress("ktlint", "warnings")
public class UnrecognizedSmsDao_Impl(
    __db: RoomDatabase,
) : UnrecognizedSmsDao {
    private val __db: RoomDatabase

    /**
     * One converter instance serves every conversion here: insert binding, the deleteOldEntries
     * cutoff and row parsing all call it. Stored strings and compared strings therefore come from
     * the same dateTimeToString method.
     */
    private val __converters: RoomConverters = RoomConverters()

    private val __insertAdapterOfUnrecognizedSmsEntity: EntityInsertAdapter<UnrecognizedSmsEntity>

    init {
        this.__db = __db
        // The column order in the INSERT fixes the bind positions below: id 1, sender 2, sms_body
        // 3, received_at 4, reported 5, is_deleted 6, created_at 7. Changing one side without the
        // other writes values into the wrong columns.
        this.__insertAdapterOfUnrecognizedSmsEntity = object : EntityInsertAdapter<UnrecognizedSmsEntity>() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is written with
            // a NULL id. OR IGNORE skips a row that breaks a constraint instead of aborting with
            // an error.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `unrecognized_sms` (`id`,`sender`,`sms_body`,`received_at`,`reported`,`is_deleted`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: UnrecognizedSmsEntity): Unit {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.sender)
                statement.bindText(3, entity.smsBody)
                // A null from the converter is bound as SQL NULL. The row readers throw on a NULL
                // received_at, so such a row fails every row-mapping read in this class.
                val _tmp: String? = __converters.dateTimeToString(entity.receivedAt)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                // Booleans are stored as 1 and 0. The readers turn any nonzero value back into
                // true.
                val _tmp_1: Int = if (entity.reported) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                // created_at follows the same rule as received_at: a null conversion binds NULL,
                // which the readers later reject.
                val _tmp_3: String? = __converters.dateTimeToString(entity.createdAt)
                if (_tmp_3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_3)
                }
            }
        }
    }

    /**
     * Goes through executeInsert to the shared adapter's insertAndReturnId on the supplied
     * connection. Every write in this class passes (false, true) to performSuspending, while the
     * one-shot reads pass (true, false).
     */
    public override suspend fun insert(sms: UnrecognizedSmsEntity): Long =
        EdgeToEdgeHelper.performSuspending(__db, false, true) { _connection ->
            executeInsert(this, sms, _connection)
        }

    /**
     * Returns every row, soft-deleted and reported ones included, newest received_at first. The
     * flow is built over the table name unrecognized_sms and runs queryAllUnrecognizedSms on the
     * connection it supplies.
     */
    public override fun getAllUnrecognizedSms(): Flow<List<UnrecognizedSmsEntity>> =
        SerializationUtils.createFlow(__db, false, arrayOf("unrecognized_sms")) { _connection ->
            queryAllUnrecognizedSms(this, _connection)
        }

    /**
     * Matches on both sender and body exactly and ignores reported and is_deleted, so a
     * soft-deleted row still counts as found. It returns null when nothing matches.
     */
    public override suspend fun findBySenderAndBody(sender: String, body: String): UnrecognizedSmsEntity? =
        EdgeToEdgeHelper.performSuspending(__db, true, false) { _connection ->
            queryBySenderAndBody(sender, body, this, _connection)
        }

    /**
     * Emits only rows with reported = 0 and is_deleted = 0, newest received_at first.
     */
    public override fun getAllUnreported(): Flow<List<UnrecognizedSmsEntity>> =
        SerializationUtils.createFlow(__db, false, arrayOf("unrecognized_sms")) { _connection ->
            queryAllUnreported(this, _connection)
        }

    /**
     * The IN list depends on how many ids are passed, so the SQL text is built here, before the
     * performSuspending block, and handed down to executeMarkAsReported. runMarkAsReported binds
     * ids to positions 1 through ids.size, so the placeholder count appended here must equal
     * ids.size.
     */
    public override suspend fun markAsReported(ids: List<Long>) {
        val _stringBuilder: StringBuilder = g_2.u("UPDATE unrecognized_sms SET reported = 1 WHERE id IN (")
        SqlStrings.appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        EdgeToEdgeHelper.performSuspending(__db, false, true) { _connection ->
            executeMarkAsReported(_sql, ids, _connection)
        }
    }

    // Soft-deletes every row.
    public override suspend fun deleteAll() {
        // Runs an UPDATE with no WHERE clause, so reported rows are hidden too. The rows stay in
        // the table and are still returned by getAllUnrecognizedSms and findBySenderAndBody.
        EdgeToEdgeHelper.performSuspending(__db, false, true) { _connection ->
            executeDeleteAll(_connection)
        }
    }

    /**
     * Excludes only soft-deleted rows. Reported rows are still returned, newest received_at first.
     */
    public override fun getAllVisible(): Flow<List<UnrecognizedSmsEntity>> =
        SerializationUtils.createFlow(__db, false, arrayOf("unrecognized_sms")) { _connection ->
            queryAllVisible(this, _connection)
        }

    /**
     * A one-shot read rather than a flow. It gives the unreported, non-deleted row with the latest
     * received_at, or null when no row qualifies.
     */
    public override suspend fun getFirstUnreported(): UnrecognizedSmsEntity? =
        EdgeToEdgeHelper.performSuspending(__db, true, false) { _connection ->
            queryFirstUnreported(this, _connection)
        }

    /**
     * Emits the number of rows with reported = 0 and is_deleted = 0. The database returns the
     * count as a Long, which is narrowed to Int.
     */
    public override fun getUnreportedCount(): Flow<Int> =
        SerializationUtils.createFlow(__db, false, arrayOf("unrecognized_sms")) { _connection ->
            queryUnreportedCount(_connection)
        }

    /**
     * Sets is_deleted = 1 on the row with this id. An id with no row updates nothing and raises no
     * error, because the statement's change count is never checked.
     */
    public override suspend fun softDeleteById(id: Long) {
        EdgeToEdgeHelper.performSuspending(__db, false, true) { _connection ->
            executeSoftDeleteById(id, _connection)
        }
    }

    /**
     * Hides rows rather than removing them. Only rows whose received_at is strictly before the
     * cutoff get is_deleted = 1, so a row stamped exactly at beforeTime is kept.
     */
    public override suspend fun deleteOldEntries(beforeTime: LocalDateTime) {
        EdgeToEdgeHelper.performSuspending(__db, false, true) { _connection ->
            executeDeleteOldEntries(this, beforeTime, _connection)
        }
    }

    /**
     * Helpers take the DAO as impl so they can reach its private converters and insert adapter,
     * which a companion object may access. Each query or execute method fixes the SQL text and
     * forwards to a private run or read method that prepares, uses and closes the statement.
     */
    public companion object {
        public fun queryAllUnrecognizedSms(impl: UnrecognizedSmsDao_Impl, _connection: SQLiteConnection): List<UnrecognizedSmsEntity> {
            // ORDER BY sorts received_at as the stored converter strings. Newest-first order holds
            // only as far as that string form sorts in time order.
            val _sql: String = "SELECT * FROM unrecognized_sms ORDER BY received_at DESC"
            return readAllUnrecognizedSms(_sql, impl, _connection)
        }

        public fun queryBySenderAndBody(
            sender: String,
            smsBody: String,
            impl: UnrecognizedSmsDao_Impl,
            _connection: SQLiteConnection,
        ): UnrecognizedSmsEntity? {
            // If several rows share sender and body, LIMIT 1 without ORDER BY returns whichever
            // row SQLite produces first, not a chosen one.
            val _sql: String = "SELECT * FROM unrecognized_sms WHERE sender = ? AND sms_body = ? LIMIT 1"
            return runFindBySenderAndBody(_sql, sender, smsBody, impl, _connection)
        }

        public fun queryAllUnreported(impl: UnrecognizedSmsDao_Impl, _connection: SQLiteConnection):
                List<UnrecognizedSmsEntity> {
            val _sql: String =
                "SELECT * FROM unrecognized_sms WHERE reported = 0 AND is_deleted = 0 ORDER BY received_at DESC"
            return readAllUnreported(_sql, impl, _connection)
        }

        public fun queryAllVisible(impl: UnrecognizedSmsDao_Impl, _connection: SQLiteConnection): List<UnrecognizedSmsEntity> {
            val _sql: String = "SELECT * FROM unrecognized_sms WHERE is_deleted = 0 ORDER BY received_at DESC"
            return readAllVisible(_sql, impl, _connection)
        }

        public fun queryFirstUnreported(impl: UnrecognizedSmsDao_Impl, _connection: SQLiteConnection):
                UnrecognizedSmsEntity? {
            val _sql: String =
                "SELECT * FROM unrecognized_sms WHERE reported = 0 AND is_deleted = 0 ORDER BY received_at DESC LIMIT 1"
            return readFirstUnreported(_sql, impl, _connection)
        }

        public fun queryUnreportedCount(_connection: SQLiteConnection): Int {
            val _sql: String = "SELECT COUNT(*) FROM unrecognized_sms WHERE reported = 0 AND is_deleted = 0"
            return readUnreportedCount(_sql, _connection)
        }

        public fun executeInsert(
            impl: UnrecognizedSmsDao_Impl,
            sms: UnrecognizedSmsEntity,
            _connection: SQLiteConnection,
        ): Long = runInsert(impl, sms, _connection)

        public fun executeDeleteOldEntries(
            impl: UnrecognizedSmsDao_Impl,
            beforeTime: LocalDateTime,
            _connection: SQLiteConnection,
        ) {
            // The cutoff is bound as converter text in runDeleteOldEntries. Rows already marked
            // deleted match again and are set to the same value.
            val _sql: String = "UPDATE unrecognized_sms SET is_deleted = 1 WHERE received_at < ?"
            runDeleteOldEntries(_sql, impl, beforeTime, _connection)
        }

        /**
         * _sql arrives already built by markAsReported, with one placeholder per id.
         */
        public fun executeMarkAsReported(
            _sql: String,
            ids: List<Long>,
            _connection: SQLiteConnection,
        ) {
            runMarkAsReported(_sql, ids, _connection)
        }

        public fun executeDeleteAll(_connection: SQLiteConnection) {
            // Has no WHERE clause, so every row is updated whatever its reported or is_deleted
            // value.
            val _sql: String = "UPDATE unrecognized_sms SET is_deleted = 1"
            runDeleteAll(_sql, _connection)
        }

        public fun executeSoftDeleteById(id: Long, _connection: SQLiteConnection) {
            val _sql: String = "UPDATE unrecognized_sms SET is_deleted = 1 WHERE id = ?"
            runSoftDeleteById(_sql, id, _connection)
        }

        /**
         * Runs the adapter created in the init block on the caller's connection, so the insert
         * happens inside the performSuspending call that supplied it.
         */
        private fun runInsert(
            impl: UnrecognizedSmsDao_Impl,
            sms: UnrecognizedSmsEntity,
            _connection: SQLiteConnection,
        ): Long = impl.__insertAdapterOfUnrecognizedSmsEntity.insertAndReturnId(_connection, sms)

        /**
         * One step() executes the UPDATE, which returns no rows, so the step result is not read.
         * close() is in finally, so the statement is released even if step throws.
         */
        private fun runDeleteAll(_sql: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun runDeleteOldEntries(
            _sql: String,
            impl: UnrecognizedSmsDao_Impl,
            beforeTime: LocalDateTime,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The conversion happens inside try, so the statement is still closed if the
                // converter throws. A null result binds NULL, and received_at < NULL is never true
                // in SQL, so no row changes.
                val _tmp: String? = impl.__converters.dateTimeToString(beforeTime)
                if (_tmp == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindText(1, _tmp)
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun runFindBySenderAndBody(
            _sql: String,
            sender: String,
            body: String,
            impl: UnrecognizedSmsDao_Impl,
            _connection: SQLiteConnection,
        ): UnrecognizedSmsEntity? {
            // The statement is closed in finally whether a row is found, none is found, or mapping
            // throws.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, sender)
                _stmt.bindText(2, body)
                // Column positions are resolved by name once, before stepping. The mapping
                // therefore does not depend on the order in which SELECT * returns columns.
                val _columnIndexOfId: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSender: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sender")
                val _columnIndexOfSmsBody: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfReceivedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "received_at")
                val _columnIndexOfReported: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "reported")
                val _columnIndexOfIsDeleted: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "created_at")
                // Only the first step is used. No row gives null, and any extra rows would be left
                // unread.
                val _result: UnrecognizedSmsEntity?
                if (_stmt.step()) {
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    // sender and sms_body are read as non-null text with no NULL check, unlike the
                    // two date columns.
                    val _tmpSender: String = _stmt.getText(_columnIndexOfSender)
                    val _tmpSmsBody: String = _stmt.getText(_columnIndexOfSmsBody)
                    // received_at is read as nullable text first and then parsed by the shared
                    // converter.
                    val _tmpReceivedAt: String?
                    if (_stmt.isNull(_columnIndexOfReceivedAt)) {
                        _tmpReceivedAt = null
                    } else {
                        _tmpReceivedAt = _stmt.getText(_columnIndexOfReceivedAt)
                    }
                    val _tmpReceivedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpReceivedAt)
                    // A NULL column or a null from the converter aborts the read with
                    // IllegalStateException, so no entity is built with a missing date.
                    if (_tmpReceivedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val _tmpReported: Boolean
                    // Stored integers become Booleans by != 0: 0 gives false, and 1 or any other
                    // value gives true. For example, 2 reads as reported.
                    val _tmp: Int = _stmt.getLong(_columnIndexOfReported).toInt()
                    _tmpReported = _tmp != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreatedAt: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpCreatedAt)
                    if (_tmpCreatedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    // The arguments must follow the constructor's order: id, sender, body,
                    // receivedAt, reported, isDeleted, createdAt.
                    _result = UnrecognizedSmsEntity(_tmpId, _tmpSender, _tmpSmsBody, _tmpReceivedAt_1, _tmpReported,
                            _tmpIsDeleted, _tmpCreatedAt_1)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun runMarkAsReported(
            _sql: String,
            ids: List<Long>,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameters are 1-based, so binding starts at 1. For example, ids [4, 9]
                // bind 4 at position 1 and 9 at position 2. A repeated id binds twice, and IN
                // still matches that row once.
                var _argIndex: Int = 1
                for (_id: Long in ids) {
                    _stmt.bindLong(_argIndex, _id)
                    _argIndex++
                }
                // A single step applies the UPDATE to all listed ids at once.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun runSoftDeleteById(
            _sql: String,
            id: Long,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The one placeholder in id = ? takes the id at position 1.
                _stmt.bindLong(1, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun readAllUnrecognizedSms(
            _sql: String,
            impl: UnrecognizedSmsDao_Impl,
            _connection: SQLiteConnection,
        ): List<UnrecognizedSmsEntity> {
            // The statement is owned here and closed in finally, even if a row fails to map
            // partway through the loop.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSender: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sender")
                val _columnIndexOfSmsBody: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfReceivedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "received_at")
                val _columnIndexOfReported: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "reported")
                val _columnIndexOfIsDeleted: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "created_at")
                val _result: MutableList<UnrecognizedSmsEntity> = ArrayList()
                // Steps until step() returns false and adds one entity per row. An empty result
                // gives an empty list, never null.
                while (_stmt.step()) {
                    val _item: UnrecognizedSmsEntity
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpSender: String = _stmt.getText(_columnIndexOfSender)
                    val _tmpSmsBody: String = _stmt.getText(_columnIndexOfSmsBody)
                    val _tmpReceivedAt: String?
                    if (_stmt.isNull(_columnIndexOfReceivedAt)) {
                        _tmpReceivedAt = null
                    } else {
                        _tmpReceivedAt = _stmt.getText(_columnIndexOfReceivedAt)
                    }
                    val _tmpReceivedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpReceivedAt)
                    // One NULL or unparseable date in any row fails the whole list, not just that
                    // row.
                    if (_tmpReceivedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val _tmpReported: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfReported).toInt()
                    _tmpReported = _tmp != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreatedAt: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpCreatedAt)
                    if (_tmpCreatedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    _item = UnrecognizedSmsEntity(_tmpId, _tmpSender, _tmpSmsBody, _tmpReceivedAt_1, _tmpReported,
                            _tmpIsDeleted, _tmpCreatedAt_1)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun readAllUnreported(
            _sql: String,
            impl: UnrecognizedSmsDao_Impl,
            _connection: SQLiteConnection,
        ): List<UnrecognizedSmsEntity> {
            // Uses the same mapping as readAllUnrecognizedSms. Only the SQL passed in differs, so
            // a change to the entity's columns must be made in every reader.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSender: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sender")
                val _columnIndexOfSmsBody: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfReceivedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "received_at")
                val _columnIndexOfReported: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "reported")
                val _columnIndexOfIsDeleted: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "created_at")
                val _result: MutableList<UnrecognizedSmsEntity> = ArrayList()
                // Rows arrive already filtered and ordered by the SQL. Nothing here filters or
                // sorts again.
                while (_stmt.step()) {
                    val _item: UnrecognizedSmsEntity
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpSender: String = _stmt.getText(_columnIndexOfSender)
                    val _tmpSmsBody: String = _stmt.getText(_columnIndexOfSmsBody)
                    val _tmpReceivedAt: String?
                    if (_stmt.isNull(_columnIndexOfReceivedAt)) {
                        _tmpReceivedAt = null
                    } else {
                        _tmpReceivedAt = _stmt.getText(_columnIndexOfReceivedAt)
                    }
                    val _tmpReceivedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpReceivedAt)
                    if (_tmpReceivedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val _tmpReported: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfReported).toInt()
                    _tmpReported = _tmp != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreatedAt: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpCreatedAt)
                    if (_tmpCreatedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    _item = UnrecognizedSmsEntity(_tmpId, _tmpSender, _tmpSmsBody, _tmpReceivedAt_1, _tmpReported,
                            _tmpIsDeleted, _tmpCreatedAt_1)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun readAllVisible(
            _sql: String,
            impl: UnrecognizedSmsDao_Impl,
            _connection: SQLiteConnection,
        ): List<UnrecognizedSmsEntity> {
            // Same column-by-name mapping as the other list readers. A row that has been
            // soft-deleted never reaches it, because of the WHERE clause in queryAllVisible.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSender: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sender")
                val _columnIndexOfSmsBody: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfReceivedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "received_at")
                val _columnIndexOfReported: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "reported")
                val _columnIndexOfIsDeleted: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "created_at")
                val _result: MutableList<UnrecognizedSmsEntity> = ArrayList()
                while (_stmt.step()) {
                    val _item: UnrecognizedSmsEntity
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpSender: String = _stmt.getText(_columnIndexOfSender)
                    val _tmpSmsBody: String = _stmt.getText(_columnIndexOfSmsBody)
                    val _tmpReceivedAt: String?
                    if (_stmt.isNull(_columnIndexOfReceivedAt)) {
                        _tmpReceivedAt = null
                    } else {
                        _tmpReceivedAt = _stmt.getText(_columnIndexOfReceivedAt)
                    }
                    val _tmpReceivedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpReceivedAt)
                    if (_tmpReceivedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val _tmpReported: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfReported).toInt()
                    _tmpReported = _tmp != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreatedAt: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpCreatedAt)
                    if (_tmpCreatedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    _item = UnrecognizedSmsEntity(_tmpId, _tmpSender, _tmpSmsBody, _tmpReceivedAt_1, _tmpReported,
                            _tmpIsDeleted, _tmpCreatedAt_1)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun readFirstUnreported(
            _sql: String,
            impl: UnrecognizedSmsDao_Impl,
            _connection: SQLiteConnection,
        ): UnrecognizedSmsEntity? {
            // Mirrors runFindBySenderAndBody but binds no parameters, since the SQL has none.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSender: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sender")
                val _columnIndexOfSmsBody: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "sms_body")
                val _columnIndexOfReceivedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "received_at")
                val _columnIndexOfReported: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "reported")
                val _columnIndexOfIsDeleted: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "is_deleted")
                val _columnIndexOfCreatedAt: Int = RoundingUtil.getColumnIndexOrThrow(_stmt, "created_at")
                val _result: UnrecognizedSmsEntity?
                if (_stmt.step()) {
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpSender: String = _stmt.getText(_columnIndexOfSender)
                    val _tmpSmsBody: String = _stmt.getText(_columnIndexOfSmsBody)
                    val _tmpReceivedAt: String?
                    if (_stmt.isNull(_columnIndexOfReceivedAt)) {
                        _tmpReceivedAt = null
                    } else {
                        _tmpReceivedAt = _stmt.getText(_columnIndexOfReceivedAt)
                    }
                    val _tmpReceivedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpReceivedAt)
                    if (_tmpReceivedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    val _tmpReported: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfReported).toInt()
                    _tmpReported = _tmp != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_1 != 0
                    val _tmpCreatedAt: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt_1: LocalDateTime? =
                        impl.__converters.stringToDateTime(_tmpCreatedAt)
                    if (_tmpCreatedAt_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    }
                    _result = UnrecognizedSmsEntity(_tmpId, _tmpSender, _tmpSmsBody, _tmpReceivedAt_1, _tmpReported,
                            _tmpIsDeleted, _tmpCreatedAt_1)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        private fun readUnreportedCount(_sql: String, _connection: SQLiteConnection): Int {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                // COUNT(*) returns exactly one row even on an empty table, so step normally
                // succeeds. The else branch yields 0 when no row comes back.
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count is read from column 0 as a Long and narrowed to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
