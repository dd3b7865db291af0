package com.zalvator.model.model.profile.review

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalvator.model.R

/**
 * The label and colour shown for a review's star rating, from one star (TERRIBLE) to five.
 */
enum class ReviewRatingStatus(@StringRes val displayRes: Int, @ColorRes val colorRes: Int) {
    TERRIBLE(R.string.review_poor_rating, R.color.semantic_support_red_fg_on_low),
    POOR(R.string.review_could_be_better_rating, R.color.semantic_support_orange_fg_on_low),
    AVERAGE(R.string.review_neutral_rating, R.color.semantic_support_gray_fg_on_low),
    GOOD(R.string.review_good_rating, R.color.semantic_support_mint_fg_on_low),
    EXCELLENT(R.string.review_superb_rating, R.color.semantic_support_mint_fg_on_low),
}
