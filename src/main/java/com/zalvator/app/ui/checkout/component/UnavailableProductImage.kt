/*
 * Shows a product image dimmed to mark the product as unavailable. It builds an image request from
 * the given URL and passes it to a remembered Coil painter, with the placeholder_logo_square
 * drawable shown while loading and on error. The painter's current state then sets the alpha.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun UnavailableProductImage(imageUrl: String?) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .build()

    val placeholder = painterResource(R.drawable.placeholder_logo_square)
    val imagePainter = rememberAsyncImagePainter(
        model = request,
        error = painterResource(R.drawable.placeholder_logo_square),
        placeholder = placeholder
    )
    // Only a successfully loaded image is drawn at 0.2 alpha. The placeholder and error logo stay
    // fully opaque, so the dimming applies only to the real photo.
    Image(
        painter = imagePainter,
        contentDescription = "UnavailableProduct Image",
        modifier = Modifier
            .size(AppTheme.dimens.s12)
            .aspectRatio(1f),
        contentScale = ContentScale.Crop,
        alpha = if (imagePainter.state is AsyncImagePainter.State.Success) 0.2f else 1f
    )
}
