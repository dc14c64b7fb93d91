package transactions

/** The add screen's overlay body (app.transactions.TransactionLambda's kind 2) under the name the nav host's overlay uses. */
typealias NavHostContent = app.transactions.TransactionLambda
