/*
 * Shows a product-review prompt on the profile screen, driven by the review state exposed by
 * `ProfileViewModel`. `ProductReviewSection` collects that state and calls `ProductReviewItem`
 * only once a `Success` value arrives. `ProductReviewItem` lays out a heading and a tappable card
 * from `productReviewInfo`, a pair whose `first` supplies the shipping date and whose `second`
 * supplies the image and title. Taps on the card are forwarded to `ProductReviewClickAction`
 * together with the caller's `action` callback.
 */
package com.zalvator.app.ui.profile

import app.profile.ProductReviewClickAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.ui.profile.viewmodel.ProductReviewState
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.convertToString
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to the instance Koin resolves for this composition; callers may pass
 * their own instead, and `action` is handed down unchanged to the card's click handling.
 */
@Composable
fun ProductReviewSection(
    model: ProfileViewModel = koinViewModel(),
    action: (ProfileAction) -> Unit,
) {
    // With no initial value given, `collectAsState` reads a `StateFlow` directly and recomposes
    // this function on every new value, and that value may be null.
    val productReviewState by model.productReviewState.collectAsState()

    // The delegated value is copied into a local `val` because Kotlin cannot smart-cast a `by`
    // property, and `state.data` below needs the `Success` cast.
    when (val state = productReviewState) {
        is ProductReviewState.Success -> {
            // `Loading` and null both draw nothing, so the whole section takes up no space until
            // data arrives.
            ProductReviewItem(model = state.data, action = action)
        }

        is ProductReviewState.Loading, null -> Unit
    }
}

@Composable
fun ProductReviewItem(
    model: MobileMyOrderModel, action: (ProfileAction) -> Unit
) {
    // The pair is read once and then null-safe accessed throughout, so a null pair, or a null half
    // of it, blanks individual fields instead of failing.
    val productReview = model.productReviewInfo
    Box(
        modifier = Modifier.background(AppTheme.colors.foundationGrayscale100),
        contentAlignment = Alignment.TopStart,
    ) {
        // Horizontal padding `s4` and vertical padding `s6` sit inside the grey background, so the
        // background extends past the content on all sides.
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s6
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.profile_review_product),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            // The `clickable` modifier covers the whole full-width card, so a tap anywhere on the
            // image, text or stars triggers the same handler.
            Card(modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // A fresh `ProductReviewClickAction` is built on each tap from the current
                    // callback, order model and review pair, then invoked at once.
                    ProductReviewClickAction(action, model, productReview).invoke()
                },
                shape = RoundedCornerShape(AppTheme.dimens.s2),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralFgWhite
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = AppTheme.dimens.s1 / 2
                ),
                border = BorderStroke(
                    width = AppTheme.dimens.s1 / 2,
                    color = AppTheme.colors.semanticGrayNeutralBorderWhite
                )
            ) {
                Row(
                    modifier = Modifier
                        .padding(AppTheme.dimens.s4),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The same square placeholder drawable is used while loading and on failure,
                    // so a slow, broken or null URL still fills the 64×64 dp slot.
                    // `ContentScale.Inside` only scales down, so smaller images keep their own
                    // size inside that slot.
                    AsyncImage(model = productReview?.second?.imageUrl,
                        contentDescription = "Flash Sale Image",
                        modifier = Modifier.size(64.dp, 64.dp),
                        placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                        error = painterResource(id = R.drawable.placeholder_logo_square),
                        contentScale = ContentScale.Inside)
                    // This gap of `s2` adds to each text line's own horizontal padding of `s2`, so
                    // the text starts `s4` from the image.
                    Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = productReview?.second?.title.toDefaultValue(),
                            modifier = Modifier.padding(horizontal = AppTheme.dimens.s2),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.caption5,
                            textAlign = TextAlign.Start,
                        )

                        // The date line is omitted entirely when the pair, `first`, or
                        // `shippingDate` is null, or when the string is empty. The `== true`
                        // comparison makes every one of those null cases count as false.
                        if (productReview?.first?.shippingDate?.isNotEmpty() == true) {
                            // The raw string is parsed with `toDate`, written back out with the
                            // pattern for day, short month name and four-digit year, and then
                            // passed through `applyFormat` with the `profile_receive_product`
                            // string resource.
                            Text(
                                text = productReview?.first?.shippingDate?.toDate()
                                    ?.convertToString(formatPattern = "dd MMM yyyy")
                                    .applyFormat(stringResource(R.string.profile_receive_product))
                                    .toDefaultValue(),
                                modifier = Modifier.padding(horizontal = AppTheme.dimens.s2),
                                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                                style = AppTheme.typography.support2,
                                textAlign = TextAlign.Start,
                            )
                        }

                        // Each of the five star icons is the same outline drawable with the same
                        // low-emphasis tint. None of them reads the model, so every card shows
                        // five identical stars whatever the review data holds.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Padding `s1` is applied before `size(s6)`, so the padding eats into
                            // the `s6` box rather than adding to it.
                            Image(
                                painter = painterResource(id = R.drawable.ic_star_line),
                                contentDescription = "Modifier",
                                modifier = Modifier
                                    .padding(AppTheme.dimens.s1)
                                    .size(AppTheme.dimens.s6),
                                colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_star_line),
                                contentDescription = "Modifier",
                                modifier = Modifier
                                    .padding(AppTheme.dimens.s1)
                                    .size(AppTheme.dimens.s6),
                                colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_star_line),
                                contentDescription = "Modifier",
                                modifier = Modifier
                                    .padding(AppTheme.dimens.s1)
                                    .size(AppTheme.dimens.s6),
                                colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_star_line),
                                contentDescription = "Modifier",
                                modifier = Modifier
                                    .padding(AppTheme.dimens.s1)
                                    .size(AppTheme.dimens.s6),
                                colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_star_line),
                                contentDescription = "Modifier",
                                modifier = Modifier
                                    .padding(AppTheme.dimens.s1)
                                    .size(AppTheme.dimens.s6),
                                colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
                            )
                        }
                    }
                }
            }
        }
    }
}
