/*
 * Handles two-argument callbacks, chosen by tag: one opens a product detail screen from the For
 * You tab's lifestyle recommendations, the other toggles a hashtag in the idea filter adapter. The
 * parameter names match only tag 0, where the second argument is read as a list position. In the
 * other branch the pair is read as a HashtagSelectedAction and a selected flag. Both branches
 * return Unit.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaHashtagFilterAdapter
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.product.ProductModel

class SuggestedByLifestyleActionCallback(val target: Any?, val tag: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(product: Any?, quantity: Any?): Any? {
        when (this.tag) {
            0 -> {
                val productModel = product as ProductModel
                // The position goes to toProductDetail together with an AnalyticsEventModel built
                // from the lifestyle tracking name and entry-point data for the suggested
                // lifestyle name.
                val position = quantity as Int
                val forYouFragmentV2: ForYouFragmentV2 = this.target as ForYouFragmentV2
                forYouFragmentV2.appRoutable.toProductDetail(forYouFragmentV2.requireActivity(), productModel, position, true, analyticEvent = AnalyticsEventModel("For You Tab", forYouFragmentV2.getLifestyleTrackingName(null), "For You Tab", entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.mapRecommendedLifeStylesProductClick(forYouFragmentV2.forYouViewModelV2.input.suggestedLifestyleName)))
                return Unit
            }
            else -> {
                val action: IdeaFilterAction.HashtagSelectedAction = product as IdeaFilterAction.HashtagSelectedAction
                val isSelected: Boolean = quantity as Boolean
                val hashtagFilterAdapter: IdeaHashtagFilterAdapter = this.target as IdeaHashtagFilterAdapter
                // Only the hashtag matching the action stays selected, and only when selecting
                hashtagFilterAdapter.hashtagItems = hashtagFilterAdapter.hashtagItems.map { pair ->
                    pair.copy(
                        first = pair.second.id == action.hashtag.id && isSelected
                    )
                }
                // On deselect, listeners get an action that carries IdeaHashTagModel.EMPTY instead
                // of the tapped hashtag, so they see the filter cleared.
                val unselectedAction = if (!isSelected) {
                    IdeaFilterAction.HashtagSelectedAction(hashtag = IdeaHashTagModel.EMPTY)
                } else {
                    action
                }
                // The items are replaced before onAction fires, so a listener that reads
                // hashtagItems already sees the new selection.
                hashtagFilterAdapter.onAction.invoke(unselectedAction)

                return Unit
            }
        }
    }
}
