package app.prefs

/** Navigation bar shapes; stored by name under navigation_bar_style. */
enum class BarStyle { NORMAL, FLOATING, FAB, MORPHING_FAB }

/** App fonts; stored by name under app_font. */
enum class FontChoice { SYSTEM, SN_PRO, MONO }

/** Where the theme's colors come from; stored by name under theme_style. */
enum class ThemeMode { DYNAMIC, DEFAULT }

/** Accent colors; stored by name under accent_color. In the palette's order (AppColors Accent1 to Accent12), which the swatches read by ordinal. */
enum class AccentColor { SCARLET, CYAN, INDIGO, SALMON, ELECTRIC_BLUE, EMBER, PINK, ROSE, TEAL, TOMATO, BLUE, ORANGE }

/** The cards of the home screen, in their default order; stored by name in home_widgets_order and hidden_home_widgets. */
enum class HomeWidget {
    NET_WORTH, ACCOUNTS_CARD, UPCOMING_SUBSCRIPTIONS_CARD, RECENT_TRANSACTIONS_CARD, BUDGETS_CARD, HEATMAP;

    companion object {
        @JvmStatic
        fun findByName(name: String): HomeWidget? = OptionLookup.findByName(name)
    }
}
