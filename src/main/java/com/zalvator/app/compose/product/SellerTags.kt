/*
 * Renders a product's tags as a horizontal, scrollable row of pill-shaped text chips, one chip per
 * TagModel, in list order.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.common.TagModel

@Composable
fun SellerTags(tagModels: List<TagModel>) {
    // With an empty list the row composes no chips. Chips are spaced 4dp apart and packed from the
    // start, and they are centred vertically within the row.
    LazyRow(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        content = {
            items(tagModels.size) { index ->
                val title = tagModels[index].title.toDefaultValue()

                // The border and the background use the same theme colour, so the 0.5dp outline
                // matches the fill. The 30dp corner radius is larger than half the height of a
                // one-line chip with 1dp vertical padding, so each chip renders as a fully rounded
                // pill. Padding is applied after the background, so the fill covers the padded
                // area around the text.
                Text(
                    text = title,
                    modifier = Modifier
                        .border(
                            width = 0.5.dp,
                            color = AppTheme.colors.semanticSupportBlueBorderOnWhite,
                            shape = RoundedCornerShape(30.dp)
                        )
                        .background(
                            color = AppTheme.colors.semanticSupportBlueBorderOnWhite,
                            shape = RoundedCornerShape(30.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = AppTheme.colors.semanticSupportBlueFgOnLow,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.support2
                )
            }
        }
    )
}
