/*
 * Returns a copy in which the title and each follower text have display set from
 * getDisplay(language), while a null title, list or text stays null.
 */
package com.zalvator.model.model.affiliate

fun AffiliateRegisterFollowerModel.mapToDisplayLocalize(language: String): AffiliateRegisterFollowerModel {
    return copy(
        title = title?.copy(display = title.getDisplay(language)),
        followers = followers?.map { follower ->
            follower.copy(text = follower.text?.copy(display = follower.text.getDisplay(language)))
        }
    )
}
