/*
 * Dialog click listener that re-enables the prompt by posting true to the view model's enabled
 * LiveData. Type 0 reaches the view model through a weak reference and does nothing once it has
 * been collected. Type 1 holds a PluginHost strongly and goes through its view model field.
 */
package biometric;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object target;

   public NegativeClickListener(BiometricViewModel viewModel) {
      this.type = 0;
      this.target = new WeakReference<>(viewModel);
   }

   public NegativeClickListener(PluginHost host) {
      this.type = 1;
      this.target = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.type) {
         case 0: {
            WeakReference reference = (WeakReference)this.target;
            if (reference.get() != null) {
               ((BiometricViewModel)reference.get()).postEnabled(true);
            }
            return;
         }
         default:
            ((PluginHost)this.target).viewModel.postEnabled(true);
      }
   }
}
