/*
 * Shows the screen a user sees after posting a product review and wires its buttons to navigation.
 * The stateful wrapper takes the host activity, the app router and the shared review view model,
 * and passes plain callbacks to the stateless content. The content chooses its texts by whether
 * the posted review carries a point value. It lists the order's remaining items when there are
 * any. Both the next-review button and rating a listed product call onSubmit, which opens the
 * review form for that product.
 */
package com.zalvator.app.ui.product.review.rating

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvator.app.ui.product.review.navigation.Screen
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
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
    // The cast requires the host activity to be a BaseComposeActivity; any other host throws a
    // ClassCastException here.
    val activity = localActivity.current as BaseComposeActivity
    val appRoutable = localAppRoutable.current

    ProductReviewCompleteContent(
        order = order,
        review = review,
        // The form was popped on the way here, so going back leaves the review flow.
        onBack = { activity.finish() },
        onHome = { appRoutable.toMain(activity) },
        // Opens the review form for the chosen product, starting from the current draft request.
        onSubmit = { productId, _ ->
            navController.navigate(
                Screen.ProductReview.createRoute(
                    viewModel.addReviewRequest.value.copy(productId = productId),
                    "Order Complete Carousel",
                )
            )
        },
    )
}

@Composable
fun ProductReviewCompleteContent(
    order: OrderReviewModel?,
    review: PostReviewModel?,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onSubmit: (String, Int) -> Unit,
) {
    // Reviews that earn points get the point title and the club registration text
    val nnPoint = review?.meta?.nnPoint
    // Title and description are both keyed on the same null check, so they always switch together.
    // A point value of zero still selects the point texts, because only null is tested.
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
    // Items of the order still awaiting a review; a null list counts as none.
    val hasNext = order?.items?.isNotEmpty().toDefaultValue()

    LazyColumn {
        item {
            // The continue-review option follows hasNext, and points is passed on even when null.
            ReviewComplete(
                headingRes = titleRes,
                imageRes = R.drawable.ic_confetti,
                captionRes = descRes,
                canContinueReview = hasNext,
                points = nnPoint,
                // Continues with the first item still awaiting a review.
                onClickNextReview = {
                    order?.items?.firstOrNull()?.productId?.let { onSubmit(it, 0) }
                },
                onClickPreviousPage = onBack,
                onExitReview = onHome,
            )
            // The order null check lets the compiler treat order as non-null when it is passed to
            // RatingProductSelection.
            if (hasNext && order != null) {
                Text(
                    text = stringResource(R.string.review_next_review_awaits_title),
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s6)
                        .padding(horizontal = AppTheme.dimens.s4),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.heading5
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    shape = RoundedCornerShape(AppTheme.dimens.s5),
                    colors = CardDefaults.outlinedCardColors(
                        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
                    ),
                    border = BorderStroke(AppTheme.dimens.s1, AppTheme.colors.semanticGrayNeutralBorderLightgray)
                ) {
                    // Rating a product here opens its review form with the product id and position.
                    RatingProductSelection(order = order, onRating = onSubmit)
                }
            }
        }
    }
}
