/*
 * Sends view clicks by integer id to one of three receivers, casting target to the type each
 * branch expects. The branches toggle multi-select in an image picker, report a shop's select-all
 * state, or close a product's feedback menu.
 */
package app.ui.callbacks6

import android.view.View
import com.zalvator.app.ui.cart.viewholder.CartShopHeaderViewHolder
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder

public class ClickHandler(
    public val target: Any,
    public val id: Int,
) : View.OnClickListener {
  public override fun onClick(v: View?) {
    when (this.id) {
      0 -> {
        val delegate = target as ImagePickerDelegate
        delegate.isMultipleImageSelected = !delegate.isMultipleImageSelected
      }
      1 -> {
        val holder = target as CartShopHeaderViewHolder
        // The !! throws NullPointerException when the shop has no seller id. The checkbox's
        // current checked state is sent as the select-all value.
        holder.listener.onUpdateSelectAllItem(holder.shop.sellerId!!, holder.binding.rdShopName.isChecked)
      }
      else -> {
        val holder = target as ProductListingViewHolder
        // The feedback menu is hidden first, and the holder it returns (if any) is passed to the
        // callback.
        val updatedHolder = holder.showFeedbackMenu(false)
        updatedHolder?.let { holder.onFeedbackMenuClicked?.invoke(it) }
      }
    }
  }
}
