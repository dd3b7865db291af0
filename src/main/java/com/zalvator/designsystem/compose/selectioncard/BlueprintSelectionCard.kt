/*
 * Builds selectable cards for Jetpack Compose in three families: image cards (from a drawable or a
 * URL), payment cards, and regular text-only cards. Image and regular cards go through
 * BaseBlueprintSelectionCard, which puts a radio button or checkbox and the caller's content in a
 * Row. That Row sits inside PaymentBorder, a Card whose colour, border and elevation follow the
 * enabled, error and selected flags. Payment cards go through BaseBlueprintPaymentSelectionCard,
 * which builds its own Card with an image slot, text column and optional badge. It has no
 * selection indicator and drops the border when full width. In both paths the error text sits
 * below the card, and clicks are wired only while enabled.
 */
package com.zalvator.designsystem.compose.selectioncard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionStyle
import com.zalvator.designsystem.compose.selectioncard.model.RegularSelectionStyle
import com.zalvator.designsystem.compose.selectioncard.model.SelectionCardType
import com.zalvator.designsystem.compose.selectioncard.model.fullWidth
import com.zalvator.designsystem.compose.selectioncard.model.md
import com.zalvator.designsystem.compose.selectioncard.model.sm
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.util.conditional

/**
 * Draws a selection card from a local drawable. The caller's modifier, with s4 padding appended,
 * is handed to BaseBlueprintSelectionCard, which applies it to the inner Row rather than to the
 * Card. A width set here therefore sizes the content row, and the card wraps around it. Height is
 * fixed at s12 however long the title or description is, so long text is not given more vertical
 * room.
 */
@Composable
fun BlueprintImageSelectionCard(
  modifier: Modifier = Modifier,
  type: SelectionCardType,
  title: String,
  description: String,
  @DrawableRes imageRes: Int,
  errorMessage: String? = null,
  enabled: Boolean = true,
  selected: Boolean = false,
  onItemClicked: () -> Unit,
) {
  BaseBlueprintSelectionCard(
    height = AppTheme.dimens.s12,
    modifier = modifier.padding(AppTheme.dimens.s4),
    type = type,
    errorMessage = errorMessage,
    enabled = enabled,
    selected = selected,
    onItemClicked = onItemClicked,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = title,
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        style = AppTheme.typography.caption4,
      )
      Text(
        text = description,
        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
        style = AppTheme.typography.caption4,
      )
    }
    // Fades to 0.3 alpha when disabled, matching the payment variants, so the image visibly
    // follows the card's disabled background. It is cropped into a square of side s9 with rounded
    // corners.
    Image(
      painter = painterResource(imageRes),
      contentDescription = "image",
      modifier = Modifier
        .size(AppTheme.dimens.s9)
        .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
      contentScale = ContentScale.Crop,
      alpha = if (enabled) 1f else 0.3f,
    )
  }
}

/**
 * Payment card backed by a drawable resource. A title, description or badge passed as null is left
 * out of the layout entirely, not shown as empty text. The image is the content placed in the base
 * card's fixed s9 box.
 */
@Composable
fun BlueprintPaymentSelectionCard(
  style: PaymentSelectionStyle,
  @DrawableRes imageRes: Int,
  title: String?,
  description: String?,
  badge: String?,
  selected: Boolean = false,
  enabled: Boolean = true,
  errorMessage: String? = null,
  onItemClicked: () -> Unit,
) {
  BaseBlueprintPaymentSelectionCard(
    style = style,
    title = title,
    description = description,
    badge = badge,
    selected = selected,
    enabled = enabled,
    errorMessage = errorMessage,
    onItemClicked = onItemClicked,
  ) {
    // The border is applied before the clip, so the clip only affects the painter drawn after it.
    // The image is cut to the rounded shape, and the one-dp light-gray outline traces that same
    // shape. fillMaxSize makes the image fill the s9 box given by the base card.
    Image(
      modifier = Modifier
        .fillMaxSize()
        .border(
          1.dp,
          AppTheme.colors.semanticGrayNeutralBorderLightgray,
          RoundedCornerShape(AppTheme.dimens.rounded4),
        )
        .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
      painter = painterResource(imageRes),
      contentDescription = null,
      alpha = if (enabled) 1f else 0.3f,
    )
  }
}

