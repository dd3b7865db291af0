/*
 * Acts as a zero-argument callback that dispatches on an integer kind fixed at construction. The
 * target is read as a different screen or view holder for each kind. Some kinds build and return a
 * value, such as a Context or an adapter. Others navigate or go back and return Unit. Callers must
 * pair each kind with its matching target type. Any kind not listed returns Unit without touching
 * target.
 */
package app.ui.callbacks3

import app.shop.callbacks.ShopThirdBannerClickHandler
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.viewholder.HorizontalRecommendIdeaVideoWrapperViewHolder
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.product.listing.viewholder.FilterSubCategoryViewHolder
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.MiniCarouselAdapter
import com.zalvator.data.data.remote.product.recommend.PlacementType
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.data.util.featuresetting.data.FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.style.util.extension.getDimensionPixelSize

// Builds or runs the deferred value selected by [kind] for the given [target].
class DeferredFactory(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Each kind casts target to its own expected type; a target of the wrong type throws
     * ClassCastException on that cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ForYouFragmentV2
                val category = fragment.forYouViewModelV2.category
                // When the view model has no category, nothing is routed and Unit is still
                // returned.
                if (category != null) {
                    // This is a statement with no else branch, so a feature value other than the
                    // two below routes nowhere.
                    when (fragment.forYouViewModelV2.featureYouMayAlsoLike) {
                        // Opens the generic product listing for the category, sorted as
                        // recommended, with the see-more entry point and the For You analytics
                        // event. All other optional arguments are left null or false.
                        Values.CATEGORY_PRODUCT_LISTING -> {
                            val entryPoint =
                                AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.YOU_MAY_ALSO_LIKE_SEE_MORE_PRODUCT_CLICK
                            fragment.appRoutable.toProductListing(
                                fragment.requireActivity(),
                                category.id,
                                category.name,
                                null, null, null, null, null, null, null, null, null,
                                false,
                                null, null, null, null, null,
                                false,
                                AnalyticsEventModel("For You Tab", "topRecentlySku", "For You Tab - See All"),
                                FilterProductSort.RECOMMENDED,
                                false,
                                false,
                                entryPoint,
                                false,
                                null,
                            )
                        }
                        // Opens the dedicated you-may-also-like listing instead. The category and
                        // entry point are bundled in CategoryArgs, and the For You tab's placement
                        // page name is passed alongside.
                        Values.AWS_PERSONALIZED_RERANKING -> {
                            val entryPoint =
                                AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.YOU_MAY_ALSO_LIKE_SEE_MORE_PRODUCT_CLICK
                            fragment.appRoutable.toProductListingYouMayAlsoLike(
                                fragment.requireActivity(),
                                CategoryArgs(category.id, category.name, entryPoint),
                                AnalyticsEventModel("For You Tab", "topRecentlySku", "For You Tab - See All"),
                                PlacementType.FOR_YOU_TAB.pageName,
                            )
                        }
                    }
                }
                return Unit
            }
            // Returns the Context of the view holder's root view rather than building anything.
            1 -> return (target as HorizontalRecommendIdeaVideoWrapperViewHolder).binding.root.context
            2 -> {
                val homeTrendsLandingFragment = target as HomeTrendsLandingFragment
                val requireContext = homeTrendsLandingFragment.requireContext()
                // Builds a spacer adapter. getDimension gives pixels as a float and toInt
                // truncates it, so a value of 18.75 becomes 18.
                return EmptySpaceAdapter(
                    requireContext,
                    homeTrendsLandingFragment.resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt(),
                    com.zalvator.di.R.color.semantic_gray_neutral_bg_lightgray,
                )
            }
            3 -> return (target as FilterSubCategoryViewHolder).binding.root.context
            // Runs the activity's back handling as a side effect. The Unit result carries no
            // value.
            5 -> {
                (target as IdeaPostDetailActivity).onBackPressed()
                return Unit
            }
            6 -> {
                val shopFragment = target as ShopFragment
                // Banner clicks go to a handler wrapping the fragment. Trigger and page events go
                // straight to fragment methods through bound references.
                return MiniCarouselAdapter(
                    ShopThirdBannerClickHandler(shopFragment),
                    shopFragment::onThirdBannerTrigger,
                    shopFragment::onThirdBannerPage,
                    com.zalvator.di.R.layout.view_modal_action_item,
                )
            }
            7 -> {
                // Integer pixel size from the activity's dimension resource, computed first so it
                // can be placed in the empty-state model.
                val dimension = (target as LoyaltyLandingActivity).getDimensionPixelSize(com.zalvator.di.R.dimen.space_10)
                // Builds an empty state for the reward server error, using a coupon-cross icon and
                // the loyalty error title and description strings. The three null fields are left
                // unset.
                return EmptyStateAdapter(
                    EmptyStateUiModel(
                        com.zalvator.di.R.drawable.ic_coupon_circle_cross,
                        com.zalvator.di.R.string.loyalty_landing_server_error_reward_title,
                        com.zalvator.di.R.string.loyalty_landing_server_error_reward_description,
                        null,
                        null,
                        null,
                        dimension,
                        false,
                    ),
                )
            }
            // Kind 4 (the chat window's photo picker) and the filter delegate of the other kinds
            // are built by ChatWindowActivity and FilterFragment themselves now.
            else -> return Unit
        }
    }
}
