/*
 * Lazy-list item shown after a review is posted. It renders the completion panel with the given
 * rating and callbacks. When the order still has items to review, it also adds a heading and a
 * bordered card that lists them with rating controls.
 */
package review

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvator.app.ui.product.review.rating.ReviewComplete
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel

import com.zalvator.di.R

class ReviewCompleteItem(
    private val rating: Int,
    private val maxStars: Int,
    private val orderReview: OrderReviewModel?,
    private val postReview: PostReviewModel?,
    private val onDone: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRetry: () -> Unit,
    private val onRatingChanged: (String, Int) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // isReviewNextAvailable and nnPoint stay nullable here: they are null whenever
        // orderReview, postReview or their nested fields are null.
        ReviewComplete(
            point = rating,
            imgResource = R.drawable.ic_confetti,
            maxStars = maxStars,
            isReviewNextAvailable = orderReview?.items?.isNotEmpty(),
            nnPoint = postReview?.meta?.nnPoint,
            onDone = onDone,
            onCancel = onCancel,
            onRetry = onRetry,
        )
        // This repeats the items check above, made non-null by toDefaultValue; the heading and
        // card appear only when it yields true.
        if (orderReview?.items?.isNotEmpty().toDefaultValue()) {
            Text(
                text = stringResource(R.string.review_next_review_awaits_title),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s6)
                    .padding(horizontal = AppTheme.dimens.s4),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.heading5
            )
            val grayBorderColor = AppTheme.colors.semanticGrayNeutralBorderLightgray

            // The card fills the width with s4 padding and an s5 corner radius, and has a white
            // container and an s1-wide light gray border.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.s4),
                shape = RoundedCornerShape(AppTheme.dimens.s5),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
                ),
                border = BorderStroke(AppTheme.dimens.s1, grayBorderColor)
            ) {
                // onRatingChanged is handed to the card content unchanged, so ratings made inside
                // the card reach the same callback this item was given.
                ProductSelectionCardContent(
                    orderReview = orderReview,
                    onRatingChanged = onRatingChanged
                )
            }
        }
    }
}
