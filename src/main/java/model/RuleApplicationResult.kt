package model

/**
 * What applying or previewing one rule over the existing transactions came to: a line for each
 * transaction the rule changes (or would change), or one "Error: ..." line when the run failed;
 * how many transactions were checked, how many matched the rule's conditions and how many it
 * changed.
 */
data class RuleApplicationResult(
    val changes: List<String>,
    val transactionsChecked: Int,
    val transactionsMatched: Int,
    val transactionsModified: Int
)
