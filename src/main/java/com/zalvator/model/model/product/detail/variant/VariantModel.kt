package com.zalvator.model.model.product.detail.variant

import android.os.Parcelable

import com.zalvator.extension.toDefaultValue

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantModel(
    val sections: List<Section>? = null,
) : Parcelable {
    @Parcelize
    data class Item(
        val code: String? = null,
        val imageUrl: String? = null,
        val inStock: Boolean? = null,
        val isAvailable: Boolean? = null,
        val productId: String? = null,
        val title: String? = null,
        val value: String? = null,
        val productIds: List<String>? = null,
    ) : Parcelable {
        fun haveImage(): Boolean {
            return imageUrl.isNullOrEmpty().not()
        }

        fun mapToDisplay(seqNo: Int? = null): VariantContentModel {
            return VariantContentModel(
                productId = productId,
                productIds = productIds,
                seqNo = seqNo,
                imageUrl = imageUrl,
                sectionTitle = "",
                inStock = inStock,
                isAvailable = isAvailable,
                title = title,
            )
        }
    }

    @Parcelize
    data class Section(
        val helpTitle: String? = null,
        val helpDescriptionHtml: String? = null,
        val title: String? = null,
        val variants: List<Item>? = null,
        val seqNo: Int? = null,
    ) : Parcelable {
        /**
         * Excluded from the parcel, so type resets to 0 after unparcelling.
         */
        @IgnoredOnParcel
        var type: Int = 0

        fun haveHelpTitle(): Boolean = helpTitle.isNullOrEmpty().not()

        val isNotDuplicateImageUrl: Boolean
            get() {
                // A single variant counts as a non-duplicate only when its imageUrl is non-null;
                // an empty string still passes here.
                if (variants?.size.toDefaultValue() == 1 && variants?.getOrNull(0)?.imageUrl != null) { return true }

                // More than one distinct image url, and every variant has an image url.
                if (variants?.distinctBy { it.imageUrl ?: "1" }?.size
                        .toDefaultValue() > 1 &&
                    variants?.map { it.imageUrl }?.contains(null) == false
                ) {
                    return true
                }

                return false
            }

        fun mapToDisplay(productId: String?): VariantHeaderModel {
            val value = title
            // Matches the variant whose own productId equals the given id first, then falls back
            // to one listing it in productIds. With a null productId, info stays null rather than
            // defaulted.
            val info = productId?.let { variantId ->
                variants?.firstOrNull { it.productId == variantId }?.title
                    ?: variants?.firstOrNull { it.productIds?.contains(variantId) == true }?.title.toDefaultValue()
            }
            val availableCount = variants?.count { it.isAvailable == true }.toDefaultValue()
            return VariantHeaderModel(
                value = value,
                info = info,
                title = this.title,
                availableCount = availableCount
            )
        }
    }
}
