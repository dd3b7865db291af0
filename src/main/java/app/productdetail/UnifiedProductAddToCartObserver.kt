/*
 * Handles add-to-cart results for a unified product shown on the product page. On success it logs
 * a unified-product-added event and routes to the added screen with one cart line built from the
 * unified product, using its minimum quantity and best-offer coupon. An error shows a negative
 * snackbar, and a cart-limit result is passed to the fragment as a CartMaximumLimit VariantAction.
 */
package app.productdetail

import androidx.lifecycle.Observer
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModelImpl
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.product.add.CompleteAddToCartModel
import com.zalvator.model.model.product.unified.mapToProductModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.style.util.extension.getErrorMessage

/**
 * Only AddToCartClick actions are expected; the success branch casts to it, and the later uses of
 * unifiedProduct depend on that cast.
 */
class UnifiedProductAddToCartObserver(
    val action: UnifiedProductsAction,
    val fragment: ProductDetailFragment,
) : Observer<VariantBottomSheetViewModelImpl.AddToCartState> {
    override fun onChanged(value: VariantBottomSheetViewModelImpl.AddToCartState) {
        when (value) {
            is VariantBottomSheetViewModelImpl.AddToCartState.Success -> {
                val unified =
                    (action as UnifiedProductsAction.AddToCartClick).unifiedProduct.mapToProductModel()
                fragment.productDetailViewModel.input.sendUnifiedProductAddedEvent(
                    action.unifiedProduct,
                )
                // Unlike the main product path, there is no installation line and no best-price
                // repricing; the list holds exactly one item.
                fragment.appRoutable.toAdded(
                    activity = fragment.requireActivity(),
                    products = listOf(
                        CompleteAddToCartModel(
                            product = unified,
                            quantity = action.unifiedProduct.minimumQuantity.toDouble(),
                        ),
                    ),
                    couponCode = action.unifiedProduct.finalPrice?.bestOffers?.coupon?.code,
                    launcher = fragment.checkoutResultLauncher,
                )
            }
            is VariantBottomSheetViewModelImpl.AddToCartState.Error -> {
                fragment.fragmentActivity.snackbarNegative(
                    fragment.fragmentContext.getErrorMessage(value.error),
                )
            }
            is VariantBottomSheetViewModelImpl.AddToCartState.CartMaximumLimit -> {
                fragment.handleAction(
                    VariantAction.CartMaximumLimit(
                        value.message,
                        value.detail,
                    ),
                )
            }
        }
    }
}
