/*
 * A zero-argument function that binds one seller category to a click callback. Invoking it passes
 * the captured category to onClick and returns Unit, discarding the callback's own result.
 */
package seller;

import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickAction implements Function0 {
    public final Function1 onClick;
    public final SellerCategoryResponse category;

    public CategoryClickAction(SellerCategoryResponse category, Function1 onClick) {
        this.onClick = onClick;
        this.category = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.category);
        return Unit.INSTANCE;
    }
}
