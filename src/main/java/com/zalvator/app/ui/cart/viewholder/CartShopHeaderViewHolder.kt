/*
 * Binds a shop's header row in the cart: a select-all checkbox, the shop name, an optional
 * promotion strip and an edit toggle. The click listeners are installed once in init and read the
 * shop, promotion and editMode fields, which bind refreshes each time the holder is reused.
 * Tapping edit flips editMode, reports it with the seller id through editStatusCallback and
 * relabels the button through updateEditButton. disable switches the row to a wishlist and delete
 * layout.
 */
package com.zalvator.app.ui.cart.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ViewCartShopHeaderBinding
import com.zalvator.app.ui.cart.adapter.MyCartAdapterEventListener
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.style.util.extension.getColorResource

class CartShopHeaderViewHolder(
    val binding: ViewCartShopHeaderBinding,
    val editStatusCallback: ((sellerId: String, checked: Boolean) -> Unit)? = null,
    val listener: MyCartAdapterEventListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the row's edit state. bind overwrites it from the caller, and the edit click flips it
     * before reporting it.
     */
    internal var editMode = false
    internal lateinit var shop: MyCartModel.Shop
    internal var promotion: MyCartModel.Promotion? = null

    companion object {
        fun from(
            parent: ViewGroup,
            editStatusCallback: ((sellerId: String, checked: Boolean) -> Unit)? = null,
            listener: MyCartAdapterEventListener
        ) =
            CartShopHeaderViewHolder(
                binding = ViewCartShopHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                editStatusCallback,
                listener
            )
    }

    init {
        // Sends the checkbox state at click time as the select-all value; shop must already be
        // bound, or the lateinit read throws.
        binding.rdShopName.setOnClickListener {
            listener.onUpdateSelectAllItem(shop.sellerId, binding.rdShopName.isChecked)
        }

        // Opens the promotion sheet with a one-item list. The tap does nothing when bind was given
        // no promotion.
        binding.layoutPromotion.viewShopPromotion.setOnClickListener {
            this.promotion?.let {
                listener.launchShopPromotion(
                    shop,
                    listOf(it)
                )
            }
        }

        // Starting state: only the edit toggle shows. disable reverses this, showing wishlist and
        // delete and hiding edit.
        binding.txtEdit.isVisible = true
        binding.btnWishlist.isVisible = false
        binding.btnDelete.isVisible = false

        // Sends all of the shop's items at once. A null items list sends nothing.
        binding.btnDelete.setOnClickListener {
            shop.items?.let { listener.onRemoveProducts(it) }
        }

        binding.txtEdit.setOnClickListener {
            // The callback receives the already toggled mode.
            editMode = !editMode
            editStatusCallback?.invoke(shop.sellerId.toDefaultValue(), editMode)
            updateEditButton()
        }
    }

    /**
     * For example, editMode true shows the done label in blue, and false shows the edit label in
     * grey.
     */
    fun updateEditButton() {
        binding.root.context.run {
            binding.txtEdit.text = if (editMode) {
                getString(R.string.common_done)
            } else {
                getString(R.string.edit)
            }

            binding.txtEdit.setTextColor(
                if (editMode) {
                    getColorResource(R.color.blue_dark_100)
                } else {
                    getColorResource(R.color.grayscale_dark_100)
                }
            )
        }
    }

    fun bind(
        shop: MyCartModel.Shop,
        isActive: Boolean,
        promotion: MyCartModel.Promotion?,
        editMode: Boolean
    ) {
        this.shop = shop
        this.promotion = promotion
        this.editMode = editMode

        binding.rdShopName.isChecked = isActive
        binding.txtShopName.text = shop.title

        // A null promotion hides the strip and clears its text, so a reused holder does not keep
        // an old title.
        binding.containerPromotion.isVisible = promotion != null
        binding.layoutPromotion.txtPromotionName.text = promotion?.title

        updateEditButton()
    }

    /**
     * Also disables the select-all checkbox, so a user tap can no longer reach its click listener.
     */
    fun disable() {
        binding.rdShopName.isEnabled = false

        binding.txtEdit.isVisible = false
        binding.btnWishlist.isVisible = true
        binding.btnDelete.isVisible = true
    }
}
