package app.brand

import androidx.compose.ui.graphics.Color
import com.mirelio.drarino.R
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order in which resolveIcon picks a transaction's icon. */
@RunWith(RobolectricTestRunner::class)
class CategoryIconsTest {
    private val food = CategoryEntity(name = "Food", color = "#112233", iconResId = 7)
    private val snacks = SubcategoryEntity(categoryId = 1, name = "Snacks", color = "#445566", iconResId = 9)

    @Test
    fun storedIconsComeBeforeBuiltInOnes() {
        // A subcategory's own icon wins, in its stored colour.
        assertEquals(AppearanceState(9, Color(0xFF445566)), resolveIcon("Corner Cafe", food, snacks))
        // Without it, the category's own icon.
        assertEquals(AppearanceState(7, Color(0xFF112233)), resolveIcon("Corner Cafe", food, snacks.copy(iconResId = 0)))
        // A built-in subcategory name from the message comes before the category's own icon.
        assertEquals(AppearanceState(R.drawable.ic_category_fuel, Color(0xFF455A64)),
            resolveIcon("Corner Cafe", food, null, subcategoryNameFromSms = "Fuel"))
        // A category without an icon of its own falls back to the built-in one for its name.
        assertEquals(AppearanceState(R.drawable.ic_category_food, Color(0xFFEF6C00)),
            resolveIcon("Corner Cafe", food.copy(iconResId = 0), null))
    }

    @Test
    fun unknownMerchantsFallBack() {
        assertEquals(AppearanceState(42, Color.Unspecified), resolveMerchantIcon(42, "Unknown Shop"))
        assertEquals(AppearanceState(R.drawable.ic_category_miscellaneous, Color(0xFF757575)),
            resolveMerchantIcon(0, "Unknown Shop"))
    }
}
