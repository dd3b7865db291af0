/*
 * Draws one keyword suggestion as a rounded gray card: an optional square thumbnail loaded from
 * the model's image URL, followed by the title in a fixed-height box. All colors, sizes and corner
 * radii come from AppTheme, and the caller's modifier is applied only to the outer card.
 */
package com.zalvator.app.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

@Composable
fun KeywordSuggestionCard(modifier: Modifier = Modifier, data: KeywordSuggestionItemModel) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(AppTheme.colors.semanticGrayNeutralBgLightgray),
        shape = RoundedCornerShape(AppTheme.dimens.rounded2)
    ) {
        Row(
            modifier = Modifier.padding(AppTheme.dimens.s4),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The image slot is left out entirely when imageUrl is null, so the title then starts
            // right at the card's inner padding. While the image loads, the square logo
            // placeholder is shown, and the loaded picture is cropped to fill the s9 square with
            // rounded corners.
            data.imageUrl?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = "tier detail",
                    modifier = Modifier
                        .size(AppTheme.dimens.s9)
                        .clip(RoundedCornerShape(AppTheme.dimens.rounded2)),
                    placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                    contentScale = ContentScale.Crop
                )
            }
            // The height is 44sp converted to dp through the current density, so the box grows
            // with the user's font scale rather than staying a fixed dp size.
            // Modifier.align(Center) on the text overrides the box's TopStart alignment. The title
            // is cut with an ellipsis after two lines, and toDefaultValue is applied to the title
            // before display.
            Box(modifier = Modifier
                .height(with(LocalDensity.current) { 44.sp.toDp() }),
                contentAlignment = Alignment.TopStart,
                content = {
                    Text(
                        text = data.title.toDefaultValue(),
                        style = AppTheme.typography.caption4,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        modifier = Modifier.align(Alignment.Center)
                    )
                })
        }

    }
}
