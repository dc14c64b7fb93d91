package app.accounts

/** The kind of account the add-account form creates. */
enum class AccountType {
    SAVINGS,
    CURRENT,
    CREDIT,
    WALLET
}
