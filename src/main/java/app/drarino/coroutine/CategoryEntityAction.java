/*
 * Dispatches one of three category actions for a fixed entity: opening its editor, requesting its
 * deletion, or opening add-subcategory under its id. The indexes repeat these three actions in
 * groups. Indexes 0, 3 and 6 open editing, 1, 4 and 7 request deletion, and 2, 5 and any other
 * value open add-subcategory. Every call returns the shared unit value, so it fits a callback that
 * yields no result.
 */
package app.drarino.coroutine;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

import core.UnitValue;
import app.functions.ClickAction;

public final class CategoryEntityAction implements ClickAction, kotlin.jvm.functions.Function0 {
   public final int index;
   public final CategoryViewModel viewModel;
   public final CategoryEntity entity;

   public CategoryEntityAction(CategoryViewModel viewModel, CategoryEntity entity, int index) {
      this.index = index;
      this.viewModel = viewModel;
      this.entity = entity;
   }

   @Override
   public final Object invoke() {
      long categoryId;
      switch (this.index) {
         case 0:
            this.viewModel.openEditCategory(this.entity);
            return UnitValue.INSTANCE;
         case 1:
            this.viewModel.requestDeleteCategory(this.entity);
            return UnitValue.INSTANCE;
         case 2:
            // Only the id is passed, not the entity, so add-subcategory works from the category's
            // key alone.
            categoryId = this.entity.getId();
            this.viewModel.openAddSubcategory(categoryId);
            return UnitValue.INSTANCE;
         case 3:
            this.viewModel.openEditCategory(this.entity);
            return UnitValue.INSTANCE;
         case 4:
            this.viewModel.requestDeleteCategory(this.entity);
            return UnitValue.INSTANCE;
         case 5:
            categoryId = this.entity.getId();
            this.viewModel.openAddSubcategory(categoryId);
            return UnitValue.INSTANCE;
         case 6:
            this.viewModel.openEditCategory(this.entity);
            return UnitValue.INSTANCE;
         case 7:
            this.viewModel.requestDeleteCategory(this.entity);
            return UnitValue.INSTANCE;
         // Index 8 and any unlisted value, negatives included, open add-subcategory for this
         // entity's id.
         default:
            categoryId = this.entity.getId();
            this.viewModel.openAddSubcategory(categoryId);
            return UnitValue.INSTANCE;
      }
   }
}
