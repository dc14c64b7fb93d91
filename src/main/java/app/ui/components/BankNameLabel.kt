package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brand.AppearanceState
import app.brand.BankIcon
import app.brand.ContentInfo
import app.brand.VectorIcon
import app.brand.resolveIcon
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity

/**
 * A merchant's icon: the brand logo found in [localizedName], else the category's icon, picked by
 * [resolveIcon] from the merchant name, the stored category and subcategory, the names the SMS
 * gave and the fallback drawable [brandLabelRes]. A subscription's icon fills [iconSize] (its
 * caller draws the circle behind it); any other sits in a circle tinted with the icon's colour.
 */
@Composable
fun BankNameLabel(
    localizedName: String,
    modifier: Modifier = Modifier,
    iconSize: Dp = 40.dp,
    isSubscription: Boolean = false,
    category: CategoryEntity? = null,
    subcategory: SubcategoryEntity? = null,
    categoryName: String? = null,
    subcategoryName: String? = null,
    brandLabelRes: Int = 0,
    contentDescription: String? = null,
) {
    val icon = remember(localizedName, category, subcategory, categoryName, subcategoryName, brandLabelRes) {
        resolveIcon(localizedName, category, subcategory, categoryName, subcategoryName, brandLabelRes)
    }
    val tint = when (icon) {
        is VectorIcon -> icon.tint
        is AppearanceState -> icon.tint
        else -> Color.Unspecified
    }
    val circle = if (isSubscription || tint == Color.Unspecified) Modifier
    else Modifier.background(tint.copy(alpha = 0.15f), CircleShape)
    Box(
        modifier = modifier.size(iconSize).clip(CircleShape).then(circle),
        contentAlignment = Alignment.Center,
    ) {
        BankIconImage(icon, contentDescription, if (isSubscription) iconSize else iconSize * 0.6f)
    }
}

/** Draws a [BankIcon]: a logo in its own colours, a drawable or vector icon in its tint. */
@Composable
internal fun BankIconImage(icon: BankIcon, contentDescription: String?, size: Dp) {
    when (icon) {
        is ContentInfo -> Image(
            painter = painterResource(icon.logoResId),
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
        )
        is AppearanceState -> Icon(
            painter = painterResource(icon.iconResId),
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = icon.tint,
        )
        is VectorIcon -> Icon(
            imageVector = icon.icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = icon.tint,
        )
    }
}

/**
 * An account's bank icon: the brand logo found in the bank's name, else the account's own icon
 * [logoRes], described by [label].
 */
@Composable
fun showBankAccountIcon(bankName: String, size: Dp, logoRes: Int, label: String) {
    BankNameLabel(localizedName = bankName, iconSize = size, brandLabelRes = logoRes, contentDescription = label)
}
