package com.zalvator.app.ui.product.review.rating

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProductReviewCompleteScreen(
    navController: NavHostController,
    viewModel: ProductReviewComposeViewModel = koinViewModel(),
    order: OrderReviewModel? = null,
    review: PostReviewModel? = null,
) {
    // The cast fails at runtime if this screen is hosted by any activity that is not a
    // BaseComposeActivity.
    val activity = localActivity.current as BaseComposeActivity
    val appRoutable = localAppRoutable.current

    // Navigation stays here so the content composable can be shown without a NavHostController or
    // view model.
    ProductReviewCompleteContent(
        order = order,
        review = review,
        onBack = { navController.composeBackToFirst() },
        onHome = activity::mainHome,
        onOrderDetail = { appRoutable.orderDetail(activity, "") },
        onSubmit = { orderItem, productItem ->
            navController.navigateToProductReview(viewModel, orderItem, productItem)
        },
    )
}

@Composable
fun ProductReviewCompleteContent(
    order: OrderReviewModel?,
    review: PostReviewModel?,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onOrderDetail: () -> Unit,
    onSubmit: OrderAction,
) {
    // Reviews that earn points get the point title and the club registration text
    val nnPoint = review?.meta?.nnPoint
    // A non-null nnPoint, including zero, selects the point variant of both texts; only a missing
    // review, meta or nnPoint falls back to the plain thanks.
    val titleRes =
        if (nnPoint != null) {
            R.string.review_thank_for_review_with_point_title
        } else {
            R.string.review_thanks_for_review_title
        }
    val descRes =
        if (nnPoint != null) {
            R.string.review_thanks_for_review_with_register_zalvator_club
        } else {
            R.string.review_thanks_for_review_desc
        }

    // Title and description resources are picked once here and passed down, so the list items do
    // not read nnPoint themselves.
    LazyColumn {
        productReviewCompleteItems(
            titleRes = titleRes,
            descRes = descRes,
            order = order,
            review = review,
            onBack = onBack,
            onHome = onHome,
            onOrderDetail = onOrderDetail,
            onSubmit = onSubmit,
        )
    }
}
