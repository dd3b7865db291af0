package app.productdetail;

import com.zalvator.app.ui.product.detail.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuantityChangeHandler implements Function2<Long, Integer, Unit> {
    public final ProductDetailFragment fragment;

    public QuantityChangeHandler(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Long quantity, Integer percentageReference) {
        // Unboxing throws NullPointerException if either argument is null.
        long longValue = quantity;
        int intValue = percentageReference;
        // Pushes the one quantity into every consumer before shipping options are refreshed.
        // Shipping is refreshed last so it sees the updated quantity.
        fragment.getProductDetailViewModel().setQuantity(longValue);
        fragment.getVariantBottomSheetViewModel().getInput().updateQuantity(longValue);
        fragment.getAreaCalculatorAdapter().getValue().saveQuantity(longValue);
        // Only the area calculator receives the percentage.
        fragment.getAreaCalculatorAdapter().getValue().savePercentage(intValue);
        fragment.getPriceSectionAdapter().getValue().updateQuantity(longValue);
        fragment.refreshShippingOptions();
        return Unit.INSTANCE;
    }
}
