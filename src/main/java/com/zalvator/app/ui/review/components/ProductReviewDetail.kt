/*
 * Renders one product review as a top-aligned column: a header with the reviewer's name, the
 * creation date and a star rating, then an optional suggestion section and an optional free
 * comment. ProductReviewDetail reads the ReviewUiModel and hands plain strings and numbers to
 * Information, SuggestionComment and Comment. None of these children reads the model. Each child
 * applies its own horizontal s4 padding, so the parent column only sets full width and a top gap.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.replaceNullString
import com.zalvator.model.model.common.AssetModel
import com.zalvator.model.model.product.review.ReviewUiModel

/**
 * Builds the model positionally in ReviewUiModel's constructor order. With the rating 4.5, the
 * header shows "4/5".
 */
@Preview
@Composable
fun PreviewProductReviewDetail() {
    ProductReviewDetail(
        ReviewUiModel(
            "objectId", "skuNumber", "displayName", 4.5, "2024-03-11T04:27:31Z", "comment", "suggestionComment",
            listOf(AssetModel("thumbnailUrl", "assetUrl")),
        ),
    )
}

/**
 * Draws the header first, then the suggestion block and then the comment block, so the suggestion
 * always sits above the free comment.
 */
@Composable
fun ProductReviewDetail(data: ReviewUiModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An s3 gap above the header; Information adds its own s4 padding on every side below
        // this.
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
        Information(data.displayName, data.overallRating, data.getCreatedAtDisplay())
        // Skips the whole suggestion section, including its label, when the field is null or is
        // empty after replaceNullString(""). A blank string therefore never leaves an orphaned
        // heading.
        data.suggestionComment?.replaceNullString("")?.takeIf { it.isNotEmpty() }
            ?.let {
                SuggestionComment(it)
            }
        // Uses the same null-or-empty check as the suggestion, so an empty comment adds nothing to
        // the layout.
        data.comment?.replaceNullString("")?.takeIf { it.isNotEmpty() }
            ?.let {
                Comment(it)
            }
    }
}

/**
 * Shows the free comment as full-width body2 text with no line limit, so long comments wrap
 * instead of being cut.
 */
@Composable
fun Comment(comment: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = comment,
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.body2,
        )
    }
}

/**
 * Lays out two rows with s2 spacing between them: the name and date on the first row, and the star
 * icon and numeric rating on the second.
 */
@Composable
private fun Information(displayName: String, overAllRating: Double, createdAtDisplay: String) {
    Column(
        modifier = Modifier.padding(AppTheme.dimens.s4),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the name take only the width left after the date is measured, and
            // the single line with an ellipsis keeps the date from being pushed off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = displayName,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.heading6,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            Text(
                text = createdAtDisplay,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.body3,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Size is applied before padding, so the star is drawn inside the s5 box minus s1 on
            // each side.
            Image(
                modifier = Modifier.size(AppTheme.dimens.s5)
                    .padding(AppTheme.dimens.s1)
                    .align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.ic_star_rating_filled),
                contentDescription = "Star Rating Image",
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            // toInt truncates toward zero, so 4.5 shows as "4/5" and 4.9 as "4/5"; fractional
            // ratings are never rounded up.
            Text(
                text = "${overAllRating.toInt()}/5",
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.caption4,
            )
        }
    }
}

/**
 * Puts a localized heading above the suggestion text, with s3 gaps around the text.
 */
@Composable
fun SuggestionComment(suggestionComment: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.s4,
            ),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.review_product_and_provided_service_quality),
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.label3,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = suggestionComment,
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.body2,
        )
        // This trailing gap separates the suggestion from the comment that ProductReviewDetail may
        // draw next.
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
    }
}
