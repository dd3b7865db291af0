/*
 * Draws the stored URL as a square image centred horizontally in a column, fading it in and
 * showing one placeholder drawable both while loading and on error. The invoke extension on
 * ColumnScope works only inside a column, which supplies align.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

class CategoryImageContent(private val imageUrl: String) {

    @Composable
    operator fun ColumnScope.invoke() {
        // Despite its name, this holds an ImageRequest, not a painter, and AsyncImage takes it as
        // the model.
        val painter = ImageRequest.Builder(LocalContext.current)
            .data(data = imageUrl)
            .crossfade(enable = true)
            .build()
        AsyncImage(
            model = painter,
            contentDescription = "category image",
            modifier = Modifier
                .size(AppTheme.dimens.s12)
                .align(Alignment.CenterHorizontally),
            placeholder = painterResource(R.drawable.placeholder_recently_category),
            error = painterResource(R.drawable.placeholder_recently_category),
            contentScale = ContentScale.Crop
        )
    }
}
