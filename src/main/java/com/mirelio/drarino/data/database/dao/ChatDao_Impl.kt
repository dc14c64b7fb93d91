/*
 * Implements ChatDao over the chat_messages table. Its columns are id and message as text, isUser
 * and isSystemPrompt as 0/1 integers, and timestamp as a long. Writes and one-shot reads run
 * inside EdgeToEdgeHelper.performSuspending on the RoomDatabase given to the constructor. The
 * three Flow queries are built by SerializationUtils.createFlow, with chat_messages listed as
 * their table. Every query prepares its statement inside the callback, binds any argument, looks
 * up column indexes once, steps through the rows and closes the statement in a finally block, and
 * every read orders by timestamp ascending.
 */
package com.mirelio.drarino.data.database.dao

import androidx.room.RoomDatabase
import com.mirelio.drarino.data.database.entity.ChatMessage
import helpers.EdgeToEdgeHelper
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteStatement
import support.SerializationUtils
import util.RoundingUtil

class ChatDao_Impl(db: RoomDatabase) : ChatDao {
    /**
     * Each method passes this database to the helper that supplies the connection.
     */
    private val db: RoomDatabase

    /**
     * Built once in init and reused by both insert methods, so the INSERT text and the binding
     * order are defined in one place.
     */
    private val insertAdapterOfChatMessage: androidx.room.EntityInsertAdapter<ChatMessage>
    init {
        this.db = db
        this.insertAdapterOfChatMessage = object : androidx.room.EntityInsertAdapter<ChatMessage>() {
            public override fun createQuery(): String {
                // Under OR REPLACE, a row that clashes with an existing row on a unique key
                // replaces the old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `chat_messages` (`id`,`message`,`isUser`,`timestamp`,`isSystemPrompt`) VALUES (?,?,?,?,?)"
            }

            // Placeholders are numbered from 1 in the column order of the INSERT. Booleans become
            // 1 or 0, so a message with isUser = true binds 1 at position 3.
            public override fun bind(statement: SQLiteStatement, entity: ChatMessage) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.message)
                val _tmp = (if (entity.isUser) 1 else 0).toLong()
                statement.bindLong(3, _tmp)
                statement.bindLong(4, entity.timestamp)
                val _tmp_1 = (if (entity.isSystemPrompt) 1 else 0).toLong()
                statement.bindLong(5, _tmp_1)
            }
        }
    }

    /**
     * Passes false and true to the helper, the same as the other writes; the one-shot reads pass
     * true and false instead.
     */
    public override suspend fun insertMessage(message: ChatMessage) {
        return EdgeToEdgeHelper.performSuspending(db, false, true) { connection ->
            insertAdapterOfChatMessage.insert(connection, message)
        }
    }

    /**
     * Hands the whole list to the adapter inside one callback, rather than making one helper call
     * per message.
     */
    public override suspend fun insertMessages(messages: List<ChatMessage>) {
        return EdgeToEdgeHelper.performSuspending(db, false, true) { connection ->
            insertAdapterOfChatMessage.insert(connection, messages)
        }
    }

    /**
     * Returns only rows whose isSystemPrompt is stored as 0. For example, with a system row at
     * timestamp 5 and a user row at timestamp 10, only the timestamp 10 row is emitted.
     */
    public override fun getAllMessages(): Flow<List<ChatMessage>> {
        val sql = "SELECT * FROM chat_messages WHERE isSystemPrompt = 0 ORDER BY timestamp ASC"
        return SerializationUtils.createFlow(db, false, arrayOf("chat_messages")) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Columns are found by name once, because SELECT * fixes no column order in this
                // code; the loop then reads every row by index.
                val idIndex = RoundingUtil.getColumnIndexOrThrow(statement, "id")
                val messageIndex = RoundingUtil.getColumnIndexOrThrow(statement, "message")
                val isUserIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isUser")
                val timestampIndex = RoundingUtil.getColumnIndexOrThrow(statement, "timestamp")
                val isSystemPromptIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isSystemPrompt")
                val result = ArrayList<ChatMessage>()
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    val message = statement.getText(messageIndex)
                    // Any nonzero stored value reads as true, which matches the 1 or 0 written by
                    // the insert adapter.
                    val isUser = statement.getLong(isUserIndex).toInt() != 0
                    val timestamp = statement.getLong(timestampIndex)
                    val isSystemPrompt = statement.getLong(isSystemPromptIndex).toInt() != 0
                    result.add(ChatMessage(id, message, isUser, timestamp, isSystemPrompt))
                }
                // The list is the block's result; when no rows match, it is empty rather than
                // null.
                result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a step
                // throws.
                statement.close()
            }
        }
    }

    /**
     * Same mapping as getAllMessages but without the filter, so system-prompt rows appear among
     * the others in timestamp order.
     */
    public override fun getAllMessagesIncludingSystem(): Flow<List<ChatMessage>> {
        val sql = "SELECT * FROM chat_messages ORDER BY timestamp ASC"
        return SerializationUtils.createFlow(db, false, arrayOf("chat_messages")) { connection ->
            val statement = connection.prepare(sql)
            try {
                val idIndex = RoundingUtil.getColumnIndexOrThrow(statement, "id")
                val messageIndex = RoundingUtil.getColumnIndexOrThrow(statement, "message")
                val isUserIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isUser")
                val timestampIndex = RoundingUtil.getColumnIndexOrThrow(statement, "timestamp")
                val isSystemPromptIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isSystemPrompt")
                val result = ArrayList<ChatMessage>()
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    val message = statement.getText(messageIndex)
                    val isUser = statement.getLong(isUserIndex).toInt() != 0
                    val timestamp = statement.getLong(timestampIndex)
                    val isSystemPrompt = statement.getLong(isSystemPromptIndex).toInt() != 0
                    result.add(ChatMessage(id, message, isUser, timestamp, isSystemPrompt))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * The comparison is strict: with since = 100, a row at timestamp 100 is left out and a row at
     * 101 is returned. System-prompt rows are not filtered out here.
     */
    public override fun getMessagesSince(since: Long): Flow<List<ChatMessage>> {
        val sql = "SELECT * FROM chat_messages WHERE timestamp > ? ORDER BY timestamp ASC"
        return SerializationUtils.createFlow(db, false, arrayOf("chat_messages")) { connection ->
            val statement = connection.prepare(sql)
            try {
                // The argument is bound inside the callback, before the column lookups and the
                // first step.
                statement.bindLong(1, since)
                val idIndex = RoundingUtil.getColumnIndexOrThrow(statement, "id")
                val messageIndex = RoundingUtil.getColumnIndexOrThrow(statement, "message")
                val isUserIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isUser")
                val timestampIndex = RoundingUtil.getColumnIndexOrThrow(statement, "timestamp")
                val isSystemPromptIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isSystemPrompt")
                val result = ArrayList<ChatMessage>()
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    val message = statement.getText(messageIndex)
                    val isUser = statement.getLong(isUserIndex).toInt() != 0
                    val timestamp = statement.getLong(timestampIndex)
                    val isSystemPrompt = statement.getLong(isSystemPromptIndex).toInt() != 0
                    result.add(ChatMessage(id, message, isUser, timestamp, isSystemPrompt))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * With no WHERE clause, every row is deleted, system prompts included.
     */
    public override suspend fun deleteAllMessages() {
        val sql = "DELETE FROM chat_messages"
        return EdgeToEdgeHelper.performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // The step result is ignored because a DELETE returns no rows to read.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Also strict: with before = 100, a row at 99 is deleted and a row at exactly 100 stays.
     */
    public override suspend fun deleteMessagesBefore(before: Long) {
        val sql = "DELETE FROM chat_messages WHERE timestamp < ?"
        return EdgeToEdgeHelper.performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, before)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Counts every row, system prompts included. COUNT(*) yields one row even on an empty table,
     * so the 0 fallback only applies if step returns false.
     */
    public override suspend fun getMessageCount(): Int {
        val sql = "SELECT COUNT(*) FROM chat_messages"
        return EdgeToEdgeHelper.performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Same query and mapping as getAllMessagesIncludingSystem, but it runs once and returns a
     * plain list instead of a Flow.
     */
    public override suspend fun getAllMessagesForContext(): List<ChatMessage> {
        val sql = "SELECT * FROM chat_messages ORDER BY timestamp ASC"
        return EdgeToEdgeHelper.performSuspending(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                val idIndex = RoundingUtil.getColumnIndexOrThrow(statement, "id")
                val messageIndex = RoundingUtil.getColumnIndexOrThrow(statement, "message")
                val isUserIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isUser")
                val timestampIndex = RoundingUtil.getColumnIndexOrThrow(statement, "timestamp")
                val isSystemPromptIndex = RoundingUtil.getColumnIndexOrThrow(statement, "isSystemPrompt")
                val result = ArrayList<ChatMessage>()
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    val message = statement.getText(messageIndex)
                    val isUser = statement.getLong(isUserIndex).toInt() != 0
                    val timestamp = statement.getLong(timestampIndex)
                    val isSystemPrompt = statement.getLong(isSystemPromptIndex).toInt() != 0
                    result.add(ChatMessage(id, message, isUser, timestamp, isSystemPrompt))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Empty because every column maps to a text, long or boolean field handled directly in bind
     * and in the row loops; DrarinoDatabase_Impl puts this list into its converter map under
     * ChatDao.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
