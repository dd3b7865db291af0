/*
 * Draws one category as a square card whose look comes from the given model. The background and
 * text colors are read from the model's optional color strings, with theme colors as fallbacks,
 * and are worked out before the card is built. A name line and a sub-name line sit in the top-left
 * corner. An image loaded from the model's URL is pinned to the bottom-right corner. The scale
 * argument is used only to size that image.
 */
package com.zalvator.app.compose.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RecentlyCategoryModel

/**
 * 카테고리 아이템 렌더링
 *
 * @param[category] 카테고리 데이터
 */
@Composable
fun Category(
    modifier: Modifier = Modifier,
    category: RecentlyCategoryModel,
    scale: Double,
) {
    // The theme's s3 dimension is also used for the top spacer and the horizontal text padding, so
    // the corner radius and the inner insets stay equal.
    val shape = RoundedCornerShape(AppTheme.dimens.s3)

    // Null or empty falls back to the theme color. Any other value goes to parseColor, which
    // accepts forms like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything
    // it cannot parse, in which case the theme color is used as well.
    val backgroundColor =
        if (!category.backgroundColor.isNullOrEmpty()) {
            runCatching { Color(android.graphics.Color.parseColor(category.backgroundColor)) }.getOrNull()
                ?: AppTheme.colors.semanticSupportBlueBgLow
        } else {
            AppTheme.colors.semanticSupportBlueBgLow
        }

    // Follows the same rule as the background color, but falls back to foundationGrayscale1300;
    // both text lines share this one color.
    val textColor =
        if (!category.textColor.isNullOrEmpty()) {
            runCatching { Color(android.graphics.Color.parseColor(category.textColor)) }.getOrNull()
                ?: AppTheme.colors.foundationGrayscale1300
        } else {
            AppTheme.colors.foundationGrayscale1300
        }

    // aspectRatio(1F) makes the height equal the width, so the caller's modifier decides the
    // card's size.
    Card(
        modifier = modifier.aspectRatio(1F),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
    ) {
        // The Box layers the text column and the image inside the same bounds, so the two can
        // overlap when the image is large relative to the card.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This top gap is the same size as the horizontal padding, so the text is inset
                // equally from the top and left edges.
                Spacer(
                    modifier = Modifier.Companion.height(AppTheme.dimens.s3)
                )

                // The name is held to one line and ends in an ellipsis when it is too long, so the
                // card's layout does not grow.
                Text(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.s3, vertical = 0.dp),
                    text = category.name.toDefaultValue(),
                    color = textColor,
                    style = AppTheme.typography.heading6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The sub-name uses the smaller support2 style with the same padding, color and
                // one-line limit.
                Text(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.s3, vertical = 0.dp),
                    text = category.subName.toDefaultValue(),
                    color = textColor,
                    style = AppTheme.typography.support2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The image side is 0.65 × scale in dp, so a scale of 100 gives a 65 dp square. Crop
            // fills that square, and the same drawable is shown while loading and on failure.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(category.imageUrl).crossfade(true).build(),
                contentDescription = "category image",
                modifier = Modifier.Companion
                    .size((0.65 * scale).dp)
                    .align(Alignment.BottomEnd),
                placeholder = painterResource(id = R.drawable.placeholder_recently_category),
                error = painterResource(id = R.drawable.placeholder_recently_category),
                contentScale = ContentScale.Crop
            )
        }
    }
}