/**
 * URL-based twin of the drawable image card. It takes no modifier parameter, so the inner Row
 * always gets a fresh Modifier with only s4 padding and callers cannot constrain its width. All
 * other layout, colours and state handling match the drawable overload.
 */
@Composable
fun BlueprintImageSelectionCard(
  type: SelectionCardType,
  title: String,
  description: String,
  imageUrl: String,
  errorMessage: String? = null,
  enabled: Boolean = true,
  selected: Boolean = false,
  onItemClicked: () -> Unit,
) {
  BaseBlueprintSelectionCard(
    height = AppTheme.dimens.s12,
    modifier = Modifier.padding(AppTheme.dimens.s4),
    type = type,
    errorMessage = errorMessage,
    enabled = enabled,
    selected = selected,
    onItemClicked = onItemClicked,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = title,
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        style = AppTheme.typography.caption4,
      )
      Text(
        text = description,
        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
        style = AppTheme.typography.caption4,
      )
    }
    // Coil's AsyncImage loads imageUrl asynchronously. The crop, clip and disabled alpha match the
    // drawable version, so both overloads look the same once the image has loaded.
    AsyncImage(
      model = imageUrl,
      contentDescription = "image",
      modifier = Modifier
        .size(AppTheme.dimens.s9)
        .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
      contentScale = ContentScale.Crop,
      alpha = if (enabled) 1f else 0.3f,
    )
  }
}

/**
 * URL-based payment card. Unlike the drawable overload, it sets ContentScale.Crop, so a remote
 * image with a different aspect ratio fills the s9 box and the overflow is cut off rather than
 * letterboxed.
 */
@Composable
fun BlueprintPaymentSelectionCard(
  style: PaymentSelectionStyle,
  imageUrl: String,
  title: String?,
  description: String?,
  badge: String?,
  selected: Boolean = false,
  enabled: Boolean = true,
  errorMessage: String? = null,
  onItemClicked: () -> Unit,
) {
  BaseBlueprintPaymentSelectionCard(
    style = style,
    title = title,
    description = description,
    badge = badge,
    selected = selected,
    enabled = enabled,
    errorMessage = errorMessage,
    onItemClicked = onItemClicked,
  ) {
    AsyncImage(
      model = imageUrl,
      contentDescription = null,
      modifier = Modifier
        .fillMaxSize()
        .border(
          1.dp,
          AppTheme.colors.semanticGrayNeutralBorderLightgray,
          RoundedCornerShape(AppTheme.dimens.rounded4),
        )
        .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
      contentScale = ContentScale.Crop,
      alpha = if (enabled) 1f else 0.3f,
    )
  }
}

/**
 * Text-only selection card. Height, inner padding and text style all come from style.size, and the
 * indicator kind comes from style.type, so a different size variant changes all three together.
 * The title defaults to one line ending in an ellipsis. Callers can raise maxLines, but the card
 * height stays fixed by the style.
 */
@Composable
fun BlueprintRegularSelectionCard(
  modifier: Modifier = Modifier,
  style: RegularSelectionStyle,
  title: String,
  errorMessage: String? = null,
  enabled: Boolean = true,
  selected: Boolean = false,
  maxLines: Int = 1,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onItemClicked: () -> Unit,
) {
  // As with the image card, the padded modifier ends up on the inner Row, so a caller width such
  // as 200 dp sizes the content row inside the card.
  BaseBlueprintSelectionCard(
    height = style.size.height,
    modifier = modifier.padding(style.size.paddingValues),
    type = style.type,
    errorMessage = errorMessage,
    enabled = enabled,
    selected = selected,
    onItemClicked = onItemClicked,
  ) {
    Text(
      text = title,
      color = AppTheme.colors.semanticGrayNeutralFgHigh,
      overflow = overflow,
      maxLines = maxLines,
      style = style.size.textStyle,
    )
  }
}

