/*
 * Declares the argument keys used as route placeholders, and the nav types that turn route
 * segments back into review models for Screen's routes.
 */
package com.zalvator.app.ui.product.review.navigation

import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel

/**
 * Each key is the placeholder name in a route pattern and also the name under which that value is
 * read back from the arguments.
 */
const val ENTRY_POINT = "ENTRY_POINT"
const val ORDER_REVIEW_MODEL = "ORDER_REVIEW_MODEL"
const val POST_REVIEW_REQUEST = "POST_REVIEW_REQUEST"
const val POST_REVIEW_MODEL = "POST_REVIEW_MODEL"

/** Route argument types: each model's toString() is its URI-encoded JSON, which parseValue reads back. */
class PostReviewRequestArgType : ParcelableNavType<PostReviewRequest>(PostReviewRequest::class.java, isNullableAllowed = true)
class OrderReviewModelArgType : ParcelableNavType<OrderReviewModel>(OrderReviewModel::class.java)
class PostReviewModelArgType : ParcelableNavType<PostReviewModel>(PostReviewModel::class.java)
