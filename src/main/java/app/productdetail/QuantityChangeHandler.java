/*
 * Spreads a quantity change on the product detail screen to the detail view model, the variant
 * bottom sheet input, the area calculator and price section adapters, then refreshes shipping
 * options.
 */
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
        // Unboxing happens here, so a null quantity or percentage throws before any target is
        // updated.
        long quantityValue = quantity;
        int percentage = percentageReference;
        fragment.getProductDetailViewModel().setQuantity(quantityValue);
        fragment.getVariantBottomSheetViewModel().getInput().updateQuantity(quantityValue);
        fragment.getAreaCalculatorAdapter().getValue().saveQuantity(quantityValue);
        // Only the area calculator receives the percentage; the other targets get the quantity
        // alone.
        fragment.getAreaCalculatorAdapter().getValue().savePercentage(percentage);
        fragment.getPriceSectionAdapter().getValue().updateQuantity(quantityValue);
        fragment.refreshShippingOptions();
        return Unit.INSTANCE;
    }
}
