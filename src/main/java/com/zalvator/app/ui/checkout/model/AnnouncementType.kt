package com.zalvator.app.ui.checkout.model

/**
 * Kinds of checkout announcement: ERROR and INVALID_PRODUCT show error colours, NORMAL the plain
 * recheck-shipping note.
 */
enum class AnnouncementType {
    NORMAL,
    ERROR,
    INVALID_PRODUCT
}
