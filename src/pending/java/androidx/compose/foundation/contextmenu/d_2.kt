/*
 * Dispatches a one-argument call to one of many unrelated bodies chosen by the integer b, each
 * casting the captured object h and the argument p1 to the types that body expects. Both
 * constructors only store the selector and the captured object, so a mismatched pairing of b and h
 * surfaces at invoke time as a ClassCastException. The bodies range from forwarding to static
 * helpers to binding query arguments onto a statement, restoring navigation controller state from
 * a Bundle, building serial descriptors and closing resources. Any selector not matched explicitly
 * falls to the final branch.
 */
package androidx.compose.foundation.contextmenu

import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.lifecycle.h0
import androidx.room.d1_2
import androidx.room.g0
import androidx.room.s0_2
import androidx.room.v0_2
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.StatusRunnable

import b2.j0

import com.mirelio.drarino.data.database.dao.ExchangeRateDao_Impl
import com.mirelio.drarino.data.database.dao.MerchantMappingDao_Impl
import com.mirelio.drarino.data.database.dao.SubcategoryDao_Impl
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl

import app.graphics.p0_2

import app.flow.b0

import ha.r1_2
import ha.y0_2

import java.util.UUID

import kotlin.jvm.internal.f0
import kotlinx.serialization.descriptors.SerialDescriptor

import l7.v
import l7.w

import r8.x_2

// Merged one-argument lambda class: invoke runs the body selected by b on the captured value h.
class d_2 : Function1<Any?, Any?> {
	/**
	 * Selector read by invoke on every call; it is fixed at construction.
	 */
	@JvmField
	val b: Int

	/**
	 * Captured receiver, whose runtime type must match the cast in the branch chosen by b.
	 */
	@JvmField
	val h: Any?

	constructor(caseId: Int, obj: Any?, extra: Any?) {
		b = caseId
		h = obj
	}

	constructor(obj: Any?, caseId: Int) {
		b = caseId
		h = obj
	}

