/*
 * Applies one incoming value to a screen, with the kind choosing both the value type and the
 * target type. Each branch casts both, so a mismatched pair throws. Most branches update views or
 * adapters directly. Kind 6 rebuilds the shipment parcel pages and tabs from a timeline model. The
 * private extension turns reward loading states into skeleton or error views.
 */
package app.ui.callbacks2

import android.net.Uri
import androidx.core.view.isVisible
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.profile.viewholder.ProfileEditImageViewHolder
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.getString
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import app.cart.callbacks.CartActivityResultHandler

/**
 * Shared one-argument callback; [kind] selects which screen [target] is and how the value is applied to it.
 */
class InstallationServiceObserver(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as InstallationItemModel
                (target as ConfirmVariantBottomSheetFragment).selectInstallationItem(it)
            }
            // A null state, or any state other than LOADING and SUCCESS, leads to the server error
            // view.
            1 -> (target as LoyaltyRewardDetailActivity).invokeRewardState(value as RewardState?)
            2 -> {
                val it = value as Uri
                with(target as PreviewImageActivity) {
                    dismissLoadingView()
                    snackbarPositive(getString(com.zalvator.di.R.string.preview_image_download_success))
                }
            }
            3 -> {
                val it = value as Unit
                with(target as SearchResultActivity) {
                    binding.apply {
                        layoutTab.isVisible = false
                        // The tab strip is hidden and swiping is disabled, so the pager stays on
                        // its current page.
                        vp.setUserInputEnabled(false)
                    }
                }
            }
            4 -> {
                val it = value as List<*>
                with(target as IdeaPostLandingActivity) {
                    // Reading the lazy value creates the header adapter on first use.
                    headerAdapterLazy.value.setHashtags(it)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val products = value as List<ProductModel>
                with(target as SimilarProductBottomSheetDialogFragment) {
                    productListingAdapter.value.setItems(products)
                    // Prices are compared through toDefaultValue, but the original price is what
                    // gets passed on. An empty list yields null for both bounds, so the callback
                    // receives [null, null].
                    val minPrice = products.minByOrNull { it.price.toDefaultValue() }?.price
                    val maxPrice = products.maxByOrNull { it.price.toDefaultValue() }?.price
                    priceRangeCallback?.invoke(listOf(minPrice, maxPrice))
                }
            }
            6 -> {
                val it = value as ShipmentTimeLineModel
                with(target as ShipmentTimeLineFragment) {
                    binding.apply {
                        tvAlertInfo.text = it.announcement?.manyPieces
                        layoutRequireRefresh.isVisible = false
                        // The announcement needs both non-empty text and more than one parcel.
                        // With one parcel, the announcement and the tabs stay hidden.
                        layoutAnnouncement.isVisible = !it.announcement?.manyPieces.isNullOrEmpty() && it.tracking?.size.toDefaultValue() > 1
                        layoutTabProductShipment.isVisible = it.tracking?.size.toDefaultValue() > 1
                    }

                    binding.apply {
                        // One tracking page and one numbered tab title per parcel
                        fragments.clear()
                        tabTitles.clear()
                        // The mapped result is discarded; only the index matters. Titles are
                        // 1-based, so parcel index 0 is titled with 1 and index 2 with 3.
                        it.tracking?.mapIndexed { index, _ ->
                            fragments.add(TrackingFragment.newInstance(it, index))
                            tabTitles.add(String.format(getString(com.zalvator.di.R.string.shipment_time_line_parcel), index + 1))
                        }
                        // A new mediator is attached each time a model arrives.
                        // CartActivityResultHandler is given this fragment to configure each tab.
                        TabLayoutMediator(layoutTabProductShipment, vpShipmentTimeLine, CartActivityResultHandler(this@with)).attach()
                    }

                    // The pager adapter's contents are replaced wholesale with the rebuilt
                    // fragment list, but only position 0 is notified as changed.
                    pagerAdapter.value.apply {
                        removeAll()
                        addAll(fragments)
                        notifyItemChanged(0)
                    }
                }
            }
            else -> {
                val it = value as MaterialButton
                (target as ProfileEditImageViewHolder).onImageSelect.invoke()
            }
        }
    }
}

/**
 * LOADING shows a new skeleton and stores it in skeletonScreen so that a later SUCCESS can hide
 * it. Any other state shows the server error view.
 */
private fun LoyaltyRewardDetailActivity.invokeRewardState(it: RewardState?) {
    when (it) {
        RewardState.LOADING -> {
            binding.layoutLoadingSkeleton.isVisible = true
            skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                .load(com.zalvator.app.R.layout.activity_loyalty_reward_detail_skeleton)
                .color(com.zalvator.di.R.color.skeleton_shimmer)
                .show()
        }
        RewardState.SUCCESS -> {
            binding.layoutLoadingSkeleton.isVisible = false
            // The safe call covers a SUCCESS that arrives without an earlier LOADING, when no
            // skeleton has been stored.
            skeletonScreen?.hide()
        }
        else -> {
            showServerErrorState()
        }
    }
}
