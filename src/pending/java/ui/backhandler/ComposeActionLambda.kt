/*
 * Packs 29 numbered behaviours and one fallback into a single one-argument function: caseIndex
 * picks the branch at each call, first and second are the values fixed at construction, and p1 is
 * the per-call argument. The branches hand values to ContentInfo, some after registering them,
 * move a lifecycle observer to a new owner, launch view-model coroutines from a Boolean, run DAO
 * helpers against a SqlConnection passed in p1, paint a masked fill or forward a draw to a stored
 * callback, call a with a serializer, settings and Bundle, or ask the system to view a named file.
 */
package ui.backhandler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.serialization.a
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.room.r0_2
import app.analytics.AnalyticsViewModel
import app.llm.FileUriProvider
import applock.AppLockViewModel
import app.navigation.ComposeNavigator
import app.navigation.DisposeResult
import app.notifications.BooleanJsonSerializer
import app.notifications.NotificationItem
import app.notifications.NotificationViewModel
import app.ui.lambdas.ComposeLambda3
import app.graphics.DrawCallbackData
import config.DefaultSettings
import navigation.CallbackRegistrar
import ui.composables.CreateRuleViewModel
import com.mirelio.drarino.LifecycleDispatcher
import com.mirelio.drarino.data.database.dao.AccountBalanceDao_Impl
import com.mirelio.drarino.data.database.dao.BudgetDao_Impl
import com.mirelio.drarino.data.database.dao.CategoryDao_Impl
import com.mirelio.drarino.data.database.dao.ChatDao_Impl
import com.mirelio.drarino.data.database.dao.ExchangeRateDao_Impl
import com.mirelio.drarino.data.database.dao.RuleApplicationDao_Impl
import com.mirelio.drarino.data.database.dao.RuleDao_Impl
import com.mirelio.drarino.data.database.dao.SubcategoryDao_Impl
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao_Impl
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.ChatMessage
import com.mirelio.drarino.data.database.entity.ExchangeRateEntity
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import sqlite.api.SqlConnection
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * One-argument function shared by several effect, draw and database callbacks, selected by [caseIndex].
 */
class ComposeActionLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    /**
     * Each branch casts first, second and p1 to the types it expects, so a mismatch throws
     * ClassCastException at call time rather than at construction; generic casts such as
     * List<BudgetEntity> check only the List part, so a wrong element type surfaces later inside
     * the DAO helper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The handle is registered before ContentInfo is built, and tag 0 sets this apart
                // from case 1, which does the same for a RegistrationHandle with tag 1.
                val callbackRegistrar = first as CallbackRegistrar
                val snapshot = second as ObserverHandle
                callbackRegistrar.register(snapshot)
                return ContentInfo(0, callbackRegistrar, snapshot)
            }
            1 -> {
                val callbackRegistrar = first as CallbackRegistrar
                val snapshot = second as RegistrationHandle
                callbackRegistrar.register(snapshot)
                return ContentInfo(1, callbackRegistrar, snapshot)
            }
            2 -> {
                // Nothing is registered here; the State and navigator go to ContentInfo with tag
                // 3, so the tag passed on is not the same number as this case index.
                val previousEntry = first as State<*>
                val previousSettings = second as ComposeNavigator
                return ContentInfo(3, previousEntry, previousSettings)
            }
            3 -> {
                val dispatcher = first as AnalyticsViewModel
                val viewModel = second as androidx.lifecycle.LifecycleOwner
                val disposable = dispatcher.eventDispatcher
                val observer = disposable.observer
                // Ensure observer is only added to the current lifecycleOwner
                if (viewModel != disposable.owner) {
                    // Removing from the previous owner before adding keeps the observer on one
                    // lifecycle at a time; on the first call owner is null and the safe calls skip
                    // removal, and when the owner is unchanged nothing is touched, so repeated
                    // calls never add the observer twice.
                    disposable.owner?.lifecycle?.removeObserver(observer)
                    disposable.owner = viewModel
                    viewModel.lifecycle.addObserver(observer)
                }
                // A new DisposeResult is returned on every call, whether or not the owner changed.
                return DisposeResult()
            }
            4 -> {
                val scope = first as NotificationViewModel
                val viewModel = second as NotificationItem
                // p1 must be a Boolean; the coroutine is only launched here, so Unit is returned
                // before the BooleanJsonSerializer block runs, and that work is cancelled along
                // with the view model's scope.
                val enabled = p1 as Boolean
                scope.viewModelScope.launch(block = BooleanJsonSerializer(scope, viewModel.entity.id, enabled, null))
                return Unit
            }
            5 -> {
                val wasLocked = first as androidx.lifecycle.LifecycleOwner
                val viewModel = second as AppLockViewModel
                // A new LifecycleDispatcher is created on each call and added as an observer, then
                // passed to ContentInfo with tag 4 together with the owner it was added to.
                val isDark = LifecycleDispatcher(viewModel, 0)
                wasLocked.lifecycle.addObserver(isDark)
                return ContentInfo(4, wasLocked, isDark)
            }
            6 -> {
                val scope = first as AccountBalanceDao_Impl
                val viewModel = second as LocalDateTime
                // Cases 6 to 24 share one shape: the DAO and its argument are fixed at
                // construction and the SqlConnection arrives as p1, so the same lambda can run on
                // whichever connection the caller supplies, and the helper's result is returned
                // unchanged.
                val api = p1 as SqlConnection
                return AccountBalanceDao_Impl.runDateTimeQuery(scope, viewModel, api)
            }
            7 -> {
                val oldUsername = first as String
                val newUsername = second as AccountBalanceDao_Impl
                // Here and in cases 9 and 17 the String comes first and the DAO second, the
                // reverse of the other database cases, so building this lambda with the pair
                // swapped fails only when it is invoked.
                val connection = p1 as SqlConnection
                return AccountBalanceDao_Impl.runStringQuery(oldUsername, newUsername, connection)
            }
            8 -> {
                val scope = first as BudgetDao_Impl
                val viewModel = second as List<BudgetEntity>
                val api = p1 as SqlConnection
                return BudgetDao_Impl.runInsertBudgets(scope, viewModel, api)
            }
            9 -> {
                val categoryName = first as String
                val oldUsername = second as CategoryDao_Impl
                val connection = p1 as SqlConnection
                return CategoryDao_Impl.readCategoryByName(categoryName, oldUsername, connection)
            }
            10 -> {
                val username = first as CategoryDao_Impl
                val password = second as List<CategoryEntity>
                val usernameInput = p1 as SqlConnection
                return CategoryDao_Impl.runInsertCategories(username, password, usernameInput)
            }
            11 -> {
                val newMessage = first as ChatDao_Impl
                val wasLoggedOut = second as ChatMessage
                val loginState = p1 as SqlConnection
                return ChatDao_Impl.insertMessageAction(newMessage, wasLoggedOut, loginState)
            }
            12 -> {
                val oldMessages = first as ChatDao_Impl
                val newMessages = second as List<ChatMessage>
                val loginState = p1 as SqlConnection
                return ChatDao_Impl.insertMessagesAction(oldMessages, newMessages, loginState)
            }
            13 -> {
                val scope = first as ExchangeRateDao_Impl
                val viewModel = second as List<ExchangeRateEntity>
                val api = p1 as SqlConnection
                return ExchangeRateDao_Impl.insertRatesList(scope, viewModel, api)
            }
            14 -> {
                val scope = first as ExchangeRateDao_Impl
                val viewModel = second as ExchangeRateEntity
                val api = p1 as SqlConnection
                return ExchangeRateDao_Impl.insertRateAndGetId(scope, viewModel, api)
            }
            15 -> {
                val oldApplications = first as RuleApplicationDao_Impl
                val newApplications = second as List<RuleApplicationEntity>
                val connection = p1 as SqlConnection
                return RuleApplicationDao_Impl.runInsertApplications(oldApplications, newApplications, connection)
            }
            16 -> {
                val oldApplications = first as RuleApplicationDao_Impl
                val newApplications = second as LocalDateTime
                val loginState = p1 as SqlConnection
                return RuleApplicationDao_Impl.runDeleteOldApplications(oldApplications, newApplications, loginState)
            }
            17 -> {
                val ruleId = first as String
                val loginState = second as RuleDao_Impl
                val usernameInput = p1 as SqlConnection
                return RuleDao_Impl.queryRuleById(ruleId, loginState, usernameInput)
            }
            18 -> {
                val newRules = first as RuleDao_Impl
                val wasLoggedOut = second as List<RuleEntity>
                val connection = p1 as SqlConnection
                return RuleDao_Impl.runInsertRules(newRules, wasLoggedOut, connection)
            }
            19 -> {
                val oldUsername = first as SubcategoryDao_Impl
                val newUsername = second as List<SubcategoryEntity>
                val usernameInput = p1 as SqlConnection
                return SubcategoryDao_Impl.runInsertSubcategories(oldUsername, newUsername, usernameInput)
            }
            20 -> {
                val scope = first as SubscriptionDao_Impl
                val viewModel = second as LocalDate
                val api = p1 as SqlConnection
                return SubscriptionDao_Impl.queryUpcomingSubscriptions(scope, viewModel, api)
            }
            21 -> {
                val scope = first as TransactionDao_Impl
                val viewModel = second as List<TransactionEntity>
                val api = p1 as SqlConnection
                return TransactionDao_Impl.insertTransactionsBatch(scope, viewModel, api)
            }
            22 -> {
                val scope = first as TransactionDao_Impl
                val viewModel = second as com.mirelio.drarino.data.database.entity.TransactionType
                val api = p1 as SqlConnection
                return TransactionDao_Impl.queryTransactionsByType(scope, viewModel, api)
            }
            23 -> {
                val scope = first as UnrecognizedSmsDao_Impl
                val viewModel = second as LocalDateTime
                val api = p1 as SqlConnection
                return UnrecognizedSmsDao_Impl.executeDeleteOldEntries(scope, viewModel, api)
            }
            24 -> {
                val scope = first as UnrecognizedSmsDao_Impl
                val viewModel = second as UnrecognizedSmsEntity
                val api = p1 as SqlConnection
                return UnrecognizedSmsDao_Impl.insertEntity(scope, viewModel, api)
            }
            25 -> {
                val scope = first as CreateRuleViewModel
                val viewModel = second as com.mirelio.drarino.domain.model.rule.TransactionRule
                // Same pattern as case 4: p1 must be a Boolean, only the rule's id goes into the
                // r0_2 block launched in the view model scope, and Unit is returned before that
                // block runs.
                val enabled = p1 as Boolean
                scope.viewModelScope.launch(block = r0_2(scope, viewModel.id, enabled, null))
                return Unit
            }
            26 -> {
                val scope = first as DrawCallbackData
                val normalPenPaint = second as Brush
                val decorationPosition = p1 as DrawScope
                // The fill uses the brush and blend mode stored in DrawCallbackData and covers the
                // whole draw scope, since no offset or size is given.
                decorationPosition.drawRect(
                    brush = scope.brush,
                    blendMode = scope.blendMode
                )
                // DstIn keeps the pixels already drawn only where this brush has alpha, scaled by
                // it, so normalPenPaint acts as a mask over the fill; drawn before the fill it
                // would have nothing to mask. A brush fading from opaque to transparent fades the
                // fill the same way.
                decorationPosition.drawRect(brush = normalPenPaint, blendMode = BlendMode.DstIn)
                return Unit
            }
            27 -> {
                val origin = first as ComposeLambda3
                val scale = second as GraphicsLayer
                val arrowStyle = p1 as DrawScope
                // The draw scope is passed first and the layer second.
                origin.invoke(arrowStyle, scale)
                return Unit
            }
            28 -> {
                val scope = first as KSerializer<*>
                val viewModel = second as DefaultSettings
                val content = p1 as Bundle
                // The serializer, settings and Bundle go to a as they are, and its result is
                // returned.
                return a(scope, viewModel, content)
            }
            else -> {
                // Every caseIndex outside 0 to 28, negative ones included, lands here, and this
                // branch expects a FileUriProvider, a Context and a file name in p1.
                val context = first as FileUriProvider
                val usernameInput = second as Context
                val arrowStyle = p1 as String

                val uri = context.resolveUri(arrowStyle)
                // When resolveUri returns null no intent is built and the call returns Unit
                // without showing anything.
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The extension is the text after the last dot: report.pdf gives pdf,
                        // archive.tar.gz gives gz, and a name with no dot gives an empty string.
                        val extension = arrowStyle.substringAfterLast('.', "")
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                extension
                            )
                        // When no MIME type is known for the extension, the generic binary type is
                        // used so the intent still carries a type.
                        setDataAndType(uri, mimeType ?: "application/octet-stream")
                        // The read grant lets the receiving app open the content URI without
                        // holding its own permission to it.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // Any exception from startActivity, such as no activity handling ACTION_VIEW
                    // for this type, is caught and dropped, so the caller gets Unit either way and
                    // is not told of the failure.
                    try {
                        usernameInput.startActivity(intent)
                    } catch (e: Exception) {}
                }
                return Unit
            }
        }

    }
}
