/*
 * Runs one deferred action chosen by i, with casts that depend on the branch.
 */
package app.deferred3

import android.widget.FrameLayout
import com.braze.managers.h_2
import com.zalvator.app.databinding.ItemChatImageMessageMeBinding
import com.zalvator.app.ui.chat.window.viewholder.MeImageMessageViewHolder

class BindingAction0(private val i: Int, private val d: Any, private val b: Any) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (i) {

            0 -> {
                // For 0, d is cast to h_2 and the result of h_2.a is returned.
                val t = this.d as h_2
                h_2.a(t, b as List<Nothing>)
            }

            else -> {
                val t = this.d as MeImageMessageViewHolder
                val binding = this.b as ItemChatImageMessageMeBinding
                // The size comes from the view holder's calculateSize for this image view.
                val imageSize = t.calculateSize(binding.ivImage)
                // This cast requires the image view's parent to be a FrameLayout.
                val layoutParams = binding.ivImage.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = imageSize.width
                layoutParams.height = imageSize.height
                // Assigning the params back makes the new size take effect.
                binding.ivImage.layoutParams = layoutParams
            }
        }
    }
}
