/*
 * Builds the parcelable variant model for a product detail from the remote response and reworks it
 * for display. handleDuplicateVariant orders sections by seqNo and merges items that share a title
 * into one entry holding all their product ids. It marks each entry available only when its ids
 * overlap the group holding the current product in every earlier section. Sections are handled in
 * order and share a per-index map of title to ids, so each section reads the maps built for the
 * sections before it.
 */
package com.zalvator.model.model.product.detail.variant

import android.os.Parcelable

import com.zalvator.extension.toDefaultValue

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.extension.swapFlatList

@Parcelize
data class VariantModel(
    val sections: List<Section>? = null,
) : Parcelable {
    /**
     * One selectable option; productIds is filled only by handleDuplicateVariant, since the
     * response mapping leaves it null.
     */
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

        /**
         * id takes the single productId while ids carries the merged list of ids from items that
         * share this title.
         */
        fun mapToDisplay(seqNo: Int? = null): VariantContentModel {
            return VariantContentModel(
                id = productId,
                ids = productIds,
                seqNo = seqNo,
                imageUrl = imageUrl,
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
         * Being outside the constructor and ignored on parcel, type comes back as 0 after the
         * section is restored from a Parcel.
         */
        @IgnoredOnParcel
        var type: Int = 0

        fun haveHelpTitle(): Boolean = helpTitle.isNullOrEmpty().not()

        val isNotDuplicateImageUrl: Boolean
            get() {
                // Example: a single variant with url a gives true; urls [a, b] give true; [a, a]
                // give false (one distinct url); [a, null] give false because a null url is
                // present.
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

        /**
         * The selected title is taken from the variant whose productId matches, else from one
         * whose merged productIds contains the id; it is null when productId is null; itemsCount
         * counts only variants whose isAvailable is true.
         */
        fun mapToDisplay(productId: String?): VariantHeaderModel {
            val info = productId?.let { variantId ->
                variants?.firstOrNull { it.productId == variantId }?.title
                    ?: variants?.firstOrNull { it.productIds?.contains(variantId) == true }?.title.toDefaultValue()
            }
            val availableCount = variants?.count { it.isAvailable == true }.toDefaultValue()
            return VariantHeaderModel(
                selected = info,
                title = this.title,
                itemsCount = availableCount
            )
        }
    }
}

/**
 * Returns the reworked model plus, per section index, the non-null ids of the group holding
 * currentProductId; sections are renumbered to their sorted index, and a null receiver yields a
 * null model with an empty map.
 */
fun VariantModel?.handleDuplicateVariant(currentProductId: String): Pair<VariantModel?, HashMap<Int, List<String>>> {
    // Section Maps
    val sectionsWithUniqueName = hashMapOf<Int, MutableMap<String?, List<String?>>?>()

    // Section Selected
    val sectionsSelected = hashMapOf<Int, List<String>>()

    // Sort sections By SequentialId
    val sortedSections = this?.sections?.sortedBy { it.seqNo }

    // Modify sections
    val modifiedSections = sortedSections?.mapIndexed { sectionIndex, section ->
        // Group items by title
        val mapVariants = section.variants?.groupBy { it.title }

        // Map each title to a list of productIds that shares the same title
        val productIdsMap = mapVariants?.mapValues { (_, items) ->
            items.map { it.productId }
        }?.toMutableMap()

        // Map each title to a list of imageUrls that shares the same title
        val imageUrlsMap = mapVariants?.mapValues { (_, items) ->
            items.map { it.imageUrl }
        }

        // Map each productId to its corresponding imageUrl
        val productIdsImageUrlMap =
            section.variants?.associate { it.productId to it.imageUrl }

        // Missing Options
        val missingVariantItems =
            sortedSections.getOrNull(sectionIndex - 1)?.variants?.mapNotNull { it.productId }
                ?.distinct()
                ?.let { previousIds ->
                    section.variants?.mapNotNull { it.productId }?.distinct()?.toSet()
                        ?.let { currentIds -> previousIds.minus(currentIds) }
                }
                ?.sorted()
                ?.mapIndexed { index, duplicate ->
                    var mappingWithPreviousSections = true
                    // Ids found in the previous section but not in this one become extra items
                    // with a fixed label and a 1-based counter, in sorted id order; e.g. previous
                    // [p1, p2, p3] and current [p1] give extras for p2 (1) and p3 (2), each
                    // available only if every earlier selected group contains its id.
                    for (i in sectionIndex - 1 downTo 0) {
                        val sectionIdSelected = sectionsWithUniqueName[i]?.swapFlatList()
                            ?.get(currentProductId)
                        val productIds = sectionsWithUniqueName[i]?.get(sectionIdSelected)
                        val duplicateItem = productIds?.find { item ->
                            item?.equals(duplicate) == true
                        }
                        if (duplicateItem == null) {
                            mappingWithPreviousSections = false
                        }
                    }
                    // The extra is put into productIdsMap before that map is stored for this
                    // index, so later sections treat it as a group of its own.
                    productIdsMap?.put(
                        "\u0e2d\u0e37\u0e48\u0e19\u0e46(${index + 1})",
                        listOf(duplicate)
                    )
                    VariantModel.Item(
                        title = "\u0e2d\u0e37\u0e48\u0e19\u0e46(${index + 1})",
                        isAvailable = mappingWithPreviousSections,
                        productIds = listOf(duplicate)
                    )
                }

        // Add Section with UniqueName
        sectionsWithUniqueName[sectionIndex] = productIdsMap

        // Retrieve items when selected.
        sectionsWithUniqueName[sectionIndex]?.swapFlatList()?.get(currentProductId)
            ?.let { key ->
                val items = productIdsMap?.get(key)?.filterNotNull()
                // An entry exists only when currentProductId was found in one of this section's
                // groups.
                if (items != null) {
                    sectionsSelected[sectionIndex] = items
                }
            }

        // Check Availability Item with Previous Sections
        val mapAvailability = hashMapOf<String?, Boolean>()
        // First-section groups are always available; later ones need, for each earlier section, an
        // id shared with that section's selected group, e.g. selected [p1, p2] against group [p3]
        // gives false. An earlier section with no selected group yields null, not false, and
        // blocks nothing.
        sectionsWithUniqueName[sectionIndex]?.forEach { (itemKey, productIds) ->
            if (sectionIndex < 1) mapAvailability[itemKey] = true else {
                var isAvailabilityInPreviousSections = true
                for (i in sectionIndex - 1 downTo 0) {
                    val sectionIdSelected =
                        sectionsWithUniqueName[i]?.swapFlatList()?.get(currentProductId)
                    val previousSectionItemIds =
                        sectionsWithUniqueName[i]?.get(sectionIdSelected)
                    val isAnyAvailableInPrevious =
                        previousSectionItemIds?.filter { productId -> productId in productIds }
                            ?.isNotEmpty()
                    if (isAnyAvailableInPrevious == false) {
                        isAvailabilityInPreviousSections = false
                    }
                }
                // Each key is visited once, so the stored value here equals
                // isAvailabilityInPreviousSections.
                mapAvailability[itemKey] =
                    isAvailabilityInPreviousSections || mapAvailability[itemKey] ?: false
            }
        }

        // Update variant
        val updatedVariants = section.variants?.distinctBy { it.title }?.map { item ->
            val siblingIds = productIdsMap?.get(item.title)?.filterNotNull()
            // One item is kept per title, its productIds set to all ids with that title. In the
            // first section, a title whose items have different images takes currentProductId's
            // image when that id is in the group. Later sections keep an image only if every item
            // with the title shares one url, else null. Results are sorted by title, with extras
            // appended.
            item.copy(
                imageUrl = if (sectionIndex < 1 && imageUrlsMap?.get(item.title)?.distinct()
                        ?.size.toDefaultValue() > 1
                ) {
                    if (siblingIds?.contains(currentProductId) == true) productIdsImageUrlMap?.get(
                        currentProductId
                    ) ?: item.imageUrl else item.imageUrl
                } else if (sectionIndex < 1 || imageUrlsMap?.get(item.title)?.distinct()?.size == 1) {
                    item.imageUrl
                } else {
                    null
                },
                isAvailable = mapAvailability[item.title] ?: true,
                productIds = siblingIds
            )
        }?.sortedBy { it.title }

        // Update Sequential Id
        section.copy(
            variants = updatedVariants
                ?.plus(missingVariantItems.orEmpty()),
            seqNo = sectionIndex
        )
    }

    return Pair(
        this?.copy(
            sections = modifiedSections
        ),
        sectionsSelected,
    )
}

/**
 * Maps the response into the domain model section by section, keeping seqNo as received.
 */
fun GetProductResponse.Variant.mapToDomain() = VariantModel(
    sections = sections?.map { it.mapToDomain() }
)

fun GetProductResponse.Variant.Section.mapToDomain() = VariantModel.Section(
    helpTitle = helpTitle,
    helpDescriptionHtml = helpDescriptionHtml,
    title = title,
    variants = variants?.map { it.mapToDomain() },
    seqNo = seqNo
)

/**
 * productIds is not set here, so it stays null until handleDuplicateVariant merges items.
 */
fun GetProductResponse.Variant.Section.Item.mapToDomain() = VariantModel.Item(
    code = code,
    imageUrl = imageUrl,
    inStock = inStock,
    isAvailable = isAvailable,
    productId = productId,
    title = title,
    value = value
)
