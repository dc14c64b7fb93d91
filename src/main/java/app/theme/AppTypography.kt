package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.mirelio.drarino.R

/** The app's own font (res/font/sn_pro), which the theme sets over the platform default. */
object AppTypography {
    val fontFamily = FontFamily(Font(R.font.sn_pro))
}
