/*
 * Turns each Routable action into an Android navigation step, mostly by starting activities from
 * the FragmentActivity it is constructed with. External links go through ACTION_VIEW intents on
 * the passed Context. In-app screens get explicit intents carrying string-keyed extras. The
 * payment method and web payment screens are handed to Navigator, and methods that take a launcher
 * deliver their results to that launcher's callback rather than returning anything.
 */
package com.zalvator.order.model.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.product.shipping.DeliveryOptionModel
import com.zalvator.order.ui.checkout.shipping.DeliveryOptionActivity
import com.zalvator.order.ui.payment.fail.PaymentFailedActivity
import navigation.Navigator

class Router constructor(private val activity: FragmentActivity) : Routable {

    override fun openGoogleMapsNavigationTo(
        context: Context,
        latitude: Double,
        longitude: Double,
        formatted: String?
    ) {
        // Builds a geo query whose parenthesised part is the place label; for example, 13.75,
        // 100.5 and Main St give geo:0,0?q=13.75,100.5(Main St).
        val uri = "geo:0,0?q=$latitude,$longitude($formatted)"
        val intentUri = Uri.parse(uri)
        val intent = Intent(Intent.ACTION_VIEW, intentUri)
        // Restricting to the Maps package means startActivity throws ActivityNotFoundException
        // when that app is absent; unlike openLineZalvaTor, nothing catches it here.
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    }

    override fun toPaymentFailed(errorMessage: String?) {
        // A null message is still put under the ERROR_MESSAGE key.
        activity.startActivity(
            Intent(activity, PaymentFailedActivity::class.java).apply {
                putExtra(
                    "ERROR_MESSAGE",
                    errorMessage
                )
            }
        )
    }

    override fun openLineZalvaTor(context: Context) {
        try {
            val uri = "https://line.example/R/ti/p/%40exampleshop"
            val intentUri = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, intentUri).apply {
                // NEW_TASK lets startActivity succeed even when the context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open the link; ignore
        }
    }

    override fun toDeliveryOptionSelector(
        launcher: ActivityResultLauncher<Intent>,
        shipmentId: String,
        selectedModel: DeliveryOptionModel?,
        models: List<DeliveryOptionModel>?
    ) {
        val intent = Intent(activity, DeliveryOptionActivity::class.java).apply {
            putExtra("SHIPMENT_ID", shipmentId)
            putExtra("SELECTED", selectedModel)
            // The extra must be an ArrayList, so the list is copied, and a null list becomes an
            // empty one so the key is always set.
            putParcelableArrayListExtra(
                "DELIVERY_OPTION",
                ArrayList(models ?: listOf())
            )
        }
        launcher.launch(intent)
    }

    override fun toPaymentMethod(
        checkoutModel: CheckoutModel,
        shippingAddress: AddressModel,
        billingAddress: AddressModel
    ) {
        // Passes straight through to Navigator with the held activity.
        Navigator.openPaymentMethod(activity, checkoutModel, shippingAddress, billingAddress)
    }

    override fun toWebPGW(
        launcher: ActivityResultLauncher<Intent>,
        url: String,
        title: String,
        isThreeDs: Boolean?
    ) {
        Navigator.openWebPgw(activity, launcher, url, title, isThreeDs)
    }
}
