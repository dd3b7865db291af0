/*
 * Bottom-sheet content with a header row and a scrollable image area. The header has a back
 * chevron that calls onClose and a title of up to two lines. Below it, a vertically scrolling box
 * shows an image that Coil loads from secondaryText. Nested-scroll interop lets this scrolling
 * work with a View-based parent that also scrolls.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

/**
 * Every parameter has a default, so the composable can be called with no arguments, as the preview
 * does with only a title.
 */
@Composable
fun ComparisonKnowledgeBottomSheetContent(
    title: String? = null,
    secondaryText: String? = null,
    onClose: () -> Unit = {},
) {
    // safeDrawingPadding keeps the header and the image clear of system bars and display cutouts.
    Column(
        modifier = Modifier.safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The clickable comes before the inner padding, so the touch target and the unbounded
            // ripple span the full s7 square. The chevron glyph is drawn inset by s2 + s1 on each
            // side. With a null contentDescription, the button has no spoken label.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left_line),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimens.s7)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onClose,
                    )
                    .padding(all = AppTheme.dimens.s2 + AppTheme.dimens.s1),
                tint = AppTheme.colors.semanticGrayNeutralFgHigh,
            )
            // The title goes through toDefaultValue because Text needs a non-null String. A long
            // title is cut at two lines with an ellipsis.
            Text(
                modifier = Modifier.padding(start = AppTheme.dimens.s4),
                style = AppTheme.typography.heading4,
                text = title.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The interop connection passes this box's vertical scroll through the nested-scroll
        // chain, so a hosting View can react to it.
        Box(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            // secondaryText is passed as the Coil model, so its value is used as the image source.
            // FillWidth scales the image to the padded width, and the parent scroll shows any
            // overflow in height.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s5),
                model = secondaryText,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun ComparisonKnowledgeBottomSheetContentPreview() {
    // No secondaryText is given here, so the preview shows the header with an empty image area.
    ComparisonKnowledgeBottomSheetContent(
        title = "Title",
    )
}
