package com.zalvator.app.ui.product.review.navigation

/**
 * Argument keys shared by the route templates and their navArgument declarations. A key must match
 * its placeholder exactly, or the argument is not found.
 */
const val ENTRY_POINT = "ENTRY_POINT"
const val ORDER_REVIEW_MODEL = "ORDER_REVIEW_MODEL"
const val POST_REVIEW_REQUEST = "POST_REVIEW_REQUEST"
const val POST_REVIEW_MODEL = "POST_REVIEW_MODEL"
