/*
 * A Parcelable announcement with an optional type, icon, message and customer-service link text
 * and link, plus two flags derived from them that decide what is shown.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementModel(
    val type: AnnouncementType? = null,
    val iconUrl: String? = null,
    val message: String? = null,
    val customerServiceMessage: String? = null,
    val customerServiceLink: String? = null
) : Parcelable {
    val isShowAnnouncement: Boolean
        get() {
            // Both a null and an empty message hide the announcement.
            return !message.isNullOrEmpty()
        }

    val isShowLink: Boolean
        get() {
            // The link text and the link must both be non-empty; if either is missing, the link is
            // hidden.
            return !customerServiceMessage.isNullOrEmpty() && !customerServiceLink.isNullOrEmpty()
        }

    enum class AnnouncementType(val type: String) {
        INFO("INFO"),
        WARNING("WARNING")
    }
}
