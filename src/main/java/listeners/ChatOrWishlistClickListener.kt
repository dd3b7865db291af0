/*
 * A delete click is routed to one of two view holders. Kind 0 passes the chat channel to the
 * participant holder's optional onDelete. Any other kind passes the wishlist product's id, through
 * toDefaultValue, to the wishlist holder's onDeleteProduct.
 */
package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.chat.entrypoint.viewholder.ChatParticipantViewHolder
import com.zalvator.app.ui.profile.viewholder.WishlistViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.ChatGroupChannelModel
import com.zalvator.model.model.product.wishlist.ProductWishlistModel

class ChatOrWishlistClickListener(
    val kind: Int,
    val holder: RecyclerView.ViewHolder,
    val item: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (holder as ChatParticipantViewHolder).onDelete?.invoke(
                    item as ChatGroupChannelModel
                )
            }

            else -> {
                (holder as WishlistViewHolder).onDeleteProduct.invoke(
                    (item as ProductWishlistModel).productId.toDefaultValue()
                )
            }
        }
    }

}
