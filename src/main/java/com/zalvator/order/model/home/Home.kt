/*
 * Models home content as a list of sections. Each section derives its display type from its
 * carousel type and identifier. Banner items carry display properties for links, and a sticky
 * variant sets only a banner id.
 */
package com.zalvator.order.model.home

import androidx.lifecycle.y0_2

import ii.b_2

data class Home(

    @field:b_2("items")
    var sections: List<Section>? = null

) {
    /**
     * Open so StickySection can extend it, and carouselIdfier, banners and headerImageFilePath
     * stay mutable after construction.
     */
    open class Section(
        open val bannerIdfier: String? = null,
        open var carouselIdfier: String? = null,
        val displayStyle: String? = null,
        val carouselType: String? = null,
        var banners: List<Home.Section.Item>? = null,
        var headerImageFilePath: String? = null
    ) {
        var products: y0_2 = y0_2()
        // Without display info the stored type is used; otherwise known carousel ids map to a section type
        var type: String? = null
            get() = if (displayStyle == null && carouselType == null) {
                field
            } else if (carouselType == "BANNER") {
                when (carouselIdfier) {
                    "scg_CAR_1552308049146" -> "TOP_BANNER"
                    "scg_CAR_1578672845385" -> "CATEGORY"
                    "scg_CAR_1599826184328" -> "HOT_KEYS"
                    else -> null
                }
            } else if (carouselType == "PRODUCT") {
                // Any other carouselType also yields null while either display field is set.
                when (carouselIdfier) {
                    "scg_CAR_1582219230347" -> "NN_CHOICE"
                    "CAR_0176D2877790" -> "BRAND_DAY"
                    "scg_CAR_1599672548887" -> "HOT_DEAL"
                    else -> null
                }
            } else null

        data class Item(
            val bannerIdfier: String? = null,
            val carouselIdfier: String? = null,
            val name: String? = null,
            val imageFilePath: String? = null,
            val displayProperties: DisplayProperties? = null
        ) {
            data class DisplayProperties(
                val url: String? = null,
                val actionType: String? = null,
                val activeOn: String? = null,
                val expiresAt: String? = null
            ) {
                companion object {
                    const val ACTION_TYPE_LINK = "LINK"
                }
            }
        }
    }

    /**
     * Passes only bannerIdfier, which leaves displayStyle and carouselType null, so type returns
     * whatever was assigned to it.
     */
    data class StickySection(
        override val bannerIdfier: String? = null
    ) : Section(bannerIdfier)

}
