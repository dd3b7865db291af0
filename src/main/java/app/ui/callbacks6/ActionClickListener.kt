/*
 * Sends a view click to one of three receivers chosen by the integer id. The untyped receiver is
 * cast to the type that branch expects, so the id and the receiver type must match at construction
 * or the cast throws ClassCastException.
 */
package app.ui.callbacks6

import android.view.View
import com.zalvator.app.ui.cart.viewholder.CartShopHeaderViewHolder
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue

public class ActionClickListener(
    public val `$this`: Any,
    public val `$id`: Int,
) : View.OnClickListener {
  public override fun onClick(v: View?) {
    when (this.`$id`) {
      0 -> {
        (`$this` as ImagePickerDelegate).onActionClick?.invoke()
      }
      1 -> {
        val holder = `$this` as CartShopHeaderViewHolder
        // When the shop has no items list, the click does nothing and the listener is never
        // called.
        holder.shop.items?.let { shopItem ->
          holder.listener.onRemoveProducts(shopItem);
        }
      }
      else -> {
        val activity = `$this` as ChatWindowActivity
        // Every id other than 0 and 1 ends up here. The SendBird user id is passed through
        // toDefaultValue and converted before the seller route opens.
        val sellerId = ChatRepositoryImpl.convertSendBirdToDefaultServiceProviderId(
            activity.sendBirdUserId.toDefaultValue()
        )
        activity.routable.toSeller(activity, sellerId)
      }
    }
  }
}