/**
 * Each preview feeds one indicator type or theme style into a shared section composable. The
 * checkbox and radio previews therefore show the same set of states and differ only in the
 * indicator.
 */
@Preview
@Composable
fun PreviewBlueprintImageSelectionCardCheckbox() {
  PreviewImageSelectionCardSection(SelectionCardType.CHECKBOX)
}

@Preview
@Composable
fun PreviewBlueprintImageSelectionCardRadio() {
  PreviewImageSelectionCardSection(SelectionCardType.RADIO)
}

@Preview
@Composable
fun PreviewBlueprintRegularSelectionCardCheckbox() {
  PreviewRegularSelectionSection(style = AppTheme.regularSelectionCard.checkbox)
}

@Preview
@Composable
fun PreviewBlueprintRegularSelectionCardRadio() {
  PreviewRegularSelectionSection(style = AppTheme.regularSelectionCard.radio)
}

/**
 * The fullWidth variants switch the payment card to a rectangular shape with no border, so
 * previewing each style both ways shows that difference.
 */
@Preview
@Composable
fun PreviewPaymentCardDefault() {
  PreviewPaymentCardSelectionSection(AppTheme.paymentSelectionCard.default)
}

@Preview
@Composable
fun PreviewPaymentCardDefaultFullWidth() {
  PreviewPaymentCardSelectionSection(AppTheme.paymentSelectionCard.default.fullWidth)
}

@Preview
@Composable
fun PreviewPaymentCardRadio() {
  PreviewPaymentCardSelectionSection(AppTheme.paymentSelectionCard.radio)
}

@Preview
@Composable
fun PreviewPaymentCardRadioFullWidth() {
  PreviewPaymentCardSelectionSection(AppTheme.paymentSelectionCard.radio.fullWidth)
}

/**
 * Lays out a payment card: an s9 content slot, a weighted text column and an optional trailing
 * badge in a clickable Row. The optional error text sits below the card. The card's height is
 * forced to s11 whatever its parent allows. A caller's content cannot grow it, and extra title and
 * description lines may be clipped.
 */
@Composable
fun BaseBlueprintPaymentSelectionCard(
  style: PaymentSelectionStyle,
  title: String?,
  description: String?,
  badge: String?,
  selected: Boolean,
  enabled: Boolean,
  errorMessage: String?,
  onItemClicked: () -> Unit,
  content: @Composable () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Background precedence is disabled, then error, then selected. For example, enabled with an
    // error and selected gives plain white, because the error case wins and hides the selected
    // tint. Disabled and selected gives the disabled background.
    val colors = CardDefaults.cardColors(
      containerColor = when {
        !enabled -> AppTheme.colors.semanticDisabledBgLow
        errorMessage != null -> AppTheme.colors.semanticGrayNeutralBgWhite
        selected -> AppTheme.colors.semanticSecondaryBgLowOnWhite
        else -> AppTheme.colors.semanticGrayNeutralBgWhite
      },
    )
    // Full-width cards and disabled cards get no border at all. When a border is drawn, enabled is
    // true, so its colour is the error, selected or light-gray case, checked in that order.
    val border = if (style.isFullWidth || !enabled) {
      null
    } else {
      // The stroke is half of s1. For example, if s1 were 4 dp the border would be 2 dp, and the
      // same half-s1 value is used for the unselected elevation.
      BorderStroke(
        width = AppTheme.dimens.s1 / 2,
        color = when {
          errorMessage != null -> AppTheme.colors.semanticErrorBorderHigh
          selected -> AppTheme.colors.semanticPrimaryBorderMid
          enabled -> AppTheme.colors.semanticGrayNeutralBorderLightgray
          else -> AppTheme.colors.semanticSupportGrayBorderOnWhite
        },
      )
    }
    // Full-width cards use RectangleShape so they can sit edge to edge. Others use rounded3
    // corners. A selected card drops to zero elevation, so it looks flat next to the raised
    // unselected ones.
    Card(
      modifier = Modifier
        .requiredHeight(AppTheme.dimens.s11),
      shape = if (style.isFullWidth) RectangleShape else RoundedCornerShape(AppTheme.dimens.rounded3),
      colors = colors,
      elevation = CardDefaults.cardElevation(
        defaultElevation = if (selected) 0.dp else AppTheme.dimens.s1 / 2,
      ),
      border = border,
    ) {
      // The clickable is added only when enabled, through the conditional helper. A disabled card
      // has no click handling and no ripple. Because the Row fills the card, the whole surface is
      // the tap target.
      Row(
        modifier = Modifier
          .fillMaxSize()
          .conditional(enabled) { clickable { onItemClicked() } },
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(modifier = Modifier.size(AppTheme.dimens.s9)) {
          content()
        }
        // weight(1f) gives the text column all width left after the image box and the badge. This
        // pushes the badge to the trailing edge even when the title and description are short or
        // both null.
        Column(modifier = Modifier.weight(1f)) {
          if (title != null) {
            Text(
              text = title,
              color = AppTheme.colors.semanticGrayNeutralFgHigh,
              style = AppTheme.typography.caption4,
            )
          }
          if (description != null) {
            Text(
              text = description,
              color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
              style = AppTheme.typography.caption4,
            )
          }
        }
        if (badge != null) {
          Text(
            text = badge,
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.caption5,
          )
        }
      }
    }

    // The error message is outside the Card and the clickable Row. It sits below the card, is not
    // part of the tap target and is not limited by the card's required height.
    if (errorMessage != null) {
      Text(
        text = errorMessage,
        color = AppTheme.colors.semanticErrorFgHigh,
        style = AppTheme.typography.caption5,
      )
    }
  }
}

