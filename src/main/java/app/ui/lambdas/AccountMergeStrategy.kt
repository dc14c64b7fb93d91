package app.ui.lambdas

/**
 * What a PDF statement's account does when an account with the same last four digits is already
 * kept: it joins that account, or comes in as a new one.
 */
enum class AccountMergeStrategy {
    MERGE_WITH_EXISTING,
    CREATE_NEW
}

/** The PDF import's name for [AccountMergeStrategy]. */
typealias ConflictResolution = AccountMergeStrategy
