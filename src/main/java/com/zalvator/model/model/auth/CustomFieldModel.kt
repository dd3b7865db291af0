package com.zalvator.model.model.auth

/**
 * All values stay nullable strings, even flag-like ones, exactly as they were mapped in.
 */
data class CustomFieldModel(
    val subscribeNewsletters: String? = null,
    val cookieEnabled: String? = null,
    val supplierId: String? = null,
    val contactId: String? = null,
    val abType: String? = null,
    val sharePersonalInfo: String? = null,
    val primaryContactId: String? = null,
) {
    companion object {
        const val SUBSCRIBE_NEWS_LETTERS = 0 // Nhận thông tin khuyến mãi
        const val SHARE_PERSONAL_INFO = 1 // Chấp nhận chia sẻ thông tin cá nhân
    }
}
