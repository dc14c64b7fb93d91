/*
 * View model that owns a sparse store and empties it in onCleared when the owner goes away;
 * FACTORY creates instances through id 0.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collection.SparseStore;

public class StoreViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final SparseStore store = new SparseStore(0);

    @Override
    public final void onCleared() {
        SparseStore store = this.store;
        // A non-empty store fails with ClassCastException.
        if (store.size() > 0) {
            store.valueAt(0).getClass();
            throw new ClassCastException();
        }
        // Only the first count slots are nulled, which drops references for garbage collection
        // before count is reset to 0.
        int count = store.count;
        Object[] values = store.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        store.count = 0;
        // Clearing the garbage flag together with count keeps the store's bookkeeping consistent
        // for an empty store.
        store.garbage = false;
    }
}
