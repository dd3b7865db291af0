/*
 * Shows the seller card. bind fills the name, image, item count, rating text and rating bar. It
 * wires the chat button and three view-seller targets to callbacks, and each callback receives the
 * seller's objectId and runs only when that id is non-null. It also rebuilds the tag image row
 * from the first tag. The companion from inflates the card without attaching it.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemSellerSectionBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.getPx
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.TagModel
import com.zalvator.model.model.seller.SellerProfileModel
import com.zalvator.style.util.extension.loadImage

class SellerSectionViewHolder(
    private val binding: ItemSellerSectionBinding,
    internal val openChatWithSeller: (String) -> Unit,
    internal val openViewSeller: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This one LayoutParams instance is assigned to every tag ImageView the holder creates, so
     * changing it on one view changes it for all. Width wraps, height comes from 16.getPx(), and
     * the end margin comes from 4.getPx().
     */
    private val imageLayoutParams = LinearLayoutCompat.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        16.getPx(),
    ).apply {
        marginEnd = 4.getPx()
    }

    fun bind(
        item: SellerProfileModel,
        tags: List<TagModel>?,
    ) = with(binding) {
        tvSellerName.text = item.name
        tvFollower.text = ""
        loadImage(item.imageUrl, imgSeller)
        tvResponse.text = item.totalItems.toString()
        tvRating.text = item.ratingDisplay
        // A null rating yields a null Float, which toDefaultValue turns into a non-null value for
        // the bar.
        viewRating.rating = item.rating?.toFloat().toDefaultValue()
        btnChat.setOnDelayClickable {
            item.objectId?.also {
                openChatWithSeller(it)
            }
        }
        // The view-shop button, the name and the image all open the same seller page.
        listOf(
            btnViewShop,
            tvSellerName,
            imgSeller,
        ).forEach { view ->
            view.setOnDelayClickable {
                item.objectId?.also {
                    openViewSeller(it)
                }
            }
        }
        layoutTags.isVisible = !tags.isNullOrEmpty()
        // Old tag images are cleared on each bind; without this a recycled holder would keep
        // adding to the previous seller's images.
        layoutTags.removeAllViews()
        // Only the first tag is used, and it always adds two ImageViews, imageUrl then
        // subImageUrl, even if either is null. So three tags still give two images, and an empty
        // list gives none.
        tags?.firstOrNull()?.let { tag ->
            listOf(tag.imageUrl, tag.subImageUrl).forEach {
                layoutTags.addView(
                    ImageView(layoutTags.context).apply {
                        layoutParams = imageLayoutParams
                        // With a fixed height and wrapped width, adjustViewBounds lets each
                        // image's width follow its aspect ratio.
                        adjustViewBounds = true
                        loadImage(it, this)
                    },
                )
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            openChatWithSeller: (String) -> Unit,
            openViewSeller: (String) -> Unit,
        ): SellerSectionViewHolder {
            val binding = ItemSellerSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return SellerSectionViewHolder(binding, openChatWithSeller, openViewSeller)
        }
    }
}
