/*
 * Pairs a label string resource and an icon drawable resource with a fixed string value, and
 * builds the list of feedback choices.
 */
package com.zalvator.model.model.product.listing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvator.model.R

data class UserFeedBackItem(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val value: String,
) {
    companion object {
        /**
         * Each constant is the value of one item built below, kept separate from the text resource
         * that is shown.
         */
        const val CHOICE_SHOW_MORE = "Show more"
        const val CHOICE_SHOW_LESS = "Show less"
        const val CHOICE_IRRELEVANT_RESULTS = "Irrelevant results"
        const val CHOICE_WRONG_CONTENT = "Wrong content"

        /**
         * Returns a new list on each call, in a fixed order: show more, show less, irrelevant
         * results, wrong content.
         */
        fun createUserFeedBackList() = listOf(
            UserFeedBackItem(R.string.feedback_show_more, R.drawable.ic_thumb_up_line, CHOICE_SHOW_MORE),
            UserFeedBackItem(R.string.feedback_show_less, R.drawable.ic_thumb_down_line, CHOICE_SHOW_LESS),
            UserFeedBackItem(R.string.feedback_irrelevant_results, R.drawable.ic_hexagon_exclamation_line, CHOICE_IRRELEVANT_RESULTS),
            UserFeedBackItem(R.string.feedback_wrong_content, R.drawable.ic_circle_cross_line, CHOICE_WRONG_CONTENT),
        )
    }
}
