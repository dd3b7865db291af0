/*
 * Handles increment-style clicks for three kinds of list rows, and the integer action chooses the
 * branch. Action 0 adds one to a price section's quantity, writes it into the quantity field,
 * clears focus, hides the keyboard and reports the new value with the increase analytics constant.
 * Action 1 asks a video detail row to like its video. Any other action passes the item to a
 * selected-filter row's cancel callback. Each branch casts holder and item to its own types, so a
 * mismatched pair throws ClassCastException.
 */
package app.callbacks4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemPriceSectionBinding
import com.zalvator.app.ui.filter.viewholder.FilterSelectedSectionViewHolder
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoDetailViewHolder
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.AnalyticsConstants
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class ActionClickListener(
    val action: Int,
    val holder: RecyclerView.ViewHolder,
    val item: Any?,
) : View.OnClickListener {
  public override fun onClick(v: View?) {
    when (action) {
      0 -> {
        val priceHolder: PriceSectionViewHolder = holder as PriceSectionViewHolder
        // This is cleared on every click, even when the quantity cannot grow, because it is set
        // before the stock check.
        priceHolder.shouldTrackQuantityEdit = false
        // The stock only limits the quantity when the product reports one.
        if (priceHolder.quantity < priceHolder.product?.stock.toDefaultValue() || priceHolder.product?.stock == null) {
          // For example, quantity 3 with stock 5 becomes 4, while quantity 5 with stock 5 leaves
          // everything unchanged.
          priceHolder.quantity += 1L
          // For action 0 the item is the row's view binding, not a data model.
          val binding: ItemPriceSectionBinding = item as ItemPriceSectionBinding
          binding.includeQuantity.etQuantity.setText(priceHolder.quantity.toString())
          // The text length is passed, for example 2 for "10", which places the selection after
          // the last digit.
          priceHolder.setQuantitySelection(priceHolder.quantity.toString().length)
          binding.includeQuantity.etQuantity.clearFocus()
          v!!.hideKeyboard()
          // The callback receives the quantity after the increment.
          priceHolder.onActionUpdateQuantity.invoke(priceHolder.quantity,
              AnalyticsConstants.ACTION_PRODUCT_INCREASE_QUANTITY)
        }
      }
      1 -> (holder as IdeaVideoDetailViewHolder).likeVideo(item as IdeaVideoModel,
          ActionPlacementType.LIKE_ICON_CLICK)
      else -> (holder as FilterSelectedSectionViewHolder).onCanceled.invoke(item as SelectedProductFilterModel)
    }
  }
}
