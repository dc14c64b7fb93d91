package util.sequence

import app.functions.Invoke1
import org.junit.Assert.assertEquals
import org.junit.Test

class SequenceTest {
    private val source = IterableSource { listOf(1, 2, 5, 1, 7).iterator() }
    private val small = object : Invoke1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = (p1 as Int) < 3
    }

    private fun IterableSource.toList(): List<Any?> = iterator().asSequence().toList()

    @Test
    fun modeZeroTakesWhileOtherModesDropWhile() {
        assertEquals(listOf(1, 2), ModeSequence(source, small, 0).toList())
        // After the first failing item nothing more is checked, so the later 1 is kept.
        assertEquals(listOf(5, 1, 7), ModeSequence(source, small, 1).toList())
    }

    @Test
    fun filterKeepsItemsWhosePredicateEqualsMatchValue() {
        assertEquals(listOf(1, 2, 1), FilterSequence(source, true, small).toList())
        assertEquals(listOf(5, 7), FilterSequence(source, false, small).toList())
    }

    @Test
    fun emptySequenceYieldsNothing() {
        assertEquals(emptyList<Any?>(), EmptySequence.INSTANCE.toList())
    }
}
