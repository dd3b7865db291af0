/*
 * Reacts to add-to-cart results from the variant bottom sheet on the product detail screen. On
 * success it builds the cart lines: the main product, repriced from the fragment's best price when
 * there is one, plus an optional installation service. It then routes to the added-to-cart screen
 * with any best-offer coupon. An error shows a negative snackbar, and a cart-limit result is
 * passed back to the fragment as a VariantAction.
 */
package app.productdetail

import androidx.lifecycle.Observer
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModelImpl
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.product.add.CompleteAddToCartModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.model.model.product.detail.mapToProduct
import com.zalvator.style.util.extension.getErrorMessage

/**
 * Used only for the installation line; the main product's quantity is read from the view model
 * instead.
 */
class ProductDetailAddToCartObserver(
    val fragment: ProductDetailFragment,
    val quantity: Double,
) : Observer<VariantBottomSheetViewModelImpl.AddToCartState> {
    override fun onChanged(value: VariantBottomSheetViewModelImpl.AddToCartState) {
        when (value) {
            is VariantBottomSheetViewModelImpl.AddToCartState.Success -> {
                val product = fragment.product
                // With no product loaded, a success result is ignored.
                if (product != null) {
                    // Starts as the fragment's product; only its price fields change, and only
                    // when a best price exists.
                    var productCopy = product

                    val bestPrice = fragment.bestPrice?.price
                    if (bestPrice != null) {
                        // The best price's totals replace price and priceOriginal; all other
                        // fields are kept from the product.
                        productCopy = product.copy(
                            price = bestPrice.totalFinalPrice,
                            priceOriginal = bestPrice.originalTotalFinalPrice,
                        )
                    }

                    val productToCart = mutableListOf(
                        CompleteAddToCartModel(
                            product = productCopy,
                            quantity = fragment.productDetailViewModel.quantity.toDouble(),
                        ),
                    )

                    // The installation line takes its coverage area and calculator flag from the
                    // main product, not from the service, and uses the constructor quantity.
                    fragment.installationItem?.let { installItem ->
                        productToCart.add(
                            CompleteAddToCartModel(
                                product = installItem
                                    .mapToProduct(installItem.servicePriceModel)
                                    .copy(
                                        coverageArea = product.coverageArea,
                                        showAreaCalculator = product.showAreaCalculator,
                                    ),
                                quantity = quantity,
                            ),
                        )
                    }

                    // The coupon is null when there is no best price, offer or coupon.
                    fragment.appRoutable.toAdded(
                        activity = fragment.requireActivity(),
                        products = productToCart,
                        couponCode = fragment.bestPrice?.bestOffers?.coupon?.code,
                        launcher = fragment.checkoutResultLauncher,
                    )
                }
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
