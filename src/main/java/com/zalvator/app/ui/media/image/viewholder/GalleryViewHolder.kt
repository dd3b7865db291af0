/*
 * Shows one gallery image with a focus marker and a selection-order badge. Holders given the same
 * focusImageId flow share the focus: a tap emits the tapped image's id, and each collecting holder
 * shows its marker only if its current image has that id. currentImage starts as null, so the
 * marker cannot match until bind has run. renderMultipleSelectMode sets the badge apart from bind.
 */
package com.zalvator.app.ui.media.image.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemGalleryCountableBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.ImageUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GalleryViewHolder(
    private val binding: ItemGalleryCountableBinding,
    private val focusImageId: MutableStateFlow<Long?>,
    internal val easeDeselectImage: Boolean = false,
    internal val onImageSelected: (ImageUri) -> Unit,
    val onImageDeselected: (ImageUri) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val scope = CoroutineScope(Dispatchers.Default)
    private var currentImage: ImageUri? = null

    init {
        // Keep the focus marker in sync with the shared focused image id
        (binding.root.context as? LifecycleOwner)?.lifecycleScope?.launch {
            focusImageId.collect {
                // A null id is ignored, so the marker keeps its last visibility; a holder with no
                // bound image hides the marker for any non-null id.
                if (it != null) binding.viewFocus.isVisible = currentImage?.id == it
            }
        }
    }

    fun bind(image: ImageUri) {
        currentImage = image
        val focusedId = focusImageId.value
        // This is the collector's rule applied at bind time, so a recycled holder drops a marker
        // left from its earlier image.
        if (focusedId != null) {
            binding.viewFocus.isVisible = image.id == focusedId
        }
        Glide.with(binding.imgContent)
            .load(image.uri)
            .placeholder(R.drawable.placeholder_logo)
            .into(binding.imgContent)
        itemView.setOnClickListener {
            // With easeDeselectImage set, tapping an image whose order badge shows deselects it
            // instead of selecting it again.
            if (easeDeselectImage && binding.cardOrder.isVisible) {
                onImageDeselected(image)
            } else {
                onImageSelected(image)
            }
            // The emit runs on a Default-dispatcher scope, and the state flow then notifies every
            // collecting holder.
            scope.launch { focusImageId.emit(image.id) }
        }
        binding.cardOrder.setOnClickListener { onImageDeselected(image) }
    }

    fun renderMultipleSelectMode(shouldShowMultipleSelectMode: Boolean, orderNumber: Int? = null) {
        binding.run {
            // Layout
            layoutMultipleSelect.isVisible = shouldShowMultipleSelectMode
            // A null orderNumber means unselected; otherwise the zero-based order is shown plus
            // one, so 0 is shown as 1.
            cardEmpty.isVisible = orderNumber == null
            cardOrder.isVisible = orderNumber != null

            // Order
            tvOrder.text = orderNumber?.plus(1)?.toString().toDefaultValue()
        }
    }

    companion object {

        fun from(
            parent: ViewGroup,
            focusImageId: MutableStateFlow<Long?>,
            easeDeselectImage: Boolean = false,
            onImageSelected: (ImageUri) -> Unit,
            onImageDeselected: (ImageUri) -> Unit
        ) =
            GalleryViewHolder(
                binding = ItemGalleryCountableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                focusImageId = focusImageId,
                easeDeselectImage = easeDeselectImage,
                onImageSelected = onImageSelected,
                onImageDeselected = onImageDeselected
            )
    }
}
