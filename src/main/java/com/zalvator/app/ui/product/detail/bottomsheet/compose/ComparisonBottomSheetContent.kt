/*
 * Renders a product comparison bottom sheet with Jetpack Compose: a header row with a close
 * chevron and a title, then a lazy list that shows the viewed SKU and a compared SKU side by side,
 * followed by one spec row per header. ComparisonBottomSheetContent finds both SKUs in the success
 * state by matching skuNumber against the current and compare ids. It passes them to
 * CompareItemInfo, which draws the image, prices and cart control. It also passes them to
 * CompareItemSpec, which looks up each SKU's info by header key and hands each cell to
 * CompareItemSpecInfo. User actions are passed up as callbacks, and add-to-cart progress is read
 * from the state's addingProductToCart map.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.designsystem.compose.theme.xs28
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

/**
 * Sample data for the IDE preview. The "size" header sets the per-axis titles, so its cells use
 * the width/height/length layout, while "screen" uses a single value; the second SKU is built
 * without info.
 */
@Preview(showSystemUi = true)
@Composable
fun ComparisonBottomSheetContentPreview() {
    val headers = listOf(
        ProductComparisonInfoModel.Header(
            key = "size",
            title = "Size (cm.)",
            widthTitle = "กว้าง (W)",
            heightTitle = "สูง (L)",
            lengthTitle = "ยาว (H)",
        ),
        ProductComparisonInfoModel.Header(
            key = "screen",
            title = "Screen Size (Inches)",
            meta = "How to pick the right TV size?",
        ),
    )
    val products = listOf(
        ProductComparisonInfoModel.Sku(
            skuNumber = "123",
            originalPrice = 40000.0,
            finalPrice = 30000.0,
            discountPercentage = 2.0,
            info = mapOf(
                "size" to ProductComparisonInfoModel.Sku.Info(
                    width = "10",
                    height = "10",
                    length = "10"
                ),
                "screen" to ProductComparisonInfoModel.Sku.Info(value = "55")
            )
        ),
        ProductComparisonInfoModel.Sku(
            skuNumber = "456",
            originalPrice = 25000.0,
            finalPrice = 1000.0,
            discountPercentage = 10.0
        ),
    )

    // The ids "123" and "456" match the two sample skuNumbers, so both columns resolve to a SKU.
    ComparisonBottomSheetContent(
        uiState = ComparisonUiState.InfoSuccess(
            currentProductId = "123",
            compareProductId = "456",
            productComparisonInfo = ProductComparisonInfoModel(
                title = "Compare TVs",
                description = "A collection of TVs you’ve viewed for easy comparison",
                headers = headers,
                products = products,
            )
        ),
        onSelectProduct = {},
        onClose = {},
    )
}

/**
 * Sheet body for a loaded comparison. onSelectProduct is wired only to the compare column's
 * "select other model" button. onItemClick receives a skuNumber from image clicks despite its
 * parameter name. Cart actions are forwarded as onAction(skuNumber, null, "1"). Spec links are
 * forwarded as onSelect(url, compare index).
 */
