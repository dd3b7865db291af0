/*
 * Sends pending product and order previews as system messages, each followed by removing the
 * preview and a 500 ms pause, before the text. With no previews, the text goes at once.
 */
package app.chat

import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.delay

suspend fun sendMessageCoroutine(
    productPreview: ProductModel?,
    activity: ChatWindowActivity,
    orderPreview: MobileOrderDetailModel?,
    message: String
) {
    productPreview?.let {
        activity.chatViewModel.input.sendProductSystemMessage(it)
        activity.removePreview()
        delay(500L)
    }
    orderPreview?.let {
        activity.chatViewModel.input.sendOrderSystemMessage(it, activity.shipmentId)
        activity.removePreview()
        delay(500L)
    }
    activity.chatViewModel.input.sendTextMessage(message)
}
