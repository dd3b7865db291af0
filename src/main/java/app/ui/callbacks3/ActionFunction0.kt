/*
 * Builds view-layer objects for many different screens, or runs one-off UI actions for them, from
 * a single no-argument callback. The constructor captures an untyped target and a case number.
 * Each invoke casts target to the type that case expects. It then either returns a new adapter,
 * pager or read value, or runs a side effect and returns its result. Nothing is kept between
 * calls, so invoking again builds a new object.
 */
package app.ui.callbacks3

import app.ui.events2.ViewEventHandler
import android.content.Intent
import androidx.compose.material3.SnackbarData
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.coupon.adapter.CouponAdapter
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.adapter.FeedStyledTitleAdapter
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.adapter.author.PostAuthorAdapter
import com.zalvator.app.ui.idea.post.adapter.content.PostContentAdapter
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ExpandableSpecificationAdapter
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.profile.adapter.ProfileSwitchAdapter
import com.zalvator.app.ui.profile.privacy.ManagePrivacyActivity
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.ShopByRoomAdapter
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.UTMType

/**
 * No-argument callback that runs one of several actions, chosen by [caseId], on the captured [target].
 */
class ActionFunction0(val target: Any?, val caseId: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A target of the wrong type for its case fails with ClassCastException. Numbers with no
        // branch here, such as 1, 2, 9, 15 or negatives, fall into the final branch, which expects
        // a ProductDetailFragment.
        return when (caseId) {
            0 -> {
                val fragment = target as ForYouFragmentV2
                // The banner adapter gets two callbacks from the same fragment: a bound method
                // reference and the invoke of an ActionRunner built with case 0.
                ZalvaTorGPTBannerSectionAdapter(fragment::launchZalvaTorGPT, ActionRunner(fragment, 0)::invoke)
            }

            // Yields null when the intent has no extras, because the safe call stops there;
            // otherwise the result is whatever the compat lookup returns for that key and class.
            3 -> {
                (target as MainActivity).intent.extras?.getParcelableCompat("DEPP_LINK_ITEMS", DeepLinkItemsModel::class.java)
            }

            4 -> {
                (target as ImagePickerDelegate).onInitSuccess?.invoke()
                // Returns Unit explicitly, so the result is the same whether or not onInitSuccess
                // was set.
                Unit
            }

            5 -> {
                val activity = target as SearchResultActivity
                // The pager is tied to the activity's fragment manager and lifecycle, so its pages
                // follow that activity.
                BaseViewPager<Fragment>(activity.supportFragmentManager, activity.lifecycle)
            }

            6 -> {
                // Turning off view-type isolation lets child adapters share one view-type space,
                // so their view type numbers must not clash with each other.
                val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
                ConcatAdapter(config, (target as IdeaPostLandingActivity).feedAdapter)
            }

            7 -> {
                val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
                val activity = target as IdeaPostDetailActivity
                val postAuthorAdapter = activity.postAuthorAdapter
                val postContentAdapter = activity.postContentAdapter
                val topSpace = (activity.resources.getDimension(com.zalvator.di.R.dimen.space__125)).toInt()
                val spaceColor = com.zalvator.di.R.color.grayscale_light_300
                // Argument order sets the on-screen order: author, content, a spacer of
                // space__125, product space, title, product wrapper, a second spacer of space_1_5
                // in the same gray, then related posts.
                ConcatAdapter(config, postAuthorAdapter, postContentAdapter, EmptySpaceAdapter(activity, topSpace, spaceColor), activity.productSpaceAdapter, activity.productTitleAdapter, activity.productWrapperAdapter, EmptySpaceAdapter(activity, (activity.resources.getDimension(com.zalvator.di.R.dimen.space_1_5)).toInt(), spaceColor), activity.postRelatedAdapter)
            }

            8 -> {
                val fragment = target as SimilarProductBottomSheetDialogFragment
                // getDimension returns a float in pixels, and toInt truncates it to whole pixels
                // for the wrapper's spacing.
                HorizontalWrapperAdapter(fragment.sortingAdapter, (fragment.resources.getDimension(com.zalvator.di.R.dimen.space_1)).toInt())
            }

            // The unchecked cast assumes target is a one-argument function taking ProfileAction;
            // the result is that function's return value.
            10 -> {
                (target as (ProfileAction) -> Unit).invoke(ProfileAction.HamburgerMenuClick)
            }

            // SavedStateHandle.get returns null when no value was saved under the UTM source key.
            11 -> {
                (target as SellerComposeViewModelImpl).savedStateHandle.get<String>(UTMType.UTM_SOURCE.value)
            }

            12 -> {
                val callback = (target as ShopFragment).let {
                    ViewEventHandler(it, 6)
                }
                // Each room click is forwarded unchanged to the event handler built with case 6 on
                // the shop fragment.
                ShopByRoomAdapter { room -> callback(room) }
            }

            13 -> {
                val activity = target as ManagePrivacyActivity
                // The default config is used here, so view types stay isolated, unlike cases 6 and
                // 7.
                ConcatAdapter(activity.headerAdapter)
            }

            14 -> {
                val activity = target as CouponActivity
                // The third argument is passed as false, alongside two bound methods of the coupon
                // activity.
                CouponAdapter(activity::onCouponAction, activity::openCouponDetail, false)
            }

            // Returns whatever performAction returns rather than an explicit Unit.
            16 -> {
                (target as SnackbarData).performAction()
            }

            else -> {
                val fragment = target as ProductDetailFragment
                // The title is read once when the adapter is built, and each spec click is sent to
                // the view model's input.
                ExpandableSpecificationAdapter(fragment.resources.getString(com.zalvator.di.R.string.product_dimension_title)) { fragment.productDetailViewModel.input.eventProductTechSpecClicked() }
            }
        }
    }
}
