/*
 * Runs several coroutine bodies from one suspend lambda type, chosen by variant: client pipeline
 * interceptors that cancel the call on failure, convert request bodies, wrap streamed response
 * channels and run registered handlers, plus a transaction-list collector driven by a filter view
 * model. invoke makes a fresh instance per call, puts the pipeline stage or collector in receiver
 * and the handler, body or view model in captured, then runs invokeSuspend at once. invokeSuspend
 * is a state machine on label: label 0 does the work and may suspend, and later labels resume it.
 * Most variants clear receiver and captured before suspending once they are no longer needed.
 */
package app.client

import androidx.room.q1_2
import androidx.room.q_2
import app.call.ClientHolder
import app.content.OutgoingBody
import app.content.TextBody
import app.coroutine.PipelineStage
import app.filters.PeriodType
import app.filters.TransactionType2
import app.flow.DataCollector
import app.flow.DataFlow
import app.functions.Invoke2
import app.functions.Invoke3
import app.functions.Invoke4
import app.functions.Invoke5
import app.hooks.HookCollector
import app.hooks.ResponseCollector
import app.http.HttpHeaderNames
import app.http.MediaTypes
import app.io.ChannelStream
import app.jobs.CoroutineJob
import app.jobs.CoroutineJobKey
import app.periods.PeriodRanges
import app.plugins.BytesBody
import app.plugins.StreamBody
import app.plugins.TransformLogging
import app.request.HttpClientContext
import app.request.RequestKeys
import app.response.BodyContainer
import app.signals.ClientSignals
import app.sms2.MessageUtils
import app.sms2.ResultUtils
import app.sms2.StringUtils
import app.transactions.DateRangeFlow
import app.transactions.TransactionFilterViewModel
import app.transactions.UserPreferences
import io.ktor.utils.io.t_2
import java.io.InputStream
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda

