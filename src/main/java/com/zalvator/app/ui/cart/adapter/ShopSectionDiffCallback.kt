/*
 * Tells DiffUtil how to match and compare CartShopSection entries across two lists. Both checks
 * first call isSameType, then cast the old item to the new item's subtype and delegate to that
 * subtype's compareItem or compareContent. SectionSpace entries never count as the same item, so
 * DiffUtil treats each spacer as removed and inserted again.
 */
package com.zalvator.app.ui.cart.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zalvator.app.ui.cart.viewholder.CartShopSection

class ShopSectionDiffCallback : DiffUtil.ItemCallback<CartShopSection>() {
    override fun areItemsTheSame(
        oldItem: CartShopSection,
        newItem: CartShopSection,
    ): Boolean {
        // The casts below depend on this check rejecting mismatched kinds. For example, an old
        // SectionHeader compared with a new SectionItem returns false here instead of reaching a
        // cast.
        if (!oldItem.isSameType(newItem)) return false
        // compareItem on each subtype decides whether two entries are the same item. Adding a new
        // subtype means adding a branch in both methods.
        return when (newItem) {
            is CartShopSection.SectionHeader -> newItem.compareItem(oldItem as CartShopSection.SectionHeader)
            is CartShopSection.SectionHeaderWithPromotion -> newItem.compareItem(oldItem as CartShopSection.SectionHeaderWithPromotion)
            is CartShopSection.SectionPromotion -> newItem.compareItem(oldItem as CartShopSection.SectionPromotion)
            is CartShopSection.SectionItem -> newItem.compareItem(oldItem as CartShopSection.SectionItem)
            is CartShopSection.SectionFooter -> newItem.compareItem(oldItem as CartShopSection.SectionFooter)
            is CartShopSection.SectionSpace -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: CartShopSection,
        newItem: CartShopSection,
    ): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted. The same guard
        // protects the casts here.
        if (!oldItem.isSameType(newItem)) return false
        // compareContent decides whether a matched entry needs rebinding.
        return when (newItem) {
            is CartShopSection.SectionHeader -> newItem.compareContent(oldItem as CartShopSection.SectionHeader)
            is CartShopSection.SectionHeaderWithPromotion -> newItem.compareContent(oldItem as CartShopSection.SectionHeaderWithPromotion)
            is CartShopSection.SectionPromotion -> newItem.compareContent(oldItem as CartShopSection.SectionPromotion)
            is CartShopSection.SectionItem -> newItem.compareContent(oldItem as CartShopSection.SectionItem)
            is CartShopSection.SectionFooter -> newItem.compareContent(oldItem as CartShopSection.SectionFooter)
            is CartShopSection.SectionSpace -> false
        }
    }
}
