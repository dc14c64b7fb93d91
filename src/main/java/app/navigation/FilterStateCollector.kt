/*
 * Runs a coroutine body in one of two modes, chosen by kind. Kind 0 cleans up after a navigation
 * transition has settled: it marks the visible entries' transitions complete and prunes the
 * z-index map. Any other kind takes the filter arguments from navigation and applies them to a
 * TransactionFilterViewModel, first resetting most filters to their defaults. The six captured
 * values are positional and cast differently in each mode. create copies them into a new instance
 * bound to the given continuation, and invoke runs that copy at once.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator

import app.transactions.SortOption
import app.transactions.TransactionFilterViewModel

import java.net.URLDecoder

import app.converters.Period
import app.converters.TransactionType2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FilterStateCollector(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : w8.SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    /**
     * These are kept only so that create can pass them unchanged to each new instance.
     */
    private val first = p1
    private val second = p2
    private val third = p3
    private val fourth = p4
    private val fifth = p5
    private val owner = p6

    /**
     * Both branches copy the same values, so kind 0 stays 0 and any other kind becomes 1. p1 is
     * not stored.
     */
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> FilterStateCollector(first, second, third, fourth, fifth, owner, p2 as Continuation<Any?>, 0)
            else -> FilterStateCollector(first, second, third, fourth, fifth, owner, p2 as Continuation<Any?>, 1)
        }
    }

    /**
     * invokeSuspend's result is discarded and Unit is returned, so a caller cannot tell the two
     * modes apart by what comes back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as FilterStateCollector).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in is rethrown before either mode does any work.
        result.getOrThrow()
        if (kind == 0) {
            // Once the transition has settled, finish the visible entries and keep only the target's z-index.
            val transition = first as Transition<NavBackStackEntry>
            // Cleanup happens only once the transition has settled, and only if the back stack is
            // empty or the settled target is the entry held in third.
            val shouldRemove = transition.currentState == transition.targetState &&
                ((second as NavController).currentBackStackEntry == null ||
                    transition.targetState == third as NavBackStackEntry)
            if (shouldRemove) {
                val list = (fifth as State<List<NavBackStackEntry>>).value
                val navigator = owner as ComposeNavigator
                list.forEach { item -> navigator.state.markTransitionComplete(item) }
                (fourth as MutableObjectFloatMap<String>).removeIf { key, _ -> key != transition.targetState.id }
            }
            return Unit
        }

        val text = first as String?
        var accountText = second as String?
        val periodText = third as String?
        val searchText = fourth as String?
        val transactionText = fifth as String?
        val actions = owner as TransactionFilterViewModel

        // If every argument is null, the view model is left untouched.
        if (text != null || accountText != null || periodText != null || searchText != null || transactionText != null) {
            // This reset does not touch the text filter or the search query, which change only
            // when their own argument is given.
            actions.selectedFilter.value = null
            actions.setAccountFilter("")
            actions.setPeriod(Period.THIS_MONTH)
            actions.setTransactionType(TransactionType2.ALL)
            actions.setSortOrder(SortOption.DATE_NEWEST)

            if (text != null) {
                // Decoding happens only when "+" or "%" is present. "coffee+shop" becomes "coffee
                // shop", and "a%20b" becomes "a b". A malformed "%" escape leaves the text as given.
                val value = if (text.contains("+", false) || text.contains("%", false)) {
                    try { URLDecoder.decode(text, "UTF-8") } catch (e: IllegalArgumentException) { text }
                } else {
                    text
                }
                actions.setTextFilter(value)
            }

            if (accountText != null) {
                if (accountText.contains("+", false) || accountText.contains("%", false)) {
                    // Account text is decoded under the same "+" or "%" rule as the text filter,
                    // and a malformed escape keeps the raw value.
                    accountText = try { URLDecoder.decode(accountText, "UTF-8") } catch (e: IllegalArgumentException) { accountText }
                }
                actions.setAccountFilter(accountText)
            }

            if (periodText != null) {
                val period = when (periodText) {
                    "THIS_MONTH" -> Period.THIS_MONTH
                    "LAST_MONTH" -> Period.LAST_MONTH
                    "CURRENT_FY" -> Period.CURRENT_FY
                    "ALL" -> Period.ALL
                    else -> null
                }
                // An unknown period string sets nothing, so the THIS_MONTH from the reset stays.
                period?.let { actions.setPeriod(it) }
            }

            if (transactionText != null) {
                // An unknown type string falls back to ALL, which matches the reset value.
                val type = when (transactionText) {
                    "EXPENSE" -> TransactionType2.EXPENSE
                    "INCOME" -> TransactionType2.INCOME
                    "TRANSFER" -> TransactionType2.TRANSFER
                    "INVESTMENT" -> TransactionType2.INVESTMENT
                    "CREDIT" -> TransactionType2.CREDIT
                    else -> TransactionType2.ALL
                }
                actions.setTransactionType(type)
            }

            if (searchText != null) {
                // The search query is passed on as given, without URL decoding.
                actions.setSearchQuery(searchText)
            }
        }

        return Unit
    }
}
