/*
 * Navigation routes for the review flow; only Image takes an argument, a DATA placeholder that
 * createRoute fills in.
 */
package com.zalvator.app.ui.review

import android.net.Uri
import com.google.gson.Gson
import com.zalvator.model.model.product.review.ProductReviewsArgs

sealed class ProductReviewsScreen(val route: String) {
    data object Reviews : ProductReviewsScreen(route = "product/reviews")
    data object Images : ProductReviewsScreen(route = "product/reviews/images/")
    data object Image : ProductReviewsScreen(route = "product/reviews/image/{DATA}") {
        fun createRoute(args: ProductReviewsArgs.Image): String {
            // The args are turned into JSON with Gson and URI-encoded, so characters such as
            // slashes cannot split the route path.
            val arg = Uri.encode(Gson().toJson(args))
            return "product/reviews/image/$arg"
        }
    }
}
