/*
 * Import outcome that reports how many transactions and categories were imported and how many
 * duplicates were skipped. Equality and hashing use all three counts, so two results with the same
 * numbers are interchangeable.
 */
package app.backup;

import androidx.compose.foundation.gestures.g_2;


import com.mirelio.drarino.UiHelpers;

public final class ImportSuccess extends ImportResult {
    public final int skippedDuplicates;
    public final int importedTransactions;
    public final int importedCategories;

    /**
     * The third argument, i, is the skipped-duplicate count.
     */
    public ImportSuccess(int importedTransactions, int importedCategories, int i) {
        this.importedTransactions = importedTransactions;
        this.importedCategories = importedCategories;
        this.skippedDuplicates = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportSuccess)) {
            return false;
        }
        ImportSuccess importSuccess = (ImportSuccess) obj;
        if (this.importedTransactions != importSuccess.importedTransactions) {
            return false;
        }
        if (this.importedCategories != importSuccess.importedCategories) {
            return false;
        }
        return this.skippedDuplicates == importSuccess.skippedDuplicates;
    }

    @Override
    public final int hashCode() {
        // Example: 1 transaction, 2 categories and 3 skipped duplicates give (2 + 1*31)*31 + 3 =
        // 1026.
        return Integer.hashCode(this.skippedDuplicates) + (Integer.hashCode(this.importedCategories) + Integer.hashCode(this.importedTransactions) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The fields appear in the text in constructor order: transactions, categories, then
        // skipped duplicates.
        StringBuilder buildMixed = UiHelpers.buildMixed("Success(importedTransactions=", this.importedTransactions, ", importedCategories=", this.importedCategories, ", skippedDuplicates=");
        return g_2.s(buildMixed, this.skippedDuplicates, ")");
    }
}
