/*
 * Click listener whose action is chosen by an integer type, with target cast to the class that
 * type expects.
 */
package app.ui.click

import android.view.View
import androidx.transition.TransitionManager
import com.zalvator.app.ui.cart.viewholder.CartShopHeaderViewHolder
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.extension.toDefaultValue

class ActionClickListener(
  private val target: Any,
  private val type: Int,
) : View.OnClickListener {
  // Type 0 toggles a cart shop header's edit mode; any other type expands the chat input actions.
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        // The cast throws ClassCastException if target does not match type 0.
        val cartShopHeaderViewHolder = this.target as CartShopHeaderViewHolder
        cartShopHeaderViewHolder.editMode = !cartShopHeaderViewHolder.editMode
        // The callback receives the already flipped mode; the button is refreshed only afterwards.
        cartShopHeaderViewHolder.editStatusCallback?.invoke(
          cartShopHeaderViewHolder.shop.sellerId.toDefaultValue(),
          cartShopHeaderViewHolder.editMode
        )
        cartShopHeaderViewHolder.updateEditButton()
      }
      else -> {
        val chatWindowActivity = this.target as ChatWindowActivity
        val activityChatWindowBinding = chatWindowActivity.binding
        // Begun before the visibility changes so they animate within the chat input layout.
        TransitionManager.beginDelayedTransition(activityChatWindowBinding.layoutChatInput)
        activityChatWindowBinding.ivSelectFile.visibility = View.VISIBLE
        activityChatWindowBinding.ivSelectImage.visibility = View.VISIBLE
        activityChatWindowBinding.ivExpandAction.visibility = View.GONE
      }
    }
  }
}
