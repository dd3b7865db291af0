package com.zalvator.app.ui.idea.action

/**
 * Where a like was made, sent as the action_placement analytics property.
 */
enum class ActionPlacementType(val value: String) {
    LIKE_ICON_CLICK("Like Icon Click"),
    DOUBLE_TAB("Double Tap"),
    ACTION_BUTTON("Action Button")
}
