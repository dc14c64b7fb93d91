/*
 * Deferred task that acts on a weakly referenced target and does nothing if that target has been
 * collected. Type 0 runs an ActivityHostConverter's pending work, type 1 clears the view model's
 * delayedCancel flag, and any other type clears its isPending flag.
 */
package biometric;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
   public final int type;
   public final WeakReference reference;

   public WeakRunnable(ActivityHostConverter host) {
      this.type = 0;
      this.reference = new WeakReference<>(host);
   }

   public WeakRunnable(BiometricViewModel viewModel, int type) {
      this.type = type;
      // Both branches build the same weak reference, so the type alone decides what run does. This
      // constructor expects a non-zero type, because run casts the target of type 0 to
      // ActivityHostConverter.
      switch (type) {
         case 2:
            this.reference = new WeakReference<>(viewModel);
            break;
         default:
            this.reference = new WeakReference<>(viewModel);
      }
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            if (this.reference.get() != null) {
               ((ActivityHostConverter)this.reference.get()).runPending();
            }
            return;
         case 1:
            if (this.reference.get() != null) {
               BiometricViewModel viewModel = (BiometricViewModel)this.reference.get();
               viewModel.delayedCancel = false;
            }
            return;
         default:
            if (this.reference.get() != null) {
               BiometricViewModel viewModel = (BiometricViewModel)this.reference.get();
               viewModel.isPending = false;
            }
      }
   }
}
