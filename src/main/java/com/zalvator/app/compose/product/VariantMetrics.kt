/*
 * Renders variant metrics as a horizontally scrolling row, each with a 16dp icon loaded from a URL
 * and a text of its size and value. VariantMetrics passes every item its index and the list size,
 * so each VariantMetricItem decides by itself whether to draw a bar divider after its content.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel

@Composable
fun VariantMetrics(variantMetricsModels: List<VariantMetricsModel>) {
    // Items are created by count and looked up by index, rather than with items(list), so the
    // index reaches each item for the divider check; an empty list renders an empty row.
    LazyRow(content = fun LazyListScope.() {
        items(variantMetricsModels.size) { index ->
            VariantMetricItem(variantMetricsModels[index], index, variantMetricsModels.size)
        }
    })
}

/**
 * index and count must come from the same list: count is the total size, and index runs from 0 to
 * count - 1.
 */
@Composable
fun VariantMetricItem(
    model: VariantMetricsModel,
    index: Int,
    count: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon out of accessibility output; Crop fills the
        // 16dp square, cutting off any non-square image edges.
        AsyncImage(
            model = model.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp, 16.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Size and value are joined by a single space, and the 4dp spacer above keeps this text
        // close to its icon.
        Text(
            text = "${model.size} ${model.value}",
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label3
        )

        // The divider is drawn after every item except the last, so a single
        // metric shows no trailing bar and with three metrics the row reads
        // "A | B | C".
        if (index < count - 1) {
            // The equal 8dp gaps on both sides of the bar center it between neighbouring metrics.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "|",
                color = AppTheme.colors.semanticGrayNeutralBorderMidgray,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption4
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
