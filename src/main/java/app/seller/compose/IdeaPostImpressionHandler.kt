/*
 * Impression callback that reports the post and its position as viewed to the seller idea view
 * model's input, with the fixed source "Seller Profile".
 */
package app.seller.compose

import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModel
import com.zalvator.model.model.idea.content.IdeaPostModel

import kotlin.Unit

class IdeaPostImpressionHandler(val viewModel: SellerIdeaComposeViewModel, val position: Int, val post: IdeaPostModel): Function1<String, Unit> {
    override fun invoke(it: String) { viewModel.getInput().eventPostViewed(position, post, "Seller Profile") }
}
