/*
 * Hosts the cart Compose screen as a standalone activity. Callers open it through start, which
 * packs an entry-point flag and model into the intent. onCreate reads those extras back, forwards
 * any model to the view model, and registers four result launchers. It then sets the content, with
 * screen actions flowing through handleAction into routable navigation calls that reuse those
 * launchers. The cart is reloaded on every resume.
 */
package com.zalvator.app.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.content.IntentCompat
import app.cart.callbacks.CartActivityResultHandler
import app.callbacks3.CouponDialogResultHandler
import app.ui.callbacks9.CartMergeResultHandler
import app.ui.callbacks9.CartResultHandler
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.setEntryPointStateModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCartV2Activity : BaseComposeActivity() {

    companion object {
        /**
         * Extra keys written by start and read back in onCreate; both sides must use the same
         * constants.
         */
        const val IS_TRACK_ENTRY_POINT_MODEL = "IS_TRACK_ENTRY_POINT_MODEL"
        const val ENTRY_POINT_STATE_MODEL = "ENTRY_POINT_STATE_MODEL"
        const val DELAY_SELECTION_PRODUCT = 1000L
        const val DEFAULT_QUANTITY = 1
        const val QUANTITY_LIMIT_INPUT_DIGIT = 4
        /**
         * A null entryPointStateModel is still put as an extra, so onCreate reads null and skips
         * setting any entry point state.
         */
        fun start(
            activity: Activity,
            isTrackEntryPointModel: Boolean,
            entryPointStateModel: EntryPointStateModel?
        ) {
            val intent = Intent(activity, MyCartV2Activity::class.java)
            intent.putExtra(IS_TRACK_ENTRY_POINT_MODEL, isTrackEntryPointModel)
            intent.putExtra(ENTRY_POINT_STATE_MODEL, entryPointStateModel)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned only in onCreate; handleAction passes them to routable, so an action that reaches
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var resultCouponLauncher: ActivityResultLauncher<Intent>
    lateinit var resultCheckoutLoginLauncher: ActivityResultLauncher<Intent>
    lateinit var resultWishlistLoginLauncher: ActivityResultLauncher<Intent>
    lateinit var resultCheckoutLauncher: ActivityResultLauncher<Intent>

    /**
     * The Koin view model is scoped to this activity, so it survives configuration changes while
     * the launchers are registered again.
     */
    val viewModel: MyCartV2ViewModel by viewModel()

    /**
     * Turns each screen action into one navigation call; any action type not listed here falls
     * into the empty else branch and is ignored.
     */
    internal fun handleAction(action: MyCartAction) {
        when (action) {
            is MyCartAction.BackClick -> finish()
            is MyCartAction.CheckoutClick -> routable.toCheckoutCompose(
                this,
                action.quotation,
                viewModel.input.selectedCouponCodes(),
                AnalyticsEventModel("Cart").setEntryPointStateModel(
                    AnalyticsPropertiesValue.PageEntryPointData.CheckoutPage.MY_CART_BUY_NOW_CLICK
                ),
                resultCheckoutLauncher
            )
            is MyCartAction.ProductClick -> routable.toProductDetail(
                this,
                action.productId,
                analyticEvent = AnalyticsEventModel(
                    entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.MY_CART_PRODUCT_CLICK
                )
            )
            is MyCartAction.ShopClick -> routable.toSeller(this, action.sellerId)
            is MyCartAction.DiscountAndOfferClick -> routable.toUserCoupon(
                this,
                viewModel.input.selectedCouponCodes().firstOrNull(),
                action.couponArgs,
                resultCouponLauncher
            )
            is MyCartAction.RequireLoginCheckout -> routable.toAuth(this, false, resultCheckoutLoginLauncher)
            is MyCartAction.RequireLoginWishlist -> routable.toAuth(this, false, resultWishlistLoginLauncher)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the window is configured before the
        // base class sets anything up.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val isEntryPointShop = intent.getBooleanExtra(IS_TRACK_ENTRY_POINT_MODEL, false)
        // IntentCompat gives typed Parcelable retrieval on every API level. Without the extra it
        // returns null.
        val entryPointModel = IntentCompat.getParcelableExtra(
            intent,
            ENTRY_POINT_STATE_MODEL,
            EntryPointStateModel::class.java
        )
        // Entry point state is only pushed when the caller supplied a model; otherwise the view
        // model keeps whatever it already holds.
        entryPointModel?.let { viewModel.input.setEntryPointState(it) }

        // Initialize coupon launcher inside onCreate
        resultCouponLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                CouponDialogResultHandler(this, 1)
            )

        // Both login flows open the same auth route but register separate launchers, so a checkout
        // login and a wishlist login each get their own result handler.
        resultCheckoutLoginLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                CartMergeResultHandler(this)
            )

        resultWishlistLoginLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                CartActivityResultHandler(this)
            )

        // Passed as the last argument of toCheckoutCompose in handleAction, so the checkout result
        // comes back through CartResultHandler.
        resultCheckoutLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                CartResultHandler(this)
            )

        setContent {
            // Composables under this provider can read the activity and routable from composition
            // locals instead of taking them as parameters.
            CompositionLocalProvider(
                localActivity provides this,
                localAppRoutable provides routable
            ) {
                // The second argument is true here and false in the fragment host, and every
                // action callback is routed to handleAction.
                MyCartV2Screen(this@MyCartV2Activity, true, viewModel) { handleAction(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from checkout, coupon or auth screens, so the
        // cart state is fetched again after any of them.
        viewModel.input.reloadMyCart()
    }
}
