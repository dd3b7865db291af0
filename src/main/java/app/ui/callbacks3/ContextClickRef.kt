/*
 * Runs one of several unrelated zero-argument actions chosen by caseIndex: opening the recently
 * viewed product listing, setting a Compose flag, connecting chat, showing similar products for an
 * idea post, or building a spacing adapter. The when has no branches for 1 or 4, so those indices,
 * like any other unmatched value, build the ShopFragment spacer and need a ShopFragment as target.
 * Each branch casts target to its own type, so a mismatch throws ClassCastException when invoke
 * runs.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.getExactProductIds
import com.zalvator.model.model.idea.content.getProductIds

class ContextClickRef(
    val target: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                target as ForYouFragmentV2
                val appRoutable = target.appRoutable
                val context = target.requireActivity()
                val entryPoint: EntryPointStateModel =
                    AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECENTLY_VIEWED_PRODUCTS_SEE_MORE_CLICK
                // The listing opens in recently viewed mode and is titled from a string resource.
                // The analytics event and the entry point both mark the visit as a see-more click
                // from the For You tab.
                appRoutable.toProductListing(
                    context,
                    customFilterNameRes = com.zalvator.di.R.string.for_you_tab_recently_product_title,
                    isRecentlyViewed = true,
                    analyticEvent = AnalyticsEventModel(
                        "For You Tab",
                        "recentlyViewed",
                        "For You Tab - See All",
                    ),
                    entryPointPageItemClick = entryPoint
                )
                return Unit
            }
            2 -> {
                target as MutableState<Boolean>
                // Opens the image picker.
                target.value = true
                return Unit
            }
            3 -> {
                target as ChatEntryPointFragment
                target.connectChat()
                return Unit
            }
            5 -> {
                target as IdeaPostDetailActivity
                // The view-all event is sent before the post is read, so it is recorded even when
                // no post is loaded.
                target.postDetailViewModel.input.eventPostViewAllClicked()
                val post: IdeaPostDetailModel? = target.postDetailViewModel.post.value
                // When post is null the safe call gives null, and that value goes through
                // toDefaultValue before it is passed to the bottom sheet.
                val list = (post?.getProductIds()).toDefaultValue()
                val latestPost: IdeaPostDetailModel? = target.postDetailViewModel.post.value
                // The exact id list comes from a second read of the same state. The last three
                // arguments are always passed as null.
                target.showSimilarProductBottomSheet(
                    list,
                    (latestPost?.getExactProductIds()).toDefaultValue(),
                    null,
                    null,
                    null
                )
                return Unit
            }
            else -> {
                // Every other index ends up here.
                target as ShopFragment
                val context = target.requireContext()
                val space = target.resources.getDimension(com.zalvator.di.R.dimen.space_2).toInt()
                // Unlike the spacers built in ActivityScopeLambda, show is never called on this
                // adapter after it is built.
                return EmptySpaceAdapter(context, space)
            }
        }
    }
}
