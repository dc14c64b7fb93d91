/*
 * Adapts each value arriving from an upstream flow before passing it to a downstream collector,
 * using one transformation chosen by the integer mode fixed at construction. Each call to emit
 * casts the value to the type its mode expects and converts it. Conversions include unwrapping a
 * DataStore state, keying entity lists by name, reading a preference, turning epoch-day pairs into
 * dates and sorting transactions. The filtering modes (11, 19 and 25) may forward nothing. A value
 * of the wrong type for its mode fails the cast and ends the collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.rule.mapping.SortKeyComparator
import app.transactions.SortOption
import app.transactions.TransactionDetailUiState
import app.prefs.PreferenceKeys
import app.filters.Period
import app.filters.TransactionType2
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

/**
 * The mode never changes, so every value takes the same branch, and any mode outside 0 to 28 falls
 * to the last branch, which reads hasShownReviewPrompt.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only a Data state carries a value on; a ReadException state rethrows its stored
                // exception, and Final or UnInitialized raise IllegalStateException.
                val data = when (val state = value as androidx.datastore.core.State<*>) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is Final<*>, is UnInitialized ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }
            // associateBy keeps the last entity for a repeated key, so two categories named "Food"
            // leave only the later one in the map.
            1 -> downstream.emit((value as List<CategoryEntity>).associateBy { it.name })
            2 -> downstream.emit((value as List<SubcategoryEntity>).associateBy { it.name })
            3 -> {
                val state = value as TransactionDetailUiState
                // The edited copy wins over the saved transaction; if both are null the type is
                // null and false is emitted.
                val type = (state.editableTransaction ?: state.transaction)?.transactionType
                downstream.emit(type == TransactionType.INCOME)
            }
            4 -> {
                // The cast only checks the type, and null passes because the type is nullable; the
                // string sent names which input changed, not its value.
                value as String?
                downstream.emit("search")
            }
            5 -> {
                value as Period?
                downstream.emit("period")
            }
            6 -> {
                value as String?
                downstream.emit("category")
            }
            7 -> {
                value as TransactionType2?
                downstream.emit("typeFilter")
            }
            8 -> {
                value as String?
                downstream.emit("currency")
            }
            9 -> {
                value as SortOption?
                downstream.emit("sort")
            }
            10 -> {
                value as Pair<*, *>?
                downstream.emit("customDate")
            }
            // Only true is forwarded and false is dropped; a null value fails the non-null cast.
            11 -> if (value as Boolean) downstream.emit(value)
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val range = value as Pair<Long, Long>?
                downstream.emit(
                    range?.let {
                        // Epoch days count from 1970-01-01, so Pair(0, 31) becomes 1970-01-01 and
                        // 1970-02-01; a null range emits null.
                        Pair(
                            LocalDate.ofEpochDay(it.first),
                            LocalDate.ofEpochDay(it.second),
                        )
                    },
                )
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<TransactionEntity>
                // sortedWith builds a new list, leaving the upstream list unchanged.
                downstream.emit(list.sortedWith(SortKeyComparator(3)))
            }
            14 -> downstream.emit((value as List<CategoryEntity>).associateBy { it.name })
            15 -> downstream.emit((value as List<SubcategoryEntity>).associateBy { it.name })
            // Keys join bank name and last four digits, so "City" and "1234" give "City_1234";
            // accounts sharing a key collapse to the last.
            16 -> downstream.emit((value as List<AccountBalanceEntity>).associateBy { "${it.bankName}_${it.accountLast4}" })
            17 -> downstream.emit((value as List<CategoryEntity>).associateBy { it.name })
            18 -> downstream.emit((value as List<SubcategoryEntity>).associateBy { it.name })
            // Empty lists are dropped so downstream only sees lists with entries.
            19 -> if ((value as List<*>).isNotEmpty()) downstream.emit(value)
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val range = value as Pair<Long, Long>?
                downstream.emit(
                    range?.let {
                        Pair(
                            LocalDate.ofEpochDay(it.first),
                            LocalDate.ofEpochDay(it.second),
                        )
                    },
                )
            }
            21 -> downstream.emit((value as List<CategoryEntity>).associateBy { it.name })
            22 -> downstream.emit((value as List<SubcategoryEntity>).associateBy { it.name })
            23 -> downstream.emit((value as List<CategoryEntity>).associateBy { it.name })
            24 -> downstream.emit((value as List<SubcategoryEntity>).associateBy { it.name })
            // Null values are dropped; everything else passes unchanged.
            25 -> if (value != null) downstream.emit(value)
            // Preferences.get gives null when the key is absent, and that null is emitted as is.
            26 -> downstream.emit((value as Preferences).get(PreferenceKeys.activeDownloadId))
            // An unset timeout falls back to 1.
            27 -> downstream.emit((value as Preferences).get(PreferenceKeys.appLockTimeoutMinutes) ?: 1)
            28 -> downstream.emit((value as Preferences).get(PreferenceKeys.firstLaunchTime))
            else -> downstream.emit((value as Preferences).get(PreferenceKeys.hasShownReviewPrompt) ?: false)
        }
    }
}
