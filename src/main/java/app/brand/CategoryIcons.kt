package app.brand

import androidx.compose.ui.graphics.Color
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity

/**
 * Resolves an icon from the merchant name alone, falling back to [brandLabelRes].
 */
fun resolveMerchantIcon(brandLabelRes: Int, description: String): BankIcon =
    resolveIcon(
        merchantName = description,
        category = null,
        subcategory = null,
        categoryNameFromSms = null,
        subcategoryNameFromSms = null,
        brandLabelRes = brandLabelRes
    )

/**
 * Icon resolver.
 * Priority order:
 * 1. Brand logo found in the merchant name
 * 2. Custom subcategory icon from database
 * 3. Built-in icon for the subcategory name
 * 4. Custom category icon from database
 * 5. Built-in icon for the category name
 * 6. Built-in icon for the database category's name
 * 7. The given icon resource (if non-zero)
 * 8. Miscellaneous fallback
 */
fun resolveIcon(
    merchantName: String,
    category: CategoryEntity?,
    subcategory: SubcategoryEntity?,
    categoryNameFromSms: String? = null,
    subcategoryNameFromSms: String? = null,
    brandLabelRes: Int = 0
): BankIcon {
    val brandLogos = MerchantColors.brandLogos
    // Only the merchant name is lowercased, so brand keys must be lowercase to ever match.
    val normalizedName = merchantName.lowercase()

    // "cred" only matches when the name isn't about "credit"; other brands match in map order
    val credIcon = if (normalizedName.contains("cred") && !normalizedName.contains("credit")) brandLogos["cred"] else null
    val brandIcon = credIcon
        ?: brandLogos.entries.firstOrNull { it.key != "cred" && normalizedName.contains(it.key) }?.value

    if (brandIcon != null) {
        return ContentInfo(brandIcon)
    }

    // An iconResId of 0 means no custom icon, so lookup moves on.
    if (subcategory != null && subcategory.iconResId != 0) {
        // parseColor throws IllegalArgumentException if the stored color string is malformed.
        return AppearanceState(subcategory.iconResId, Color(android.graphics.Color.parseColor(subcategory.color)))
    }

    // A known subcategory name from the SMS outranks the database category's custom icon.
    subcategoryNameFromSms?.let { CategoryRegistry.categories[it] }?.let {
        return AppearanceState(it.iconResId, it.color)
    }

    if (category != null && category.iconResId != 0) {
        return AppearanceState(category.iconResId, Color(android.graphics.Color.parseColor(category.color)))
    }

    categoryNameFromSms?.let { CategoryRegistry.categories[it] }?.let {
        return AppearanceState(it.iconResId, it.color)
    }

    category?.let { CategoryRegistry.categories[it.name] }?.let {
        return AppearanceState(it.iconResId, it.color)
    }

    if (brandLabelRes != 0) {
        // No tint is given for the caller's own icon resource.
        return AppearanceState(brandLabelRes, Color.Unspecified)
    }

    // The !! throws if the registry has no "Miscellaneous" entry.
    return CategoryRegistry.categories["Miscellaneous"]!!.let { AppearanceState(it.iconResId, it.color) }
}
