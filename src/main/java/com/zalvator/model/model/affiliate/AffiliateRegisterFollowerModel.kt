/*
 * Holds the localized heading and the follower-count bands offered during affiliate registration,
 * and builds the built-in set. default() leaves every display as null, so mapToDisplayLocalize
 * must be run on the result before display text is read.
 */
package com.zalvator.model.model.affiliate

/**
 * Both fields default to null, so an empty instance is valid and readers must handle a missing
 * title or band list.
 */
data class AffiliateRegisterFollowerModel(
    val title: Localize? = null,
    val followers: List<Follower>? = null
) {

    companion object {
        /**
         * Builds a new instance on each call, with six bands in ascending value order. The list
         * order is the order in which the bands are offered.
         */
        fun default(): AffiliateRegisterFollowerModel {
            // Values are the lower bound of each band (1, 1001, 10001, 50001, 100001), except the
            // last, which is 500000 while its label says more than 500,000. Keep values unique, since
            // they identify the chosen band.
            val followers: List<Follower> = listOf(
                Follower(
                    value = 1,
                    text = Localize(
                        th = "น้อยกว่า 1,000 คน",
                        en = "Less than 1,000",
                        display = null
                    )
                ),
                Follower(
                    value = 1001,
                    text = Localize(
                        th = "1,001-10,000 คน",
                        en = "1,001–10,000",
                        display = null
                    )
                ),
                Follower(
                    value = 10001,
                    text = Localize(
                        th = "10,001–50,000 คน",
                        en = "10,001–50,000",
                        display = null
                    )
                ),
                Follower(
                    value = 50001,
                    text = Localize(
                        th = "50,001–100,000 คน",
                        en = "50,001–100,000",
                        display = null
                    )
                ),
                Follower(
                    value = 100001,
                    text = Localize(
                        th = "100,001–500,000 คน",
                        en = "100,001–500,000",
                        display = null
                    )
                ),
                Follower(
                    value = 500000,
                    text = Localize(
                        th = "มากกว่า 500,000 คน",
                        en = "More than 500,000",
                        display = null
                    )
                )
            )

            // Only th and en are filled here, and display stays null until a language is applied.
            return AffiliateRegisterFollowerModel(
                title = Localize(
                    th = "จำนวนผู้ติดตามช่องทางหลัก",
                    en = "Number of Followers on Main Channel",
                    display = null
                ),
                followers = followers
            )
        }
    }
}
