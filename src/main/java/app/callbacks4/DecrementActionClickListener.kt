/*
 * Handles decrement-style clicks for three kinds of list rows, and the integer action chooses the
 * branch. Action 0 lowers a price section's quantity by one, refreshes the quantity field, drops
 * focus and the keyboard, and reports the change with the decrease analytics constant. Action 1
 * switches a video row back to its like button, reports a VideoLikeClick through the row's onClick
 * callback, then lowers the row's like count. Any other action passes a filter option to a
 * single-select row's onClick.
 */
package app.callbacks4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalvator.app.databinding.ItemIdeaDetailVideoBinding
import com.zalvator.app.databinding.ItemPriceSectionBinding
import com.zalvator.app.ui.filter.viewholder.FilterSingleSelectViewHolder
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoDetailViewHolder
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.model.constant.AnalyticsConstants
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.product.filter.ProductFilterModel

class DecrementActionClickListener(
    val action: Int,
    val holder: RecyclerView.ViewHolder,
    val item: Any?,
) : View.OnClickListener {
  public override fun onClick(v: View?) {
    when (action) {
      0 -> {
        val priceHolder: PriceSectionViewHolder = holder as PriceSectionViewHolder
        priceHolder.shouldTrackQuantityEdit = false
        // The quantity never drops below 1. For example, 2 becomes 1, and a click at 1 does
        // nothing at all.
        if (priceHolder.quantity > 1L) {
          priceHolder.quantity -= 1L
          // As in the increment listener, the item for action 0 is the row's binding.
          val binding: ItemPriceSectionBinding = item as ItemPriceSectionBinding
          binding.includeQuantity.etQuantity.setText(priceHolder.quantity.toString())
          priceHolder.setQuantitySelection(priceHolder.quantity.toString().length)
          binding.includeQuantity.etQuantity.clearFocus()
          v!!.hideKeyboard()
          priceHolder.onActionUpdateQuantity.invoke(priceHolder.quantity,
              AnalyticsConstants.ACTION_PRODUCT_DECREASE_QUANTITY)
        }
      }
      1 -> {
        val videoHolder: IdeaVideoDetailViewHolder = holder as IdeaVideoDetailViewHolder
        val binding: ItemIdeaDetailVideoBinding = videoHolder.binding
        val btnLike: FloatingActionButton = binding.btnLike
        // The like and unlike buttons are swapped here before the callback runs, so the row shows
        // the like button right away.
        btnLike.visibility = View.VISIBLE
        val btnUnlike: FloatingActionButton = binding.btnUnlike
        btnUnlike.visibility = View.GONE
        // The click is reported through onClick with false as the second argument, instead of a
        // call to the holder's likeVideo.
        videoHolder.onClick.invoke(IdeaPostAction.VideoLikeClick(item as IdeaVideoModel, false,
            ActionPlacementType.LIKE_ICON_CLICK))
        // The count is lowered after the callback returns, so code inside the callback still sees
        // the old count.
        videoHolder.likeCount -= 1
      }
      else -> {
        (holder as FilterSingleSelectViewHolder).onClick.invoke(item as ProductFilterModel.Option)
      }
    }
  }
}
