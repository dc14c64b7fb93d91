/*
 * Forwards biometric authentication events to a view model that is held only weakly, so this
 * callback does not keep it alive. Errors are posted only while the view model is active and not
 * already in error. Successes are posted only while it is active, after an unset result type has
 * been resolved. Once the view model has been collected, both events are dropped.
 */
package biometric;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import util.AccountMergeStrategy;

public final class BiometricCallback extends AuthCallback {
   public final WeakReference viewModelRef;

   public BiometricCallback(BiometricViewModel viewModel) {
      this.viewModelRef = new WeakReference<>(viewModel);
   }

   @Override
   public final void onError(int errorCode, CharSequence message) {
      if (this.viewModelRef.get() != null && !((BiometricViewModel)this.viewModelRef.get()).isError && ((BiometricViewModel)this.viewModelRef.get()).isActive) {
         ((BiometricViewModel)this.viewModelRef.get()).postError(new AnimationCallbacksAction(errorCode, message));
      }
   }

   @Override
   public final void onSucceeded(CryptoResult result) {
      if (this.viewModelRef.get() != null && ((BiometricViewModel)this.viewModelRef.get()).isActive) {
         // -1 marks an unset type. It becomes 2 when some bit in the low 15 bits of the
         // authenticators is set and credentials are not allowed, and otherwise stays -1. For
         // example, with a crypto object present getAuthenticators returns 32783, and 32783 &
         // 0x7fff is 15, which is nonzero.
         if (result.flags == -1) {
            int authenticators = ((BiometricViewModel)this.viewModelRef.get()).getAuthenticators();
            // An unset result type is resolved from the allowed authenticators
            result = new CryptoResult(result.cryptoObject, (authenticators & 0x7fff) != 0 && !AccountMergeStrategy.isCredentialAllowed(authenticators) ? 2 : -1);
         }

         BiometricViewModel viewModel = (BiometricViewModel)this.viewModelRef.get();
         // The result LiveData is created on the first success if it is still null, so the post
         // below always has a target.
         if (viewModel.authResult == null) {
            viewModel.authResult = new MutableLiveData();
         }

         BiometricViewModel.postValue(viewModel.authResult, result);
      }
   }
}
