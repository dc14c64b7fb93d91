/*
 * A continuation object that stores the result and a label for CategoryViewModel.deleteCategory
 * and calls it again from invokeSuspend.
 */
package app.drarino.coroutine;

public final class CategoryStateContinuation extends w8.c_2 {
    public Object result;
    public int label;
    public final CategoryViewModel viewModel;

    public CategoryStateContinuation(CategoryViewModel categoryViewModel, w8.c_2 continuation) {
        super(continuation);
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before deleteCategory is called again, with null in place
        // of its second argument.
        this.label |= Integer.MIN_VALUE;
        return CategoryViewModel.deleteCategory(this.viewModel, null, this);
    }
}
