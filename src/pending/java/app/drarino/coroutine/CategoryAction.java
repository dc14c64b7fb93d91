/*
 * Runs one category-screen dialog or sheet action on a view model, chosen by an index fixed at
 * construction. Some indexes write the view model's state holders directly: clearing a pending
 * subcategory deletion, showing the category dialog, or opening an empty edit sheet. Others
 * delegate to the view model's dismiss methods. Indexes 1 and 5 launch a
 * CategoryDeletionContinuation for the pending subcategory through CoroutineDelay.launch. Every
 * path returns the shared unit value.
 */
package app.drarino.coroutine;

import androidx.lifecycle.x0_2;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

import core.UnitValue;
import coroutines.CoroutineDelay;
import flow.StateHolder;
import app.functions.ClickAction;

public final class CategoryAction implements ClickAction {
   public final int index;
   public final CategoryViewModel viewModel;

   public CategoryAction(CategoryViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      CategoryViewModel viewModel;
      StateHolder state;
      Boolean value;
      switch (this.index) {
         // Cancels a pending subcategory deletion. The deleting flag goes false, the stored target
         // is cleared and the subcategory dialog is hidden.
         case 0:
            viewModel = this.viewModel;
            state = viewModel.isDeleting;
            value = Boolean.FALSE;
            state.update(null, value);
            viewModel.subcategoryToDelete.setValue(null);
            state = viewModel.showSubcategoryDialog;
            state.update(null, value);
            break;
         case 1: {
            viewModel = this.viewModel;
            // The pending subcategory is read when the action runs, not when it is built. If none
            // is set, nothing is launched and the call just returns unit.
            CategoryEntity category = (CategoryEntity)viewModel.subcategoryToDelete.getValue();
            if (category != null) {
               CoroutineDelay.launch(x0_2.g(viewModel), null, null, new CategoryDeletionContinuation(viewModel, category, null, 0), 3);
            }

            return UnitValue.INSTANCE;
         }
         case 2:
            this.viewModel.dismissSubcategoryDialog();
            break;
         case 3:
            this.viewModel.dismissEditCategorySheet();
            break;
         case 4:
            this.viewModel.dismissSubcategoryEditSheet();
            break;
         case 5: {
            viewModel = this.viewModel;
            CategoryEntity category = (CategoryEntity)viewModel.subcategoryToDelete.getValue();
            if (category != null) {
               CoroutineDelay.launch(x0_2.g(viewModel), null, null, new CategoryDeletionContinuation(viewModel, category, null, 0), 3);
            }

            return UnitValue.INSTANCE;
         }
         // Resets the deleting flag before showing the category dialog, so the dialog never opens
         // with a deletion still marked in progress.
         case 6:
            viewModel = this.viewModel;
            state = viewModel.isDeleting;
            value = Boolean.FALSE;
            state.update(null, value);
            state = viewModel.showCategoryDialog;
            value = Boolean.TRUE;
            state.update(null, value);
            break;
         case 7:
            viewModel = this.viewModel;
            // Clears the category being edited before the sheet is shown, so the sheet opens with
            // no category loaded.
            viewModel.editingCategory.setValue(null);
            state = viewModel.showEditSheet;
            value = Boolean.TRUE;
            state.update(null, value);
            break;
         case 8:
            this.viewModel.dismissEditCategorySheet();
            break;
         case 9:
            this.viewModel.dismissSubcategoryEditSheet();
            break;
         // Index 10 and any unlisted value dismiss the subcategory dialog, as index 2 does.
         default:
            this.viewModel.dismissSubcategoryDialog();
      }

      return UnitValue.INSTANCE;
   }
}