// One suspend lambda class shared by several interceptors; [variant] selects which body runs.
class PipelineSuspendLambda : KotlinSuspendLambda, Invoke3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 on a fresh run, then set to 1, or 2 in the last
     * variant, just before a call that may suspend. Any label a variant does not expect throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * First argument of invoke: a DataCollector for variant 1 and a PipelineStage for every other
     * variant.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Fixed at construction; invoke turns any value other than 0 to 5 into 6, so every unknown
     * variant runs the last body.
     */
    @JvmField
    val variant: Int

    /**
     * For variants 2 and 3 this is invoke's second argument. For the others it comes from the
     * instance that invoke was called on and is copied into each new run.
     */
    @JvmField
    var captured: Any? = null

    /**
     * invoke uses this form for variants 2 and 3 and then fills captured itself.
     */
    constructor(arity: Int, variant: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * invoke uses this form for variants 0, 1, 4, 5 and 6 to carry the existing captured value
     * into the new run, with arity fixed at 3.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * A new instance per call keeps label and receiver separate between runs. p2 is read only by
     * variants 2 and 3, and p3 is the caller's continuation. The return value is either the final
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> PipelineSuspendLambda(
                captured,
                p3 as Continuation<Any?>?,
                0,
            ).apply { receiver = p1 as PipelineStage? }.invokeSuspend(Result.success(Unit))

            1 -> PipelineSuspendLambda(
                captured,
                p3 as Continuation<Any?>?,
                1,
            ).apply { receiver = p1 as DataCollector<Any?>? }.invokeSuspend(Result.success(Unit))

            2 -> PipelineSuspendLambda(
                3,
                2,
                p3 as Continuation<Any?>?,
            ).apply {
                receiver = p1 as PipelineStage?
                captured = p2
            }.invokeSuspend(Result.success(Unit))

            3 -> PipelineSuspendLambda(
                3,
                3,
                p3 as Continuation<Any?>?,
            ).apply {
                receiver = p1 as PipelineStage?
                captured = p2 as BodyContainer?
            }.invokeSuspend(Result.success(Unit))

            4 -> PipelineSuspendLambda(
                captured,
                p3 as Continuation<Any?>?,
                4,
            ).apply { receiver = p1 as PipelineStage? }.invokeSuspend(Result.success(Unit))

            5 -> PipelineSuspendLambda(
                captured,
                p3 as Continuation<Any?>?,
                5,
            ).apply { receiver = p1 as PipelineStage? }.invokeSuspend(Result.success(Unit))

            else -> PipelineSuspendLambda(
                captured,
                p3 as Continuation<Any?>?,
                6,
            ).apply { receiver = p1 as PipelineStage? }.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // Variant 0 lets the rest of the pipeline run. If that throws, it cancels the
                // client call, emits FAILURE on the installed transformers' events and rethrows
                // the same error.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val pipeline = receiver as PipelineStage
                // A failure handed to a fresh run is rethrown outside the try and skips the cancel
                // path. A failure delivered on resumption is rethrown inside the try and does take
                // it.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        // Left in receiver because a resumed run reads the pipeline from it again
                        // for the catch block.
                        receiver = pipeline
                        label = 1
                        if (pipeline.proceed(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (err: Throwable) {
                    val plugin = (captured as InstallContext).transformers
                    (pipeline.context as ClientHolder).cancel()
                    androidx.compose.ui.input.pointer.a_2.p(plugin.events.emit(ClientSignals.FAILURE))
                    throw err
                }
            }

            1 -> {
                // Variant 1 reads the current filter values from the view model, builds one
                // transaction flow from them and collects it into receiver's collector. The run
                // ends when that collection ends.
                val viewModel = captured as TransactionFilterViewModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = receiver as DataCollector<Any?>
                        val query = viewModel.query.flow.value as String?
                        val apply = viewModel.period.flow.value as PeriodType?
                        val type = viewModel.category.flow.value as String?
                        val result2 = viewModel.type.flow.value as TransactionType2?
                        val sortType = viewModel.currency.flow.value as String?
                        val sort = viewModel.sort.flow.value as UserPreferences?
                        val bodyFilter = viewModel.transactionRepository
                        var bodyContent: DataFlow<Any?>
                        // A non-null category narrows the source at the repository. Otherwise all
                        // transactions are loaded and only the later steps narrow them.
                        if (type != null) {
                            val message = androidx.compose.foundation.gestures.g_2.r(
                                "DEBUG: Filtering by category: '",
                                type,
                                "'",
                            )
                            println(message)
                            bodyContent = bodyFilter.repository.getTransactionsByCategory(type)
                        } else {
                            bodyContent = bodyFilter.repository.getAllTransactions()
                        }

                        // Ordinal 3 applies no date filter; ordinal 4 uses the custom range.
                        when (apply!!.ordinal) {
                            3 -> {}
                            4 -> {
                                val customRange = viewModel.customRange.flow.value as Pair<LocalDate, LocalDate>?
                                if (customRange == null) {
                                    // With no custom range stored, the period falls back to
                                    // THIS_MONTH, which is also written back to periodState, and
                                    // that month's range is used instead.
                                    val period = PeriodType.THIS_MONTH
                                    viewModel.periodState.update(null, period)
                                    val range = PeriodRanges.rangeOf(period)!!
                                    // The bounds run from the start of the first date to 23:59:59
                                    // on the second, so a 1st-to-30th range covers 00:00:00 on the
                                    // 1st through 23:59:59 on the 30th. The constructor takes the
                                    // end before the start.
                                    bodyContent = DateRangeFlow(
                                        bodyContent,
                                        range.second.atTime(23, 59, 59),
                                        range.first.atStartOfDay(),
                                        0,
                                    )
                                } else {
                                    bodyContent = DateRangeFlow(
                                        bodyContent,
                                        customRange.second.atTime(23, 59, 59),
                                        customRange.first.atStartOfDay(),
                                        1,
                                    )
                                }
                            }

                            else -> {
                                // Any other period uses its computed range. If rangeOf returns
                                // null, the flow is left without a date bound. The period must be
                                // non-null to reach this when.
                                val currencyCode = PeriodRanges.rangeOf(apply)
                                if (currencyCode != null) {
                                    bodyContent = DateRangeFlow(
                                        bodyContent,
                                        currencyCode.second.atTime(23, 59, 59),
                                        currencyCode.first.atStartOfDay(),
                                        2,
                                    )
                                }
                            }
                        }

                        // The type value always goes into the chain. query is added only when it
                        // is not blank, so an empty or whitespace query leaves flowA as built from
                        // type and date.
                        var flowA: DataFlow<Any?> = q_2(2, bodyContent, result2)
                        if (!StringUtils.isBlank(query)) {
                            flowA = q_2(3, flowA, query)
                        }

                        // flowA is collected into flowB, which is built from the downstream
                        // collector, the view model and the sort and currency values.
                        val flowB = q1_2(collector, viewModel, sort, sortType, 1)
                        // receiver is cleared before suspending because resumption only has to
                        // rethrow a failure.
                        this.receiver = null
                        this.label = 1
                        if (flowA.collect(flowB, this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                // Variant 2 turns a raw request body into an outgoing body and continues the
                // pipeline with it. The body is the second argument of invoke.
                val bodyContent = captured
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val pipeline = receiver as PipelineStage
                        val context = pipeline.context as HttpClientContext
                        val headerList = HttpHeaderNames.list
                        if (context.headers.get("Accept") == null) {
                            context.headers.append("Accept", "*/*")
                        }
                        // bodyNull is the content type already set on the request and may be null.
                        // Only text bodies fall back to MediaTypes.ANY in that case.
                        val bodyNull = MessageUtils.contentType(context)
                        val contentType2: OutgoingBody? =
                            when {
                                bodyContent is String -> TextBody(bodyContent, bodyNull ?: MediaTypes.ANY)
                                bodyContent is ByteArray -> BytesBody(bodyNull, bodyContent)
                                bodyContent is t_2 -> StreamBody(pipeline, bodyNull, bodyContent)
                                bodyContent is OutgoingBody -> bodyContent
                                bodyContent is InputStream -> StreamBody(context, bodyNull, bodyContent)
                                else -> null
                            }

                        // Only a converted body that reports a content type replaces the subject.
                        // Otherwise the original body goes on unchanged when this returns.
                        if (contentType2?.getContentType() != null) {
                            (context.headers.values as MutableMap<Any?, Any?>).remove("Content-Type")
                            // The Content-Type header was removed just above because the content
                            // type now travels with the converted body.
                            TransformLogging.LOGGER.trace(
                                "Transformed with default transformers request body for " +
                                        context.url +
                                        " from " +
                                        bodyContent!!::class,
                            )
                            // Both fields are cleared before proceedWith because resumption only
                            // checks the result.
                            this.receiver = null
                            captured = null
                            this.label = 1
                            if (pipeline.proceedWith(contentType2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        return Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                // Variant 3 handles a response whose body is a channel while the requested type is
                // InputStream. It wraps the channel in two ChannelStream layers and continues with
                // a new BodyContainer of the same type. Any other body passes on unchanged without
                // proceedWith.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val builder = receiver as PipelineStage
                        val httpRequestBuilder = captured as BodyContainer
                        val bodyType = httpRequestBuilder.bodyType
                        val body = httpRequestBuilder.body
                        if (body is t_2 && bodyType.type == InputStream::class) {
                            val originalChannel = body
                            val source = (builder.context as ClientHolder).coroutineContext.get(CoroutineJobKey.KEY) as CoroutineJob?
                            val name = ChannelStream(originalChannel, 0)
                            val filter = ChannelStream(name, 1)
                            val attachValue = BodyContainer(bodyType, filter)
                            this.receiver = null
                            captured = null
                            this.label = 1
                            if (builder.proceedWith(attachValue, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        return Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            4 -> {
                // Variant 4 calls the handler with a fresh HookCollector, the pipeline context and
                // the current subject. It never calls proceed or proceedWith itself.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val pipeline = receiver as PipelineStage
                        val handler = captured as Invoke4<Any?, Any?, Any?, Any?, Any?>
                        val collector = HookCollector()
                        val subjectContext = pipeline.context
                        val subject = pipeline.subject
                        this.receiver = null
                        this.label = 1
                        if (handler.invoke(collector, subjectContext, subject, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            5 -> {
                // Variant 5 passes only the pipeline context to the handler and finishes when the
                // handler does.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val pipeline = receiver as PipelineStage
                        val handler = captured as Invoke2<Any?, Any?, Any?>
                        val subjectContext = pipeline.context
                        this.receiver = null
                        this.label = 1
                        if (handler.invoke(subjectContext, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                // Variant 6 gives the handler a fresh ResponseCollector, the context, the subject
                // and the BODY_TYPE attribute. Its result then replaces the subject through
                // proceedWith. Label 1 resumes with the handler's result, and label 2 resumes
                // after proceedWith.
                val pipeline = receiver as PipelineStage?
                val outgoing: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = captured as Invoke5<Any?, Any?, Any?, Any?, Any?, Any?>
                        val collector = ResponseCollector()
                        val subjectContext = pipeline!!.context
                        val subject = pipeline.subject
                        val attributes = (pipeline.context as HttpClientContext).attributes.get(RequestKeys.BODY_TYPE)
                        // Unlike the other variants, receiver is kept here, because after
                        // resumption the pipeline is still needed for proceedWith.
                        this.receiver = pipeline
                        this.label = 1
                        outgoing = handler.invoke(collector, subjectContext, subject, attributes, this)
                        if (outgoing === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // After a suspended handler call, its return value arrives as the resume
                        // result.
                        outgoing = result.getOrNull()
                    }

                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null handler result ends the run without replacing the subject. A non-null
                // result must be an OutgoingBody, or the cast throws ClassCastException.
                val content = outgoing as OutgoingBody? ?: return Unit
                this.receiver = null
                this.label = 2
                if (pipeline!!.proceedWith(content, this) !== COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
        }
    }
}
