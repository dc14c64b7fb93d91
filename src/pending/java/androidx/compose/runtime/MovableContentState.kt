/*
 * Holds a slot table of movable content and, through extractNestedStates, pulls nested movable
 * content out of it using a single writer that only walks forward. The companion helpers position
 * that writer: closeToGroupContaining ends groups until the writer is inside one covering a target
 * index, and openParent then descends into a given parent group. Because the writer never moves
 * back, references are sorted by anchor index before extraction.
 */
package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.compose.runtime.collection.sortedBy
import androidx.compose.runtime.internal.StabilityInferred

@InternalComposeApi
@StabilityInferred(parameters = 0)
class MovableContentState(
    internal val slotTable: SlotTable
) {

    companion object {
        /**
         * Ends groups one at a time until the current group reaches past start, stopping at the
         * root once parent becomes negative.
         */
        private fun closeToGroupContaining(writer: SlotWriter, start: Int) {
            while (writer.parent >= 0 && writer.currentGroupEnd <= start) {
                writer.skipToGroupEnd()
                writer.endGroup()
            }
        }

        private fun openParent(writer: SlotWriter, parent: Int) {
            closeToGroupContaining(writer, parent)
            // Enters each group whose range holds parent (parent lies before nextGroup) and skips
            // whole groups that end before it. This continues until the writer stands on parent or
            // reaches the end of the enclosing group.
            while (writer.currentGroup != parent && !writer.isGroupEnd) {
                if (parent < writer.nextGroup) writer.startGroup()
                else writer.skipGroup()
            }

            // Reaching the group end without landing on parent means the anchor does not fit the
            // table's structure.
            if (writer.currentGroup != parent) composeImmediateRuntimeError(
                "Unexpected slot table structure"
            )

            // Opening parent leaves the writer at its first child, the point from which the anchor
            // distance is measured.
            writer.startGroup()
        }
    }

    /**
     * Extracts the movable content of each reference owned by this slot table, keyed by its
     * reference.
     */
    internal fun extractNestedStates(
        applier: Applier<*>,
        references: ObjectList<MovableContentStateReference>
    ): ScatterMap<MovableContentStateReference, MovableContentState> {
        // We only care about the references that are in this table
        val inThisTable = if (references.any { !slotTable.ownsAnchor(it.anchor) }) {
            // A filtered copy is made only when some reference belongs to another table; otherwise
            // the given list is used without filtering. Sorting by anchor index lets the single
            // forward-moving writer reach each anchor in turn.
            val owned = MutableObjectList<MovableContentStateReference>()
            references.forEach { reference ->
                if (slotTable.ownsAnchor(reference.anchor)) {
                    owned.add(reference)
                }
            }
            owned
        } else {
            references
        }.sortedBy { slotTable.anchorIndex(it.anchor) }

        // With no owned references, the method returns early and no writer is opened.
        if (inThisTable.isEmpty()) {
            return emptyScatterMap()
        }

        val contentAndReferencePairs = MutableScatterMap<MovableContentStateReference, MovableContentState>()
        val writer = slotTable.openWriter()
        try {
            inThisTable.forEach { reference ->
                val anchorIndex = writer.anchorIndex(reference.anchor)
                val parent = writer.parent(anchorIndex)
                closeToGroupContaining(writer, parent)
                openParent(writer, parent)
                // Skipping the gap from the parent's first child lands the writer on the group
                // that the reference's anchor marks.
                val distanceToAnchor = anchorIndex - writer.currentGroup
                writer.advanceBy(distanceToAnchor)
                contentAndReferencePairs[reference] =
                    extractMovableContentAtCurrent(
                        reference.composition,
                        reference,
                        writer,
                        applier
                    )
            }
            // Int.MAX_VALUE lies past every group end, so this closes all open groups back to the
            // root before the writer is closed.
            closeToGroupContaining(writer, Int.MAX_VALUE)
        } catch (e: Throwable) {
            // On failure the writer is closed with false and the error is rethrown, so no partial
            // map is returned.
            writer.close(false)
            throw e
        }
        writer.close(true)
        return contentAndReferencePairs
    }
}
