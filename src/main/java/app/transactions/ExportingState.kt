/*
 * UI state for an export in progress; hashCode is progress's hash times 31 plus message's hash.
 */
package app.transactions

data class ExportingState(val message: String, val progress: Float) : UiState() {
    override fun hashCode(): Int = progress.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "Exporting(progress=$progress, message=$message)"
}
