package app.transactions

import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal

/**
 * UI State for Transaction Detail Screen
 */
data class TransactionDetailUiState(
    val transaction: TransactionEntity?,
    val primaryCurrency: String,
    val convertedAmount: BigDecimal?,
    val isEditMode: Boolean,
    val editableTransaction: TransactionEntity?,
    val isSaving: Boolean,
    val saveSuccess: Boolean,
    val errorMessage: String?,
    val applyToAllFromMerchant: Boolean,
    val updateExistingTransactions: Boolean,
    val existingTransactionCount: Int,
    val showDeleteDialog: Boolean,
    val isDeleting: Boolean,
    val deleteSuccess: Boolean,
    val subscription: SubscriptionEntity?
) {
    /** Nothing loaded yet; amounts shown in INR until a transaction brings its own. */
    constructor() : this(null, "INR", null, false, null, false, false, null, false, false, 0, false, false, false, null)
}
