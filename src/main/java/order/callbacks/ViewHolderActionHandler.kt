/*
 * Button callback whose kind selects the holder and model types: 0 sends a ConfirmShipmentReceive
 * for the bound shipment, and any other value sends an ExtraItemClick with the feed item's
 * extraItemType. Holder and model must match the kind, or the casts throw ClassCastException.
 */
package order.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.feed.extra.FeedExtraRetakeQuizViewHolder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderShipmentViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.order.MyOrderShipmentModel

class ViewHolderActionHandler(
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder,
    private val model: Any?
) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        when (kind) {
            // Shipment id and total amount are read from bindItem at tap time and pass through
            // toDefaultValue; nothing is sent if onClicked is null.
            0 -> (holder as MyOrderShipmentViewHolder).onClicked?.invoke(
                MyOrderClick.ConfirmShipmentReceive(
                    ((model as MyOrderAdapterModel<*>).bindItem as MyOrderShipmentModel?)?.id.toDefaultValue(),
                    (model.bindItem as MyOrderShipmentModel?)?.totalAmount.toDefaultValue()
                )
            )
            else -> (holder as FeedExtraRetakeQuizViewHolder).onClick.invoke(
                IdeaPostAction.ExtraItemClick((model as IdeaFeedExtraItemModel).extraItemType)
            )
        }
    }
}
