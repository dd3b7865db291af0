/*
 * Turns post responses into the parcelable IdeaPostDetailModel tree and derives product ids,
 * analytics values and list models from it. A post can come in two ways: DataPostResponse goes
 * through a Gson round trip, while PostResponse is copied field by field through the nested
 * mapToDomain functions. Both paths fill a missing image-tag productId from that tag's own tag
 * list. The remaining functions only read the finished model.
 */
package com.zalvator.model.model.idea.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.Gson
import com.zalvator.data.data.remote.feed.content.DataPostResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.MediaAssetModel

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
         * Returns null if either size is missing. For example, 1080 by 1920 gives 0.5625. A zero
         * height follows Double division and does not throw.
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
         * The string literals "EXACT" and "SIMILAR" used in this file's functions must match these
         * values.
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
        companion object {
            const val SELLER = "SELLER"
            const val ADMIN = "ADMIN"
        }
    }
}

fun DataPostResponse.mapToDomain(): IdeaPostDetailModel {
    // The model is built by serializing data to JSON and reading it back, so the JSON field names
    // of data must match this class's property names.
    val model : IdeaPostDetailModel = Gson().fromJson(Gson().toJson(data),
            IdeaPostDetailModel::class.java)
    val exactImageTag= model.postContents?.map {
        it.copy(
           imageTags = it.imageTags?.map{
               // Without a product id, use the exact tag, else the tag with the lowest score
               it.copy(
                       productId = it.productId
                               ?: it.tags?.firstOrNull { tag -> tag.type == "EXACT" }?.productId
                               ?: it.tags?.minByOrNull { tag -> tag.score.toDefaultValue() }?.productId
               )
           }
        )
    }
    // Only postContents is replaced; every other field comes from the deserialized model as is.
    return model.copy(
            postContents = exactImageTag
    )
}

fun PostResponse.mapToIdeaPostDetailModel(): IdeaPostDetailModel =
        IdeaPostDetailModel(
                postContents = postContents?.map {
                    it.mapToDomain()
                },
                hashtags = hashtags?.mapNotNull {
                    it?.mapToDomain()
                },
                createdBy = createdBy?.mapToDomain(),
                publishedAt = publishedAt,
                isSavedInMyIdea = isSavedInMyIdea,
                id = id,
                type = type,
                style = style,
                savedToIdeaCount = savedToIdeaCount
        )

/**
 * publishedAt and style are not passed on. imageUrls skips contents whose imageUrl is null, so it
 * can be shorter than postContents.
 */
fun IdeaPostDetailModel.toIdeaPostModel(): IdeaPostModel =
        IdeaPostModel(
                id = id,
                type = type,
                isSavedInMyIdea = isSavedInMyIdea,
                imageUrls = postContents?.mapNotNull {
                    it.imageUrl
                },
                postContents = postContents,
                hashtags = hashtags,
                createdBy = createdBy,
                savedToIdeaCount = savedToIdeaCount
        )

/**
 * Returns null when the content has no image URL, so callers can filter those out.
 */
fun IdeaPostDetailModel.PostContentModel.toMediaAssetModel(): MediaAssetModel? =
        imageUrl?.let {
            MediaAssetModel(
                    type = 3,
                    url = it
            )
        }

/**
 * Collects ids only from EXACT tags across all images of all contents. Duplicates are kept, and
 * tags without a productId are skipped.
 */
fun IdeaPostDetailModel.getExactProductIds(): List<String>  =
        this.postContents?.flatMap {
            it.imageTags
                    ?.flatMap {
                        it.tags?.filter { it.type == "EXACT" }?.mapNotNull {
                            it.productId
                        }.orEmpty()
                    }.orEmpty()
        }.toDefaultValue()

/**
 * Same as getExactProductIds but keeps the ids of every tag type.
 */
fun IdeaPostDetailModel.getProductIds(): List<String>  =
        this.postContents?.flatMap {
            it.imageTags
                    ?.flatMap {
                        it.tags?.mapNotNull {
                            it.productId
                        }.orEmpty()
                    }.orEmpty()
        }.toDefaultValue()

/**
 * Any type other than SELLER or ADMIN, including null, gives null.
 */
fun IdeaPostDetailModel.CreatedByModel.getAnalyticsUserType(): String? =
        when (this.type) {
            "SELLER" -> "Seller"
            "ADMIN" -> "Admin"
            else -> null
        }

/**
 * The elvis operator binds tighter than the comparison, so this tests whether each content has at
 * most one image tag, with null imageTags counted as zero. An empty postContents gives true, and a
 * null one gives false.
 */
fun IdeaPostDetailModel.noSimilarProduct() =
        this.postContents?.all {
            it.imageTags?.size ?: 0 <= 1
        } ?: false


fun IdeaPostDetailModel.mapToPostViewAllClickProperties(): List<Pair<String, Any?>> =
        listOf(
                "post_id" to id,
                "no_of_sku_suggest" to getProductIds().size,
                "sku_list" to getProductIds()
        )

fun PostResponse.ImageTagResponse.ProductTagsResponse.mapToDomain(): IdeaPostDetailModel.ImageTagModel.ProductTagsModel =
        IdeaPostDetailModel.ImageTagModel.ProductTagsModel(
                type = type,
                productId = productId,
                score = score
        )

/**
 * This is the same fallback as in DataPostResponse.mapToDomain, applied here to the response's own
 * tags before they are mapped.
 */
fun PostResponse.ImageTagResponse.mapToDomain(): IdeaPostDetailModel.ImageTagModel =
        IdeaPostDetailModel.ImageTagModel(
                // Without a product id, use the exact tag, else the tag with the lowest score
                productId = productId
                        ?: tags?.firstOrNull { it.type == "EXACT" }?.productId
                        ?: tags?.minByOrNull { it.score.toDefaultValue() }?.productId,
                x = x,
                y = y,
                tags = tags?.map {
                    it.mapToDomain()
                }
        )

fun PostResponse.PostContentResponse.mapToDomain(): IdeaPostDetailModel.PostContentModel =
        IdeaPostDetailModel.PostContentModel(
                id = id,
                imageUrl = imageUrl,
                referenceUrl = referenceUrl,
                width = width,
                height = height,
                caption = caption,
                imageTags = imageTags?.map {
                    it.mapToDomain()
                }
        )

fun PostResponse.CreatedByResponse.mapToDomain(): IdeaPostDetailModel.CreatedByModel =
        IdeaPostDetailModel.CreatedByModel(
                profileUrl = profileUrl,
                imageUrl = imageUrl,
                name = name,
                id = id,
                type = type
        )
