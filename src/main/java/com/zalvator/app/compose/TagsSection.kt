/*
 * Renders one line of text made of an optional prefix, a row of remote images named by tag
 * strings, and an optional suffix. Each tag string is both the inline-content key in the annotated
 * string and the image URL that Coil loads. Each image starts at a placeholder size and switches
 * to its real aspect ratio at the icon height once loading succeeds. Every size change recomposes
 * the placeholders, so the text reflows around the new widths.
 */
package com.zalvator.app.compose

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

@Composable
fun TagsSection(
    prefix: String? = null,
    suffix: String? = null,
    tags: List<String>? = null,
    iconSize: Dp = AppTheme.dimens.s6,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign,
    maxLines: Int,
    overflow: TextOverflow,
) {
    val density = LocalDensity.current
    val isPrefixVisible = prefix?.isNotEmpty().toDefaultValue()
    val areTagsVisible = tags?.isNotEmpty().toDefaultValue()
    // For prefix "A", tags [t1] and suffix "B", the text is "A", " ", [t1], " ", " ", "B", so one
    // extra space always separates the tags from the suffix.
    val textWithTags = buildAnnotatedString {
        if (isPrefixVisible) append(prefix)
        if (areTagsVisible) append(" ")
        tags.toDefaultValue().forEach {
            appendInlineContent(it)
            append(" ")
        }
        if (isPrefixVisible || areTagsVisible) append(" ")
        append(suffix.orEmpty())
    }
    // The map is keyed by tag string, so repeated tags share one entry and one painter.
    val inlineContentMap = tags.toDefaultValue().associateWith {
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(it)
                .build(),
            contentScale = ContentScale.Crop
        )
        // Until the image loads, its slot is 24dp wide and iconSize tall.
        var intrinsicSize by remember { mutableStateOf(DpSize(24.dp, iconSize)) }
        // Once the image has loaded, keep its aspect ratio at the icon height
        LaunchedEffect(painter.state) {
            (painter.state as? AsyncImagePainter.State.Success)?.let {
                it.result.drawable.let { drawable ->
                    val aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                    val width = iconSize * aspectRatio
                    val height = iconSize
                    intrinsicSize = DpSize(width, height)
                }
            }
        }

        // Placeholder sizes are in sp, so the dp size is converted back through the font scale. At
        // fontScale 1.5, a 24dp height becomes 16sp, which the text renders as 24dp again.
        val textHeightSp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            with(density) { intrinsicSize.height.toSp() }
        } else {
            with(density) {
                (intrinsicSize.height.value / fontScale).sp
            }
        }

        val textWidthSp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            with(density) { intrinsicSize.width.toSp() }
        } else {
            with(density) {
                (intrinsicSize.width.value / fontScale).sp
            }
        }

        // TextCenter aligns the middle of each image with the middle of the text line.
        InlineTextContent(
            Placeholder(
                width = textWidthSp,
                height = textHeightSp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The image fills exactly the slot that its placeholder reserved.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(intrinsicSize),
                contentScale = ContentScale.Crop
            )
        }
    }
    // With soft wrapping off, the prefix, images and suffix stay on one line, and anything past
    // the width is handled by overflow.
    Text(
        text = textWithTags,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = false,
        maxLines = maxLines,
        inlineContent = inlineContentMap,
        style = style
    )
}