/**
 * Shared frame for the image and regular cards. PaymentBorder gets the height and the enabled-only
 * click, and the caller's modifier goes on the inner Row holding the indicator and content.
 * Content runs in RowScope, so callers can use weight or alignment modifiers next to the
 * indicator. An error message is shown as text under the card.
 */
@Composable
fun BaseBlueprintSelectionCard(
  height: Dp,
  modifier: Modifier,
  type: SelectionCardType,
  errorMessage: String?,
  enabled: Boolean,
  selected: Boolean,
  onItemClicked: () -> Unit,
  content: @Composable RowScope.() -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The Card itself carries the click handler, so tapping anywhere on the card calls
    // onItemClicked. A disabled card gets no clickable and becomes inert.
    PaymentBorder(
      modifier = Modifier
        .height(height)
        .conditional(enabled) { clickable { onItemClicked() } },
      selected = selected,
      enabled = enabled,
      hasError = errorMessage != null,
    ) {
      // Selection indicator followed by the card's own content
      Row(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Only RADIO gives a RadioButton; every other SelectionCardType falls through to a
        // Checkbox. Both are handed the same enabled flag, so a disabled card greys out and
        // deactivates its indicator as well.
        if (type == SelectionCardType.RADIO) {
          RadioButton(
            selected = selected,
            onClick = onItemClicked,
            enabled = enabled,
          )
        } else {
          // The new checked value is ignored and onItemClicked is called instead. The checkbox
          // only shows the caller's selected flag, which the caller must update for the box to
          // change.
          Checkbox(
            checked = selected,
            onCheckedChange = { onItemClicked() },
            enabled = enabled,
          )
        }
        content()
      }
    }

    // As in the payment card, the error text is placed after the Card in the Column, so it sits
    // below the bordered area and outside the clickable region.
    if (errorMessage != null) {
      Text(
        text = errorMessage,
        color = AppTheme.colors.semanticErrorFgHigh,
        style = AppTheme.typography.caption5,
      )
    }
  }
}

/**
 * Wraps content in a rounded Card whose background, border and elevation follow the same state
 * rules as the payment card, but with the rounded shape in every case. The modifier goes straight
 * onto the Card. Height and click handling therefore come from the caller, here
 * BaseBlueprintSelectionCard.
 */
