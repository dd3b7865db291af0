/*
 * Draws a removable filter chip: a rounded pill holding a single-line label and a small close
 * button that reports taps through onRemove. The outer Box supplies the clipped background, and
 * the Row inside lays out the text and the button with theme spacing, centred vertically.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * A Material-style filter tag chip.
 * Displays a label and a small "remove" button.
 */
@Composable
fun FilterTag(name: String, onRemove: () -> Unit) {
    // Clip comes before background so the fill is bounded by the rounded shape. The integer 60 is
    // a percent of the chip's shorter side.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(60))
            .background(
                color = AppTheme.colors.semanticSecondaryBgLowOnGray,
            )
    ) {
        // Start padding is s4 and end padding is s3, so the close button sits nearer the chip's
        // edge than the label does.
        Row(
            modifier = Modifier.padding(
                start = AppTheme.dimens.s4,
                top = AppTheme.dimens.s2,
                end = AppTheme.dimens.s3,
                bottom = AppTheme.dimens.s2
            ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // maxLines = 1 keeps a long name to one line. The text colour is read from a resource
            // rather than from AppTheme.colors.
            Text(
                text = name,
                style = AppTheme.typography.label2,
                textAlign = TextAlign.Center,
                maxLines = 1,
                color = colorResource(R.color.semantic_primary_fg_high)
            )

            // The size modifier makes the button an s5 square. onRemove is passed straight
            // through, so the chip keeps no state of its own and the caller must drop the tag.
            IconButton(
                onClick = onRemove,
                modifier = Modifier.size(AppTheme.dimens.s5)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }
    }
}
