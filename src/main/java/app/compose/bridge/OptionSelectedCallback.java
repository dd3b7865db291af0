/*
 * Adapts a callback that takes a selected option into a Boolean-taking checkbox callback by
 * binding one option at construction.
 */
package app.compose.bridge;

import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Ignores the checked flag and reports the captured option. */
public final class OptionSelectedCallback implements Function1<Boolean, Unit> {
    public final Function1<ProductSearchFilterModel.Options, Unit> onOptionSelected;
    public final ProductSearchFilterModel.Options option;

    public OptionSelectedCallback(Function1<ProductSearchFilterModel.Options, Unit> onOptionSelected,
            ProductSearchFilterModel.Options option) {
        this.onOptionSelected = onOptionSelected;
        this.option = option;
    }

    @Override
    public Unit invoke(Boolean isSelected) {
        // True and false lead to the same call, so unchecking reports the option just as checking
        // does. A null Boolean is also accepted, since it is never read.
        onOptionSelected.invoke(option);
        return Unit.INSTANCE;
    }
}
