/*
 * Filters a list of unrecognized SMS entities through a three-argument suspend function. invoke
 * takes the list, a show-all flag and a continuation, stores the first two in a fresh instance and
 * runs invokeSuspend at once. With the flag set, the input list is returned as is. Otherwise a new
 * list is returned that holds only the entities whose reported flag is false, in their original
 * order.
 */
package app.ui.compose3;

import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity;

import app.functions.Invoke3;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class UnreportedSmsFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Invoke3<Object, Object, Object, Object> {
    public List entities;
    public boolean showAll;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        boolean value = (Boolean) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A new instance is made per call, so each call keeps its own list and flag. The 3 passed
        // to the base class is the lambda's arity.
        UnreportedSmsFilter unreportedSmsFilter = new UnreportedSmsFilter(3, continuation);
        unreportedSmsFilter.entities = list;
        unreportedSmsFilter.showAll = value;
        return unreportedSmsFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable entities = this.entities;
        boolean showAll = this.showAll;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result carries a failure. The body has no suspension points,
        // so it finishes within this call.
        kotlin.ResultKt.throwOnFailure(result);
        if (showAll) {
            return entities;
        }
        ArrayList destination = new ArrayList<>();
        for (Object element : entities) {
            // Every element is cast to UnrecognizedSmsEntity, so any other element type throws
            // ClassCastException.
            if (!((UnrecognizedSmsEntity) element).getReported()) {
                destination.add(element);
            }
        }
        return destination;
    }

    public UnreportedSmsFilter(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
