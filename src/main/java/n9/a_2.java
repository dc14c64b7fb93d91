package n9;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.ResultKt;

/** Small Kotlin runtime helpers (result, comparison, Hilt factory) under one short name. */
public final class a_2 {
    private a_2() {
    }

    /** {@code Result.throwOnFailure}: rethrows the exception a failed result carries. */
    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code createFailure}: the failed result value holding the exception. */
    public static Object s(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** {@code compareValues} of two floats. */
    public static int i(float a, float b) {
        return Float.compare(a, b);
    }

    /** The Hilt view-model factory for the owner, remembered in composition. */
    public static ViewModelProvider.Factory t(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
