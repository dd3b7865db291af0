package com.zalvator.app.ui.home.foryou.viewholder

/** Test tags by which UI tests find the list sections. */
enum class ListScreenTagType(val value: String) {
    SUGGESTED_BY_LIFESTYLE_TITLE("LifestyleTitle"),
    SUGGESTED_BY_LIFESTYLE("LifestyleSection"),
}
