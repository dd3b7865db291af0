package com.zalvator.model.model.idea.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable or has a default, so a partial payload still builds an instance. The two
 * var fields can be changed in place.
 */
@Parcelize
data class IdeaPostDetailModel(
        val postContents: List<PostContentModel>? = null,
        val hashtags: List<IdeaHashTagModel>? = null,
        val createdBy: CreatedByModel? = null,
        val publishedAt: String? = null,
        var isSavedInMyIdea: Boolean = false,
        val id: String? = null,
        val type: String? = null,
        val style: List<String>? = null,
        var savedToIdeaCount: Int? = null
) : Parcelable {

    @Parcelize
    data class PostContentModel(
            val id: String? = null,
            val imageUrl: String? = null,
            val referenceUrl: String? = null,
            val width: Double? = null,
            val height: Double? = null,
            val caption: String? = null,
            val imageTags: List<ImageTagModel>? = null
    ) : Parcelable {
        /**
         * Width over height, so a landscape image gives a value above 1: width 1200.0 and height
         * 800.0 give 1.5. Null when either side is missing. A zero height is not caught and yields
         * Infinity or NaN.
         */
        fun getRatio(): Double? {
            return if (width == null || height == null) {
                null
            } else {
                width / height
            }
        }
    }

    @Parcelize
    data class ImageTagModel(
            var productId: String? = null,
            val x: Double? = null,
            val y: Double? = null,
            val tags: List<ProductTagsModel>? = null
    ) : Parcelable {

        @Parcelize
        data class ProductTagsModel(
                val type: String? = null,
                val productId: String? = null,
                val score: Double? = null
        ) : Parcelable

        /**
         * Values for the type field of ProductTagsModel entries in tags.
         */
        companion object Type {
            const val EXACT = "EXACT"
            const val SIMILAR = "SIMILAR"
        }
    }

    @Parcelize
    data class CreatedByModel(
            val profileUrl: String? = null,
            val imageUrl: String? = null,
            val name: String? = null,
            val id: String? = null,
            val type: String? = null
    ) : Parcelable {
        /**
         * Values for the type field, telling a seller author from an admin.
         */
        companion object {
            const val SELLER = "SELLER"
            const val ADMIN = "ADMIN"
        }
    }
}
