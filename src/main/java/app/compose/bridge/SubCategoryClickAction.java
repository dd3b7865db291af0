/*
 * Binds one sub-category to a one-argument selection callback, producing a no-argument action for
 * code that expects a Function0.
 */
package app.compose.bridge;

import com.zalvator.model.model.category.SubCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Calls the selection callback with the captured sub-category. */
public final class SubCategoryClickAction implements Function0<Unit> {
    public final Function1<SubCategoryModel, Unit> onSelected;
    public final SubCategoryModel subCategory;

    public SubCategoryClickAction(Function1<SubCategoryModel, Unit> onSelected, SubCategoryModel subCategory) {
        this.onSelected = onSelected;
        this.subCategory = subCategory;
    }

    @Override
    public Unit invoke() {
        // The same captured sub-category is passed on every call; the action keeps no other state
        // and always returns Unit.
        onSelected.invoke(subCategory);
        return Unit.INSTANCE;
    }
}
