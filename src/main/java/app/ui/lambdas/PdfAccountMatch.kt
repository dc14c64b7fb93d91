/*
 * Holds a last4 string, an optional PDF bank name and an optional existing account.
 */
package app.ui.lambdas

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

data class PdfAccountMatch(
  val last4 : String,
  val bankNameInPdf : String?,
  val existingAccount : AccountBalanceEntity?
)
