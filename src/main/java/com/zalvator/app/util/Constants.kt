/*
 * Holds app-wide string keys, order status values, delays, image ratio values and share constants,
 * plus one mutable timestamp that lives on the single Constants object.
 */
package com.zalvator.app.util

object Constants {

    const val KEY_ORDER = "KEY_ORDER"
    const val KEY_PRODUCT = "KEY_PRODUCT"
    const val KEY_SHIPPING = "KEY_SHIPPING"
    const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
    const val KEY_ADDRESS = "KEY_ADDRESS"
    const val KEY_SHIPMENT = "KEY_SHIPMENT"
    const val KEY_TAB_INDEX = "KEY_TAB_INDEX"
    const val CHECK_LOGIN = "CHECK_LOGIN"

    const val WAIT_DELAY = 100.toLong()

    const val WAIT_DELAY_7000 = 7000.toLong()
    const val WAIT_DELAY_200 = 200.toLong()
    const val API_SUCCESS = "SUCCESS"
    const val EMPTY = "EMPTY"
    const val CANCEL = "CANCEL"
    const val DUMMY_ID = "DUMMY_ID"

    const val IMAGE_MAX_RATIO = "h, 5:6"
    /**
     * 1.2 is 6/5, the same proportion as the 5:6 width-to-height pair in IMAGE_MAX_RATIO.
     */
    const val IMAGE_MAX_HEIGHT_RATIO = 1.2

    const val IN_PROGRESS = "in_progress"
    const val CANCELED_ORDER = "canceled_order"
    const val TO_REVIEW = "to_review"
    const val TO_RECEIVE = "to_receive"
    const val TO_PAY_ORDER = "to_pay_order"
    const val STATUS = "status"
    const val CONTACT = "CONTACT"


    const val SHARED_PREFERENCES_NAME: String = "PREFERENCES_NNAPP"

    const val RE_TAKE_STYLE = "RE_TAKE_STYLE"

    const val IS_FROM_EDIT = "IS_FROM_EDIT"

    /**
     * Not a const: a single mutable value shared by every reader in the process, with no
     * synchronisation.
     */
    var checkLastTime = 0L

    /**
     * An Int, unlike the Long delay values above.
     */
    const val ON_INTERVAL = 600

    /**
     * Instagram's package name and the intent action for its add-to-story share.
     */
    const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
    const val INSTAGRAM_STORY_ACTION_NAME = "com.instagram.share.ADD_TO_STORY"
    const val CLIPBOARD = "Clipboard"
}
