/*
 * Click handler for a countable gallery item: it selects or deselects the image through the view
 * holder, then launches the holder's FocusEmitter in the context's lifecycle scope.
 */
package app.ui.gallery

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.databinding.ItemGalleryCountableBinding
import com.zalvator.app.ui.media.image.viewholder.GalleryViewHolder
import com.zalvator.model.model.image.ImageUri
import kotlinx.coroutines.launch

class GalleryCountableClickListener(private val binding: ItemGalleryCountableBinding, private val me: GalleryViewHolder, private val image: ImageUri) : View.OnClickListener {
    override fun onClick(v: View) {
        when {
            // Deselects only when the order card is visible and either the item is focused or
            // easeDeselectImage is set; every other combination selects.
            binding.viewFocus.visibility == View.VISIBLE || me.easeDeselectImage -> {
                when {
                    binding.cardOrder.visibility == View.VISIBLE -> me.onImageDeselected(image)
                    else -> me.onImageSelected(image)
                }
            }
            else -> me.onImageSelected(image)
        }
        me.itemView.context.apply {
            // The emitter runs only if the item's context is itself a LifecycleOwner; any other
            // context skips it.
            if (this is LifecycleOwner) {
                this.lifecycleScope.launch(block = GalleryViewHolder.FocusEmitter(me, image))
            }
        }
    }
}
