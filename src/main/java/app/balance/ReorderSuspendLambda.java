/*
 * Serves two suspend lambdas chosen by classId. Role 0 handles a drag in a lazy list: it moves one
 * entry of the list held in a MutableState from the dragged item's index to the target's index,
 * publishes the new list, and reports the reordered widgets to a callback. Role 1 pairs each
 * BudgetEntity with two further lists through BudgetSpendingRepository.buildBudgetWithSpending.
 * Each invoke builds a fresh instance holding that call's arguments in fields and then runs
 * invokeSuspend on it directly; neither body suspends.
 */
package app.balance;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.runtime.MutableState;

import app.repository.BudgetSpendingRepository;
import com.mirelio.drarino.data.database.entity.BudgetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReorderSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public final int classId;
    /**
     * In role 0 this holds the Function1 callback; in role 1 invoke reuses it for the third list.
     */
    public Object callback;
    /**
     * A MutableState holding the list in role 0, the BudgetSpendingRepository in role 1.
     */
    public final Object state;

    public ReorderSuspendLambda(kotlin.jvm.functions.Function1 callback, MutableState state, kotlin.coroutines.Continuation continuation) {
        // Arity 4 counts the three lambda arguments plus the continuation, matching Function4.
        super(4, continuation);
        this.classId = 0;
        this.callback = callback;
        this.state = state;
    }

    public ReorderSuspendLambda(BudgetSpendingRepository repository, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.classId = 1;
        this.state = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) obj2;
                LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) obj3;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
                // A fresh instance per call keeps each call's item pair from overwriting another
                // call's.
                ReorderSuspendLambda reorderSuspendLambda = new ReorderSuspendLambda((kotlin.jvm.functions.Function1) this.callback, (MutableState) this.state, continuation);
                reorderSuspendLambda.L$0 = lazyListItemInfo;
                reorderSuspendLambda.L$1 = lazyListItemInfo2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Role 0 discards the body's result and always returns Unit, while role 1 returns
                // the body's list.
                reorderSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                List list3 = (List) obj3;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj4;
                ReorderSuspendLambda reorderSuspendLambda2 = new ReorderSuspendLambda((BudgetSpendingRepository) this.state, continuation2);
                reorderSuspendLambda2.L$0 = list;
                reorderSuspendLambda2.L$1 = list2;
                reorderSuspendLambda2.callback = list3;
                return reorderSuspendLambda2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        switch (this.classId) {
            case 0:
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) this.L$0;
                LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) this.L$1;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failure; invoke passes Unit, which goes through.
                kotlin.ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.state;
                // Move the dragged item from its old index to the new one.
                ArrayList reordered = new ArrayList((List) mutableState.getValue());
                // Example: with [A, B, C, D], from 1 and to 3, removing index 1 gives [A, C, D],
                // and inserting at 3 appends B, giving [A, C, D, B]. The from index must be below
                // the size and the to index at most size minus one, or an
                // IndexOutOfBoundsException is thrown.
                Object moved = reordered.remove(lazyListItemInfo.getIndex());
                reordered.add(lazyListItemInfo2.getIndex(), moved);
                // A new list is set, so the state receives a different object and the previous
                // list is left unchanged.
                mutableState.setValue(reordered);
                kotlin.jvm.functions.Function1 onReorder = (kotlin.jvm.functions.Function1) this.callback;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reordered, 10));
                Iterator it = reordered.iterator();
                while (it.hasNext()) {
                    // Every element must be a HomeWidgetUiModel or the cast throws
                    // ClassCastException; the callback gets their widgets in the new order.
                    arrayList.add(((HomeWidgetUiModel) it.next()).getWidget());
                }
                onReorder.invoke(arrayList);
                return kotlin.Unit.INSTANCE;
            default:
                List list = (List) this.L$0;
                List list2 = (List) this.L$1;
                List list3 = (List) this.callback;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                BudgetSpendingRepository budgetSpendingRepository = (BudgetSpendingRepository) this.state;
                Iterable<BudgetEntity> iterable = list;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // The output keeps the input's order and length, and an empty budget list gives an
                // empty result. The same list2 and list3 go to every call.
                for (BudgetEntity budgetEntity : iterable) {
                    obj2 = BudgetSpendingRepository.buildBudgetWithSpending(budgetSpendingRepository, budgetEntity, list2, list3);
                    arrayList2.add(obj2);
                }
                return arrayList2;
        }
    }
}
