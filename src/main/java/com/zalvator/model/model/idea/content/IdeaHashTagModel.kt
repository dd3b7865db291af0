/*
 * Holds one hashtag item of the idea feed, with every field nullable and defaulting to null so a
 * partial response still builds a model. Display strings are derived from the counts and name when
 * the object is constructed.
 */
package com.zalvator.model.model.idea.content

import android.os.Parcelable
import com.zalvator.extension.getNumberShortener
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaHashTagModel(
    override val id: String? = null,
    override val type: String? = null,
    val name: String? = null,
    val postCount: Int? = null,
    val followerCount: Int? = null,
    val color: String? = null,
    val isFollowing: Boolean? = null,
    val imageUrl: String? = null,
    val hashtagViewerCount: Int? = null,
) : IdeaFeedContentModel, Parcelable {

    /**
     * Computed in the constructor, so copy recomputes it, but equals and hashCode ignore it.
     */
    val postCountBrief: String = postCount.getNumberShortener()

    val followerCountBrief: String = followerCount.getNumberShortener()

    // Name shown with a leading "#", added only when missing
    val hashtagName: String? = if (name == null) {
        null
    } else if (!name.startsWith("#")) {
        "#$name"
    } else {
        name
    }

    companion object{
        /**
         * Every field is null here.
         */
        val EMPTY = IdeaHashTagModel()
    }
}
