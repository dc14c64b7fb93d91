/*
 * Zero-argument callback that passes a transaction's id, plus a string key built from that id, to
 * a two-argument function. Two key prefixes are available.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionEntity;

public final class TransactionKeyCallback implements kotlin.jvm.functions.Function0 {
    /**
     * 0 picks the transaction_ prefix; any other value picks budget_txn_.
     */
    public final int classId;
    public final kotlin.jvm.functions.Function2 callback;
    public final TransactionEntity txn;

    public TransactionKeyCallback(kotlin.jvm.functions.Function2 invoke2, TransactionEntity transactionEntity, int i) {
        this.classId = i;
        this.callback = invoke2;
        this.txn = transactionEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                kotlin.jvm.functions.Function2 invoke2 = this.callback;
                TransactionEntity transactionEntity = this.txn;
                Long id = transactionEntity.getId();
                // getId is read twice, once for the first argument and once for the key. With id
                // 42 the key is transaction_42, and a null id gives transaction_null through
                // string concatenation.
                invoke2.invoke(id, "transaction_" + transactionEntity.getId());
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function2 invoke22 = this.callback;
                TransactionEntity transactionEntity2 = this.txn;
                Long id2 = transactionEntity2.getId();
                invoke22.invoke(id2, "budget_txn_" + transactionEntity2.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
