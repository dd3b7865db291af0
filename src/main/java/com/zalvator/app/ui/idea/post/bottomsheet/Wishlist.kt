package com.zalvator.app.ui.idea.post.bottomsheet

/**
 * Whether a product card's heart is empty (NONE) or filled (ADDED) when the user taps it.
 */
enum class Wishlist {
    NONE,
    ADDED
}
