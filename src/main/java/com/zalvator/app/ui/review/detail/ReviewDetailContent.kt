/*
 * Shows one review's detail inside a column slot. The class is a composable ColumnScope lambda: it
 * fills the available space with a box, pins a column to the top-start corner, and places the
 * review detail inside that column.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.app.ui.review.components.ProductReviewDetail
import com.zalvator.model.model.product.review.ReviewUiModel

class ReviewDetailContent(
    val review: ReviewUiModel?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = { review?.let { ProductReviewDetail(it) } },
                )
            },
        )
    }
}
