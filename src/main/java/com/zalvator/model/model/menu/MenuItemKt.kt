package com.zalvator.model.model.menu

/**
 * The list order here is the order the entries are returned in.
 */
fun myMenuItems(): List<MenuItem> = listOf(
    MenuItem.HASHTAG,
    MenuItem.REVIEW,
    MenuItem.RECENT,
    MenuItem.CARD,
    MenuItem.ADDRESS,
    MenuItem.WARRANTY,
    MenuItem.AFFILIATE,
)

// The coupon entry is currently disabled, so its slot is always null.
fun otherMenuItems(): List<MenuItem> = listOfNotNull(
    MenuItem.LIVE_CHAT,
    MenuItem.REPORT,
    MenuItem.HELP,
    null,
)
