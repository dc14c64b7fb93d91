/*
 * Holds two suspend write paths: one reassigns a transaction's category and then refreshes its
 * notification, and one saves a subcategory either as an edit of a given entity or as a new
 * insert. Both paths catch every exception. The first logs it, and the second reports it through
 * the supplied message flow. The edit sheet is closed only after a DAO call returns.
 */
package app.notification

import android.content.Context
import android.util.Log
import app.drarino.coroutine.CategoryViewModel
import app.repository.SubcategoryRepository
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.receiver.NotificationActionReceiver
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Log tag for both Log.e calls in changeTransactionCategory.
 */
private const val TAG = "NotificationActionReceiver"

class CategoryChangeCoroutine {
        suspend fun changeTransactionCategory(
        context: Context,
        transactionId: Long,
        categoryId: String,
        notificationId: Int
    ) {
        try {
            val database = DrarinoDatabase.getInstance(context)
            val transactionDao = database.transactionDao()
            
            // Get the transaction
            val transaction = transactionDao.getTransactionById(transactionId)
            // A missing id is logged and the method returns early, so nothing is written and the
            // notification is not refreshed.
            if (transaction == null) {
                Log.e(TAG, "Transaction not found: $transactionId")
                return
            }
            
            // Update the category
            val updatedTransaction = transaction.copy(
                category = categoryId,
                updatedAt = LocalDateTime.now()
            )
            transactionDao.updateTransaction(updatedTransaction)
            
            // Update the notification
            NotificationActionReceiver.updateNotification(context, notificationId)
            
        } catch (e: Exception) {
            Log.e(TAG, "Error changing category", e)
        }
    }
    suspend fun saveSubcategory(
        editingSubcategory: SubcategoryEntity?,
        viewModel: CategoryViewModel,
        name: String,
        iconId: Int,
        description: String,
        categoryId: Long,
        _message: MutableStateFlow<String?>,
        subcategoryRepository: SubcategoryRepository
    ) {
        try {
            // A non-null editingSubcategory selects update mode, and its other fields carry over
            // through copy. categoryId and isDefault are used only when building a new entity in
            // the insert branch.
            if (editingSubcategory != null) {
                // Update existing subcategory
                val updated = editingSubcategory.copy(
                    name = name,
                    iconId = iconId,
                    description = description
                )
                // updatedAt is stamped on a second copy just before the write, while the insert
                // branch sets no timestamp here.
                subcategoryRepository.subcategoryDao.updateSubcategory(updated.copy(updatedAt = LocalDateTime.now()))
                _message.value = "Subcategory updated"
                viewModel.dismissSubcategoryEditSheet()
            } else {
                // Create new subcategory
                val newSubcategory = SubcategoryEntity(
                    categoryId = categoryId,
                    iconId = iconId,
                    name = name,
                    description = description,
                    isDefault = false
                )
                subcategoryRepository.subcategoryDao.insertSubcategory(newSubcategory)
                _message.value = "Subcategory added"
                viewModel.dismissSubcategoryEditSheet()
            }
        } catch (e: Exception) {
            // A failure leaves the edit sheet open. A null exception message appears as the text
            // null in the string.
            _message.value = "Error saving subcategory: ${e.message}"
        }
    }
}
