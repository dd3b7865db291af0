/*
 * Single-row adapter for the editable profile image. It is fed either a URL or a resource id
 * through two setItem overloads, and the row exists once either one is present. The holder
 * receives onImageSelect.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.profile.viewholder.ProfileEditImageViewHolder

class ProfileEditImageAdapter(
    private val onImageSelect: () -> Unit
) : RecyclerView.Adapter<ProfileEditImageViewHolder>() {

    private var imageUrl: String? = null
    private var resId: Int? = null

    override fun getItemCount(): Int {
        // An empty URL counts as absent. So an empty URL with no resId gives 0 rows, and an empty
        // URL with a resId gives 1 row bound to the resource.
        return if (imageUrl.isNullOrEmpty() && resId == null) 0 else 1
    }

    /**
     * Setting a URL leaves any earlier resource id in place; a non-empty URL still wins when binding.
     */
    fun setItem(imageUrl: String) {
        this.imageUrl = imageUrl
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileEditImageViewHolder, position: Int) {
        // The image URL takes precedence over the resource id
        imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
            holder.bind(item = imageUrl)
            // Returning here keeps the resource branch from running, so only one bind happens per
            // call.
            return
        }
        resId?.let { resId ->
            holder.bind(resId = resId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileEditImageViewHolder {
        return ProfileEditImageViewHolder.from(parent, onImageSelect)
    }

    override fun getItemViewType(position: Int): Int {
        // A single fixed layout id as view type means every row uses the same holder kind.
        return VIEW_TYPE
    }

    /**
     * Setting a resource id keeps any earlier URL, so a non-empty URL set before still overrides
     * it when binding.
     */
    fun setItem(resId: Int) {
        this.resId = resId
        notifyDataSetChanged()
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_profile_edit_image
    }
}
