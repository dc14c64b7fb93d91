/*
 * Runs one of four unrelated suspend bodies, chosen by b: holding a lifecycle-bound block between
 * start and stop events, applying navigation filters to a transactions view model, hiding a sheet
 * before updating budget state, and finishing a network fetch through the disk cache. Each body is
 * a resumable state machine in which h records the resume point and i, j and k keep values needed
 * after a suspension. invoke builds a fresh copy through create and runs it from label 0, so each
 * call starts its own state machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.lifecycle

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import budget.BudgetViewModel
import bytes.Buffer
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import decode.DataSource
import disk.DiskCacheSnapshot
import fetch.SourceFetchResult
import filter.TimePeriod
import filter.TransactionTypeFilter
import java.net.URLDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import network.NetworkFetcher
import network.NetworkRequest
import network.NetworkResponse
import network.readBuffer
import repeat.RepeatBlock
import source.createImageSource
import transactions.SortOption
import transactions.TransactionsViewModel

/* synthetic */ class q0_2 : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {

    // Resume label of the state machine.
    @JvmField
    var h: Int = 0

    // Selects which of the merged bodies this instance runs.
    @JvmField
    val b: Int

    /**
     * m, l and n hold per-variant inputs fixed at construction; what they mean depends on b, such
     * as the lifecycle, scope and block in variant 0.
     */
    @JvmField
    val m: Any?

    @JvmField
    val l: Any?

    @JvmField
    val n: Any?

    @JvmField
    var i: Any? = null

    /**
     * j and k, like i, carry the inputs of variants 1 and 2, and in variants 0 and 3 hold values
     * that must outlive a suspension; in variant 3, k is the response passed to invoke.
     */
    @JvmField
    var j: Any? = null

    @JvmField
    var k: Any? = null

    /**
     * Variant 0 stores the lifecycle in m, the scope in l and the block in n; i, j and k are
     * filled only once the body runs.
     */
    constructor(
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        block: RepeatBlock,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        b = 0
        m = lifecycle
        l = scope
        n = block
    }

    /**
     * Used by variants 1 and 2: the six arguments go into i through n in order, so callers must
     * pass them in the order the chosen body casts them.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        b = variant
        i = first
        j = second
        k = third
        l = fourth
        m = fifth
        n = sixth
    }

    /**
     * The response is not a constructor argument here; create puts it into k.
     */
    constructor(
        snapshotRef: Ref.ObjectRef<Any?>,
        fetcher: NetworkFetcher,
        cachedResponseRef: Ref.ObjectRef<Any?>,
        request: NetworkRequest,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        b = 3
        j = snapshotRef
        l = fetcher
        m = cachedResponseRef
        n = request
    }

    /**
     * Copies the captured inputs into a new instance bound to the given completion; only variant 3
     * uses value, storing it in k as the response its body reads.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        when (b) {
            0 -> return q0_2(m as Lifecycle, l as CoroutineScope, n as RepeatBlock, next)
            1 -> return q0_2(i, j, k, l, m, n, next, 1)
            2 -> return q0_2(i, j, k, l, m, n, next, 2)
            else -> {
                val lambda = q0_2(
                    j as Ref.ObjectRef<Any?>,
                    l as NetworkFetcher,
                    m as Ref.ObjectRef<Any?>,
                    n as NetworkRequest,
                    next
                )
                lambda.k = value
                return lambda
            }
        }
    }

    /**
     * Every branch does the same: create a fresh instance and start it with a successful Unit,
     * returning its result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        when (b) {
            0 -> return (create(p1, p2) as q0_2).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1, p2) as q0_2).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1, p2) as q0_2).invokeSuspend(Result.success(Unit))
            else -> return (create(p1, p2) as q0_2).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (b) {
            0 -> {
                val lifecycle = m as Lifecycle
                val suspended = COROUTINE_SUSPENDED
                val launchedJob: Ref.ObjectRef<Any?>
                val observer: Ref.ObjectRef<Any?>
                var failure: Throwable? = null
                if (h == 0) {
                    result.throwOnFailure()
                    // A lifecycle that is already DESTROYED returns at once without registering an
                    // observer.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return Unit
                    }
                    // Both refs begin empty and are handed to the observer; keeping them in i and
                    // j lets the cleanup below reach them after a resumption.
                    launchedJob = Ref.ObjectRef()
                    observer = Ref.ObjectRef()
                    try {
                        val scope = l as CoroutineScope
                        val block = n as RepeatBlock
                        i = launchedJob
                        j = observer
                        k = scope
                        // The label is set before suspending so a resumption takes the else
                        // branch.
                        h = 1
                        // Resume mode 1 is the cancellable mode.
                        val continuation = CancellableContinuationImpl<Unit>(intercepted(), 1)
                        continuation.initCancellability()
                        // The observer receives ON_START and ON_STOP as its two events, the job
                        // ref, the scope, this continuation, a new Mutex and the block; the body
                        // stays suspended until that continuation is resumed.
                        val eventObserver = p0_2(
                            Lifecycle.Event.ON_START,
                            launchedJob,
                            scope,
                            Lifecycle.Event.ON_STOP,
                            continuation,
                            Mutex(),
                            block
                        )
                        observer.element = eventObserver
                        lifecycle.addObserver(eventObserver)
                        // If the continuation completed during registration, control falls through
                        // to cleanup instead of suspending.
                        if (continuation.getResult() === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failure during setup is held so cleanup still runs before it is
                        // rethrown.
                        failure = e
                    }
                } else {
                    // Label 1 is the only valid resume point for this body.
                    if (h != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observer = j as Ref.ObjectRef<Any?>
                    launchedJob = i as Ref.ObjectRef<Any?>
                    try {
                        // A failed resumption, such as the CancellationException delivered when
                        // the cancellable continuation is cancelled, is recorded and rethrown
                        // after cleanup.
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on both normal completion and failure.
                (launchedJob.element as Job?)?.cancel(null)
                // An observer that was never created leaves the ref null and is skipped, so
                // cleanup is safe to reach from any point of setup.
                val registered = observer.element as LifecycleEventObserver?
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Variant 1 applies navigation arguments to the view model at most once, guarded by
            // navigationFiltersApplied, then waits before marking filters ready.
            1 -> {
                val viewModel = i as TransactionsViewModel
                val suspended = COROUTINE_SUSPENDED
                // Label 1 means the delay has finished, so only filtersReady remains.
                if (h != 0) {
                    if (h != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    var categoryName = j as String?
                    var searchQuery = k as String?
                    val periodName = l as String?
                    val accountName = m as String?
                    val typeName = n as String?
                    if (!viewModel.navigationFiltersApplied) {
                        // Defaults are reset first, so any argument left null keeps them: no
                        // custom range, empty search, this month, all types and newest first.
                        viewModel.customDateRange.value = null
                        viewModel.updateSearchQuery("")
                        viewModel.selectPeriod(TimePeriod.THIS_MONTH)
                        viewModel.selectTypeFilter(TransactionTypeFilter.ALL)
                        viewModel.updateSortOption(SortOption.DATE_NEWEST)
                        if (categoryName != null) {
                            // Decoding runs only when the text holds '+' or '%', so plain names
                            // pass unchanged; for example "Food+%26+Drinks" becomes "Food &
                            // Drinks", while an incomplete escape such as a trailing '%' makes
                            // URLDecoder throw and fails the coroutine.
                            if (categoryName.contains("+") || categoryName.contains("%")) {
                                categoryName = URLDecoder.decode(categoryName, "UTF-8")
                            }
                            viewModel.selectCategory(categoryName)
                        }
                        if (searchQuery != null) {
                            if (searchQuery.contains("+") || searchQuery.contains("%")) {
                                searchQuery = URLDecoder.decode(searchQuery, "UTF-8")
                            }
                            viewModel.updateSearchQuery(searchQuery)
                        }
                        if (periodName != null) {
                            // An unrecognised period name maps to null and leaves the THIS_MONTH
                            // default in place.
                            val period = when (periodName) {
                                "LAST_MONTH" -> TimePeriod.LAST_MONTH
                                "CURRENT_FY" -> TimePeriod.CURRENT_FY
                                "ALL" -> TimePeriod.ALL
                                "THIS_MONTH" -> TimePeriod.THIS_MONTH
                                else -> null
                            }
                            if (period != null) {
                                viewModel.selectPeriod(period)
                            }
                        }
                        if (typeName != null) {
                            // Unlike the period, an unrecognised type name is mapped explicitly to
                            // ALL.
                            val type = when (typeName) {
                                "INCOME" -> TransactionTypeFilter.INCOME
                                "INVESTMENT" -> TransactionTypeFilter.INVESTMENT
                                "EXPENSE" -> TransactionTypeFilter.EXPENSE
                                "CREDIT" -> TransactionTypeFilter.CREDIT
                                "TRANSFER" -> TransactionTypeFilter.TRANSFER
                                else -> TransactionTypeFilter.ALL
                            }
                            viewModel.selectTypeFilter(type)
                        }
                        if (accountName != null) {
                            viewModel.selectAccount(accountName)
                        }
                        // Later runs see this flag and skip the whole block, keeping any filters
                        // the user changed since.
                        viewModel.navigationFiltersApplied = true
                    }
                    h = 1
                    // The 500 ms delay runs on every call, even when filters were applied earlier;
                    // filtersReady turns true only after it ends.
                    if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                viewModel.filtersReady.value = true
                return Unit
            }
            // Variant 2 hides the sheet first; the track type and the three states change only
            // after hide completes, since a failure rethrown on resumption skips them.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (h != 0) {
                    if (h != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sheetState = i as SheetState
                    h = 1
                    if (suspend { sheetState.hide() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                (j as BudgetViewModel).updateTrackType(k as BudgetTrackType)
                (l as MutableState<Boolean>).value = false
                (m as MutableState<Any?>).value = null
                (n as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                // Variant 3 writes the response into the disk cache, then serves the result from
                // the new snapshot if there is one, otherwise reads the body into memory.
                val cachedResponseRef = m as Ref.ObjectRef<Any?>
                val snapshotRef = j as Ref.ObjectRef<Any?>
                val fetcher = l as NetworkFetcher
                val url = fetcher.url
                val response = k as NetworkResponse
                val suspended = COROUTINE_SUSPENDED
                val readOutcome: Any?
                if (h == 2) {
                    result.throwOnFailure()
                    readOutcome = result.getOrNull()
                } else {
                    val target: Ref.ObjectRef<Any?>
                    val written: Any?
                    when (h) {
                        0 -> {
                            result.throwOnFailure()
                            val snapshot = snapshotRef.element as DiskCacheSnapshot?
                            val cachedResponse = cachedResponseRef.element as NetworkResponse?
                            k = response
                            // snapshotRef is kept in i so the resumption at label 1 knows which
                            // ref receives the write result.
                            i = snapshotRef
                            h = 1
                            written = suspend { fetcher.writeToDiskCache(snapshot, cachedResponse, response) }
                                .startCoroutineUninterceptedOrReturn(this)
                            if (written === suspended) {
                                return suspended
                            }
                            target = snapshotRef
                        }
                        1 -> {
                            target = i as Ref.ObjectRef<Any?>
                            result.throwOnFailure()
                            written = result.getOrNull()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The write result, which may be null, replaces the snapshot in snapshotRef on
                    // both the direct and resumed paths.
                    target.element = written
                    val snapshot = snapshotRef.element
                    if (snapshot != null) {
                        // Serve the result from the cache snapshot that was just written.
                        cachedResponseRef.element = fetcher.toNetworkResponseOrNull(snapshot as DiskCacheSnapshot)
                        val source = fetcher.toImageSource(snapshotRef.element!! as DiskCacheSnapshot)
                        val contentType = (cachedResponseRef.element as NetworkResponse?)?.headers?.contentType()
                        // The MIME type comes from the URL plus the rebuilt response's content
                        // type, which is null when no response could be rebuilt from the snapshot.
                        return SourceFetchResult(
                            source,
                            NetworkFetcher.getMimeType(url, contentType),
                            DataSource.NETWORK
                        )
                    }
                    // Without a snapshot the body must exist; a missing body throws rather than
                    // producing an empty result.
                    val body = response.body ?: throw IllegalStateException("body == null")
                    k = response
                    // The snapshot ref is no longer needed past this suspension, so i is cleared.
                    i = null
                    h = 2
                    readOutcome = suspend { body.readBuffer() }.startCoroutineUninterceptedOrReturn(this)
                    if (readOutcome === suspended) {
                        return suspended
                    }
                }
                // An empty body yields null: a 0-byte buffer returns null, while 1 byte or more
                // becomes an image source on the fetcher's file system.
                val buffer = readOutcome as Buffer
                return if (buffer.size > 0L) {
                    SourceFetchResult(
                        createImageSource(buffer, fetcher.fileSystem()),
                        NetworkFetcher.getMimeType(url, response.headers.contentType()),
                        DataSource.NETWORK
                    )
                } else {
                    null
                }
            }
        }
    }
}