@Composable
fun PaymentBorder(
  modifier: Modifier,
  selected: Boolean,
  enabled: Boolean,
  hasError: Boolean,
  content: @Composable () -> Unit,
) {
  // Same precedence as the payment card: disabled first, then error, then selected. An enabled
  // card with an error keeps the white background even when selected, and only the border signals
  // the error.
  val colors = CardDefaults.cardColors(
    containerColor = when {
      !enabled -> AppTheme.colors.semanticDisabledBgLow
      hasError -> AppTheme.colors.semanticGrayNeutralBgWhite
      selected -> AppTheme.colors.semanticSecondaryBgLowOnWhite
      else -> AppTheme.colors.semanticGrayNeutralBgWhite
    },
  )
  val shape = RoundedCornerShape(AppTheme.dimens.rounded3)
  // A disabled card gets no border. When enabled, the error border takes priority over the
  // selected border, which takes priority over the light-gray default.
  val border = if (enabled) {
    BorderStroke(
      width = AppTheme.dimens.s1 / 2,
      color = when {
        hasError -> AppTheme.colors.semanticErrorBorderHigh
        selected -> AppTheme.colors.semanticPrimaryBorderMid
        enabled -> AppTheme.colors.semanticGrayNeutralBorderLightgray
        else -> AppTheme.colors.semanticSupportGrayBorderOnWhite
      },
    )
  } else {
    null
  }
  // Selected cards lie flat at zero elevation, and unselected cards sit at half of s1, so the
  // shadow adds to the selection cue.
  Card(
    modifier = modifier,
    shape = shape,
    colors = colors,
    elevation = CardDefaults.cardElevation(
      defaultElevation = if (selected) 0.dp else AppTheme.dimens.s1 / 2,
    ),
    border = border,
  ) {
    content()
  }
}

/**
 * Stacks seven drawable-based image cards with s4 spacing. They cover the disabled and enabled
 * states, selected or not, without an error message, then three of those states again with one.
 * All click handlers are no-ops, so the selected flags shown here never change.
 */
@Composable
fun PreviewImageSelectionCardSection(type: SelectionCardType) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
  ) {
    // DISABLE RADIO NOT SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "disable",
      description = "radio not selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      enabled = false,
      selected = false,
      onItemClicked = {},
    )

    // DISABLE RADIO SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "disable",
      description = "radio selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      enabled = false,
      selected = true,
      onItemClicked = {},
    )

    // NOT DISABLE RADIO NOT SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "enabled",
      description = "radio not selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      enabled = true,
      selected = false,
      onItemClicked = {},
    )

    // NOT DISABLE RADIO SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "enabled",
      description = "radio selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      enabled = true,
      selected = true,
      onItemClicked = {},
    )

    // WITH ERROR MESSAGE
    // DISABLE RADIO NOT SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "disable",
      description = "radio not selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      errorMessage = "error message",
      enabled = false,
      selected = false,
      onItemClicked = {},
    )

    // NOT DISABLE RADIO NOT SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "enabled",
      description = "radio not selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      errorMessage = "error message",
      enabled = true,
      selected = false,
      onItemClicked = {},
    )

    // NOT DISABLE RADIO SELECTED
    BlueprintImageSelectionCard(
      type = type,
      title = "enabled",
      description = "radio selected",
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      errorMessage = "error message",
      enabled = true,
      selected = true,
      onItemClicked = {},
    )
  }
}

/**
 * Renders six payment cards with the given style: three without an error and three with one,
 * across combinations of enabled and selected. Every card fills in title, description and badge,
 * so the weighted text column and trailing badge are always visible.
 */
