/*
 * Hosts the product review flow in Compose. onCreate reads the launch extras and fails fast when
 * the order or shipment id is missing. It keeps the ids in refs and renders
 * ProductReviewThemeContent under composition locals for the activity, its routable and its
 * preference. Navigation screens overwrite those refs and call InitData, which resets the shared
 * view model and starts its loads whenever the order, shipment or product id changes. start builds
 * the intent from the same extra keys that onCreate reads.
 */
package com.zalvator.app.ui.product.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppPreference as LocalAppPreference
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductReviewComposeActivity : BaseComposeActivity() {
    /**
     * Created through Koin on first access; screens reach this same instance through
     * activity.viewModel.
     */
    val viewModel: ProductReviewComposeViewModel by viewModel()

    @Composable
    fun InitData(
        orderId: String,
        shipmentId: String,
        productId: String?,
        overallRating: Int?,
        entryPoint: String?,
        deeplinkUrl: String? = null,
        utmModel: DeepLinkUTMModel? = null,
    ) {
        val actions = viewModel.input
        // Keyed only on the three ids, so the block runs once per distinct set of ids and not on
        // every recomposition. A new rating, entry point or deep link alone does not restart it.
        LaunchedEffect(orderId, shipmentId, productId) {
            // Clearing comes first, before the request and rating are set for the new ids.
            actions.clearState()
            // The arguments are positional, with the shipment id before the order id.
            actions.updateRequest(PostReviewRequest(shipmentId, orderId))
            actions.setRatingPostRequest(productId, overallRating)
            actions.getProductReview(
                orderId = orderId,
                shipmentId = shipmentId,
                productId = productId,
                entryPoint = entryPoint,
                deeplinkUrl = deeplinkUrl,
                deeplinkUtmModel = utmModel,
            )
            actions.getReviewBannerNotification(
                BrazeNotificationModel.Type.REVIEW_HERO_BANNER,
                BrazeNotificationModel.Type.REVIEW_BANNER_1,
            )
            actions.getGPTSuggestionComment()
            actions.getProfile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Held in refs so the navigation screen can overwrite them from its arguments
        val productId = Ref.ObjectRef<String?>()
        // The product id and the entry point are optional and may stay null.
        productId.element = intent.getStringExtra("PRODUCT_ID")
        val orderId = Ref.ObjectRef<String>()
        // requireNotNull throws IllegalArgumentException with this message when the extra is
        // absent. start accepts a null orderId, and putExtra stores it as null, so such a launch
        // fails here.
        orderId.element = requireNotNull(intent.getStringExtra("ORDER_ID")) {
            "ProductReview: orderId cannot be null"
        }
        val shipmentId = Ref.ObjectRef<String>()
        shipmentId.element = requireNotNull(intent.getStringExtra("SHIPMENT_ID")) {
            "ProductReview: shipmentId cannot be null"
        }
        val entryPoint = Ref.ObjectRef<String?>()
        entryPoint.element = intent.getStringExtra("ENTRY_POINT")
        val deeplinkUrl = intent.getStringExtra("DEEPLINK_URL")
        val utmModel = intent.getParcelableExtra<DeepLinkUTMModel>("DEEPLINK_UTM_MODEL")

        setContent {
            CompositionLocalProvider(
                LocalActivity provides this,
                LocalAppRoutable provides routable,
                LocalAppPreference provides preference,
            ) {
                // The refs themselves, not their values, are passed down, so a navigation entry
                // can replace an id and later entries see the change.
                ProductReviewThemeContent(
                    activity = this,
                    utmModel = utmModel,
                    deeplinkUrl = deeplinkUrl,
                    orderId = orderId,
                    shipmentId = shipmentId,
                    productId = productId,
                    entryPoint = entryPoint,
                )
            }
        }
    }

    companion object {
        fun start(
            activity: Activity,
            orderId: String?,
            shipmentId: String?,
            productId: String?,
            entryPoint: String?,
            deeplinkUrl: String? = null,
            utmModel: DeepLinkUTMModel? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            Intent(activity, ProductReviewComposeActivity::class.java).apply {
                putExtra("ORDER_ID", orderId)
                putExtra("SHIPMENT_ID", shipmentId)
                putExtra("PRODUCT_ID", productId)
                putExtra("ENTRY_POINT", entryPoint)
                putExtra("DEEPLINK_URL", deeplinkUrl)
                putExtra("DEEPLINK_UTM_MODEL", utmModel)
            }.also {
                // With a launcher, the caller gets a result through its registered callback;
                // without one, the activity is started and no result comes back.
                if (launcher != null) {
                    launcher.launch(it)
                } else {
                    activity.startActivity(it)
                }
            }
        }

        const val MAX_REVIEW_POST_IMAGE_SIZE = 2_000f
    }
}
