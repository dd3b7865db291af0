/*
 * Draws a home-feed announcement banner in Compose and picks its body from the template named in
 * the model. AnnouncementBannerSection applies AppTheme and delegates to
 * AnnouncementBannerZalvaTorClub, which builds a ConstraintLayout with four layers: a decorative
 * eclipse image, a full-size background image, a 96dp thumbnail column at the start, and a content
 * area filling the rest. The content area shows BannerContentNNClub for BASIC and
 * BannerContentNNClubAction for ACTION_DOB. Both report taps only through the shared onClick
 * callback as AnnouncementBannerClick values, leaving the handling to the caller.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import com.zalvator.model.model.loyalty.AnnouncementTemplate
import com.zalvator.model.model.loyalty.getAnnouncementTemplate

/**
 * Banner height comes from its content. The eclipse and background fill whatever height the
 * constraints give them. The thumbnail Box wraps its 87dp image, and the content wraps its text,
 * so the banner is as tall as the taller of the two.
 */
@Composable
fun AnnouncementBannerZalvaTorClub(
    modifier: Modifier = Modifier,
    data: AnnouncementBannerModel,
    onClick: (AnnouncementBannerClick) -> Unit
) {
    // If the template string does not resolve, the composable returns before emitting anything, so
    // not even the background colour is drawn.
    val template = data.template.getAnnouncementTemplate() ?: return
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(AppTheme.colors.semanticSecondaryBgHigh)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (eclipseRef, backgroundRef, thumbRef, contentRef) = createRefs()

            // The eclipse spans from the parent start to the thumbnail's end, 96dp wide and full
            // height. matchParentSize plus Crop with CenterEnd keeps the right edge of the
            // drawable visible.
            Box(modifier = Modifier.constrainAs(eclipseRef, ParentStartToRefEndConstraint(thumbRef))) {
                Image(
                    painter = painterResource(R.drawable.bg_eclipse_announcement_banner),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize(),
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.CenterEnd,
                )
            }

            // Children draw in declaration order, so this image covers the eclipse. FillBounds
            // stretches it to the banner's exact size without keeping its aspect ratio.
            AsyncImage(
                model = data.backgroundImage,
                contentDescription = null,
                modifier = Modifier.constrainAs(backgroundRef, FillParentConstraint),
                contentScale = ContentScale.FillBounds
            )

            // The 96dp column holds an 87dp image centred inside it, leaving 4.5dp on each side.
            // requiredSize keeps 87dp even when the column's constraints differ.
            Box(modifier = Modifier.constrainAs(thumbRef, ParentStartWidth96Constraint)) {
                AsyncImage(
                    model = data.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(87.dp)
                        .align(Alignment.Center),
                )
            }

            // The content takes the width left after the thumbnail. For example, a 360dp-wide
            // banner gives 360 - 96 = 264dp.
            Box(modifier = Modifier.constrainAs(contentRef, RefEndToParentEndConstraint(thumbRef))) {
                // Each template value needs its own branch here, or it gets no content in this
                // area.
                when (template) {
                    AnnouncementTemplate.BASIC -> BannerContentNNClub(data, onClick)
                    AnnouncementTemplate.ACTION_DOB -> BannerContentNNClubAction(data, onClick)
                }
            }
        }
    }
}

/**
 * Public entry point. AppTheme must wrap the banner so that AppTheme.colors and
 * AppTheme.typography resolve inside it.
 */
@Composable
fun AnnouncementBannerSection(
    data: AnnouncementBannerModel,
    onClick: (AnnouncementBannerClick) -> Unit
) {
    AppTheme {
        AnnouncementBannerZalvaTorClub(data = data, onClick = onClick)
    }
}

/**
 * BASIC body: subtitle, a single-line title that ellipsizes, and a description, with a close
 * control overlaid at the top-end corner.
 */
@Composable
fun BannerContentNNClub(data: AnnouncementBannerModel, onClick: (AnnouncementBannerClick) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // The close box is overlaid rather than reserved in this column. Text width is only
        // limited by the 16dp end padding.
        Column(modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)) {
            Text(
                text = data.subTitle.toDefaultValue(),
                color = AppTheme.colors.semanticAlphaWhiteBgMid,
                style = AppTheme.typography.label3
            )
            Text(
                text = data.title.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.label1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = data.description.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.caption5
            )
        }

        // Modifier order matters here. requiredSize(40) then clickable makes the whole 40dp square
        // tappable. The later padding(10) shrinks the content area to 20dp, which exactly fits the
        // 20dp icon.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .requiredSize(40.dp)
                .clickable { onClick(AnnouncementBannerClick.Dismiss(data.code.toDefaultValue())) }
                .padding(10.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = "Cross",
                modifier = Modifier
                    .requiredSize(20.dp)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}

/**
 * ACTION_DOB body: title, description, then a row with a confirm button and a not-interested
 * button spaced 8dp apart from the start.
 */
@Composable
fun BannerContentNNClubAction(data: AnnouncementBannerModel, onClick: (AnnouncementBannerClick) -> Unit) {
    Column(modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)) {
        Text(
            text = data.title.toDefaultValue(),
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.label1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = data.description.toDefaultValue(),
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.caption5
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
        ) {
            // Confirm carries no code, unlike the other two clicks. At 32dp high with 7dp vertical
            // padding, 18dp remains for the label.
            OutlinedButton(
                onClick = { onClick(AnnouncementBannerClick.Confirm) },
                modifier = Modifier.height(32.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
                ),
                border = BorderStroke(1.dp, AppTheme.colors.semanticGrayNeutralBorderLightgray),
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 7.dp
                )
            ) {
                Text(
                    text = data.submitButtonText.toDefaultValue(),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.label3
                )
            }

            // The not-interested action sends the banner code, like Dismiss. Its transparent
            // container lets the banner background show through, with the same 32dp height and
            // padding as the confirm button.
            TextButton(
                onClick = { onClick(AnnouncementBannerClick.NotInterested(data.code.toDefaultValue())) },
                modifier = Modifier.height(32.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 7.dp
                )
            ) {
                Text(
                    text = data.cancelButtonText.toDefaultValue(),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                    style = AppTheme.typography.label3
                )
            }
        }
    }
}
