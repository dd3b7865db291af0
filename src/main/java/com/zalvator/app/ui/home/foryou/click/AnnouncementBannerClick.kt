/*
 * Models the three actions a user can take on an announcement banner; two of them carry a code.
 */
package com.zalvator.app.ui.home.foryou.click

sealed class AnnouncementBannerClick {
    data class NotInterested(val code : String) : AnnouncementBannerClick()
    data class Dismiss(val code : String) : AnnouncementBannerClick()
    data object Confirm : AnnouncementBannerClick()
}
