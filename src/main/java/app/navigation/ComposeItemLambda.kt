/*
 * Draws one of four composable contents, chosen by kind: a navigation back-stack entry inside an
 * animated transition (0), or a subscription (1), category (2) or account (any other kind) row in
 * a lazy list. The five untyped fields are cast differently in each branch, so a caller must put
 * the matching types into the matching slots for the kind it picks. invoke takes the scope as the
 * first argument, the back-stack entry or item index as the second, and the Composer as the third,
 * and always returns Unit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity

import app.ui.components.CategoryItemTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.draw
import app.ui.composables.SubscriptionHost
import app.ui.components.SubscriptionItem
import app.smsbalance.AccountSetupCard
import app.accounts.BalanceHandlerAction

class ComposeItemLambda(
    private val values: Any?,
    private val state: Any?,
    private val source: Any?,
    private val target: Any?,
    private val holder: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds the subscription-row variant (kind 1), passing each argument to the field of the same
     * name, so holder keeps the category-map state and source keeps the subcategory-map state that
     * subscriptionItem reads.
     */
    constructor(
        values: List<*>,
        state: SubscriptionHost,
        holder: State<*>,
        source: State<*>,
        target: MutableState<*>,
    ) : this(values, state, source, target, holder, 1)

    /**
     * p3 must be a Composer or the cast throws, and p2 must match the kind: a NavBackStackEntry
     * for kind 0, otherwise an Int index.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        when (kind) {
            0 -> composer.draw { navEntryContent(p1 as AnimatedContentScope, p2 as NavBackStackEntry) }
            1 -> composer.draw { (p1 as LazyItemScope).subscriptionItem(p2 as Int) }
            2 -> composer.draw { (p1 as LazyItemScope).categoryItem(p2 as Int) }
            else -> composer.draw { (p1 as LazyItemScope).accountItem(p2 as Int) }
        }
        return Unit
    }

    @Composable
    private fun LazyItemScope.accountItem(index: Int) {
        val accounts = values as List<AccountBalanceEntity>
        val account = accounts[index]
        // This key selects and expands a card, so bankName "BankA" with accountLast4 "1234" gives
        // "BankA_1234", which is compared with the selected id in state and looked up in the
        // expanded set in source.
        val id = "${account.bankName}_${account.accountLast4}"
        val isMine = (state as String?) == id
        val isExpanded = (source as Set<*>).contains(id)
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(28.dp)
        // Only the selected card gets the 2 dp primary-colour border; every other card has none.
        val border = if (isMine) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null

        // The same two-argument callback serves both the card click, through BalanceHandlerAction,
        // and the actions inside AccountSetupCard.
        val actions = target as (Any?, Any?) -> Unit
        Card(
            onClick = BalanceHandlerAction(actions, account, 5),
            modifier = modifier,
            shape = shape,
            border = border,
            content = { AccountSetupCard(account, actions, isMine, holder as (Any?) -> Unit, id, isExpanded) },
        )
    }

    @Composable
    private fun navEntryContent(
        animatedContent: AnimatedContentScope,
        targetState: NavBackStackEntry,
    ) {
        // The entry counts as current when the seekable transition's current state equals the
        // entry held in state.
        val isCurrent = (values as SeekableTransitionState<NavBackStackEntry>).currentState == state
        // Outside of these cases only an entry that is still visible is shown; otherwise nothing is composed.
        val resolved = if ((target as MutableState<Boolean>).value || isCurrent) {
            targetState
        } else {
            // lastOrNull picks the latest equal entry from the visible list, so a duplicate entry
            // resolves to the one nearest the end.
            val list = (holder as State<List<NavBackStackEntry>>).value
            list.lastOrNull { targetState == it }
        }

        // The destination must be a ComposeNavigator.Destination or the cast throws, and its
        // content runs inside the owners that LocalOwnersProvider provides from the
        // SaveableStateHolder in source.
        resolved?.LocalOwnersProvider(source as SaveableStateHolder) {
            (resolved.destination as ComposeNavigator.Destination).content.invoke(animatedContent, resolved)
        }
    }

    @Composable
    private fun LazyItemScope.categoryItem(index: Int) {
        val categories = values as List<CategoryEntity>
        val category = categories[index]
        // A category with no entry in the map gets an empty subcategory list.
        val subcategories = (this@ComposeItemLambda.state as Map<Any?, List<SubcategoryEntity>>)[category.id] ?: emptyList()
        // A missing key counts as collapsed, because only an explicit true expands.
        val expanded = (source as SnapshotStateMap<Any?, Boolean>)[category.id] == true
        val query = (target as State<TextFieldValue>).value.text

        // Subcategories stay hidden unless the category is expanded or a search query is active.
        var filtered: List<SubcategoryEntity> = emptyList()
        // For query "cof", a category named "Coffee" shows all of its subcategories, while "Food"
        // with "Coffee" and "Lunch" shows only "Coffee". Both matches ignore case.
        if (!query.isBlank()) {
            if (!category.name.contains(query, true)) {
                filtered = ArrayList<SubcategoryEntity>().also { dest ->
                    for (sub in subcategories) {
                        if (sub.name.contains(query, true)) {
                            dest.add(sub)
                        }
                    }
                }
            } else {
                filtered = subcategories
            }
        } else if (expanded) {
            filtered = subcategories
        }

        // AnimatedContent is keyed on the category entity, so the transition runs when the entity
        // at this index changes.
        AnimatedContent(
            targetState = category,
            transitionSpec = CategoryItemTransition,
            label = "CategoryItemAnimation",
        ) {
            // The category's list content (CategoryListLambda, over the filtered and the full
            // list and the shared expansion map) waits; its visible subcategories stand in.
            Column { filtered.forEach { Text(it.name, Modifier.padding(start = 24.dp, top = 4.dp)) } }
        }
    }

    @Composable
    private fun LazyItemScope.subscriptionItem(index: Int) {
        val subscriptions = values as List<SubscriptionEntity>
        val subscription = subscriptions[index]
        val categoryMap = (holder as State<Map<Any?, CategoryEntity>>).value
        // The subcategory is looked up only when the category resolves and the subscription names
        // a subcategory, so a subscription whose category is unknown never shows a subcategory.
        val category = categoryMap[subscription.category]
        val subcategory = if (category != null && subscription.subcategory != null) {
            val map = (source as State<Map<Any?, SubcategoryEntity>>).value
            map[subscription.subcategory]
        } else {
            null
        }

        // A tap stores the subscription in target, and a long press forwards it to the host's
        // onSubscriptionClick.
        val onClick = { (target as MutableState<Any?>).value = subscription }
        val onLongClick = { (this@ComposeItemLambda.state as SubscriptionHost).onSubscriptionClick(subscription) }
        SubscriptionItem(subscription, category, subcategory, onClick, onLongClick)
    }
}
