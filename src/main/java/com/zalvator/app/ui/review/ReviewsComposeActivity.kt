/*
 * Hosts a Compose screen that renders ContentView and gets its reviews view model from Koin. The
 * companion function lets callers holding an activity instance start loading reviews for a
 * product.
 */
package com.zalvator.app.ui.review

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import reviews.ReviewsComposeViewModel
import reviews.ReviewsViewModel

class ReviewsComposeActivity : BaseComposeActivity() {

    val viewModel: ReviewsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ContentView()
        }
    }

    companion object {
        /**
         * A null product id does nothing. Otherwise the activity's view model must be a
         * ReviewsComposeViewModel, and its nested reviewsViewModel is asked for that product's
         * reviews.
         */
        fun requestReviews(activity: ReviewsComposeActivity, productId: String?) {
            when (productId) {
                null -> {}
                else -> {
                    (activity.viewModel as ReviewsComposeViewModel).reviewsViewModel.getReviews(
                        productId
                    )
                }
            }
        }
    }
}
