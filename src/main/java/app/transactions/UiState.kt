package app.transactions

/**
 * Written from its subclasses: the state of a data import, [FileSelectedState] once a file is
 * picked, [ExportingState] while it runs and [ErrorState] when it fails.
 */
sealed class UiState
