/*
 * Fixes Feature to Boolean and defines each test flag as a singleton carrying its key, labels and
 * default value.
 */
package com.zalvator.data.util.featuresetting.data

sealed class FeatureTest(
    override val key: String,
    override val title: String,
    override val description: String,
    override val defaultValue: Boolean
) : Feature<Boolean> {

    /**
     * The only flag here that defaults to false; the other three default to true.
     */
    data object OverrideRemoteSetting : FeatureTest(
        key = "testfeature.overrideRemoteSetting",
        title = "Override Remote Setting",
        description = "Enable override remote setting",
        defaultValue = false
    )

    data object ZalvaTorGPT : FeatureTest(
        key = "testfeature.nocnocgpt",
        title = "ZalvaTor GPT",
        description = "Enable ZalvaTor GPT",
        defaultValue = true
    )

    data object MyCard : FeatureTest(
        key = "testfeature.mycard",
        title = "MyCard change new api",
        description = "Enable New My Card",
        defaultValue = true
    )

    /**
     * This flag is absent from featuresTest, so code reading that list never sees it.
     */
    data object SellerProfileProduct : FeatureTest(
        key = "testfeature.sellerprofileproduct",
        title = "Seller Profile Product",
        description = "Enable seller profile product",
        defaultValue = true
    )
}
