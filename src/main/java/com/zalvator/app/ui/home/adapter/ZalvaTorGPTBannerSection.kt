/*
 * Draws the home banner that invites users to design a room: a heading, then a wide image with
 * rounded corners loaded through Coil. The card sits on a white full-width column. On the For You
 * tab, a gray strip and an extra gap come first. Tapping the image hands its URL to the banner
 * click callback, or calls the auth redirect when no URL is present.
 */
package com.zalvator.app.ui.home.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.zalvator.app.R
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun ZalvaTorGPTBannerSection(
    nnGPTBannerUiModel: ZalvaTorGPTBannerUiModel?,
    zalvaTorGPTBannerClick: (String) -> Unit,
    redirectToAuth: () -> Unit,
    isForYouTab: Boolean
) {
    AppTheme {
        Column(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors.semanticGrayNeutralFgWhite)
        ) {
            // Only the For You tab gets the light-gray divider strip plus an s4 gap above the
            // heading.
            if (isForYouTab) {
                Spacer(
                    modifier = Modifier.fillMaxWidth()
                        .height(AppTheme.dimens.s4)
                        .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            }
            Text(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
                text = stringResource(R.string.common_design_your_room_with_noc_noc_gpt),
                style = AppTheme.typography.heading4,
                textAlign = TextAlign.Start,
                color = AppTheme.colors.semanticGrayNeutralFgHigh
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            // The square logo drawable is the painter both while loading and on failure, so a
            // missing or broken URL never leaves a blank area.
            AsyncImage(
                model = nnGPTBannerUiModel?.imageUrl,
                contentDescription = "image banner",
                placeholder = painterResource(R.drawable.placeholder_logo_square),
                contentScale = ContentScale.FillBounds,
                error = painterResource(R.drawable.placeholder_logo_square),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.s4)
                    .aspectRatio(3f)
                    .clip(RoundedCornerShape(8.dp))
                    .let {
                        // Keyed on all three inputs, so the lambda is rebuilt only when the model
                        // or either callback changes, not on every recomposition.
                        val clickAction = remember(nnGPTBannerUiModel, zalvaTorGPTBannerClick, redirectToAuth) {
                            {
                                // A non-null imageUrl is passed to the banner click. The elvis
                                // branch runs only when the model or its URL is null, sending the
                                // user to auth instead.
                                nnGPTBannerUiModel?.imageUrl?.let(zalvaTorGPTBannerClick) ?: redirectToAuth()
                            }
                        }
                        it.clickable(onClick = clickAction)
                    }
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        }
    }
}
