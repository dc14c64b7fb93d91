/*
 * Bundles untyped pending transactions, a separately stored count and the account match list.
 */
package app.ui.lambdas

data class PdfAnalysisResult(
  val pendingTransactions : List<*>,
  val transactionCount : Int,
  val accountMatches : List<PdfAccountMatch>
)
