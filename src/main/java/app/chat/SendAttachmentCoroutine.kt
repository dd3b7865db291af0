/*
 * Sends any pending product preview, then any order preview, as system messages before the file at
 * uri. Each sent preview is removed and followed by a 500 ms pause, so both together delay the
 * file by 1000 ms.
 */
package app.chat

import android.net.Uri
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.delay

suspend fun sendAttachmentCoroutine(
    productPreview: ProductModel?,
    activity: ChatWindowActivity,
    orderPreview: MobileOrderDetailModel?,
    uri: Uri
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
    activity.prepareFileAndSend(uri)
}
