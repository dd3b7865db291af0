/*
 * RecyclerView's differ calls areItemsTheSame to pair old and new messages, then calls
 * areContentsTheSame only on matched pairs to decide which rows to rebind; both methods branch on
 * the message subtype.
 */
package com.zalvator.app.ui.chat.window.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.model.model.chat.message.SystemMessageModel
import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.model.model.product.ProductModel

// DiffUtil callback that compares chat messages by id and content
class ChatDiffUtil : DiffUtil.ItemCallback<BaseMessageModel>() {

    override fun areContentsTheSame(oldItem: BaseMessageModel, newItem: BaseMessageModel): Boolean {
        // System messages compare their data payload; two ProductModel payloads match on title
        // alone, so changes to other product fields don't rebind the row.
        if (newItem is SystemMessageModel && oldItem is SystemMessageModel) {
            if (newItem.data is ProductModel && oldItem.data is ProductModel) {
                val newData = newItem.data as ProductModel
                val oldData = oldItem.data as ProductModel
                return newData.title == oldData.title
            }
            // Other payloads compare by their toString text, and two null payloads count as equal.
            return newItem.data?.toString() == oldItem.data?.toString()
        }

        if (oldItem is ImageMessageModel && newItem is ImageMessageModel) {
            return oldItem.url == newItem.url && oldItem.isRead == newItem.isRead
        }
        // Widget rows compare only the quotation sections; a chain that ends in null on both sides
        // counts as equal.
        if (oldItem is WidgetMessageModel && newItem is WidgetMessageModel) {
            return oldItem.quotationDetail?.data?.sections ==
                    newItem.quotationDetail?.data?.sections
        }
        // Any other pair, including one of mixed subtypes, compares message text and read flag.
        return oldItem.message == newItem.message
                && oldItem.isRead == newItem.isRead
    }

    /**
     * Image, file and widget pairs must also agree on requestId; any other pair, including mixed
     * subtypes, matches on messageId alone.
     */
    override fun areItemsTheSame(oldItem: BaseMessageModel, newItem: BaseMessageModel): Boolean {
        if (oldItem is ImageMessageModel && newItem is ImageMessageModel) {
            return oldItem.messageId == newItem.messageId && oldItem.requestId == newItem.requestId
        }
        if (oldItem is FileMessageModel && newItem is FileMessageModel) {
            return oldItem.messageId == newItem.messageId && oldItem.requestId == newItem.requestId
        }
        if (oldItem is WidgetMessageModel && newItem is WidgetMessageModel) {
            return oldItem.messageId == newItem.messageId && oldItem.requestId == newItem.requestId
        }
        return oldItem.messageId == newItem.messageId
    }
}
