/*
 * Routes each final-price state into the fragment's product info, price section and flash-sale
 * adapters. Success stores the price in fragment.bestPrice and gives it to all three adapters.
 * Error and Loading leave bestPrice unchanged and clear the best price in the product info and
 * price section adapters.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.app.ui.product.detail.viewmodel.FinalPriceUiState
import com.zalvator.app.ui.product.detail.viewmodel.UpdateFinalPrice
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.PriceDetailModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import kotlinx.coroutines.flow.FlowCollector

internal class FinalPriceCollector<T>(
	private val fragment: ProductDetailFragment,
) : FlowCollector<T> {

	/**
	 * Every emitted value must be an UpdateFinalPrice, or the cast fails before any adapter is
	 * touched.
	 */
	override suspend fun emit(value: T) {
		(value as UpdateFinalPrice).finalPriceUiState.run {
			when (this) {
				is FinalPriceUiState.Success -> {
					fragment.apply {
						bestPrice = data
						productInfoAdapter.value.setBestPriceItem(data)
						priceSectionAdapter.value.setBestPriceItem(data)
						finalPriceFlashSaleAdapter.value.setBestPriceItem(data, productDetailViewModel.getProductModel)
						// The flash-sale section's visibility follows the product's flash-sale
						// flag, which goes through toDefaultValue when the product is null.
						finalPriceFlashSaleAdapter.value.setShowSection(productDetailViewModel.getProductModel?.isHasFlashSale().toDefaultValue())
					}
				}
				FinalPriceUiState.Error -> {
					fragment.apply {
						productInfoAdapter.value.setBestPriceItem(null)
						priceSectionAdapter.value.setBestPriceItem(null)
						productDetailViewModel.getProductModel.run {
							// On error the flash-sale adapter still gets a best-price model built
							// from the product's own price, original price and unit, with each
							// field null when there is no product.
							finalPriceFlashSaleAdapter.value.setBestPriceItem(
								ProductBestPriceModel(
									PriceDetailModel(
										this?.price,
										this?.priceOriginal,
										priceUnit = this?.unit
									)
								),
								this
							)
							finalPriceFlashSaleAdapter.value.setShowSection(this?.isHasFlashSale().toDefaultValue())
						}
					}
				}
				FinalPriceUiState.Loading -> {
					fragment.apply {
						// Loading clears all three adapters and passes an extra false argument
						// that the Success and Error calls leave at its default.
						productInfoAdapter.value.setBestPriceItem(null, false)
						priceSectionAdapter.value.setBestPriceItem(null, false)
						finalPriceFlashSaleAdapter.value.setBestPriceItem(null, null, false)
					}
				}
			}
		}
	}
}
