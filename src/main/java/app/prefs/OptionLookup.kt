/*
 * Finds the HomeWidget entry whose name matches exactly, or returns null when none does.
 */
package app.prefs

object OptionLookup {
    @JvmStatic
    fun findByName(name: String): HomeWidget? {
        val lookup = name
        val result = HomeWidget.entries.find { option -> option.name == lookup }
        return result
    }
}
