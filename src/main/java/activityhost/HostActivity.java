package activityhost;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Short-name glue: the androidx activity MainActivityBase extends (a FragmentActivity, so the app
 * lock's biometric prompt has its host), with the activity members under the names its callers use.
 * The view-model factory goes through viewModelFactory(), which Hilt's base overrides.
 */
public abstract class HostActivity extends FragmentActivity
{
    /** The activity's own default factory, made on first use. */
    public final Lazy<ViewModelProvider.Factory> defaultViewModelFactory = LazyKt.lazy(() -> HostActivity.super.getDefaultViewModelProviderFactory());

    public final void addContextListener(final OnContextAvailableListener listener) {
        this.addOnContextAvailableListener(listener);
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return this.defaultViewModelFactory.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return this.viewModelFactory();
    }

    public final ViewModelStore viewModelStore() {
        return this.getViewModelStore();
    }

    public final CreationExtras viewModelCreationExtras() {
        return this.getDefaultViewModelCreationExtras();
    }
}
