/*
 * Renders the editable profile picture row: the edit button is wired once at construction to the
 * image-select callback, and one of two bind overloads shows the picture either from a String
 * passed to loadImage or from a drawable resource.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemProfileEditImageBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.loadImage

class ProfileEditImageViewHolder(
    binding: ItemProfileEditImageBinding,
    onImageSelect: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is attached here rather than in bind because it does not depend on the bound
     * data, so each holder sets it only once however often it is rebound.
     */
    private val binding: ItemProfileEditImageBinding = binding.apply {
        btnEditImage.setOnDelayClickable { onImageSelect() }
    }

    fun bind(item: String) {
        binding.apply {
            item.loadImage(imgProfile, R.drawable.img_profile_placeholder)
        }
    }

    fun bind(@DrawableRes resId: Int) {
        binding.apply {
            imgProfile.setImageResource(resId)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onImageSelect: () -> Unit): ProfileEditImageViewHolder {
            val binding = ItemProfileEditImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileEditImageViewHolder(binding, onImageSelect)
        }
    }
}
