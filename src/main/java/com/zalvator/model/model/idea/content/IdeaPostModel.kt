/*
 * Holds one idea post as a parcelable feed item; the saved flag and saved count can change after
 * creation, and sortingPoint is kept out of the parcel.
 */
package com.zalvator.model.model.idea.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaPostModel(
    override val id: String? = null,
    override val type: String? = null,
    var isSavedInMyIdea: Boolean = false,
    val imageUrls: List<String>? = null,
    val ratio: Double? = null,
    val postContents: List<IdeaPostDetailModel.PostContentModel>? = null,
    val hashtags: List<IdeaHashTagModel>? = null,
    val createdBy: IdeaPostDetailModel.CreatedByModel? = null,
    var savedToIdeaCount: Int? = null
) : IdeaFeedContentModel, Parcelable {
    /**
     * Skipped when parcelling, so a copy read back from a Parcel has sortingPoint 0.
     */
    @IgnoredOnParcel
    var sortingPoint: Int = 0
}
