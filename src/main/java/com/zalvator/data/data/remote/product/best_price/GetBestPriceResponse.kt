/*
 * Combines optional price details with optional best offers, each null unless supplied.
 */
package com.zalvator.data.data.remote.product.best_price

data class GetBestPriceResponse(
  val price: GetPriceDetailResponse? = null,
  val bestOffers: BestOffersResponse? = null
)
