/*
 * Builds the account screen's lazy list each time it is invoked, splitting the current accounts
 * into wallet, visible bank, credit-card and hidden groups and emitting one section for each
 * non-empty group. Each account section is a header item plus an items block whose contentType and
 * item content share one integer variant, and every block receives the same set of expansion
 * states. Orphaned cards use their own item content together with cardSectionState, and a bottom
 * spacer is always emitted last.
 */
package app.accounts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose3.LazyItemContent
import app.ui.lambdas.ListItemAccessor

/**
 * Every property is passed on unchanged to the item content objects; invoke itself reads only
 * accountsState, accountFilter and headerExpanded.
 */
class AccountListContent(
    val accountsState: State<AccountsUiState>,
    val accountFilter: AccountFilter,
    val itemFactory: f9.e_2<*, *, *>,
    val walletsExpanded: MutableState<Boolean>,
    val cardsExpanded: MutableState<Boolean>,
    val bankCardsExpanded: MutableState<Boolean>,
    val unlinkedExpanded: MutableState<Boolean>,
    val linkedExpanded: MutableState<Boolean>,
    val creditGroupExpanded: MutableState<Boolean>,
    val creditCardsExpanded: MutableState<Boolean>,
    val otherAccountsExpanded: MutableState<Boolean>,
    val summaryExpanded: MutableState<Boolean>,
    val detailsExpanded: MutableState<Boolean>,
    val footerExpanded: MutableState<Boolean>,
    val cardSectionState: MutableState<ManualCardSectionState?>,
    val headerExpanded: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * accountsState.value is read again for every filter, so each invocation reflects the latest
     * state; hiding is decided by accountFilter from bankName and accountLast4 alone.
     */
    override fun invoke(scope: LazyListScope) {
        val nonCreditNonWallet = accountsState.value.accounts.filter { !it.isCreditCard && !it.isWallet && !accountFilter.isHidden(it.bankName, it.accountLast4) }
        // An account that is both a credit card and a wallet lands in walletAccounts and also in
        // one of the credit-card lists, so it is shown twice.
        val creditCards = accountsState.value.accounts.filter { it.isCreditCard && !accountFilter.isHidden(it.bankName, it.accountLast4) }
        val hiddenNonCreditNonWallet = accountsState.value.accounts.filter { !it.isCreditCard && !it.isWallet && accountFilter.isHidden(it.bankName, it.accountLast4) }
        val hiddenCreditCards = accountsState.value.accounts.filter { it.isCreditCard && accountFilter.isHidden(it.bankName, it.accountLast4) }
        // Holds every non-credit, non-wallet account with no hidden check, unlike
        // nonCreditNonWallet, and is used only by the orphaned-card items.
        val wallets = accountsState.value.accounts.filter { !it.isCreditCard && !it.isWallet }
        // Wallets are never passed to isHidden, so they are always listed and never fall into the
        // hidden section.
        val walletAccounts = accountsState.value.accounts.filter { it.isWallet }

        // Wallets section; the last argument of AccountContentType / AccountItemContent selects the list variant
        if (walletAccounts.isNotEmpty()) {
            // Only the wallet section gets a footer item. The variant 3 below must be the same in
            // AccountContentType and AccountItemContent, because Compose reuses item compositions
            // only among items that report the same content type.
            scope.item(content = AccountListComposables.walletSectionHeader)
            // With key = null Compose keys items by position, so adding or removing an account
            // moves remembered item state onto whichever account now sits at that index.
            scope.items(
                count = walletAccounts.size,
                key = null,
                contentType = AccountContentType(walletAccounts, 3),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    AccountItemContent(
                        walletAccounts, accountFilter, itemFactory, accountsState,
                        walletsExpanded, cardsExpanded, bankCardsExpanded, unlinkedExpanded, linkedExpanded,
                        creditGroupExpanded, creditCardsExpanded, otherAccountsExpanded, summaryExpanded,
                        detailsExpanded, footerExpanded, 3
                    )
                )
            )
            scope.item(content = AccountListComposables.walletSectionFooter)
        }

        // Bank accounts section
        if (nonCreditNonWallet.isNotEmpty()) {
            scope.item(content = AccountListComposables.accountSectionHeader)
            // Variant 4 marks visible non-credit, non-wallet accounts.
            scope.items(
                count = nonCreditNonWallet.size,
                key = null,
                contentType = AccountContentType(nonCreditNonWallet, 4),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    AccountItemContent(
                        nonCreditNonWallet, accountFilter, itemFactory, accountsState,
                        walletsExpanded, cardsExpanded, bankCardsExpanded, unlinkedExpanded, linkedExpanded,
                        creditGroupExpanded, creditCardsExpanded, otherAccountsExpanded, summaryExpanded,
                        detailsExpanded, footerExpanded, 4
                    )
                )
            )
        }

        // Orphaned card section
        if (accountsState.value.orphanedCards.isNotEmpty()) {
            // Orphaned cards are never checked against accountFilter, so each of them is listed
            // whenever the list is non-empty.
            scope.item(content = AccountListComposables.unlinkedCardSectionHeader)
            val orphanedCards = accountsState.value.orphanedCards
            // The content type here comes from ListItemAccessor instead of AccountContentType, and
            // LazyItemContent is the only item content given cardSectionState.
            scope.items(
                count = orphanedCards.size,
                key = null,
                contentType = ListItemAccessor(orphanedCards, 13),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    LazyItemContent(orphanedCards, wallets, accountFilter, cardSectionState)
                )
            )
        }

        // Credit cards section
        if (creditCards.isNotEmpty()) {
            scope.item(content = AccountListComposables.creditCardSectionHeader)
            // Variant 0 marks visible credit cards.
            scope.items(
                count = creditCards.size,
                key = null,
                contentType = AccountContentType(creditCards, 0),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    AccountItemContent(
                        creditCards, accountFilter, itemFactory, accountsState,
                        walletsExpanded, cardsExpanded, bankCardsExpanded, unlinkedExpanded, linkedExpanded,
                        creditGroupExpanded, creditCardsExpanded, otherAccountsExpanded, summaryExpanded,
                        detailsExpanded, footerExpanded, 0
                    )
                )
            )
        }

        // Hidden accounts section, shown only while expanded
        if (hiddenNonCreditNonWallet.isNotEmpty() || hiddenCreditCards.isNotEmpty()) {
            // One header covers both hidden groups and receives headerExpanded along with both
            // hidden lists.
            scope.item(
                content = composableLambdaInstance(
                    -1454895080,
                    true,
                    HiddenAccountsHeader(headerExpanded, hiddenNonCreditNonWallet, hiddenCreditCards)
                )
            )
            // headerExpanded is read while the list is being built rather than inside an item, so
            // its value decides how many items exist; when it is collapsed only the header is
            // emitted.
            if (headerExpanded.value) {
                // Variants 1 and 2 separate hidden non-credit accounts from hidden credit cards.
                // The header appears when either group is non-empty, so an empty group simply adds
                // zero items here.
                scope.items(
                    count = hiddenNonCreditNonWallet.size,
                    key = null,
                    contentType = AccountContentType(hiddenNonCreditNonWallet, 1),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        AccountItemContent(
                            hiddenNonCreditNonWallet, accountFilter, itemFactory, accountsState,
                            walletsExpanded, cardsExpanded, bankCardsExpanded, unlinkedExpanded, linkedExpanded,
                            creditGroupExpanded, creditCardsExpanded, otherAccountsExpanded, summaryExpanded,
                            detailsExpanded, footerExpanded, 1
                        )
                    )
                )
                scope.items(
                    count = hiddenCreditCards.size,
                    key = null,
                    contentType = AccountContentType(hiddenCreditCards, 2),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        AccountItemContent(
                            hiddenCreditCards, accountFilter, itemFactory, accountsState,
                            walletsExpanded, cardsExpanded, bankCardsExpanded, unlinkedExpanded, linkedExpanded,
                            creditGroupExpanded, creditCardsExpanded, otherAccountsExpanded, summaryExpanded,
                            detailsExpanded, footerExpanded, 2
                        )
                    )
                )
            }
        }

        // Emitted unconditionally, so even with no accounts and no orphaned cards the list still
        // holds this one item.
        scope.item(content = AccountListComposables.bottomSpacer)
    }
}
