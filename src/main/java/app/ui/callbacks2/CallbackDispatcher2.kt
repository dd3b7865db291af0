package app.ui.callbacks2

import android.graphics.Bitmap
import androidx.core.view.GravityCompat
import app.productdetail.UnifiedProductAddToCartObserver
import com.braze.managers.k_2
import com.braze.models.IBrazeLocation
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMainBinding
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.Cancel
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.observeOnce
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.extension.saveImage

/**
 * One function object serves many callbacks; kind picks the branch, and target and input are cast
 * to the types that branch expects, so a mismatched kind, target or input throws
 * ClassCastException.
 */
class CallbackDispatcher2(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ConfirmVariantBottomSheetFragment).run {
                        productId?.let { id ->
                            variantActionCallback?.invoke(
                                VariantAction.ChangeVariant(
                                    productId = id,
                                    quantity = quantity,
                                    serviceType = selectedServiceType,
                                    deliveryType = serviceLabel
                                )
                            )
                            // Dismissal follows the variant callback and happens only when
                            // productId is non-null, so a null id leaves the sheet open with no
                            // action sent.
                            dismissCallback?.invoke()
                        }
                    }
            }
            1 -> {
                (target as RedeemConfirmationBottomSheetFragment).run {
                        // The sheet is dismissed before the Cancel result is delivered to the
                        // callback.
                        dismiss()
                        callback.invoke(Cancel())
                    }
            }
            2 -> {
                (target as ActivityMainBinding).run {
                        // Toggles the end-side drawer: closes it if open, otherwise opens it.
                        if (layoutDrawerlayout.isDrawerOpen(GravityCompat.END)) {
                            layoutDrawerlayout.closeDrawer(GravityCompat.END)
                        } else {
                            layoutDrawerlayout.openDrawer(GravityCompat.END)
                        }
                    }
            }
            3 -> {
                (target as ImagePickerDelegate).run {
                            onImageDeselected?.invoke(
                                input as ImageUri,
                                multipleImageSelected
                            )
                        }
            }
            4 -> {
                val activity = target as PreviewImageActivity
                activity.saveImage(
                    "com.zalvator.app.prod.fileprovider",
                    input as Bitmap,
                    PositiveTextContent(activity, 2)
                )
            }
            // Kind 5 returns the value of k_2.a directly instead of Unit.
            5 -> return k_2.a(target as k_2, input as IBrazeLocation)
            6 -> {
                // Only the notification menu id is handled; any other id falls through and does
                // nothing.
                when (input as Int) {
                    R.id.action_notification -> (target as IdeaPostLandingActivity).run {
                        routable.toNotificationLanding(this)
                    }
                }
            }
            7 -> {
                with(target as ShopFragment) {
                        // The popular title is shown only when the page has items; a null or empty
                        // item list hides it.
                        footerAdapter.setItem((input as PaginationModel).items)
                        popularTitleAdapter
                            .setShow(!input.items.isNullOrEmpty())
                    }
            }
            8 -> {
                with(target as FilterSideSheetDialogFragment) {
                        viewModel.removeSelectedFilter(input as SelectedProductFilterModel)
                        // Filters are fetched again right after the removal so the list reflects
                        // the remaining selection.
                        viewModel.input.fetchFilter()
                    }
            }
            9 -> {
                with(target as FilterPopupWindow) {
                        // Only the first active sort option is reported; if none is active, no
                        // callback fires and the dialog stays open.
                        singleSelectAdapter.currentList.find { s -> s.isActive }
                            ?.let {
                                onSortingSelect?.invoke(it)
                                dialog.dismiss()
                            }
                    }
            }
            else -> {
                // Every kind not matched above, including out-of-range values, is treated as a
                // ProductDetailFragment action.
                with(target as ProductDetailFragment) {
                        when (val action = input as UnifiedProductsAction) {
                            is UnifiedProductsAction.ItemClick -> {
                                appRoutable.toProductDetail(
                                    fragmentActivity,
                                    ProductModel(productId = action.productId),
                                    analyticsModel = AnalyticsEventModel(
                                        screenClassName = "unified_pdp",
                                        pageEntryPoint = AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.UNIFIED_PRODUCT_CLICK
                                    )
                                )
                            }

                            is UnifiedProductsAction.AddToCartClick -> {
                                // Adds the product at its minimum quantity; the result is observed
                                // once and tied to the view lifecycle, so it stops after the first
                                // emission or when the view is destroyed.
                                variantBottomSheetViewModel.input.addToCart(
                                    parentProductId = action.unifiedProduct.skuNumber.toDefaultValue(),
                                    quantity = action.unifiedProduct.minimumQuantity
                                )
                                    .observeOnce(
                                        viewLifecycleOwner,
                                        UnifiedProductAddToCartObserver(action, this)
                                    )
                            }

                            is UnifiedProductsAction.CopyCodeClick -> {
                                copyCouponCode(action.code)
                            }
                        }
                    }
            }
        }
        // Every branch except kind 5 yields Unit; only kind 5 passes back a result from its call.
        return Unit
    }
}
