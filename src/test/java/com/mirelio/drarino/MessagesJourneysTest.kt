package com.mirelio.drarino

import android.content.Intent
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.receiveSms
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.deliverPdu
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs on messages, from the app's start: an unrecognised SMS, a subscription, a chat question. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MessagesJourneysTest {

    private val app = LaunchedApp()
    private val db get() = ViewModelHost.component.database.get() as DrarinoDatabase

    @After
    fun reset() = app.stopAndReset()

    /**
     * A bank SMS no parser reads is kept; Settings > SMS settings > Unrecognized SMS lists it, and
     * its Report opens the issue page and marks it reported.
     */
    @Test
    fun anUnrecognisedSmsIsListedUnderSmsSettingsAndReported() {
        receiveSms(deliverPdu("KBANK", "Your A/c XX1234 has been debited. Check the app for details"))
        val host = app.startAtHome()
        host.click("Settings").awaitText("SMS settings")
        host.click("SMS settings").awaitText("Unrecognized SMS")
        host.click("Unrecognized SMS").awaitText("Your A/c XX1234 has been debited. Check the app for details")
        host.click("Report").awaitText("Reported")
        assertEquals(Intent.ACTION_VIEW, shadowOf(ViewModelHost.app).nextStartedActivity.action)
        assertTrue(runBlocking { db.unrecognizedSmsDao().getAllUnrecognizedSms().first() }.single().reported)
    }

    /**
     * Add's Subscription tab saves a subscription, twice in a row; home's upcoming card shows them
     * and leads to the Subscriptions screen, which sums them up and lists them with their next charge, as stored;
     * that screen's own Add form adds a third one.
     */
    @Test
    fun subscriptionsAddedOnTheAddScreenShowOnHomeAndInTheList() {
        val host = app.startAtHome()
        for ((service, amount) in listOf("StreamBox" to "199", "CloudBox" to "49")) {
            host.click("Add").awaitText("Subscription").click("Subscription").awaitText("Save Subscription")
            host.type("Service", service).type("Amount", amount).click("Save Subscription")
            host.awaitGone("Save Subscription").awaitText("Upcoming subscriptions").awaitText(service)
        }
        host.click("Upcoming subscriptions").awaitText("Subscriptions")
        // The summary: two active, costing ₹248.00 a month (both monthly) and twelve times that a year.
        assertTrue(host.texts().toString(), listOf("2 active", "₹248.00", "₹2,976.00").all { it in host.texts() })
        val stored = runBlocking { db.subscriptionDao().getActiveSubscriptions().first() }.single { it.merchantName == "StreamBox" }
        assertEquals("StreamBox" to 0, stored.merchantName to stored.amount.compareTo(199.toBigDecimal()))
        // Monthly from today, as the form says: the next charge is today's date.
        assertEquals(LocalDate.now(), stored.nextPaymentDate)
        assertTrue(host.texts().toString(), listOf("StreamBox", "₹199.00 · Monthly · Next: ${LocalDate.now()}").all { it in host.texts() })
        // Tapped, it is marked paid: its next charge moves a month on.
        host.click("StreamBox").click("Mark paid").awaitText("₹199.00 · Monthly · Next: ${LocalDate.now().plusMonths(1)}")
        host.click("Add").type("Merchant", "MusicHub").type("Amount", "99").click("Save").awaitText("MusicHub")
        assertEquals(setOf("StreamBox", "CloudBox", "MusicHub"),
            runBlocking { db.subscriptionDao().getActiveSubscriptions().first() }.map { it.merchantName }.toSet())
    }

    /** The Chat tab: a question typed and sent is answered by the on-device model, and both are stored. */
    @Test
    fun aChatQuestionIsAnsweredAndKept() {
        val host = app.startAtHome()
        host.click("Chat").awaitText("Ask about your spending")
        host.type("Ask about your spending", "How much on Food?").click("Send")
        host.awaitText("How much on Food?")
        val end = System.currentTimeMillis() + 15_000
        while (host.texts().none { it.startsWith("You asked:") } && System.currentTimeMillis() < end) host.settle(500)
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("You asked:") })
        val stored = runBlocking { db.chatDao().getAllMessages().first() }
        assertEquals("How much on Food?", stored.single { it.isUser }.message)
        assertTrue(stored.single { !it.isUser }.message.startsWith("You asked:"))
    }
}
