/*
 * Routes each collection of an upstream flow through a wrapping collector chosen by an integer
 * mode that is fixed at construction. Every call to collect builds a new wrapper around the
 * caller's collector and passes it to upstream, so nothing carries over from one collection to the
 * next. Modes up to 22 use TransformingCollector with a per-mode number, except mode 18. Modes 23
 * to 28 use PreferenceFlowMapper.
 */
package app.ui.composables

import androidx.room.p_2
import app.flow.TransformingCollector
import app.prefs.PreferenceFlowMapper
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects `upstream` through the collector that `mode` selects.
 */
internal class TransformedFlow<T> internal constructor(
    private val upstream: Flow<T>,
    private val mode: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Unit {
        // The collectors take values of any type; this one receives what the mode emits.
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val collector = collector as FlowCollector<Any?>
        // Mode and wrapper argument do not line up one to one: mode 8 passes 14, and mode 14
        // passes 21.
        when (mode) {
            0 -> upstream.collect(TransformingCollector(collector, 1))
            1 -> upstream.collect(TransformingCollector(collector, 2))
            2 -> upstream.collect(TransformingCollector(collector, 5))
            3 -> upstream.collect(TransformingCollector(collector, 6))
            4 -> upstream.collect(TransformingCollector(collector, 7))
            5 -> upstream.collect(TransformingCollector(collector, 8))
            6 -> upstream.collect(TransformingCollector(collector, 9))
            7 -> upstream.collect(TransformingCollector(collector, 10))
            8 -> upstream.collect(TransformingCollector(collector, 14))
            9 -> upstream.collect(TransformingCollector(collector, 15))
            10 -> upstream.collect(TransformingCollector(collector, 16))
            11 -> upstream.collect(TransformingCollector(collector, 17))
            12 -> upstream.collect(TransformingCollector(collector, 18))
            13 -> upstream.collect(TransformingCollector(collector, 19))
            14 -> upstream.collect(TransformingCollector(collector, 21))
            15 -> upstream.collect(TransformingCollector(collector, 22))
            16 -> upstream.collect(TransformingCollector(collector, 23))
            17 -> upstream.collect(TransformingCollector(collector, 24))
            // Only this mode uses p_2, and its IntRef is created anew on each collect, so any
            // value it holds starts fresh for every collection.
            18 -> upstream.collect(p_2(IntRef(), collector, 5))
            19 -> upstream.collect(TransformingCollector(collector, 26))
            20 -> upstream.collect(TransformingCollector(collector, 27))
            21 -> upstream.collect(TransformingCollector(collector, 28))
            22 -> upstream.collect(TransformingCollector(collector, 29))
            // From here the argument is the mode minus 23, so mode 26 passes 3; negative modes and
            // modes above 28 reach the else branch, which passes 6.
            23 -> upstream.collect(PreferenceFlowMapper(collector, 0))
            24 -> upstream.collect(PreferenceFlowMapper(collector, 1))
            25 -> upstream.collect(PreferenceFlowMapper(collector, 2))
            26 -> upstream.collect(PreferenceFlowMapper(collector, 3))
            27 -> upstream.collect(PreferenceFlowMapper(collector, 4))
            28 -> upstream.collect(PreferenceFlowMapper(collector, 5))
            else -> upstream.collect(PreferenceFlowMapper(collector, 6))
        }
    }
}
