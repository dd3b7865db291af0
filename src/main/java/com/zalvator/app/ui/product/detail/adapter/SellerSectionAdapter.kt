/*
 * Shows at most one seller row: setItem stores a seller profile with its optional tags and
 * redraws, and the row exists only while that profile has a non-empty objectId. Each holder is
 * built with both click callbacks and is bound to the stored profile and tags.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.SellerSectionViewHolder
import com.zalvator.model.model.product.TagModel
import com.zalvator.model.model.seller.SellerProfileModel

class SellerSectionAdapter(
    private val openChatWithSeller: (String) -> Unit,
    private val openViewSeller: (String) -> Unit,
) : RecyclerView.Adapter<SellerSectionViewHolder>() {

    private var sellerProfile: SellerProfileModel? = null
    private var tags: List<TagModel>? = null

    override fun getItemCount(): Int {
        // A null profile, a null objectId or an empty objectId all give 0 rows, so setItem(null)
        // hides the section.
        return sellerProfile?.objectId.isNullOrEmpty().not()
            .let { if (it) 1 else 0 }
    }

    fun setItem(item: SellerProfileModel?, tags: List<TagModel>? = null) {
        this.sellerProfile = item
        this.tags = tags
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SellerSectionViewHolder, position: Int) {
        // The null check also covers a bind that runs after the profile was cleared.
        sellerProfile?.let {
            holder.bind(it, tags)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerSectionViewHolder {
        return SellerSectionViewHolder.from(parent, openChatWithSeller, openViewSeller)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_seller_section
    }
}
