@file:JvmName("NNClubBannerPlacementModelKt")

package com.zalvator.model.model.loyalty.personalization

// picks the Thai detail for "th", the English detail for any other language
fun NNClubBannerPlacementModel.getDetailModel(language: String): NNClubBannerDetailModel? {
    // The match is exact and case-sensitive, so "TH" or "th-TH" get the English detail.
    return if (language == "th") {
        th
    } else {
        en
    }
}
