/*
 * Defines the review flow's two destinations as a sealed hierarchy, each pairing a route pattern
 * with its typed arguments. createRoute fills a pattern by string interpolation, so it relies on
 * each model's toString giving a path-safe form that the matching arg type parses back.
 */
package com.zalvator.app.ui.product.review.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel

/**
 * A screen whose route has no placeholders can leave navArgType as the empty default.
 */
sealed class Screen(
    val route: String,
    val navArgType: List<NamedNavArgument> = emptyList(),
) {
    data object ProductReview :
        Screen(
            "product-review/{$POST_REVIEW_REQUEST}/{$ENTRY_POINT}",
            listOf(
                // The graph starts here without arguments (the screen then uses the ids the activity read), so
                // the request may be absent.
                navArgument(POST_REVIEW_REQUEST) { type = PostReviewRequestArgType(); nullable = true },
                navArgument(ENTRY_POINT) { nullable = true },
            ),
        ) {
        fun createRoute(postReviewRequest: PostReviewRequest?, entryPoint: String? = null): String {
            // Kotlin interpolates a null value as the text "null", so createRoute(null) gives
            // "product-review/null/null".
            return "product-review/$postReviewRequest/$entryPoint"
        }
    }

    /**
     * Neither argument sets nullable, so navigating here needs both models present in the route.
     */
    data object ProductReviewComplete :
        Screen(
            "product-review/complete/{$ORDER_REVIEW_MODEL}/{$POST_REVIEW_MODEL}",
            listOf(
                navArgument(ORDER_REVIEW_MODEL) { type = OrderReviewModelArgType() },
                navArgument(POST_REVIEW_MODEL) { type = PostReviewModelArgType() },
            ),
        ) {
        fun createRoute(orderReviewModel: OrderReviewModel, postReviewModel: PostReviewModel): String {
            // Segments are matched by position, so the order model must come before the post
            // model, as in the pattern.
            return "product-review/complete/$orderReviewModel/$postReviewModel"
        }
    }
}
