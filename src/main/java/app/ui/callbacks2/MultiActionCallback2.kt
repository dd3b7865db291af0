/*
 * Routes a two-argument UI callback to one of five screens, chosen by kind, and casts target to
 * that screen. Kind 0 applies a chosen variant on the confirm-variant sheet, kind 1 loads seller
 * categories on creation, kind 2 loads products for a tagged gallery image, and kind 3 handles a
 * shop hero banner click. Any other kind pushes a new quantity through the product detail screen's
 * adapters, view models and quantity label. The argument types differ per kind and are cast
 * unchecked, so each instance must only be handed the pair its kind expects.
 */
package app.ui.callbacks2

import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import android.widget.TextView

class MultiActionCallback2(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            0 -> {
                // The service id may be null and is passed on as such to the analytics event.
                val strId = first as String?
                val variantContentDataModel = second as VariantContentModel
                with(ConfirmVariantBottomSheetFragment.Companion) {
                    (target as ConfirmVariantBottomSheetFragment).run {
                        variantViewModel.input.run {
                            // Only a non-null id from the view model becomes the new product id
                            // and the adapter's selection; otherwise both keep their earlier
                            // values.
                            onSelectedVariant(variantContentDataModel)?.run {
                                productId = this
                                variantExpandableAdapter.updateSelectedId(this)
                            }
                        }
                        // Service type and label are updated even when no new product id was
                        // returned.
                        selectedServiceType = strId
                        serviceLabel = variantContentDataModel.title
                        variantViewModel.input.eventProductVariantPreviewed(
                            strId,
                            variantContentDataModel.title,
                            variantContentDataModel.id,
                            entryPoint = "PDP"
                        )
                    }
                }
            }
            1 -> {
                // The first argument is not read for this kind.
                val event = second as Lifecycle.Event
                when (event) {
                    // Only creation triggers the fetch, so categories load once per lifecycle
                    // rather than on every resume.
                    Lifecycle.Event.ON_CREATE -> {
                        (target as SellerCategoryViewModel).input.fetchSellerCategory()
                    }
                    else -> Unit
                }
            }
            2 -> {
                val item = first as IdeaPostDetailModel.ImageTagModel
                val page = second as Int
                PostDetailSimilarProductActivity.run {
                    (target as PostDetailSimilarProductActivity).run {
                        // The pager's zero-based page becomes a one-based index, e.g. current item
                        // 2 gives 3; a missing holder or binding falls back to toDefaultValue's
                        // default before the addition.
                        val vpPosition = galleryHolder?.binding?.vpImage?.currentItem.toDefaultValue() + 1
                        // An image without tags loads listings for its single product id; a tagged
                        // image loads by its tags, with page passed as the tag count.
                        if (item.tags.isNullOrEmpty()) {
                            viewModel.input.fetchProductListing(listOf(item.productId.toDefaultValue()), null, vpPosition, page)
                        } else
                            viewModel.input.fetchProductListingFromTag(
                                tags = item.tags.toDefaultValue(),
                                currentImageIndex = vpPosition,
                                noOfTagInImage = page
                            )
                        // The sheet is expanded whichever fetch was started.
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            3 -> {
                val model = first as BrazeNotificationModel
                val position = second as Int
                with(ShopFragment.Companion) {
                    (target as ShopFragment).run {
                        // The slot is one-based, so position 0 is reported as slot 1.
                        viewModel.input.eventBannerClicked(
                            creativeName = "Shop Hero Banner",
                            creativeSlot = position.plus(1),
                            model = model,
                            bundle = "Shop Tab"
                        )
                        // Only banners with a redirect URL navigate; the click is still tracked
                        // above.
                        if (model.redirectUrl != null) {
                            handleNotificationClick(model, position)
                        }
                        // The content card is updated by id for every click, with or without a
                        // redirect.
                        notificationViewModel.input.updateContentCard(
                            NotificationRequest(
                                id = model.id,
                                type = "ID"
                            )
                        )
                    }
                }
            }
            else -> {
                val quantity = first as Long
                val txtRemainingCount = second as TextView?
                with(ProductDetailFragment.Companion) {
                    (target as ProductDetailFragment).run {
                        // The view model takes the quantity first so that the price and service
                        // calls below read the new value.
                        productDetailViewModel.quantity = quantity
                        priceSectionAdapter.value.run {
                            // The quantity is saved before the best price is recomputed, which
                            // depends on it.
                            saveQuantity(quantity)
                            setBestPriceItem(isUpdatedFinalPrice = false)
                        }
                        areaCalculatorAdapter.value.updateQuantity(quantity)
                        // A quantity of zero disables the product action; the Long is narrowed to
                        // Int for this comparison.
                        if (quantity.toInt() == 0) {
                            actionProductView.value?.setProductEnabled(false)
                        } else {
                            actionProductView.value?.setProductEnabled(true)
                        }
                        variantBottomSheetViewModel.input.updateQuantity(quantity)
                        finalPriceFlashSaleAdapter.value.updateQuantity(quantity)
                        productInfoAdapter.value.updateQuantity(quantity)
                        // The service price is fetched only for products without area calculation;
                        // a null product or flag counts as unsupported.
                        if (product?.isAreaCalculationSupported.toDefaultValue(false).not()) {
                            fetchServicePrice()
                        }
                        // Shipping options are refreshed for every quantity change.
                        refreshShippingOptions()
                        // The label shows the minimum when the quantity is below 1 and the stock
                        // when it exceeds stock, e.g. quantity 7 with stock 5 shows 5; in range it
                        // is left unchanged.
                        if (quantity < 1) txtRemainingCount?.text = product?.minQuantity.toString()
                        else if (quantity.toInt() > product?.stock.toDefaultValue()) txtRemainingCount?.text =
                            product?.stock.toString()
                    }
                }
            }
        }
    }
}
