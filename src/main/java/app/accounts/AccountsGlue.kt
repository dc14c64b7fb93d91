package app.accounts

// Glue: the names the accounts state gives the rows it holds.

/** A card as the accounts screen lists it. */
typealias CardInfo = com.mirelio.drarino.data.database.entity.CardEntity

/** One balance reading in an account's history. */
typealias BalanceHistoryInfo = com.mirelio.drarino.data.database.entity.AccountBalanceEntity
