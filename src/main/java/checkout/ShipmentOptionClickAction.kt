/*
 * Turns a tap on a delivery option into a ShipmentOptionClick action and passes it to the supplied
 * callback. The action carries the seller id, the sale order reference, the order's delivery
 * options and analytics data. Nothing is sent when the order has no options list or when the
 * seller's change flag, read through toDefaultValue, yields false.
 */
package checkout

import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.SaleOrdersModel
import com.zalvator.model.model.checkout.SellersModel
import com.zalvator.model.model.checkout.ShipmentOptionAnalytic
import com.zalvator.model.model.checkout.ShipmentOptionArgs

class ShipmentOptionClickAction(
    private val saleOrders: SaleOrdersModel,
    private val seller: SellersModel,
    private val onClick: (CheckoutActions.ShipmentOptionClick) -> Unit,
    private val deliveryOption: DeliveryOptionModel,
    private val source: String,
) : () -> Unit {
    override fun invoke() {
        // A null options list ends the click at once; an empty list still goes on and reports an
        // options count of zero.
        val currentOptions = saleOrders.deliveryOptions ?: return
        if (seller.isCanChangeShippingMethod.toDefaultValue()) {
            val sellerId = seller.id.toDefaultValue()
            val orderRef = saleOrders.saleOrderRef.toDefaultValue()
            val products = saleOrders.products
            // The number of offered options goes into the analytics data, e.g. three listed
            // options give a count of 3.
            val optionsCount = currentOptions.size
            val analyticData = ShipmentOptionAnalytic(products, deliveryOption, source, optionsCount)
            val args = ShipmentOptionArgs(sellerId, orderRef, currentOptions, analyticData)
            onClick.invoke(CheckoutActions.ShipmentOptionClick(args))
        }
    }
}
