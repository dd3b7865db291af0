/*
 * Runs one of two deferred UI actions picked by type, casting first and second to what that branch
 * needs, so a mismatched pairing throws ClassCastException. Type 0 resizes an image view to the
 * size its message view holder computes. Any other type passes the block to
 * MultipleEventsCutterManager.processEvent, wrapped in a DispatchingThunk.
 */
package app.chat.ui

import android.util.Size
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compose.previews.DispatchingThunk
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.chat.window.viewholder.BaseMessageViewHolder

class ChatMessageFunction(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            0 -> {
                val viewHolder = first as BaseMessageViewHolder

                val ivImage = second as ImageView
                val size: Size = viewHolder.calculateSize(ivImage)
                // The image view must sit in a ConstraintLayout, since its params are cast to that
                // type. Setting the params back makes the view lay out again at the computed width
                // and height.
                val layoutParams = ivImage.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = size.width
                layoutParams.height = size.height
                ivImage.setLayoutParams(layoutParams)
            }
            else -> {
                val multipleEventsCutterManager = first as MultipleEventsCutterManager
                @Suppress("UNCHECKED_CAST")
                val block = second as (() -> Unit)
                multipleEventsCutterManager.processEvent(DispatchingThunk(block, 8)::invoke)
            }
        }
    }
}
