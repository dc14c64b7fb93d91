package app.ui.components

import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryItemTest {
    private val hint = "Add a subscription to start seeing this category's recurring spend here."
    private val category = CategoryEntity(name = "Streaming", color = "#E53935")

    private fun show(subs: List<SubscriptionEntity>, blank: Boolean, edited: MutableList<String> = mutableListOf()) =
        ScreenHost.show {
            showCategoryItem(category, subs, null, {}, { edited += it.merchantName }, showBlankSubscriptionState = blank)
        }

    @Test
    fun theEmptyHintNeedsTheFlagAndAnEmptyList() {
        assertTrue(hint in show(emptyList(), blank = true).texts())
        val off = show(emptyList(), blank = false).texts()
        assertFalse(hint in off)
        assertTrue("Add Subcategory" in off)
    }

    @Test
    fun subscriptionsAreListedAndEachEditsItself() {
        val edited = mutableListOf<String>()
        val subs = listOf("Flix", "Tunes").map { SubscriptionEntity(merchantName = it, amount = BigDecimal(199), nextPaymentDate = null) }
        val host = show(subs, blank = true, edited = edited)
        val texts = host.texts()
        assertFalse(hint in texts)
        assertTrue("Flix" in texts && "Tunes" in texts && "₹199.00" in texts)
        host.click("Tunes")
        assertEquals(listOf("Tunes"), edited)
    }
}
