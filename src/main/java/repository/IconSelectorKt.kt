package repository

/**
 * What the SMS scan calls once it has saved new transactions. The app resolves each icon where it
 * is shown (app.brand's resolveIcon, from the merchant, category and subcategory), so there is
 * nothing to detect and store ahead of time.
 */
class IconSelectorKt {
    fun detectIcons() {}
}
