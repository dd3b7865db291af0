package app.callbacks3

import androidx.recyclerview.widget.ConcatAdapter
import com.braze.managers.y_2
import com.braze.support.WebContentUtils
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogV2Fragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.adapter.gallery.PostImageGalleryAdapter
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerComposeActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.WorryFreeAdapter
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.product.sample.adapter.SampleAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.FlashSaleCountDownAdapter
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.di.R
import com.zalvator.model.model.loyalty.ModalModel
import com.zalvator.style.util.extension.getColorResource
import kotlin.jvm.internal.Ref

/**
 * One tag-dispatched factory shared by many call sites; target must be the exact type that its
 * tag's branch casts to, or the cast throws ClassCastException.
 */
class DeferredProvider(
    val target: Any,
    val tag: Int,
) : () -> Any? {
    /**
     * Tags 0 to 11 have explicit branches; any other tag falls through to the
     * ProductDetailFragment branch, so an unknown tag fails on that cast.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val activity = target as MainActivity
            // Binds the picker to the toolbar view, so the activity binding must already be
            // inflated when this runs.
            LanguagePickerDelegate(
                activity,
                activity.binding.includeMenu.includeToolbar.includeViewLanguagePicker
            )
        }

        1 -> {
            val fragment = target as HomeTrendsLandingFragment
            // With isolated view types off, child adapters share one view-type space, so equal
            // view-type ints from different adapters must mean the same layout.
            val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
            // Section order on screen is exactly this argument order; moving an adapter moves its
            // section.
            ConcatAdapter(
                config,
                fragment.headerAdapterLazy.value, // HomeTrendsHeaderAdapter
                fragment.highlightHashtagAdapterLazy.value, // HighlightHashtagSectionAdapter
                EmptySpaceAdapter(
                    fragment.requireContext(),
                    fragment.resources.getDimension(R.dimen.space_1_5).toInt(),
                    R.color.semantic_gray_neutral_bg_white
                ), // EmptySpaceAdapter
                fragment.gptBannerAdapterLazy.value,
                EmptySpaceAdapter(
                    fragment.requireContext(),
                    fragment.resources.getDimension(R.dimen.space_1_5).toInt(),
                    R.color.semantic_gray_neutral_bg_lightgray
                ),
                fragment.ugcHeaderAdapterLazy.value,
                fragment.horizontalWrapperAdapterLazy.value,
                fragment.wrapperSpaceAdapterLazy.value,
                fragment.titleTopSpaceAdapterLazy.value,
                fragment.titleWithViewAllAdapterLazy.value,
                fragment.ideaVideoWrapperAdapterLazy.value,
                fragment.ideaVideoSpaceAdapterLazy.value,
                EmptySpaceAdapter(
                    fragment.requireContext(),
                    fragment.resources.getDimension(R.dimen.space_1_5).toInt(),
                    R.color.semantic_gray_neutral_bg_lightgray
                ), // EmptySpaceAdapter
                TitleAdapter(
                    textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
                    textColor = fragment.requireContext()
                        .getColorResource(R.color.semantic_gray_neutral_fg_high),
                    horizontalPadding = fragment.resources.getDimension(R.dimen.space_1_5).toInt(),
                    verticalTopPadding = fragment.resources.getDimension(R.dimen.space_3).toInt(),
                    verticalBottomPadding = fragment.resources.getDimension(R.dimen.space_1_5)
                        .toInt(),
                    textRes = R.string.home_trends_featured_ideas_for_you
                ), // Title
                fragment.getFeaturedIdeasAdapter(),
                fragment.hashtagTopSpaceAdapterLazy.value, // EmptySpaceAdapter
                fragment.trendingHashtagAdapterLazy.value, // TrendingHashtagSectionAdapter
                fragment.hashtagBottomSpaceAdapterLazy.value, // EmptySpaceAdapter
                fragment.getFeedAdapter(),
            )
        }

        // Closes the picker and yields Unit.
        2 -> {
            (target as ImagePickerComposeActivity).finish()

        }

        3 -> {
            // Returns whatever y_2.b returns for this target.
            y_2.b(target as com.braze.models.dust.e_2)

        }

        4 -> {
            val fragment = target as SampleBottomSheetDialogFragment
            // The adapter holds a bound reference to the fragment, so it must not outlive it.
            SampleAdapter(compareSceneReference = fragment::onCompareScene)

        }

        5 -> {
            val activity = target as IdeaPostDetailActivity
            PostImageGalleryAdapter(
                onImageTapAction = activity::getProductFromImage,
                onImageAreaClickAction = activity::onClickImageArea,
            )

        }

        6 -> {
            com.braze.requests.framework.e_2.a(target as com.braze.requests.framework.g_2)
        }

        7 -> {
            WebContentUtils.b(target as Ref.ObjectRef<*>)
        }

        8 -> {
            val fragment = target as ShopFragment
            FlashSaleCountDownAdapter(
                onRemindMeButtonAction = fragment::handleRemindMe
            )

        }

        9 -> {
            // One spacing config keyed by the reward item layout; items of other view types get no
            // config.
            DynamicGridSpacingItemDecoration(
                listOf(com.zalvator.app.R.layout.item_loyalty_reward).map {
                    (target as LoyaltyLandingActivity).resources.getDimension(R.dimen.space_1).toInt()
                        .let { space -> ViewDecorationConfig(it, space, 1, shouldIgnoreTopSpace = true) }
                },
                true,
                0
            )

        }

        // Null when the fragment has no arguments or none stored under "MODEL".
        10 -> (target as PendingPointDescriptionBottomSheetFragment).arguments?.getParcelable<ModalModel>(
            "MODEL"
        )
        11 -> {
            val fragment = target as FilterFragment
            val filterAttribute = fragment.filterAttribute
            // Branches on the algolia flag: V2 takes only search term, filter params and selected
            // filters, while the other fragment also takes seller, category and filter source.
            if (filterAttribute.algolia) {
                FilterSideSheetDialogV2Fragment.newInstance(
                    filterAttribute.searchTerm,
                    filterAttribute.filterParams,
                    filterAttribute.selectedFilters
                )
            } else {
                // algolia is always false here, since this branch runs only when it is false.
                FilterSideSheetDialogFragment.newInstance(
                    filterAttribute.algolia,
                    filterAttribute.sellerName,
                    filterAttribute.categoryId,
                    filterAttribute.categoryName,
                    filterAttribute.searchTerm,
                    filterAttribute.filterParams,
                    filterAttribute.selectedFilters,
                    fragment.viewModel.input.filterSource
                )
            }
        }

        else -> {
            // Reached for every tag not matched above.
            val fragment = target as ProductDetailFragment
            WorryFreeAdapter(navigateToWorryFreeAction = fragment::navigateToWorryFree)

        }
    }
}
