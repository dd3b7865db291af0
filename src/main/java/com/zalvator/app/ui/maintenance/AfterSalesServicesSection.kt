/*
 * Renders a horizontally scrolling row of after-sales service cards under a heading and a
 * description, plus a shimmering skeleton with the same layout for loading states.
 * AfterSalesServicesSection works out each card's width from the screen width and hands every
 * model to ServiceCard, which turns the card's click into a call to the caller's onItemClick with
 * that model. ServiceCard parses the model's colour strings for its background, border, title and
 * button text, loads the image with a placeholder, and places the button text beside a tinted
 * chevron. The skeleton copies the section's spacing with grey boxes and three ServiceCardSkeleton
 * cards. The previews build sample data by mapping a default AfterSalesServiceResponse to the
 * domain model.
 */
package com.zalvator.app.ui.maintenance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServiceResponse
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.maintenance.tips.mapToDomain
import com.valentinilk.shimmer.shimmer

@Composable
fun AfterSalesServicesSection(
    data: List<AfterSalesServiceModel>,
    onItemClick: (AfterSalesServiceModel) -> Unit,
) {
    // Reading LocalConfiguration ties this composable to the configuration, so card widths are
    // computed again when the screen width changes, for example on rotation.
    val configuration = LocalConfiguration.current
    // Show a partial third card when there are more than two items
    val itemMinimum = if (data.size > 2) 2.33 else 2.0
    // The 36 covers the row's 12dp start padding, 12dp end padding and one 12dp gap. On a 360dp
    // screen, two items get (360 - 36) / 2.0 = 162dp each. Three or more items get (360 - 36) /
    // 2.33 ≈ 139dp each, which leaves part of the third card showing.
    val itemWidth = (configuration.screenWidthDp - 36) / itemMinimum
    Column {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.for_you_tab_after_sales_services),
            modifier = Modifier.padding(horizontal = 12.dp),
            style = AppTheme.typography.heading4,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.for_you_tab_after_sales_services_desc),
            modifier = Modifier.padding(horizontal = 12.dp),
            style = AppTheme.typography.body2,
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
        )
        // This 12dp content padding and 12dp spacing are the same values subtracted in itemWidth,
        // so changing one means changing the other.
        LazyRow(
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each card's lambda captures its own model, so onItemClick receives the item that was
            // tapped.
            items(data) { model ->
                ServiceCard(
                    model = model,
                    modifier = Modifier.width(width = itemWidth.dp),
                    onItemClick = { onItemClick(model) },
                )
            }
        }
    }
}

@Composable
fun AfterSalesServicesSectionSkeleton() {
    val configuration = LocalConfiguration.current
    // The divisor is always 2.33 because the skeleton always shows three cards, matching the
    // section's width when it has more than two items.
    val itemWidth = (configuration.screenWidthDp - 36) / 2.33
    // The shimmer is applied to the whole Column, so every placeholder box inside it animates as
    // one block.
    Column(
        modifier = Modifier.shimmer(
            rememberDefaultShimmer()
        ),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // This fixed 278x30dp box stands in for the heading. clip comes before background so the
        // grey fill gets the rounded corners.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(width = 278.dp, height = 30.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // This fixed 320x22dp box stands in for the description line.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(width = 320.dp, height = 22.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        LazyRow(
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Three placeholders are enough to fill the first two widths and part of the third at
            // the 2.33 sizing.
            items(count = 3) {
                ServiceCardSkeleton(
                    modifier = Modifier.width(width = itemWidth.dp),
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewAfterSalesServicesSection() {
    // Four copies of one model push the list past two items, so the preview shows the narrower
    // 2.33 width.
    val model = AfterSalesServiceResponse().mapToDomain()
    val data = listOf(
        model,
        model,
        model,
        model,
    )
    AfterSalesServicesSection(
        data = data,
        onItemClick = {},
    )
}

@Preview
@Composable
fun PreviewAfterSalesServicesSectionSkeleton() {
    AfterSalesServicesSectionSkeleton()
}

@Preview
@Composable
fun PreviewServiceCard() {
    ServiceCard(
        model = AfterSalesServiceResponse().mapToDomain(),
        modifier = Modifier,
        onItemClick = {},
    )
}

@Composable
fun ServiceCard(
    model: AfterSalesServiceModel,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
) {
    // clickable is chained onto the caller's modifier, so the tap area covers the whole card at
    // the width the row passes in. Each toColorInt call parses a colour string from the model, and
    // a string it cannot parse throws IllegalArgumentException during composition.
    Card(
        modifier = modifier.clickable { onItemClick() },
        shape = RoundedCornerShape(size = 8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(color = model.backgroundColor.toColorInt()),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = Color(color = model.borderColor.toColorInt()),
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                all = 8.dp,
            ),
        ) {
            // The same square placeholder drawable is shown while the image loads and if it fails.
            // crossfade blends in the image once it arrives.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "service image",
                modifier = Modifier
                    .size(size = 48.dp)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                error = painterResource(id = R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // With maxLines 1 and Ellipsis, a long title is cut off on one line, so cards in the
            // row keep the same height.
            Text(
                text = model.title,
                style = AppTheme.typography.caption4,
                color = Color(color = model.titleColor.toColorInt()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The text and the chevron are each linked to the other, which makes them a horizontal
            // chain between the parent's start and end edges.
            ConstraintLayout {
                // One parsed colour is used for both the button text and the chevron tint, so the
                // two always match.
                val buttonTextColor = Color(color = model.button.textColor.toColorInt())
                val (title, titleIcon) = createRefs()
                Text(
                    text = model.button.text,
                    modifier = Modifier.constrainAs(
                        ref = title,
                        constrainBlock = {
                            start.linkTo(parent.start)
                            end.linkTo(titleIcon.start)
                        },
                    ),
                    style = AppTheme.typography.label3,
                    color = buttonTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = "icon chevron right",
                    modifier = Modifier
                        .size(size = 14.dp)
                        .constrainAs(
                            ref = titleIcon,
                            constrainBlock = {
                                start.linkTo(title.end)
                                end.linkTo(parent.end)
                            },
                        ),
                    colorFilter = ColorFilter.tint(
                        buttonTextColor,
                    ),
                )
            }
        }
    }
}

@Composable
fun ServiceCardSkeleton(
    modifier: Modifier,
) {
    // Unlike ServiceCard this card has no border and no click handler. It takes only the caller's
    // modifier, which carries the width.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgMidgray,
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                all = 8.dp,
            ),
        ) {
            // This 48dp spacer reserves the same space as the ServiceCard image.
            Spacer(modifier = Modifier.size(size = 48.dp))
            Spacer(modifier = Modifier.height(8.dp))
            // This Text uses the same style and maxLines as the ServiceCard title, so it takes up
            // that line's height and keeps the skeleton card as tall as a real one.
            Text(
                text = "",
                style = AppTheme.typography.caption4,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This Text copies the label3 style of the button row for the same reason: it gives
            // the skeleton's last line the height of the real button text.
            Text(
                text = "",
                style = AppTheme.typography.label3,
                maxLines = 1,
            )
        }
    }
}
