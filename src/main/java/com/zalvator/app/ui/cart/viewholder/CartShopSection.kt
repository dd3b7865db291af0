/*
 * Models the rows of a cart list grouped by shop: product items, shop headers (plain or with a
 * promotion), promotion rows, promotion footers and spacers. Each variant reports its SectionType
 * tag. All variants except the spacer offer two checks: compareItem asks whether two rows stand
 * for the same entity, and compareContent asks whether what they show is equal. Those checks take
 * the concrete subtype, so a caller has to confirm isSameType and cast before using them.
 */
package com.zalvator.app.ui.cart.viewholder

import com.zalvator.model.model.cart.MyCartModel

sealed class CartShopSection {

    abstract fun getType(): SectionType

    /**
     * Compares runtime classes only, so two rows of the same variant match even when all their
     * data differs.
     */
    fun isSameType(obj: CartShopSection): Boolean {
        return this.javaClass == obj.javaClass
    }

    data class SectionItem(
        val sellerId: String,
        val item: MyCartModel.Product,
        var editMode: Boolean = false,
    ) : CartShopSection() {

        override fun getType(): SectionType {
            return SectionType.ITEM
        }

        /**
         * editMode takes part, so toggling edit mode counts as a content change even when the
         * product itself is unchanged.
         */
        fun compareContent(other: SectionItem): Boolean {
            return this.sellerId == other.sellerId &&
                    this.item == other.item &&
                    this.editMode == other.editMode
        }

        /**
         * Identity is seller plus productId, so other product fields can change without the row
         * being treated as a different row.
         */
        fun compareItem(other: SectionItem): Boolean {
            return this.sellerId == other.sellerId && this.item.productId == other.item.productId
        }
    }

    data class SectionHeader(
        val shop: MyCartModel.Shop,
        val isActive: Boolean,
        var editMode: Boolean = false,
    ) : CartShopSection() {

        override fun getType(): SectionType {
            return SectionType.HEADER
        }

        /**
         * Only the shop's sellerId and title are checked, so changes to other shop fields do not
         * count as a content change here.
         */
        fun compareContent(other: SectionHeader): Boolean {
            return this.shop.sellerId == other.shop.sellerId &&
                    this.shop.title == other.shop.title &&
                    this.isActive == other.isActive &&
                    this.editMode == other.editMode
        }

        fun compareItem(other: SectionHeader): Boolean {
            return this.shop.sellerId == other.shop.sellerId
        }
    }

    data class SectionHeaderWithPromotion(
        val shop: MyCartModel.Shop,
        val promotion: MyCartModel.Promotion?,
        val isActive: Boolean,
        var editMode: Boolean = false,
    ) : CartShopSection() {

        override fun getType(): SectionType {
            return SectionType.HEADER_WITH_PROMOTION
        }

        fun compareContent(other: SectionHeaderWithPromotion): Boolean {
            return this.shop.sellerId == other.shop.sellerId &&
                    this.shop.title == other.shop.title &&
                    this.promotion == other.promotion &&
                    this.isActive == other.isActive &&
                    this.editMode == other.editMode
        }

        fun compareItem(other: SectionHeaderWithPromotion): Boolean {
            return this.shop.sellerId == other.shop.sellerId
        }
    }

    data class SectionFooter(
        val promotion: MyCartModel.Promotion,
    ) : CartShopSection() {

        override fun getType(): SectionType {
            return SectionType.FOOTER
        }

        fun compareContent(other: SectionFooter): Boolean {
            return this.promotion == other.promotion
        }

        /**
         * Footer identity is promotionId alone; the footer holds no shop, so footers carrying the
         * same promotion id match.
         */
        fun compareItem(other: SectionFooter): Boolean {
            return this.promotion.promotionId == other.promotion.promotionId
        }
    }

    data class SectionPromotion(
        val shop: MyCartModel.Shop,
        val promotion: MyCartModel.Promotion,
    ) : CartShopSection() {

        override fun getType(): SectionType {
            return SectionType.PROMOTION
        }

        fun compareContent(other: SectionPromotion): Boolean {
            return this.shop.sellerId == other.shop.sellerId &&
                    this.promotion == other.promotion
        }

        /**
         * Identity is sellerId only, so a different promotion for the same shop reads as changed
         * content, not as a new row.
         */
        fun compareItem(other: SectionPromotion): Boolean {
            return this.shop.sellerId == other.shop.sellerId
        }
    }

    /**
     * Spacer has no compare methods, so only isSameType and data-class equals apply to it.
     */
    data class SectionSpace(
        val space: Int,
    ) : CartShopSection() {

        override fun getType(): SectionType {
            return SectionType.SPACE
        }
    }
}
