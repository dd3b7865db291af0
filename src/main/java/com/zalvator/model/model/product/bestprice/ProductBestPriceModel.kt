package com.zalvator.model.model.product.bestprice

/**
 * Both parts are optional, so callers must handle a missing price or missing offers.
 */
data class ProductBestPriceModel(
    val price: PriceDetailModel? = null,
    val bestOffers: BestOffersModel? = null,
)
