package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette. Accent N is the N-th [app.prefs.AccentColor] (SCARLET first, ORANGE last);
 * each has a primary, secondary and tertiary colour for the dark and the light scheme, all dark
 * enough to carry white text.
 */
object AppColors {
    // SCARLET
    val Accent1PrimaryDark = Color(0xFFE53935)
    val Accent1SecondaryDark = Color(0xFFC0504D)
    val Accent1TertiaryDark = Color(0xFFB0664A)
    val Accent1PrimaryLight = Color(0xFFC62828)
    val Accent1SecondaryLight = Color(0xFFA33B3B)
    val Accent1TertiaryLight = Color(0xFF8E4A2F)
    // CYAN
    val Accent2PrimaryDark = Color(0xFF0097A7)
    val Accent2SecondaryDark = Color(0xFF4F95A0)
    val Accent2TertiaryDark = Color(0xFF6A88B0)
    val Accent2PrimaryLight = Color(0xFF00838F)
    val Accent2SecondaryLight = Color(0xFF3F7C84)
    val Accent2TertiaryLight = Color(0xFF4F6F95)
    // INDIGO
    val Accent3PrimaryDark = Color(0xFF5C6BC0)
    val Accent3SecondaryDark = Color(0xFF7478A8)
    val Accent3TertiaryDark = Color(0xFF9468A8)
    val Accent3PrimaryLight = Color(0xFF3949AB)
    val Accent3SecondaryLight = Color(0xFF5A5F8F)
    val Accent3TertiaryLight = Color(0xFF7A4F8E)
    // SALMON
    val Accent4PrimaryDark = Color(0xFFE0705F)
    val Accent4SecondaryDark = Color(0xFFB87468)
    val Accent4TertiaryDark = Color(0xFFA88450)
    val Accent4PrimaryLight = Color(0xFFC2574A)
    val Accent4SecondaryLight = Color(0xFF9A5A50)
    val Accent4TertiaryLight = Color(0xFF8A6A3A)
    // ELECTRIC_BLUE
    val Accent5PrimaryDark = Color(0xFF2979FF)
    val Accent5SecondaryDark = Color(0xFF6478B8)
    val Accent5TertiaryDark = Color(0xFF8468C0)
    val Accent5PrimaryLight = Color(0xFF2962FF)
    val Accent5SecondaryLight = Color(0xFF4A5F9A)
    val Accent5TertiaryLight = Color(0xFF6A4FA8)
    // EMBER
    val Accent6PrimaryDark = Color(0xFFE65C00)
    val Accent6SecondaryDark = Color(0xFFA87050)
    val Accent6TertiaryDark = Color(0xFF948040)
    val Accent6PrimaryLight = Color(0xFFBF4A00)
    val Accent6SecondaryLight = Color(0xFF8F5A3A)
    val Accent6TertiaryLight = Color(0xFF7A6A2A)
    // PINK
    val Accent7PrimaryDark = Color(0xFFD81B60)
    val Accent7SecondaryDark = Color(0xFFB06080)
    val Accent7TertiaryDark = Color(0xFF9468B0)
    val Accent7PrimaryLight = Color(0xFFC2185B)
    val Accent7SecondaryLight = Color(0xFF9A4A6A)
    val Accent7TertiaryLight = Color(0xFF7A4F95)
    // ROSE
    val Accent8PrimaryDark = Color(0xFFC94F70)
    val Accent8SecondaryDark = Color(0xFFA86878)
    val Accent8TertiaryDark = Color(0xFFA47450)
    val Accent8PrimaryLight = Color(0xFFB03A5B)
    val Accent8SecondaryLight = Color(0xFF8F5060)
    val Accent8TertiaryLight = Color(0xFF8A5A3A)
    // TEAL
    val Accent9PrimaryDark = Color(0xFF00897B)
    val Accent9SecondaryDark = Color(0xFF509488)
    val Accent9TertiaryDark = Color(0xFF5084A4)
    val Accent9PrimaryLight = Color(0xFF00796B)
    val Accent9SecondaryLight = Color(0xFF3F7A70)
    val Accent9TertiaryLight = Color(0xFF3F6A8A)
    // TOMATO
    val Accent10PrimaryDark = Color(0xFFF4511E)
    val Accent10SecondaryDark = Color(0xFFB86A50)
    val Accent10TertiaryDark = Color(0xFFA48440)
    val Accent10PrimaryLight = Color(0xFFD84315)
    val Accent10SecondaryLight = Color(0xFFA0523A)
    val Accent10TertiaryLight = Color(0xFF8A6A2A)
    // BLUE
    val Accent11PrimaryDark = Color(0xFF1E88E5)
    val Accent11SecondaryDark = Color(0xFF6480AA)
    val Accent11TertiaryDark = Color(0xFF7874B4)
    val Accent11PrimaryLight = Color(0xFF1565C0)
    val Accent11SecondaryLight = Color(0xFF4A6390)
    val Accent11TertiaryLight = Color(0xFF5F5A9A)
    // ORANGE
    val Accent12PrimaryDark = Color(0xFFF57C00)
    val Accent12SecondaryDark = Color(0xFFB07840)
    val Accent12TertiaryDark = Color(0xFF948440)
    val Accent12PrimaryLight = Color(0xFFE65100)
    val Accent12SecondaryLight = Color(0xFF9A5F2A)
    val Accent12TertiaryLight = Color(0xFF7A6A2A)
    // Income and expense amounts and trend icons, green and red, each for light and dark surfaces.
    val incomeLight = Color(0xFF2E7D32)
    val incomeDark = Color(0xFF66BB6A)
    val expenseLight = Color(0xFFC62828)
    val expenseDark = Color(0xFFEF5350)
    // The round icon badges of the data and privacy rows: a light circle behind a strong tint (blue
    // for the lock and import rows, green for export, red for the PDF import).
    val primaryIconBackground = Color(0xFFDCE6FF)
    val primaryIconTint = Color(0xFF2962FF)
    val sendIconBackground = Color(0xFFDDF2E3)
    val sendIconTint = Color(0xFF2E7D32)
    val pdfIconBackground = Color(0xFFFFE0DE)
    val pdfIconTint = Color(0xFFC62828)
    // The balance card's trend arrow: up (or flat) and down.
    val positiveTrend = incomeLight
    val negativeTrend = expenseLight
    // The profile's overview tiles: each icon's tint, and its circle at a light tint of it.
    val netWorthIcon = Color(0xFF1565C0)
    val netWorthContainer = netWorthIcon.copy(alpha = 0.12f)
    val upcomingIcon = Color(0xFF6A1B9A)
    val upcomingContainer = upcomingIcon.copy(alpha = 0.12f)
    val expenseIcon = expenseLight
    val expenseContainer = expenseLight.copy(alpha = 0.12f)
    val incomeIcon = incomeLight
    val incomeContainer = incomeLight.copy(alpha = 0.12f)
}