@Composable
fun ComparisonBottomSheetContent(
    uiState: ComparisonUiState.InfoSuccess,
    onSelectProduct: () -> Unit,
    onItemClick: (url: String?) -> Unit = {},
    onSelect: (url: String?, index: Int) -> Unit = { _, _ -> },
    onAction: (skuNumber: String?, skuId: String?, quantity: String) -> Unit = { _, _, _ -> },
    onClose: () -> Unit = {},
) {
    // firstOrNull yields null when products is null or no SKU has this number; the column then
    // shows only its top control, because CompareItemInfo skips everything else for a null sku.
    val currentProduct = uiState.productComparisonInfo.products?.firstOrNull {
        it.skuNumber == uiState.currentProductId
    }
    val compareProduct = uiState.productComparisonInfo.products?.firstOrNull {
        it.skuNumber == uiState.compareProductId
    }
    // indexOfFirst returns -1 when no SKU matches and the whole expression is null only when
    // products is null; the later `?: 0` replaces only the null case. For example, products [123,
    // 456] with compare id "456" gives 1.
    val compareProductIndex = uiState.productComparisonInfo.products?.indexOfFirst {
        it.skuNumber == uiState.compareProductId
    }

    // safeDrawingPadding keeps the content clear of system bars and cutouts before the horizontal
    // s5 inset is applied.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .safeDrawingPadding()
            .padding(start = AppTheme.dimens.s5, end = AppTheme.dimens.s5),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order matters: clickable is applied after size and before padding, so the
            // touch target and unbounded ripple cover the full s7 box, while the glyph is drawn
            // inset by s2 + s1.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_left_line),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimens.s7)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onClose,
                    )
                    .padding(AppTheme.dimens.s2 + AppTheme.dimens.s1),
                tint = AppTheme.colors.semanticGrayNeutralFgHigh,
            )

            Text(
                text = uiState.productComparisonInfo.title.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                modifier = Modifier.padding(start = AppTheme.dimens.s4),
                style = AppTheme.typography.heading4,
            )
        }
        // The interop connection forwards nested-scroll deltas to an enclosing View-based
        // scrolling parent, which lets list drags and the hosting sheet's drags cooperate.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentPadding = PaddingValues(vertical = AppTheme.dimens.s4),
        ) {
            // Both product columns sit in one list item so they share a row; weight(1f) on each
            // splits the width evenly.
            item {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The viewed product is never enabled, so it shows the "you are viewing" label
                    // instead of the model picker. Its status is null, so its cart control always
                    // falls to the in-stock check.
                    CompareItemInfo(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = AppTheme.dimens.s6),
                        sku = currentProduct,
                        status = null,
                        isEnabled = false,
                        onImageClick = onItemClick,
                        onAction = { skuNumber -> onAction.invoke(skuNumber, null, "1") },
                    )
                    CompareItemInfo(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = AppTheme.dimens.s6),
                        sku = compareProduct,
                        status = compareProduct?.skuNumber?.let { uiState.addingProductToCart[it] },
                        isEnabled = true,
                        onOptionChange = onSelectProduct,
                        onImageClick = onItemClick,
                        onAction = { skuNumber -> onAction.invoke(skuNumber, null, "1") },
                    )
                }
            }
            // Emits one list item per header inside the LazyColumn builder; a null header list
            // leaves only the product row. Items have no keys, so they are identified by position.
            uiState.productComparisonInfo.headers?.forEach { header ->
                item {
                    // The title that CompareItemSpec passes as its second argument is dropped and
                    // replaced with the compare product's index.
                    CompareItemSpec(
                        header = header,
                        sku = currentProduct,
                        sku2 = compareProduct,
                        onSelect = { url, _ ->
                            onSelect.invoke(
                                url,
                                compareProductIndex ?: 0
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * One product column. The top control depends on isEnabled. Image, prices and the cart control
 * follow only when sku is non-null. The cart control is chosen by status first and stock second.
 */
@Composable
fun CompareItemInfo(
    modifier: Modifier = Modifier,
    sku: ProductComparisonInfoModel.Sku?,
    status: ComparisonUiState.AddToCartStatus? = null,
    isEnabled: Boolean = false,
    onOptionChange: () -> Unit = {},
    onImageClick: (skuNumber: String?) -> Unit = {},
    onAction: (skuNumber: String?) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Enabled items offer picking another model; otherwise the item is the one being viewed
        if (isEnabled) {
            BlueprintButton(
                style = AppTheme.buttons.secondary.xs28,
                text = stringResource(R.string.pdp_comparison_select_other_model),
                trailingIcon = R.drawable.ic_chevron_down,
                onClick = { onOptionChange.invoke() },
            )
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(vertical = AppTheme.dimens.s2),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_opened_eye_fill),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.s5),
                    tint = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                )

                Text(
                    text = stringResource(R.string.pdp_comparison_you_are_viewing),
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                    modifier = Modifier.padding(start = AppTheme.dimens.s2),
                    style = AppTheme.typography.label3,
                )
            }
        }
        // A null sku renders nothing past the top control, so an unresolved product leaves an
        // otherwise empty column.
        sku?.let {
            // Clicking the image reports the skuNumber; the square placeholder is shown both while
            // loading and when loading fails.
            AsyncImage(
                model = sku.image,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s4)
                    .size(AppTheme.dimens.s11)
                    .clickable { onImageClick.invoke(sku.skuNumber) },
                contentScale = ContentScale.Fit,
                error = painterResource(R.drawable.placeholder_logo_square),
                placeholder = painterResource(R.drawable.placeholder_logo_square)
            )
            // The "฿" prefix is added only when originalPrice is non-null and formats to a
            // non-null string; otherwise toDefaultValue provides the fallback text.
            Text(
                text = sku.originalPrice?.toCurrencyFormat()?.let { "฿".plus(it) }.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                modifier = Modifier.padding(top = AppTheme.dimens.s4),
                style = AppTheme.typography.numericMedium4,
            )
            // A null or empty finalPriceDisplayError means the price can be shown, so the final
            // price and discount are displayed. Otherwise the error text replaces them, with a
            // shorter spacer (s5 instead of s5 + s2) below.
            if (sku.finalPriceDisplayError.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = AppTheme.dimens.s1)
                ) {
                    // alignByBaseline on both texts lines up the baselines of the differently
                    // sized price and discount styles inside the top-aligned Row.
                    Text(
                        text = sku.finalPrice?.toCurrencyFormat()?.let { "฿".plus(it) }
                            .toDefaultValue(),
                        color = AppTheme.colors.semanticErrorFgHigh,
                        style = AppTheme.typography.numericMedium2,
                        modifier = Modifier.alignByBaseline()
                    )
                    // The discount is formatted with toCurrencyFormat and then inserted into the
                    // string resource with String.format, which uses the default locale. The
                    // template's placeholder must accept a string. The explicit let type arguments
                    // make the block's result a plain String.
                    Text(
                        text = sku.discountPercentage?.toCurrencyFormat()?.let<String?, String> {
                            val template =
                                stringResource(id = R.string.pdp_comparison_discount_percentage)
                            String.format(template, it)
                        }.toDefaultValue(),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.caption5,
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.s2)
                            .alignByBaseline()
                    )
                }
                // Fixed gap between the price block and the cart control when a price is shown.
                Spacer(
                    modifier = Modifier
                        .height(AppTheme.dimens.s5 + AppTheme.dimens.s2)
                )
            } else {
                Text(
                    text = sku.finalPriceDisplayError.toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                    style = AppTheme.typography.caption5,
                    modifier = Modifier.padding(top = AppTheme.dimens.s1)
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
            }
            // LOADING shows a spinner and SUCCESS shows a disabled "added" button; null or any
            // other status falls through to the stock check.
            when (status) {
                ComparisonUiState.AddToCartStatus.LOADING -> {
                    // Only the width is constrained, sized to s6 + s2.
                    CircularProgressIndicator(
                        color = AppTheme.colors.semanticPrimaryFgHigh,
                        modifier = Modifier.width(AppTheme.dimens.s6 + AppTheme.dimens.s2)
                    )
                }

                ComparisonUiState.AddToCartStatus.SUCCESS -> {
                    BlueprintButton(
                        style = AppTheme.buttons.primary.s32,
                        text = stringResource(R.string.pdp_comparison_added_to_cart),
                        leadingIcon = R.drawable.ic_circle_check_fill,
                        enabled = false,
                        onClick = { }
                    )
                }

                else -> {
                    // In-stock items get an enabled add button that reports the skuNumber; others
                    // get a disabled out-of-stock button that does nothing.
                    if (sku.inStock) {
                        BlueprintButton(
                            style = AppTheme.buttons.primary.s32,
                            text = stringResource(R.string.pdp_comparison_add_to_cart),
                            leadingIcon = R.drawable.ic_cart_circle_plus_line,
                            onClick = { onAction.invoke(sku.skuNumber) }
                        )
                    } else {
                        BlueprintButton(
                            style = AppTheme.buttons.primary.s32,
                            text = stringResource(R.string.pdp_comparison_out_of_stock),
                            enabled = false,
                            onClick = { }
                        )
                    }
                }
            }
        }
    }
}

