/*
 * Compose banner that loads an image URL with Coil, shows a placeholder while loading, and fills
 * the available width at a fixed aspect ratio with rounded corners.
 */
package com.zalvator.app.ui.home.trends.viewholder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun BannerSection(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    onClick: (() -> Unit)? = null,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        placeholder = painterResource(R.drawable.placeholder_logo),
        contentDescription = "banner",
        contentScale = ContentScale.Crop,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.711111f)
            .clip(RoundedCornerShape(AppTheme.dimens.rounded3))
            .clickable { onClick?.invoke() }
    )
}