	/**
	 * Returns whatever the chosen branch yields: Unit for the branches that only cause side
	 * effects, and otherwise the helper's own result.
	 */
	override fun invoke(p1: Any?): Any? {
		return when (b) {
			0 -> ContextMenuGesturesKt.a(h as ContextMenuState, p1 as Offset)
			1 -> LazyStaggeredGridIntervalContent.f(h as StaggeredGridItemSpan, p1 as Int)
			2 -> LazyStaggeredGridState.c(h as LazyStaggeredGridState, p1 as Float)
			3 -> BasicTextContextMenuProviderKt.c(h as BasicTextContextMenuProvider, p1 as DisposableEffectScope)
			4 -> PullToRefreshDefaults.h(h as PullToRefreshState, p1 as ContentDrawScope)
			5 -> PullToRefreshKt.e(h as FloatProducer, p1 as SemanticsPropertyReceiver)
			6 -> SnapshotStateObserver.c(h as SnapshotStateObserver, p1)
			7 -> PlatformFontVariationSettings_androidKt.a(h as Density, p1 as FontVariation.Setting)
			8 -> {
				(h as h0).j(PreferenceUtils.a(p1 as Long))
				Unit
			}
			9 -> {
				val builder = h as g0
				val db = p1 as u2.a_2
				// Replaces whatever builder.h held before with the argument.
				builder.h = db
				Unit
			}
			10 -> {
				val database = h as s0_2
				val config = p1 as androidx.room.b_2
				database.createOpenHelper(config)
			}
			11 -> {
				val function = h as d_2
				val statement = p1 as t2.c_2
				// Wraps the statement with a_2 and a 0 argument, then hands it to another instance
				// of this class, so the outcome depends on that instance's selector.
				function.invoke(androidx.room.a_2(statement, 0))
				Unit
			}
			12 -> {
				val query = h as d1_2
				val statement = p1 as t2.c_2
				// Argument slots are 1-based. With a count of 3 the loop visits 1, 2 and 3 and
				// breaks once i equals the count. A count of 0 or less binds nothing.
				val count = query.m
				if (1 <= count) {
					var i = 1
					while (true) {
						// Binds argument i according to its recorded type code.
						when (query.l[i]) {
							// Type codes outside 1 to 5 leave slot i untouched. Codes 4 and 5
							// throw IllegalArgumentException if their stored value is null.
							1 -> statement.g(i)
							2 -> statement.c(i, query.h[i])
							3 -> statement.f(query.i[i], i)
							4 -> statement.C(i, requireNotNull(query.j[i]))
							5 -> statement.e(i, requireNotNull(query.k[i]))
						}
						if (i == count) {
							break
						}
						i++
					}
				}
				Unit
			}
			13 -> StatusRunnable.f(h as UUID, p1 as WorkDatabase)
			14 -> StatusRunnable.c(h as WorkQuery, p1 as WorkDatabase)
			15 -> StatusRunnable.d(h as List<*>, p1 as WorkDatabase)
			16 -> {
				val bundleRef = h as f0
				val key = p1 as String
				val bundle = bundleRef.b
				// True when there is no bundle or the key is absent, so a null bundle counts as
				// lacking every key.
				bundle == null || !(bundle as Bundle).containsKey(key)
			}
			17 -> {
				val navigator = h as j0
				val backStackEntry = p1 as b2.i_2
				val arguments = backStackEntry.n
				val destination = backStackEntry.h
				// Returns null when the entry has no destination or when navigator.c yields null.
				// If the same destination comes back, the entry is returned unchanged. A different
				// destination builds a new entry through navigator.b().b, using arguments produced
				// by navigated.a.
				if (destination != null) {
					arguments.a()
					val navigated = navigator.c(destination)
					if (navigated != null) {
						if (navigated == destination) {
							return backStackEntry
						}
						return navigator.b().b(navigated, navigated.a(arguments.a()))
					}
				}
				null
			}
			18 -> {
				val context = h as Context
				val bundle = p1 as Bundle?
				val navController = v0_2.s(context)
				if (bundle != null) {
					// The class loader is set before any read so that parcelled values inside the
					// bundle resolve with the controller's loader.
					bundle.classLoader = navController.a.classLoader
				}
				val controllerState = navController.b
				val backStackStates = controllerState.m
				if (bundle != null) {
					controllerState.d = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
						n9.m_2.G("android-support-nav:controller:navigatorState", bundle) else null
					controllerState.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
						n9.m_2.F(bundle, "android-support-nav:controller:backStack", Bundle::class).toTypedArray() else null
					// Cleared first so that states from an earlier restore do not survive. Only
					// ids that have a matching per-id key are added back below.
					backStackStates.clear()
					if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
						&& bundle.containsKey("android-support-nav:controller:backStackIds")) {
						val destIds = n9.m_2.C("android-support-nav:controller:backStackDestIds", bundle)
						val ids = n9.m_2.K("android-support-nav:controller:backStackIds", bundle)
						var index = 0
						for (destId in destIds) {
							// Pairs destIds and ids by position, and an empty-string id is stored
							// as null. For example, ids of "" and "x" map the first dest id to
							// null.
							controllerState.l.put(destId, if (ids[index] != "") ids[index] as String else null)
							index++
						}
					}
					if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
						// Each listed id is looked up under the states key with ":" and the id
						// appended, and ids lacking that key are skipped.
						for (id in n9.m_2.K("android-support-nav:controller:backStackStates", bundle)) {
							if (bundle.containsKey("android-support-nav:controller:backStackStates:$id")) {
								val stateBundles = n9.m_2.F(bundle, "android-support-nav:controller:backStackStates:$id", Bundle::class)
								val states = ArrayDeque<b2.j_2>(stateBundles.size)
								for (stateBundle in stateBundles) {
									// Each saved Bundle becomes a j_2, appended in saved order so
									// the stack order is kept.
									states.addLast(b2.j_2(stateBundle as Bundle))
								}
								backStackStates.put(id, states)
							}
						}
					}
				}
				if (bundle != null) {
					val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
					// Two reads with opposite defaults tell an absent key from a stored false. An
					// absent key reads false and then true, which gives null, and the next
					// assignment turns null into false. A stored value passes through unchanged.
					val deepLinkHandled: Boolean? =
						if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else handled
					navController.e = deepLinkHandled ?: false
				}
				// The controller is returned even when the bundle is null, in which case nothing
				// is restored.
				navController
			}
			19 -> ExchangeRateDao_Impl.j(h as ExchangeRateDao_Impl, p1 as t2.a_2)
			20 -> MerchantMappingDao_Impl.e(h as MerchantMappingDao_Impl, p1 as t2.a_2)
			21 -> SubcategoryDao_Impl.c(h as SubcategoryDao_Impl, p1 as t2.a_2)
			22 -> TransactionDao_Impl.A(h as TransactionDao_Impl, p1 as t2.a_2)
			23 -> {
				val serializer = h as da.c_2
				val builder = p1 as fa.a_2
				fa.a_2.a(builder, "type", r1_2.b)
				// The descriptor name wraps what f() returns for serializer.a in
				// "kotlinx.serialization.Polymorphic<...>".
				val name = "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.g_2).f() + ">"
				val descriptors = emptyArray<SerialDescriptor>()
				// The "value" element is built with an empty array of child descriptors.
				fa.a_2.a(builder, "value", ta.l_2.n(name, fa.j_2.e, descriptors))
				builder.b = x_2.b
				Unit
			}
			24 -> {
				val graphicsLayer = h as GraphicsLayer
				val scope = p1 as DrawScope
				scope.drawLayer(graphicsLayer)
				Unit
			}
			25 -> {
				val effect = h as p0_2
				val scope = p1 as DrawScope
				scope.drawLayer(effect.g)
				Unit
			}
			26 -> {
				val plugin = h as v
				val client = p1 as f7.f_2
				val attributes = client.o.a(w.a, c5.a_2(18)) as a8.d_2
				// Throws NullPointerException when no config is registered under plugin.key.
				val config = client.q.b.get(plugin.key)!!
				val prepared = plugin.a(config as Function1<*, *>)
				plugin.d(prepared, client)
				// The prepared value is stored under plugin.key in the attributes object obtained
				// through client.o.a.
				attributes.e(plugin.key, prepared)
				Unit
			}
			27 -> {
				(h as j7.c_2).close()
				Unit
			}
			28 -> {
				val store = h as b0
				val connection = store.o_3
				val cause = p1 as Throwable?
				if (cause != null) {
					// A non-null cause is wrapped with g1.j0 and passed to store.m.d before the
					// connection is closed.
					store.m.d(g1.j0(cause))
				}
				// Checked so that a lazy connection that was never created is not created just to
				// be closed.
				if (connection.isInitialized()) {
					(connection.value as g1.g0).close()
				}
				Unit
			}
			else -> {
				// Covers selector 29 and every other value not matched above.
				val objectSerializer = h as y0_2
				val builder = p1 as fa.a_2
				builder.b = objectSerializer.b
				Unit
			}
		}
	}
}
