/*
 * Compose activity that shows advice tips for one order, shipment and product. start() packs three
 * required ids and an optional deep link URL into the launching intent. onCreate reads them back
 * under the same keys, fails fast when a required id is missing, and then hands everything to
 * AdviceTipsAppLambda. It also provides the activity and the router to the composition.
 */
package com.zalvator.app.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable

class AdviceTipsActivity : BaseComposeActivity() {

    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val SHIPMENT_ID = "SHIPMENT_ID"
        const val PRODUCT_ID = "PRODUCT_ID"
        const val DEEPLINK_URL = "DEEPLINK_URL"

        /**
         * The extras are keyed by the constants above, and onCreate reads them with the same keys,
         * so the two must change together. A null deepLinkUrl is still put into the intent.
         */
        fun start(
            context: Context,
            orderId: String,
            shipmentId: String,
            productId: String,
            deepLinkUrl: String?
        ) {
            val intent = Intent(context, AdviceTipsActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(SHIPMENT_ID, shipmentId)
                putExtra(PRODUCT_ID, productId)
                putExtra(DEEPLINK_URL, deepLinkUrl)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The lazy delegate defers the resource lookup until first access, when the activity can
     * resolve strings.
     */
    internal val deepLinkInstructionsScreenUriPattern by lazy {
        getString(R.string.deeplink_instruction_screen_uri_pattern)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Launching without these extras, for example not through start(), throws
        // IllegalArgumentException here and aborts creation.
        val orderId = intent.getStringExtra(ORDER_ID) ?: throw IllegalArgumentException("AdviceTips: orderId cannot be null")
        val shipmentId = intent.getStringExtra(SHIPMENT_ID) ?: throw IllegalArgumentException("AdviceTips: shipmentId cannot be null")
        val productId = intent.getStringExtra(PRODUCT_ID) ?: throw IllegalArgumentException("AdviceTips: productId cannot be null")
        // The deep link is optional, so null is passed on unchecked.
        val deeplinkUrl = intent.getStringExtra(DEEPLINK_URL)
        setContent {
            // Descendants such as AdviceTipsErrorScreen read localActivity.current, so this
            // provider must wrap all content.
            CompositionLocalProvider(localActivity provides this, localAppRoutable provides routable) {
                // AdviceTipsAppLambda returns a composable function, which the trailing
                // parentheses invoke immediately.
                AdviceTipsAppLambda(this, deeplinkUrl, orderId, shipmentId, productId)()
            }
        }
    }
}