@Composable
fun PreviewPaymentCardSelectionSection(style: PaymentSelectionStyle) {
  Column(
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
  ) {
    BlueprintPaymentSelectionCard(
      style = style,
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      title = "title",
      description = "description",
      badge = "badge",
      selected = false,
      enabled = true,
      onItemClicked = {},
    )

    BlueprintPaymentSelectionCard(
      style = style,
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      title = "title",
      description = "description",
      badge = "badge",
      selected = false,
      enabled = false,
      onItemClicked = {},
    )

    BlueprintPaymentSelectionCard(
      style = style,
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      title = "title",
      description = "description",
      badge = "badge",
      selected = true,
      enabled = false,
      onItemClicked = {},
    )

    // WITH ERROR

    BlueprintPaymentSelectionCard(
      style = style,
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      title = "title",
      description = "description",
      badge = "badge",
      selected = false,
      enabled = true,
      errorMessage = "error message",
      onItemClicked = {},
    )

    BlueprintPaymentSelectionCard(
      style = style,
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      title = "title",
      description = "description",
      badge = "badge",
      selected = true,
      enabled = true,
      errorMessage = "error message",
      onItemClicked = {},
    )

    BlueprintPaymentSelectionCard(
      style = style,
      imageRes = R.drawable.ic_hexagon_exclamation_fill,
      title = "title",
      description = "description",
      badge = "badge",
      selected = true,
      enabled = false,
      errorMessage = "error message",
      onItemClicked = {},
    )
  }
}

/**
 * Shows the regular card in md rows and then sm rows, each row pairing an unselected and a
 * selected card. For each size there is an enabled pair, a disabled pair and an enabled pair with
 * an error. The 200 dp width goes onto each card's inner Row.
 */
@Composable
fun PreviewRegularSelectionSection(style: RegularSelectionStyle) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
  ) {
    // The first card uses a long title to show the default one-line ellipsis inside the
    // fixed-width row.
    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
      verticalAlignment = Alignment.Top,
    ) {
      // WITHOUT ERROR MESSAGE
      // NOT DISABLE RADIO NOT SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.md,
        title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit,",
        enabled = true,
        selected = false,
        onItemClicked = { },
      )

      // NOT DISABLE RADIO SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.md,
        title = "title",
        enabled = true,
        selected = true,
        onItemClicked = { },
      )
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
      verticalAlignment = Alignment.Top,
    ) {
      // DISABLE RADIO NOT SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.md,
        title = "title",
        enabled = false,
        selected = false,
        onItemClicked = { },
      )

      // DISABLE RADIO SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.md,
        title = "title",
        enabled = false,
        selected = true,
        onItemClicked = { },
      )
    }

    // WITH ERROR MESSAGE

    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
      verticalAlignment = Alignment.Top,
    ) {
      // NOT DISABLE RADIO NOT SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.md,
        title = "title",
        enabled = true,
        selected = false,
        errorMessage = "error message",
        onItemClicked = { },
      )

      // NOT DISABLE RADIO SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.md,
        title = "title",
        enabled = true,
        selected = true,
        errorMessage = "error message",
        onItemClicked = { },
      )
    }

    // From here the same state pairs repeat with the sm size, so md and sm heights, padding and
    // text styles can be compared one above the other.
    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
      verticalAlignment = Alignment.Top,
    ) {
      // WITHOUT ERROR MESSAGE
      // NOT DISABLE RADIO NOT SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.sm,
        title = "title",
        enabled = true,
        selected = false,
        onItemClicked = { },
      )

      // NOT DISABLE RADIO SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.sm,
        title = "title",
        enabled = true,
        selected = true,
        onItemClicked = { },
      )
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
      verticalAlignment = Alignment.Top,
    ) {
      // DISABLE RADIO NOT SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.sm,
        title = "title",
        enabled = false,
        selected = false,
        onItemClicked = { },
      )

      // DISABLE RADIO SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.sm,
        title = "title",
        enabled = false,
        selected = true,
        onItemClicked = { },
      )
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
      verticalAlignment = Alignment.Top,
    ) {
      // NOT DISABLE RADIO NOT SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.sm,
        title = "title",
        enabled = true,
        selected = false,
        errorMessage = "error message",
        onItemClicked = { },
      )

      // NOT DISABLE RADIO SELECTED
      BlueprintRegularSelectionCard(
        modifier = Modifier.width(200.dp),
        style = style.sm,
        title = "title",
        enabled = true,
        selected = true,
        errorMessage = "error message",
        onItemClicked = { },
      )
    }
  }
}
