/*
 * Carries the hashtag title, post count and search keyword for a result-count row, each defaulting
 * to empty or zero.
 */
package com.zalvator.app.ui.ugc.common.model

data class UGCContentResultCountUiModel(
    val hashtagTitle: String = "",
    val count: Int = 0,
    val searchKeyword: String = ""
)