/**
 * One spec row: a divider, the header title, optional meta text, then the two SKUs' cells
 * separated by a vertical divider.
 */
@Composable
fun CompareItemSpec(
    header: ProductComparisonInfoModel.Header,
    sku: ProductComparisonInfoModel.Sku? = null,
    sku2: ProductComparisonInfoModel.Sku? = null,
    onSelect: (url: String?, title: String?) -> Unit = { _, _ -> },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier
                .padding(top = AppTheme.dimens.s2, bottom = AppTheme.dimens.s5)
                .height(1.dp),
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
        )
        Text(
            text = header.title.toDefaultValue(),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label2,
        )
        // Meta appears only when non-null. With a mobileMetaUrl it is styled as a link, and a tap
        // passes the URL and meta text to onSelect. Without a URL it is plain caption text and
        // cannot be tapped.
        header.meta?.let {
            Box(
                modifier = Modifier.padding(top = AppTheme.dimens.s2),
            ) {
                if (header.mobileMetaUrl != null) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable { onSelect.invoke(header.mobileMetaUrl, header.meta) }
                    ) {
                        Text(
                            text = it,
                            color = AppTheme.colors.semanticSecondaryFgHigh,
                            style = AppTheme.typography.label3,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right_line),
                            contentDescription = null,
                            modifier = Modifier.size(AppTheme.dimens.s1 + AppTheme.dimens.s4),
                            tint = AppTheme.colors.semanticSecondaryFgHigh,
                        )
                    }
                } else {
                    Text(
                        text = it,
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        style = AppTheme.typography.caption5,
                    )
                }
            }
        }
        // IntrinsicSize.Min gives the row the minimum intrinsic height of its tallest cell, so the
        // fillMaxHeight divider between the cells spans exactly that height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.s3)
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            // Each cell reads the SKU's info by header.key; a null SKU, a null info map or a
            // missing key gives null info, which renders as "-".
            CompareItemSpecInfo(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = AppTheme.dimens.s3),
                header = header,
                info = sku?.info?.get(header.key),
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.s4)
                    .fillMaxHeight()
                    .width(1.dp),
                color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
            )
            CompareItemSpecInfo(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = AppTheme.dimens.s3),
                header = header,
                info = sku2?.info?.get(header.key),
            )
        }
    }
}

