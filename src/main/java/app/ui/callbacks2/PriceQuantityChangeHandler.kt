package app.ui.callbacks2

import android.widget.TextView
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.VariantAction

/**
 * Applies a quantity change from the price section to the confirm-variant sheet:
 * updates the view models and adapters, then notifies the variant action callback.
 */
internal class PriceQuantityChangeHandler(
  private val fragment: ConfirmVariantBottomSheetFragment,
) : (Long, TextView) -> Unit {
  /**
   * The quantity arrives as a Long and is narrowed to Int for the fragment field and the action,
   * so values above Int range wrap around.
   */
  override fun invoke(quantity: Long, itemsSoldValue: TextView) {
    with(fragment) {
      // The skeleton is shown before the final price fetch begins.
      showFinalPriceSkeleton()
      this.quantity = quantity.toInt()
      productDetailViewModel.quantity = quantity
      productDetailViewModel.input.fetchABFinalPrice()
      variantViewModel.input.updateQuantity(quantity)
      priceSectionAdapter.apply {
        saveQuantity(quantity)
        setBestPriceItem(isUpdatedFinalPrice = false)
      }
      areaCalculatorAdapter.updateQuantity(quantity)
      updateAddToCartButtons()
      variantActionCallback?.invoke(
        VariantAction.QuantityChange(itemsSoldValue, quantity.toInt())
      )
      // Service price is recalculated only when the product does not support area calculation,
      // including when product is null.
      if (product?.isAreaCalculationSupported.toDefaultValue().not()) {
        updateServicePrice()
      }
    }
  }
}
