/*
 * Events from the product type filter: either one option was chosen, or a whole list of options is
 * reported.
 */
package com.zalvator.app.ui.product.listing.adapter

import com.zalvator.model.model.product.filter.ProductFilterModel

sealed class ProductTypeFilterClick() {
    class ProductTypeSelected(val product: ProductFilterModel.Option) : ProductTypeFilterClick()
    class ProductTypeFilterList(val listFilter: List<ProductFilterModel.Option>) : ProductTypeFilterClick()
}
