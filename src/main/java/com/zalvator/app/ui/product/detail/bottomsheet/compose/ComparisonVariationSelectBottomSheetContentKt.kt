/*
 * Renders a bottom-sheet body for picking one product from a comparison list shown in a two-column
 * grid. The top composable seeds a remembered selection from the state's compare product id. Each
 * card's click writes its sku number into that selection. A LaunchedEffect keyed on the selection
 * then reports it through onSelectProduct. CompareItemInfo draws one card: image, radio, original
 * price, either a price error or final price with discount, and up to three header rows read from
 * the sku's info map.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size14
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

/**
 * Number of columns in the comparison grid
 */
private const val GRID_COLUMNS = 2

/**
 * Owns the single selected sku for the whole grid; cards only read it through isSelected and write
 * it through their click callback, so selection stays exclusive across items.
 */
@Composable
internal fun ComparisonVariationSelectBottomSheetContent(
    uiState: ComparisonUiState.InfoSuccess,
    onSelectProduct: (String) -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Non-null only when some product's skuNumber equals compareProductId, so an id missing from
    // the list starts the sheet with no radio checked.
    val skuNumber = uiState.productComparisonInfo.products?.find { it.skuNumber == uiState.compareProductId }?.skuNumber
    // remember has no keys, so the initial value is captured once; a later change to
    // compareProductId in uiState does not reset the selection while this stays in composition.
    val selectedSku = remember {
        mutableStateOf(skuNumber)
    }

    // The effect also runs on first composition, so a pre-matched sku is reported to
    // onSelectProduct immediately; tapping the already selected card sets the same value, so no
    // new call follows, and a null selection is never reported.
    LaunchedEffect(selectedSku.value) {
        selectedSku.value?.let {
            onSelectProduct(it)
        }
    }

    // safeDrawingPadding keeps the header and grid clear of system bars and display cutouts before
    // the horizontal s5 inset is added.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .safeDrawingPadding()
            .padding(start = AppTheme.dimens.s5, end = AppTheme.dimens.s5)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            // The back chevron calls onDismiss. Padding comes after clickable, so the tap and
            // ripple area is the full s7 box while the drawn icon is inset by s2 plus s1.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_left_line),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimens.s7)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        enabled = true,
                        onClick = onDismiss
                    )
                    .padding(AppTheme.dimens.s2 + AppTheme.dimens.s1),
                tint = AppTheme.colors.semanticGrayNeutralFgHigh
            )
            // toDefaultValue supplies a fallback when the comparison title is null.
            Text(
                text = uiState.productComparisonInfo.title.toDefaultValue(),
                modifier = Modifier
                    .padding(start = AppTheme.dimens.s4),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.heading4
            )
        }

        // The interop nested-scroll connection lets grid scrolling cooperate with a View-based
        // nested scrolling parent such as the hosting sheet.
        LazyVerticalGrid(
            columns = GridCells.Fixed(GRID_COLUMNS),
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentPadding = PaddingValues(
                vertical = AppTheme.dimens.s4
            )
        ) {
            // A null product list renders an empty grid rather than failing.
            val items = uiState.productComparisonInfo.products ?: emptyList()

            // Each grid cell is a row holding the card and, for some cells, a vertical divider;
            // IntrinsicSize.Min height lets that divider's fillMaxHeight match the card's height
            // instead of the grid's.
            itemsIndexed(items) { index, sku ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                ) {
                    // weight(1f) gives the card all width left over after the 1dp divider.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.weight(1f)
                    ) {
                        // Horizontal divider between rows
                        if (index >= GRID_COLUMNS) {
                            // Drawn at the top of every cell from index GRID_COLUMNS on, giving a
                            // line above the second and later rows; with three products only index
                            // 2 gets it.
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = AppTheme.dimens.s4),
                                thickness = 1.dp,
                                color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                            )
                        }
                        // Selection is matched by sku number, so two products sharing a number
                        // would both show as checked.
                        val selectedState = sku.skuNumber == selectedSku.value
                        // All headers are passed; CompareItemInfo itself limits them to the first
                        // three.
                        CompareItemInfo(
                            sku = sku,
                            list = uiState.productComparisonInfo.headers,
                            isSelected = selectedState,
                            onClick = {
                                selectedSku.value = sku.skuNumber
                            }
                        )
                    }

                    // Vertical divider between columns
                    if ((index + 1) % GRID_COLUMNS != 0) {
                        // The check is true for indices 0, 2, 4 and so on, the left column,
                        // placing the line on the cell's right edge; with three products index 2
                        // draws it even though no right-hand cell follows.
                        Column {
                            Divider(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(1.dp),
                                color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sample data covers a header with a meta text, a header without a key, and skus with and without
 * info, so both filled values and the "-" fallback appear.
 */
@Preview(showSystemUi = true)
@Composable
fun ComparisonVariationSelectBottomSheetContentPreview() {
    val headers = listOf(ProductComparisonInfoModel.Header("size", title = "Size (cm.)"), ProductComparisonInfoModel.Header(meta = "How to pick the right TV size?", title = "Screen Size (Inches)"), ProductComparisonInfoModel.Header(title = "Type"))
    val sku1 = ProductComparisonInfoModel.Sku(
        skuNumber = "A",
        originalPrice = 20000.0,
        finalPrice = 10000.0,
        discountPercentage = 10.0,
        info = mapOf(
            "size" to ProductComparisonInfoModel.Sku.Info(value = "Test Test Test Test Test Test")
        )
    )
    val sku2 = ProductComparisonInfoModel.Sku(
        skuNumber = "B",
        originalPrice = 30000.0,
        finalPrice = 25000.0,
        discountPercentage = 5.0
    )
    val sku3 = ProductComparisonInfoModel.Sku(
        skuNumber = "C",
        originalPrice = 40000.0,
        finalPrice = 30000.0,
        discountPercentage = 2.0
    )
    val mockData = ProductComparisonInfoModel(
        title = "Compare TVs",
        description = "A collection of TVs you’ve viewed for easy comparison",
        headers = headers,
        products = listOf(
            sku1,
            sku2,
            sku3
        )
    )
    ComparisonVariationSelectBottomSheetContent(
        uiState = ComparisonUiState.InfoSuccess(
            "",
            "",
            mockData
        ),
        onSelectProduct = {},
        onDismiss = {}
    )
}

/**
 * One comparison card; the whole column and the radio both call onClick, so tapping either selects
 * the sku.
 */
@Composable
fun CompareItemInfo(
    modifier: Modifier = Modifier,
    sku: ProductComparisonInfoModel.Sku,
    list: List<ProductComparisonInfoModel.Header>?,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(AppTheme.dimens.s3)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Coil loads sku.image, showing the square placeholder while loading and again if the
            // load fails.
            AsyncImage(
                model = sku.image,
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.s11),
                placeholder = painterResource(R.drawable.placeholder_logo_square),
                error = painterResource(R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Fit
            )

            // The radio's checked state comes only from isSelected; it keeps no state of its own.
            BlueprintRadio(
                style = AppTheme.radio.default.medium.size14,
                enabled = true,
                checked = isSelected,
                onClick = { onClick() }
            )
        }
        // The original price is currency-formatted and prefixed with ฿; a null price skips
        // formatting and falls back through toDefaultValue.
        Text(
            text = sku.originalPrice?.toCurrencyFormat()?.let {
                "฿$it"
            }.toDefaultValue(),
            modifier = Modifier
                .padding(top = AppTheme.dimens.s4),
            color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
            style = AppTheme.typography.numericMedium4
        )

        // A non-empty display error replaces the final price and the discount entirely; null or
        // empty shows the price row instead.
        if (!sku.finalPriceDisplayError.isNullOrEmpty()) {
            // toDefaultValue is only a type fallback here, since the branch already ensures the
            // error text is non-empty.
            Text(
                text = sku.finalPriceDisplayError.toDefaultValue(),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s1),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                style = AppTheme.typography.caption5
            )
        } else {
            // The final price and discount share one row so they can be aligned by baseline.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s1)
            ) {
                // alignByBaseline on both texts lines up the large price and the smaller discount
                // caption on a shared text baseline despite different styles.
                Text(
                    text = sku.finalPrice?.toCurrencyFormat()?.let {
                        "฿$it"
                    }.toDefaultValue(),
                    modifier = Modifier.alignByBaseline(),
                    color = AppTheme.colors.semanticErrorFgHigh,
                    style = AppTheme.typography.numericMedium2
                )
                // The discount is formatted with the currency helper and then inserted into the
                // string resource's format pattern; a null discount falls back through
                // toDefaultValue.
                Text(
                    text = sku.discountPercentage?.toCurrencyFormat()?.let {
                        stringResource(R.string.pdp_comparison_discount_percentage)
                            .format(it)
                    }.toDefaultValue(),
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.s2)
                        .alignByBaseline(),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.caption5
                )
            }
        }
        // Takes at most the first three headers: five headers give indices 0 to 2, one header
        // gives only index 0, an empty list draws no rows and a null list draws nothing.
        val displayList = list?.subList(0, minOf(3, list.size))
        // Each kept header emits one label-value row; the mapped result is not used.
        displayList?.map { header ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s3)
            ) {
                // The header title ends with a space so it sits apart from the value when both
                // spans join in one Text.
                val font1 = AnnotatedString(
                    text = "${header.title.toDefaultValue()} ",
                    spanStyle = AppTheme.typography.caption4
                        .copy(color = AppTheme.colors.semanticGrayNeutralFgLowOnGray)
                        .toSpanStyle()
                )
                // The value is looked up by header.key in the sku's info map; a missing map, key
                // or value gives null.
                val value = sku.info?.get(header.key)?.value

                // A null value is shown as "-", as for sku B and C in the preview, which have no
                // info.
                val font2 = AnnotatedString(
                    text = value.toDefaultValue("-"),
                    spanStyle = AppTheme.typography.caption4
                        .copy(color = AppTheme.colors.semanticGrayNeutralFgHigh)
                        .toSpanStyle()
                )
                // Concatenating the two AnnotatedStrings keeps each part's own span colour inside
                // a single wrapping Text.
                Text(font1 + font2)
            }
        }
    }
}
