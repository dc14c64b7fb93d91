/*
 * Merges a backup into the existing database without clearing it. Categories are matched by name,
 * subcategories by name within their mapped category, and transactions by hash; each match either
 * reuses, inserts or overwrites a row. Rules and rule applications come next, with applications
 * remapped to the database's transaction ids, followed by the remaining entities and preferences.
 * The steps must run in this order, because subcategories read categoryMap and rule applications
 * read transactionMap. The three counters are caller-owned Ref.IntRef values that are incremented
 * in place, and their final values are also returned.
 */
package app.backup

import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun restoreBackupAction(
    restorer: BackupDataCollector,
    backup: DrarinoBackup,
    writtenCount: Ref.IntRef,
    createdCount: Ref.IntRef,
    unchangedCount: Ref.IntRef,
): ImportSuccess {
    // Load all existing transactions once, keyed by their hash
    val allDbTransactions = restorer.database.transactionDao().getAllTransactions().first()
    // If several rows share a hash, associateBy keeps the last one. Rows inserted during this run
    // are never added to this map, so two backup rows with the same new hash are both inserted.
    val existingHashes = allDbTransactions.associateBy { it.transactionHash }

    // Existing category names are read but not used further
    restorer.database.categoryDao().getAllCategories().first().map { it.name }.toSet()

    // 1. Restore Categories (Match by Name)
    val categoryMap = mutableMapOf<Long, Long>()
    backup.database.categories.forEach { oldCat ->
        val existing = restorer.database.categoryDao().getCategoryByName(oldCat.name)
        if (existing != null) {
            // Maps the backup's category id to the database id so that subcategories can be
            // re-parented.
            categoryMap[oldCat.id] = existing.id
        } else {
            val newId = restorer.database.categoryDao().insertCategory(oldCat.copy(id = 0))
            categoryMap[oldCat.id] = newId
            createdCount.element++
        }
    }

    // 2. Restore Subcategories
    backup.database.subcategories.forEach { oldSub ->
        val newCatId = categoryMap[oldSub.categoryId] ?: return@forEach
        // A subcategory is skipped when its category id is absent from categoryMap.
        val existing = restorer.database.subcategoryDao().getSubcategoriesByCategoryId(newCatId)
            .first()
            .firstOrNull { it.name == oldSub.name }
        if (existing == null) {
            restorer.database.subcategoryDao().insertSubcategory(
                oldSub.copy(id = 0, categoryId = newCatId)
            )
        }
    }

    // 3. Restore Transactions
    val transactionMap = mutableMapOf<Long, Long>()

    backup.database.transactions.forEach { oldTx ->
        val existing = existingHashes[oldTx.transactionHash]

        if (existing == null) {
            val newId = restorer.database.transactionDao().insertTransaction(oldTx.copy(id = 0))
            transactionMap[oldTx.id] = newId
            writtenCount.element++
        } else {
            transactionMap[oldTx.id] = existing.id

            // Replace/preserve semantics:
            // - newer audit timestamp wins
            // - otherwise the backup row wins only if it was edited after its business timestamp
            //   while the current DB row was not
            // - else keep current DB row (no rewrite)
            val shouldReplaceExisting = oldTx.updatedAt.isAfter(existing.updatedAt) ||
                (oldTx.updatedAt.isAfter(oldTx.dateTime) && !existing.updatedAt.isAfter(existing.dateTime))

            // For example, a backup updatedAt of 10:00 against a database value of 09:00 replaces
            // the row. With both at 09:00, the row is still replaced if the backup dateTime is
            // 08:00 and the database dateTime is 09:00.
            if (shouldReplaceExisting) {
                // Reusing the database id makes this an in-place update rather than a new row.
                restorer.database.transactionDao().updateTransaction(oldTx.copy(id = existing.id))
                writtenCount.element++
            } else {
                unchangedCount.element++
            }
        }
    }

    // 4. Restore Rules
    backup.database.rules.forEach { oldRule ->
        restorer.database.ruleDao().insertRule(oldRule)
    }

    // 5. Restore Rule Applications
    backup.database.ruleApplications.forEach { oldApp ->
        val oldTxnId = oldApp.transactionId.toLongOrNull() ?: -1L
        // A transactionId that does not parse becomes -1. Any application whose transaction is
        // missing from transactionMap is dropped.
        val newTxnId = transactionMap[oldTxnId]
        if (newTxnId != null) {
            restorer.database.ruleApplicationDao().insertApplication(
                oldApp.copy(transactionId = newTxnId.toString())
            )
        }
    }

    // 6. Restore Additional entities
    restorer.restoreAccounts(backup.database.accounts)
    restorer.restoreBudgets(backup.database.budgets)
    restorer.restoreCards(backup.database.cards)
    restorer.restoreMerchantMappings(backup.database.merchantMappings)
    restorer.restorePreferences(backup.preferences)

    // The values written, created and unchanged are reported in this order.
    return ImportSuccess(
        writtenCount.element,
        createdCount.element,
        unchangedCount.element,
    )
}
