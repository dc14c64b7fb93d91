package app.repository

import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import java.time.LocalDateTime

/**
 * Bank SMS the parser could not read, kept so the user can report them.
 */
class UnrecognizedSmsRepository(
    val unrecognizedSmsDao: UnrecognizedSmsDao
) {
    /** The list screen works on the table directly. */
    val dao: UnrecognizedSmsDao get() = unrecognizedSmsDao

    /** Keeps one row per sender and body: a message already stored returns its id. */
    suspend fun saveUnrecognizedSms(sender: String, smsBody: String, receivedAt: LocalDateTime): Long {
        unrecognizedSmsDao.findBySenderAndBody(sender, smsBody)?.let { return it.id }
        return unrecognizedSmsDao.insert(UnrecognizedSmsEntity(sender = sender, smsBody = smsBody, receivedAt = receivedAt))
    }
}
