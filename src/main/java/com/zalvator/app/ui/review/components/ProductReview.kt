/*
 * Draws one product review card in Compose. ProductReview stacks, from top to bottom, an optional
 * suggestion block, an expandable comment, an image strip (left out in compact mode) and a footer
 * with the reviewer name, star rating and date. The isCompact flag flows down into each block: it
 * shortens the text and drops the heading and the images. Comment keeps its own saved expansion
 * state. itemClick is handed only to the image strip.
 */
package com.zalvator.app.ui.review.components

import com.zalvator.app.R
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.replaceNullString
import com.zalvator.model.model.product.review.GetProductReviewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ProductReview(
    data: GetProductReviewModel,
    isCompact: Boolean = false,
    itemClick: (click: ProductReviewsClick) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

        // The text goes through replaceNullString with an empty fallback, and line breaks become
        // spaces so it flows as one paragraph. If nothing is left, the whole block is skipped.
        data.suggestionComment.replaceNullString("")
            .replace("\n", " ")
            .takeIf { it.isNotEmpty() }
            ?.let { comment ->
                SuggestionComment(
                    suggestionComment = comment,
                    isCompact = isCompact,
                    maxLines = 3
                )
            }

        // Compact cards cap the comment at 3 lines and full cards at 5; past that cap the see-more
        // link can appear.
        data.comment.replaceNullString("")
            .replace("\n", " ")
            .takeIf { it.isNotEmpty() }
            ?.let { comment ->
                Comment(
                    comment = comment,
                    maxLines = if (isCompact) 3 else 5
                )
            }

        if (!isCompact) {
            // Only non-empty asset URLs count. With none left, neither the spacers nor the image
            // strip are drawn, so the review takes no extra height for images.
            data.assets
                .map { it.assetUrl }
                .filter { it.isNotEmpty() }
                .takeIf { assets ->
                    assets.isNotEmpty()
                }?.let { assets ->
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                    ProductReviewImages(data = data, assetUrls = assets, itemCLick = itemClick)
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                }
        }

        // In compact mode this weighted spacer takes the card's leftover height, so Information
        // sits at the bottom. That only has an effect when the Column is given a bounded height.
        if (isCompact && (data.suggestionComment.isNotEmpty() || data.comment.isNotEmpty())) {
            Spacer(modifier = Modifier.weight(1f))
        }

        Information(
            displayName = data.displayName,
            overallRating = data.overallRating,
            createdAtFormatted = data.createdAtFormatted
        )
    }
}

@Composable
fun SuggestionComment(
    suggestionComment: String,
    isCompact: Boolean,
    maxLines: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4)
    ) {
        // Full mode puts a heading above the suggestion; compact mode leaves it out.
        if (!isCompact) {
            Text(
                text = stringResource(R.string.review_product_and_provided_service_quality),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
        }
        // The maxLines argument only applies in compact mode, and full mode shows every line. For
        // example, ProductReview passes 3, so a compact card stops at 3 lines.
        Text(
            text = suggestionComment,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            maxLines = if (!isCompact) Int.MAX_VALUE else maxLines,
            style = AppTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
    }
}

@Composable
fun Comment(
    comment: String,
    maxLines: Int,
) {
    // rememberSaveable keeps both flags across recomposition and saved-state restore, so an
    // expanded comment stays expanded.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // Set once the collapsed text is cut off, so the "see more" link is shown
    val showSeeMore = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4)
    ) {
        // The flag is set only when the layout reaches the line cap and still overflows. With
        // maxLines 5, a 7-line comment lays out 5 lines with overflow, so the link appears; a
        // 5-line comment fits and no link is shown. Nothing here sets it back to false.
        Text(
            text = comment,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
            onTextLayout = { result ->
                if (result.lineCount >= maxLines && result.hasVisualOverflow) {
                    showSeeMore.value = true
                }
            },
            style = AppTheme.typography.body2
        )
        if (showSeeMore.value) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            Text(
                text = stringResource(R.string.common_btn_see_more),
                modifier = Modifier.clickable {
                    // Expanding raises maxLines to Int.MAX_VALUE. Hiding the link in the same tap
                    // keeps it hidden, because the expanded layout no longer overflows. No path
                    // collapses the text again.
                    isExpanded.value = true
                    showSeeMore.value = false
                },
                textDecoration = TextDecoration.Underline,
                style = AppTheme.typography.linkMedium3
            )
        }
    }
}

@Composable
private fun Information(
    displayName: String,
    overallRating: Double,
    createdAtFormatted: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.s4,
                top = AppTheme.dimens.s4,
                end = AppTheme.dimens.s4,
                bottom = AppTheme.dimens.s5
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner Row takes the width left over after the date, so a long name is ellipsized
        // rather than pushing the date off. fill = false lets a short name keep its natural width,
        // so the star follows it directly.
        Row(modifier = Modifier.weight(1f)) {
            Text(
                text = displayName,
                modifier = Modifier.weight(1f, fill = false),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption3
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
            Image(
                painter = painterResource(R.drawable.ic_star_rating_filled),
                contentDescription = "Star Rating Image",
                modifier = Modifier
                    .size(AppTheme.dimens.s5)
                    .padding(AppTheme.dimens.s1)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            // The rating is truncated by toInt before it is put into the review_rating_ratio
            // format, so 4.8 shows as 4.
            Text(
                text = String.format(stringResource(R.string.review_rating_ratio), overallRating.toInt()),
                style = AppTheme.typography.caption4
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.s3))
        // The date sits outside the weighted Row, so it always gets its full measured width, and
        // only the name shrinks.
        Text(
            text = createdAtFormatted,
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.body2
        )
    }
}
