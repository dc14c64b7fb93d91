/*
 * Receives a category id and launches a ResetToDefaultContinuation for it through
 * CoroutineDelay.launch. Index 0 passes mode 0 to the continuation and every other index passes 1.
 * The call returns unit at once, without waiting for the launched work.
 */
package app.drarino.coroutine;

import androidx.lifecycle.x0_2;

import core.UnitValue;
import coroutines.CoroutineDelay;
import app.functions.Invoke1;

public final class CategoryIdAction implements Invoke1 {
   public final int index;
   public final CategoryViewModel viewModel;

   public CategoryIdAction(CategoryViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a Long. A null or a value of another type throws here, before
      // anything is launched.
      long categoryId = (Long)value;
      CategoryViewModel viewModel;
      switch (this.index) {
         case 0:
            viewModel = this.viewModel;
            CoroutineDelay.launch(x0_2.g(viewModel), null, null, new ResetToDefaultContinuation(viewModel, categoryId, null, 0), 3);
            break;
         default:
            viewModel = this.viewModel;
            CoroutineDelay.launch(x0_2.g(viewModel), null, null, new ResetToDefaultContinuation(viewModel, categoryId, null, 1), 3);
      }

      return UnitValue.INSTANCE;
   }
}
