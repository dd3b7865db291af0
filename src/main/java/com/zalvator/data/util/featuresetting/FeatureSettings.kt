/*
 * Lists three FeatureTest flags; FeatureTest.SellerProfileProduct is not among them.
 */
package com.zalvator.data.util.featuresetting

import com.zalvator.data.util.featuresetting.data.FeatureTest

val featuresTest: List<FeatureTest> = listOf(
    FeatureTest.OverrideRemoteSetting,
    FeatureTest.ZalvaTorGPT,
    FeatureTest.MyCard
)
