/*
 * Parcelable search result for a hashtag; its post and follower counts are optional and mutable.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHashtagModel(
    val id: String,
    val text: String,
    var postCount: String? = null,
    var followerCount: String? = null
) : SearchContentModel, Parcelable
