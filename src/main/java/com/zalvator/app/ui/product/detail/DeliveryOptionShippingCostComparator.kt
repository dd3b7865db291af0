/*
 * Orders delivery options by ascending finalShippingCost, using compareValues, which ranks a null
 * cost before any value.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.model.model.product.shipping.DeliveryOptionModel

class DeliveryOptionShippingCostComparator : Comparator<DeliveryOptionModel> {
    override fun compare(a: DeliveryOptionModel, b: DeliveryOptionModel): Int =
        compareValues(a.finalShippingCost, b.finalShippingCost)
}
