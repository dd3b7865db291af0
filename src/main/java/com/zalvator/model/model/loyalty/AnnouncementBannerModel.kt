/*
 * Holds an announcement banner's texts, images and template code, all optional.
 */
package com.zalvator.model.model.loyalty

data class AnnouncementBannerModel(
    val code: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val backgroundImage: String? = null,
    val submitButtonText: String? = null,
    val cancelButtonText: String? = null,
    val template: String? = null
) {
    /**
     * Returns true only when template is exactly "BASIC". Null or unknown codes map to null and
     * yield false.
     */
    fun shouldShowConfetti(): Boolean = template.getAnnouncementTemplate() == AnnouncementTemplate.BASIC
}