/**
 * Draws one spec value in one of three forms. If any dimension is set, it lists
 * width/height/length rows. Otherwise, a non-null isPresent shows a check or cross icon. In every
 * other case the text value is shown.
 */
@Composable
fun CompareItemSpecInfo(
    modifier: Modifier,
    header: ProductComparisonInfoModel.Header,
    info: ProductComparisonInfoModel.Sku.Info?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Dimension specs are listed per axis; other specs show a presence icon or a plain value
        if (info?.width != null || info?.height != null || info?.length != null) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // info is non-null here, since each part of the condition requires it. All three
                // axis rows are always drawn once any one of them is set, and a missing axis shows
                // "-". For example, a width of "10" with no height or length shows "10", "-", "-".
                val specs = listOf(
                    header.widthTitle to info.width,
                    header.heightTitle to info.height,
                    header.lengthTitle to info.length,
                )
                specs.forEachIndexed { index, item ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Label and value each take weight(1f), so the label column and the value
                        // column are equal widths within the cell.
                        Text(
                            text = item.first.toDefaultValue(),
                            color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                            style = AppTheme.typography.caption4,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            text = item.second.toDefaultValue("-"),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.numericMedium2,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // Spacers go only between rows, so three rows get two spacers and none trails
                    // the last row.
                    if (index < specs.lastIndex) {
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
                    }
                }
            }
        } else {
            // isPresent is a nullable Boolean: true draws the green check, false draws the grey
            // cross, and null moves on to the plain value text.
            if (info?.isPresent != null) {
                if (info.isPresent == true) {
                    Icon(
                        painter = painterResource(R.drawable.ic_circle_check_fill),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.s6),
                        tint = AppTheme.colors.semanticSuccessFgHigh,
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_circle_cross_fill),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.s6),
                        tint = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                    )
                }
            } else {
                // A null info or null value shows "-"; long values are centered and cut to three
                // lines with an ellipsis.
                Text(
                    text = info?.value.toDefaultValue(defaultValue = "-"),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        }
    }
}
