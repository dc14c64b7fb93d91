/*
 * Provides one comparator class for many unrelated sort orders. The int kind chosen at
 * construction picks which type both arguments are cast to and which key is compared. Most kinds
 * compare a single key with compareValues, which places null before any non-null value. Kinds that
 * pass the second argument first give descending order. Arguments of the wrong type for the chosen
 * kind throw ClassCastException, and any kind outside 0 to 23 compares RankedItem ranks.
 */
package app.rule.mapping

import app.analytics.CategoryData
import app.analytics.MerchantData
import app.model.TransactionRecord
import app.prefs.HomeWidget
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.model.CategorySpending
import com.mirelio.drarino.data.model.SubscriptionSummary
import com.mirelio.drarino.domain.model.rule.TransactionRule
import ranking.RankedItem
import sorting.SortableEntry
import sorting.SortableItem

/**
 * Comparators shared by several sorted lists; [kind] selects the sort key and direction.
 */
class SortKeyComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(obj: Any?, obj2: Any?): Int {
        return when (kind) {
            // Kinds 0 and 1 give the same ascending priority order, as do kinds 10 and 11 on
            // integer map keys.
            0 -> compareValues((obj as TransactionRule).priority, (obj2 as TransactionRule).priority)
            1 -> compareValues((obj as TransactionRule).priority, (obj2 as TransactionRule).priority)
            // Kind 2 uses the objects' natural ordering, so the two arguments must be Comparable
            // with each other.
            2 -> (obj as Comparable<Any?>).compareTo(obj2 as Comparable<Any?>)
            3 -> {
                val str = obj as String
                val str2 = obj2 as String?
                // INR is always sorted first
                if (str == "INR") {
                    -1
                } else if (str2 == "INR") {
                    1
                } else {
                    // A null second argument throws NullPointerException here unless the first
                    // argument is "INR".
                    str.compareTo(str2!!)
                }
            }
            4 -> compareValues((obj as TransactionEntity).dateTime, (obj2 as TransactionEntity).dateTime)
            5 -> compareValues((obj as TransactionEntity).amount, (obj2 as TransactionEntity).amount)
            6 -> {
                // Merchant names are lower-cased first, so "apple" sorts before "Banana" instead
                // of after it by character code.
                val lowerCase = (obj as TransactionEntity).merchantName.lowercase()
                val lowerCase2 = (obj2 as TransactionEntity).merchantName.lowercase()
                compareValues(lowerCase, lowerCase2)
            }
            // Kinds 7, 8 and 9 reverse kinds 4, 5 and 6 by swapping the arguments: newest date
            // first, largest amount first, and merchant names from Z to A.
            7 -> compareValues((obj2 as TransactionEntity).dateTime, (obj as TransactionEntity).dateTime)
            8 -> compareValues((obj2 as TransactionEntity).amount, (obj as TransactionEntity).amount)
            9 -> {
                val lowerCase3 = (obj2 as TransactionEntity).merchantName.lowercase()
                val lowerCase4 = (obj as TransactionEntity).merchantName.lowercase()
                compareValues(lowerCase3, lowerCase4)
            }
            // The map keys are cast to Int?, so entries with any other key type throw.
            10 -> compareValues((obj as Map.Entry<*, *>).key as Int?, (obj2 as Map.Entry<*, *>).key as Int?)
            11 -> compareValues((obj as Map.Entry<*, *>).key as Int?, (obj2 as Map.Entry<*, *>).key as Int?)
            12 -> compareValues((obj as SortableItem).sortOrder, (obj2 as SortableItem).sortOrder)
            13 -> compareValues((obj as SortableEntry).sortOrder, (obj2 as SortableEntry).sortOrder)
            // Kind 14 repeats kind 4's ascending date order, and kind 22 repeats kind 7's
            // newest-first order.
            14 -> compareValues((obj as TransactionEntity).dateTime, (obj2 as TransactionEntity).dateTime)
            // Kinds 15 to 18 swap the arguments, so the largest balance or amount comes first.
            15 -> compareValues((obj2 as TransactionRecord).balance, (obj as TransactionRecord).balance)
            16 -> compareValues((obj2 as CategoryData).amount, (obj as CategoryData).amount)
            17 -> compareValues((obj2 as MerchantData).amount, (obj as MerchantData).amount)
            18 -> compareValues((obj2 as CategoryData).amount, (obj as CategoryData).amount)
            19 -> compareValues((obj as HomeWidget).ordinal, (obj2 as HomeWidget).ordinal)
            20 -> {
                // Only index 0 of each array is compared, later elements are ignored, and an empty
                // array throws ArrayIndexOutOfBoundsException.
                val first = (obj as IntArray)[0]
                val second = (obj2 as IntArray)[0]
                if (first < second) {
                    -1
                } else if (first != second) {
                    1
                } else {
                    0
                }
            }
            // Subscriptions due soonest come first, so one due in 3 days sorts before one due in
            // 10.
            21 -> compareValues(
                (obj as SubscriptionSummary).nextPaymentDays,
                (obj2 as SubscriptionSummary).nextPaymentDays
            )
            22 -> compareValues((obj2 as TransactionEntity).dateTime, (obj as TransactionEntity).dateTime)
            // Categories with the largest spending come first.
            23 -> compareValues((obj2 as CategorySpending).amount, (obj as CategorySpending).amount)
            else -> compareValues((obj as RankedItem).rank, (obj2 as RankedItem).rank)
        }
    }
}
