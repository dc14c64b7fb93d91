/*
 * Lifecycle view-model factory that selects the class to build from an id fixed at construction,
 * ignoring the requested class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import state.StateViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int id;

    public ViewModelFactory(int i) {
        this.id = i;
    }

    @Override
    public final ViewModel create(Class clazz) {
        switch (this.id) {
            case 0:
                return new StoreViewModel();
            // Any id other than 0 yields a StateViewModel constructed with true.
            default:
                return new StateViewModel(true);
        }
    }
}
