/*
 * Defines a fixed set of menu entries. Each entry pairs a drawable resource for its icon with a
 * string resource for its title, and carries a flag that says whether to show a new badge.
 */
package com.zalvator.model.model.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvator.model.R

/**
 * isShowNewBadge defaults to false, and only WARRANTY and AFFILIATE pass true. The order of
 * declaration sets each entry's ordinal and the order that values() returns.
 */
enum class MenuItem (
    @DrawableRes val icon: Int,
    @StringRes  val title: Int,
    val isShowNewBadge: Boolean = false
){
    COUPON(R.drawable.ic_coupon_line ,R.string.menu_coupon),
    HASHTAG(R.drawable.ic_hashtag,R.string.menu_hashtag),
    REVIEW(R.drawable.ic_menu_review,R.string.menu_review),
    RECENT(R.drawable.ic_counter_clockwise_clock_line ,R.string.menu_recent),
    CARD(R.drawable.ic_card_line,R.string.menu_card),
    WARRANTY(R.drawable.ic_shield_circle_check_line, R.string.warranty_my_warranty, true),
    AFFILIATE (R.drawable.ic_menu_affiliate,R.string.affiliate_refer_and_earn_program_title, true),
    ADDRESS(R.drawable.ic_house_line , R.string.menu_address),
    INVOICE(R.drawable.ic_menu_invoice,R.string.menu_invoice),
    HELP(R.drawable.ic_circle_question_line,R.string.menu_help),
    DEBUG(R.drawable.ic_menu_warning,R.string.debug),
    REPORT(R.drawable.ic_line,R.string.menu_report),
    LIVE_CHAT(R.drawable.ic_call_center,R.string.menu_report),
    INVITE(R.drawable.ic_thumb_up_line,R.string.menu_invite),
    SETTING(R.drawable.ic_gear_line , R.string.menu_setting),
    LOGOUT(R.drawable.ic_menu_logout, R.string.menu_logout),
    /**
     * AFFILIATE_AGENT reuses the AFFILIATE icon but has its own title and no badge.
     */
    AFFILIATE_AGENT(R.drawable.ic_menu_affiliate, R.string.menu_affiliate_agent),
}
