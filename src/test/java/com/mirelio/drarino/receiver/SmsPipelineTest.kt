package com.mirelio.drarino.receiver

import android.app.NotificationManager
import android.content.Intent
import android.provider.Telephony
import com.google.gson.Gson
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import java.time.LocalDateTime
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The receivers work through the application's own component and its database. */
@RunWith(RobolectricTestRunner::class)
class SmsPipelineTest {
    private lateinit var app: DrarinoApplication
    private lateinit var db: DrarinoDatabase

    @Before
    fun open() {
        app = RuntimeEnvironment.getApplication() as DrarinoApplication
        db = (app.generatedComponent() as AppComponent).database.get() as DrarinoDatabase
    }

    @After
    fun close() = closeAppDatabase()

    private fun receive(sender: String, body: String) = receiveSms(deliverPdu(sender, body))

    @Test
    fun bankSmsBecomesCategorisedTransactionWithBalanceAndNotification() = runBlocking {
        db.merchantMappingDao().insertMapping(MerchantMappingEntity("TASTYCART", "Food"))

        receive("KBANK", "Rs. 1,250.00 debited from A/c XX1234 to TASTYCART PVT LTD on 12-03-24. Avl Bal Rs. 10,500.50")

        val saved = db.transactionDao().getAllTransactions().first().single()
        assertEquals(BigDecimal("1250.00"), saved.amount)
        assertEquals(TransactionType.EXPENSE, saved.transactionType)
        assertEquals("TASTYCART", saved.merchantName)
        assertEquals("Food", saved.category)
        assertEquals(BigDecimal("10500.50"), db.accountBalanceDao().getLatestBalance("Kasikorn Bank", "1234")!!.balance)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Expense: 1250.00 at TASTYCART", shadowOf(notification).contentTitle)
        assertEquals("Food · Kasikorn Bank", shadowOf(notification).contentText)

        // The same message again is a duplicate: nothing more is saved or announced.
        receive("KBANK", "Rs. 1,250.00 debited from A/c XX1234 to TASTYCART PVT LTD on 12-03-24. Avl Bal Rs. 10,500.50")
        assertEquals(1, db.transactionDao().getAllTransactions().first().size)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun rulesSetTheCategoryOrBlockTheTransaction() = runBlocking {
        fun rule(id: String, merchant: String, action: RuleAction) = RuleEntity(
            id, "rule $id", null, 1,
            Gson().toJson(listOf(RuleCondition(TransactionField.MERCHANT, ConditionOperator.CONTAINS, merchant))),
            Gson().toJson(listOf(action)), true, createdAt = LocalDateTime.now(), updatedAt = LocalDateTime.now()
        )
        db.ruleDao().insertRules(listOf(
            rule("taxi", "CITYCAB", RuleAction(TransactionField.CATEGORY, ActionType.SET, "Transport")),
            rule("spam", "SPAMCO", RuleAction(TransactionField.CATEGORY, ActionType.BLOCK, ""))
        ))

        receive("KBANK", "Rs. 300.00 debited from A/c XX1234 to CITYCAB on 12-03-24")
        receive("KBANK", "Rs. 999.00 debited from A/c XX1234 to SPAMCO on 12-03-24")

        val saved = db.transactionDao().getAllTransactions().first().single()
        assertEquals("CITYCAB", saved.merchantName)
        assertEquals("Transport", saved.category)
        assertEquals("taxi", db.ruleApplicationDao().getApplicationsByTransaction(saved.id.toString()).single().ruleId)
    }

    @Test
    fun bankSmsNoParserReadsIsKeptUnrecognisedAndOthersAreIgnored() = runBlocking {
        receive("KBANK", "Your A/c XX1234 has been debited. Check the app for details")
        receive("KBANK", "OTP 482913 for Rs. 2,000 debit from A/c XX1234")
        receive("AD-SHOPZZ", "Rs. 100 debited from your wallet")

        val kept = db.unrecognizedSmsDao().getAllUnrecognizedSms().first().single()
        assertEquals("KBANK", kept.sender)
        assertTrue(kept.smsBody.startsWith("Your A/c XX1234"))
        assertTrue(db.transactionDao().getAllTransactions().first().isEmpty())
    }

    @Test
    fun deleteActionSoftDeletesTheTransactionAndTakesTheNotificationAway() = runBlocking {
        receive("KBANK", "Rs. 80.00 debited from A/c XX1234 to CAFE on 12-03-24")
        val manager = app.getSystemService(NotificationManager::class.java)
        val action = shadowOf(manager).allNotifications.single().actions.single()
        assertEquals("Delete", action.title)

        shadowOf(action.actionIntent).savedIntent.let { intent ->
            val receiver = NotificationActionReceiver()
            receiver.onReceive(app, intent)
            awaitChildren(receiver.scope)
        }
        assertTrue(db.transactionDao().getAllTransactions().first().isEmpty())
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    companion object {
        /** Closes the process's one database; the next test's application opens its own. */
        fun closeAppDatabase() {
            DrarinoDatabase.getInstance(RuntimeEnvironment.getApplication()).close()
            DrarinoDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }

        /** Waits for the receiver's work, including what that work launches in turn. */
        fun awaitChildren(scope: CoroutineScope) = runBlocking {
            val job = scope.coroutineContext[Job]!!
            while (job.children.any()) job.children.forEach { it.join() }
        }

        /** Delivers [pdu] through the app's SMS receiver, as the system does, and waits for its work. */
        fun receiveSms(pdu: ByteArray) {
            val receiver = SmsBroadcastReceiver()
            val intent = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", arrayOf<Any>(pdu))
                .putExtra("format", "3gpp")
            receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
            awaitChildren(receiver.scope)
        }

        /** A 3GPP SMS-DELIVER PDU from an alphanumeric sender with a UCS-2 body. */
        fun deliverPdu(sender: String, body: String): ByteArray {
            val septets = sender.map { it.code }
            val packed = ByteArray((septets.size * 7 + 7) / 8)
            septets.forEachIndexed { i, s ->
                val bit = i * 7
                packed[bit / 8] = (packed[bit / 8].toInt() or (s shl (bit % 8))).toByte()
                if (bit % 8 > 1) packed[bit / 8 + 1] = (packed[bit / 8 + 1].toInt() or (s shr (8 - bit % 8))).toByte()
            }
            val text = body.toByteArray(Charsets.UTF_16BE)
            return byteArrayOf(0x00, 0x04, ((septets.size * 7 + 3) / 4).toByte(), 0xD0.toByte()) + packed +
                byteArrayOf(0x00, 0x08, 0x42, 0x30, 0x21, 0x01, 0x00, 0x00, 0x00, text.size.toByte()) + text
        }
    }
}
