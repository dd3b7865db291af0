/*
 * Renders one seller's group inside the cart. The group has a header with a group checkbox, logo
 * and tags, an optional shop-discount banner, one swipe-to-reveal row per product with wishlist
 * and delete actions, and a closing thick divider. Data flows down from a SellerModel, and every
 * user action flows back up through callbacks identified by seller id and product SKU. The
 * composables here hold only UI state: reveal positions, field focus and keyboard visibility.
 * Prices, quantity, validation and stock messages are all read from the model, so they change only
 * when the caller supplies an updated model.
 */
package com.zalvator.app.ui.cart.component

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.TagsSection
import com.zalvator.app.compose.component.TicketShape
import com.zalvator.app.ui.cart.model.SellerTagTypes
import com.zalvator.app.ui.cart.skeleton.PriceSkeleton
import com.zalvator.app.ui.checkout.component.BadgesSection
import com.zalvator.app.ui.checkout.component.BlackPrice
import com.zalvator.app.ui.checkout.component.RedPrice
import com.zalvator.app.util.localActivity
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBox
import com.zalvator.designsystem.compose.checkbox.GroupBlueprintCheckBox
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextField
import com.zalvator.designsystem.compose.textfield.blueprint.model.PrefixIcon
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.cart.ShelfStockType
import com.zalvator.style.util.common.KeyboardVisibilityHelper
import de.charlex.compose.RevealDirection
import de.charlex.compose.RevealValue
import de.charlex.compose.rememberRevealState
import kotlinx.coroutines.launch

/**
 * Lays out a whole seller block top to bottom. The isLoading flag is passed down to every product
 * row, where it replaces the prices with a skeleton.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SellerShopListingItem(
    seller: SellerModel,
    isLoading: Boolean = false,
    onShopClick: (String) -> Unit,
    onShopChecked: (String, Boolean) -> Unit,
    onShopDiscountClick: (SellerModel.PromotionModel.ShopPromotionModel) -> Unit,
    onSwipeToDeleteClick: (String) -> Unit,
    onSwipeToWishlistClick: (SellerModel.ProductModel) -> Unit,
    onProductChecked: (sellerId: String, productId: String, isChecked: Boolean) -> Unit,
    onProductClick: (String) -> Unit,
    onProductQuantityChange: (String, String, Int) -> Unit,
) {
    // One scope tied to this composable is shared by all rows, and is only used to animate a
    // revealed row back to its closed position.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is always shown, whatever the promotion or product state.
        SellerSection(
            model = seller,
            onShopClick = onShopClick,
            onShopChecked = onShopChecked
        )
        // The discount banner appears only when both the promotion and its shop promotion are
        // non-null.
        seller.promotion?.shopPromotionModel?.let {
            ShopDiscountAnnouncement(
                shopPromotionModel = it,
                onShopDiscountClick = onShopDiscountClick
            )
        }
        // Thin separator between the seller header or banner and the first product row.
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
        // Rows are emitted in the order of seller.products, and each row gets its own reveal state
        // inside the key block below.
        seller.products.forEach { product ->
            // Keyed by SKU, so each row's reveal state stays with its product when the list shrinks.
            key(product.skuNumber) {
            // Remembered inside the key block, so a row that is half swiped or open keeps that
            // position across recompositions of the list.
            val revealSwipeState = rememberRevealState()
            // Only the end-to-start swipe is enabled, which uncovers the two action buttons. The
            // content slot receives the seller-level isLoading as the product's isChecked
            // argument, and that value later decides whether prices show as a skeleton.
            SwipeableReveal(
                revealState = revealSwipeState,
                swipeDirections = setOf(RevealDirection.EndToStart),
                revealedContent = {
                    Row(
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The wishlist action hands the whole product model to the caller, unlike
                        // delete, which sends only the SKU string.
                        SwipeActionItem(
                            iconRes = R.drawable.ic_bookmark_line,
                            labelRes = R.string.my_cart_move_to_wishlists_button,
                            startColor = AppTheme.colors.semanticSecondaryBgLowOnGray,
                            textColor = AppTheme.colors.semanticSecondaryFgHigh,
                            onClick = {
                                // Close the revealed actions before handing the product over
                                coroutineScope.launch {
                                    // launch returns immediately, so the wishlist callback below
                                    // runs while the row is still animating closed, not after the
                                    // animation ends.
                                    revealSwipeState.animateTo(RevealValue.Default)
                                }
                                onSwipeToWishlistClick(product)
                            }
                        )
                        // The delete action passes the product's SKU through toDefaultValue, so
                        // the caller always receives a non-null String.
                        SwipeActionItem(
                            iconRes = R.drawable.ic_bin,
                            labelRes = R.string.my_cart_delete_button,
                            startColor = AppTheme.colors.semanticGrayNeutralBgLightgray,
                            textColor = AppTheme.colors.semanticGrayNeutralFgHigh,
                            onClick = {
                                coroutineScope.launch {
                                    // Same closing step as the wishlist action, and again the
                                    // callback fires without waiting for the animation.
                                    revealSwipeState.animateTo(RevealValue.Default)
                                }
                                onSwipeToDeleteClick(product.skuNumber.toDefaultValue())
                            },
                        )
                    }
                },
                content = {
                    ProductInShopItem(
                        sellerId = seller.id.toDefaultValue(),
                        productModel = product,
                        isChecked = isLoading,
                        onProductChecked = onProductChecked,
                        onProductClick = onProductClick,
                        onProductQuantityChange = onProductQuantityChange
                    )
                }
            )
            }
        }
        // Thicker divider, using the s5 dimension, that separates this seller block from the next
        // one in the list.
        Divider(
            thickness = AppTheme.dimens.s5,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray
        )
    }
}

/**
 * Seller header row, which reports a tap on the row and a change to the group checkbox, each
 * identified by the seller id.
 */
@Composable
fun SellerSection(
    model: SellerModel,
    onShopClick: (String) -> Unit,
    onShopChecked: (String, Boolean) -> Unit,
) {
    // Name and logo are taken through toDefaultValue so they can be passed to parameters that
    // expect non-null values.
    val name = model.name.toDefaultValue()
    val logoUrl = model.logo.toDefaultValue()
    val iconUrl =
        model.tags?.firstOrNull { it.key == SellerTagTypes.QUALITY_SHOP.value }?.iconUrl
            .toDefaultValue()
    // The modifier order matters here: background and clickable come before padding, so the padded
    // area is also painted and also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable { onShopClick(model.id.toDefaultValue()) }
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The group checkbox is given each product's selected flag in products order, plus the
            // seller's own selected flag. A toggle reports only the seller id and the new value,
            // leaving the caller to update the products.
            GroupBlueprintCheckBox(
                items = model.products?.map { it.selected.toDefaultValue() }.toDefaultValue(),
                checked = model.selected.toDefaultValue(),
                onCheckedChange = { isChecked ->
                    onShopChecked(model.id.toDefaultValue(), isChecked)
                }
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
            // Both the error and placeholder images use the profile placeholder, so a missing or
            // failing logo URL still fills the circular slot.
            AsyncImage(
                model = logoUrl,
                contentDescription = "Seller Logo",
                modifier = Modifier
                    .size(AppTheme.dimens.s7)
                    .clip(CircleShape),
                error = painterResource(id = R.drawable.ic_profile_placeholder),
                placeholder = painterResource(id = R.drawable.ic_profile_placeholder),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
            // The seller name is followed by every tag's icon URL, so quality and other tags all
            // appear inline, truncated to one line.
            TagsSection(
                prefix = name,
                tags = model.tags?.map { it.iconUrl.toDefaultValue() },
                iconSize = AppTheme.dimens.s5,
                style = AppTheme.typography.label3,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Orange banner row that hands the full shop promotion model back to the caller when tapped.
 */
@Composable
fun ShopDiscountAnnouncement(
    shopPromotionModel: SellerModel.PromotionModel.ShopPromotionModel,
    onShopDiscountClick: (SellerModel.PromotionModel.ShopPromotionModel) -> Unit,
) {
    // Clickable comes before padding, so the whole padded strip, chevron included, is one tap
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticSupportOrangeBorderOnGray)
            .clickable { onShopDiscountClick(shopPromotionModel) }
            .padding(
                start = AppTheme.dimens.s4,
                end = AppTheme.dimens.s3,
                top = AppTheme.dimens.s3,
                bottom = AppTheme.dimens.s3
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Badge is given no content, so it shows only as a small marker in the red container
            // color.
            Badge(
                containerColor = AppTheme.colors.semanticSupportRedBgHigh
            ) {

            }
            Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
            Text(
                text = stringResource(R.string.my_cart_shop_discount_annoucement_desc),
                style = AppTheme.typography.caption5,
                color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            // Price chip clipped to TicketShape, using rounded2 and a rounded1 corner size.
            // Horizontal padding is s3 plus s1.
            Row(
                modifier = Modifier
                    .clip(
                        TicketShape(
                            AppTheme.dimens.rounded2,
                            CornerSize(AppTheme.dimens.rounded1)
                        )
                    )
                    .background(AppTheme.colors.semanticSupportRedBgLowest)
                    .padding(
                        horizontal = AppTheme.dimens.s3 + AppTheme.dimens.s1
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two spans are joined so the currency symbol and the formatted discount share one
                // line but use different type styles in the same red color. For example, a
                // discountDisplayFormatted of "50" would render as the symbol followed by 50.
                Text(
                    text = AnnotatedString(
                        text = "฿",
                        spanStyle = AppTheme.typography.support2.copy(
                            color = AppTheme.colors.semanticSupportRedFgOnLow
                        ).toSpanStyle()
                    ) + AnnotatedString(
                        text = shopPromotionModel.discountDisplayFormatted,
                        spanStyle = AppTheme.typography.numericMedium4.copy(
                            color = AppTheme.colors.semanticSupportRedFgOnLow
                        ).toSpanStyle()
                    ),
                    modifier = Modifier.background(AppTheme.colors.semanticSupportRedBgLowest),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        // Trailing chevron, pushed to the far end by the SpaceBetween arrangement of the outer
        // row.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right_line),
            contentDescription = "Right Image",
            modifier = Modifier.size(size = (AppTheme.dimens.s4))
        )
    }
}

/**
 * One product row: checkbox, square thumbnail, then the information column. Tapping anywhere
 * outside the checkbox opens the product by SKU.
 */
@Composable
fun ProductInShopItem(
    sellerId: String,
    productModel: SellerModel.ProductModel,
    isChecked: Boolean,
    onProductChecked: (sellerId: String, productId: String, isChecked: Boolean) -> Unit,
    onProductClick: (String) -> Unit,
    onProductQuantityChange: (String, String, Int) -> Unit,
) {
    // Clickable is applied before horizontal padding, so the padded edges also open the product.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable { onProductClick(productModel.skuNumber.toDefaultValue()) }
            .padding(horizontal = AppTheme.dimens.s4),
        verticalAlignment = Alignment.Top
    ) {
        // The checkbox reports the seller id, the SKU and the new value. Its displayed state comes
        // only from productModel.selected, so it changes only when the model is updated.
        BlueprintCheckBox(
            modifier = Modifier.padding(vertical = AppTheme.dimens.s3),
            checked = productModel.selected.toDefaultValue(),
            onCheckedChange = { checked ->
                onProductChecked(sellerId, productModel.skuNumber.toDefaultValue(), checked)
            }
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        // Clip runs before border, so the image is cut to the rounded shape and the border is
        // drawn on that same shape.
        AsyncImage(
            model = productModel.imageUrl,
            contentDescription = "Product Image",
            modifier = Modifier
                .size(size = (AppTheme.dimens.s12))
                .aspectRatio(1f)
                .clip(RoundedCornerShape(AppTheme.dimens.rounded2))
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                    shape = RoundedCornerShape(AppTheme.dimens.rounded2)
                ),
            error = painterResource(R.drawable.placeholder_logo_square),
            placeholder = painterResource(R.drawable.placeholder_logo_square),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        // The isChecked parameter arrives here as isLoading, and in PriceAndQuantitySection it
        // switches the prices to a skeleton.
        ProductInShopInformationSection(
            sellerId = sellerId,
            model = productModel,
            isLoading = isChecked,
            onQuantityChange = onProductQuantityChange
        )
    }
}

/**
 * Vertical stack of title with tag icons, optional badges, price and quantity, then optional
 * add-on service. PriceAndQuantitySection and AddOnServiceSection emit their pieces straight into
 * this Column.
 */
@Composable
fun ProductInShopInformationSection(
    sellerId: String,
    model: SellerModel.ProductModel,
    isLoading: Boolean,
    onQuantityChange: (String, String, Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The product title allows two lines, while the seller name in the header allows one.
        TagsSection(
            prefix = model.title.toDefaultValue(),
            tags = model.tags?.map { it.iconUrl.toDefaultValue() },
            iconSize = AppTheme.dimens.s4,
            style = AppTheme.typography.body3,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Start,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // BadgesSection is skipped entirely for both null and empty badge lists, so no top padding
        // is left behind.
        if (!model.badges.isNullOrEmpty()) {
            BadgesSection(
                modifier = Modifier.padding(top = AppTheme.dimens.s3),
                badges = model.badges.toDefaultValue()
            )
        }
        // Adds a spacer, the price and quantity row, and possibly a flash sale block, all as
        // direct children of this Column.
        PriceAndQuantitySection(sellerId, model, isLoading, onQuantityChange)

        // The free installation section appears only when isFreeInstallation resolves to true.
        if (model.isFreeInstallation.toDefaultValue()) {
            AddOnServiceSection()
        }

    }

}

/**
 * The suppression covers textFieldState below, which is built with mutableStateOf outside
 * remember, so its text is recreated from the model's quantity on every recomposition.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PriceAndQuantitySection(
    sellerId: String,
    model: SellerModel.ProductModel,
    isLoading: Boolean,
    onQuantityChange: (String, String, Int) -> Unit,
) {
    // This Spacer and the Row belong to the caller's Column, because this composable has no
    // container of its own.
    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While loading, the whole price column is replaced by a skeleton, but the quantity
            // field stays visible and editable.
            if (isLoading) {
                PriceSkeleton()
            } else {
                // A null isDiscount counts as no discount, because of the == true check.
                if (model.isDiscount == true) {
                    RedPrice(
                        priceDisplay = model.priceDisplayFormatted,
                        currency = model.currency
                    )
                }
                // With a discount, this shows the original price struck through under the red
                // discounted price. Without one, it is the only price and is not struck through.
                BlackPrice(
                    priceDisplay = model.priceOriginalDisplayFormatted,
                    currency = model.currency,
                    strikethrough = model.isDiscount == true,
                )
            }
        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        // The negative 16dp spacing pulls the stock message up by 16dp, so it overlaps the lower
        // part of the text field.
        Column(
            verticalArrangement = Arrangement.spacedBy((-16).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The quantity shown, validated and sent back all comes from this value, with 1 passed
            // to toDefaultValue.
            val quantity = model.quantity.toDefaultValue(1)
            val skuNumber = model.skuNumber.toDefaultValue()
            // Remembered, and updated through onFocusChanged, so focus survives recomposition.
            var isFocused by remember { mutableStateOf(false) }

            // Drives the error styling, the stock hint visibility and one of the LaunchedEffect
            // keys.
            val isValidQuantity = model.isValidQuantity(quantity)
            val context = localActivity.current
            // A plain copy of the focus flag at this composition. The keyboard listener below
            // captures this copy, not the live state.
            val hasFocus = isFocused
            val isKeyboardOpen = remember { mutableStateOf(false) }
            // A new helper is created and the listener is registered on every recomposition.
            // Visibility changes reach isKeyboardOpen only if the field had focus at the
            // composition that registered the listener.
            KeyboardVisibilityHelper().setOnKeyboardVisibilityListener(
                activity = context,
                onShouldHideKeyboard = {
                    // Only track the keyboard while this field holds the focus
                    if (hasFocus) {
                        isKeyboardOpen.value = it
                    }
                }
            )
            // Holds the latest keyboard flag and is used as an effect key, so opening or closing
            // the keyboard restarts the effect below.
            val keyboardOpenState = rememberUpdatedState(isKeyboardOpen.value)

            // The supporting text follows the validation type of the current quantity, not the
            // product's shelfStockType.
            val message = getMessageByShelfStockType(
                product = model,
                shelfStockType = model.getQuantityValidType(quantity)
            )

            // Restarts whenever validity or keyboard visibility changes. For example, if the user
            // typed an invalid quantity and the keyboard then closes, the key changes, the check
            // fails and the same quantity is sent again. While the keyboard is open, nothing is
            // sent.
            LaunchedEffect(key1 = isValidQuantity, key2 = keyboardOpenState.value) {
                // Once the keyboard is closed, push an invalid quantity back so it gets revalidated
                if (keyboardOpenState.value.not() && model.isValidQuantity(quantity).not()) {
                    // Sends the unchanged quantity, so any correction has to come from the caller
                    // producing a new model.
                    onQuantityChange.invoke(sellerId, skuNumber, quantity)
                }
            }

            // Rebuilt from quantity at each composition, so the field text follows the model's
            // value.
            val textFieldState = mutableStateOf(quantity.toString())

            // The field gets a minimum width of s13 and otherwise sizes to its intrinsic minimum
            // width. Minus and plus buttons sit on either side of it.
            BlueprintTextField(
                modifier = Modifier
                    .defaultMinSize(minWidth = AppTheme.dimens.s13)
                    .width(IntrinsicSize.Min),
                style = AppTheme.textField.highEmphasis.s32.copy(
                    size = AppTheme.textField.highEmphasis.s32.size.copy(
                        textStyle = AppTheme.typography.support2
                    )
                ),
                hintText = "",
                supportingText = message,
                state = textFieldState,
                isError = !isValidQuantity,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                prefix = PrefixIcon(
                    modifier = Modifier.padding(end = AppTheme.dimens.s4),
                    icon = painterResource(id = R.drawable.ic_minus),
                    size = AppTheme.dimens.s4,
                    colorTint = if (model.isCanMinusQuantity) {
                        AppTheme.colors.semanticGrayNeutralFgMidOnGray
                    } else {
                        AppTheme.colors.semanticDisabledFgOnWhite
                    },
                    onClick = {
                        if (model.isCanMinusQuantity) {
                            // Steps from the model's quantity, not the text in the field. With a
                            // quantity of 3, a tap sends 2. The tap is ignored entirely when
                            // isCanMinusQuantity is false, and the icon is then tinted as
                            // disabled.
                            onQuantityChange(sellerId, skuNumber, model.quantity.toDefaultValue(1) - 1)
                        }
                    }
                ),
                suffix = PrefixIcon(
                    modifier = Modifier.padding(start = AppTheme.dimens.s4),
                    icon = painterResource(id = R.drawable.ic_plus),
                    size = AppTheme.dimens.s4,
                    colorTint = if (model.isCanPlusQuantity) {
                        AppTheme.colors.semanticGrayNeutralFgMidOnGray
                    } else {
                        AppTheme.colors.semanticDisabledFgOnWhite
                    },
                    onClick = {
                        if (model.isCanPlusQuantity) {
                            // Steps from the model's quantity, with 1 passed to toDefaultValue, so
                            // a quantity of 3 sends 4. The same guard and disabled tint apply
                            // through isCanPlusQuantity.
                            onQuantityChange(sellerId, skuNumber, model.quantity.toDefaultValue(1) + 1)
                        }
                    }
                ),
                onFocusChanged = { isFocused = it },
                onTextChanged = { value ->
                    value.toIntOrNull()?.let { onQuantityChange(sellerId, skuNumber, it) }
                },
                singleLine = true,
            )
            // Shown only for a valid quantity, so it never competes with the error text in the
            // field. The message comes from the product's shelfStockType.
            if (model.isStockNormal.not() && isValidQuantity) {
                Text(
                    modifier = Modifier.padding(AppTheme.dimens.s2),
                    text = getMessageByShelfStockType(
                        product = model,
                        shelfStockType = model.shelfStockType
                    ),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                    style = AppTheme.typography.support2
                )
            }
        }
    }
    // The flash sale block is added below the price row, inside the caller's Column, only when
    // flashSale is non-null.
    model.flashSale?.let {
        FlashSaleSectionItem(
            flashSale = it,
        )
    }
}

/**
 * A variant picker card. When isDisabled is true, both its tap handling and its colors change.
 */
@Composable
fun VariantsSection(
    isDisabled: Boolean,
    onVariantClicked: () -> Unit,
) {
    // Taps are disabled through clickable's enabled flag, not by removing the modifier, so a
    // disabled card keeps its layout.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .clickable(
                enabled = !isDisabled,
                onClick = { onVariantClicked() }
            ),
        shape = RoundedCornerShape(AppTheme.dimens.rounded2),
        colors = CardDefaults.cardColors(
            containerColor = if (isDisabled) {
                AppTheme.colors.semanticDisabledBgLow
            } else {
                AppTheme.colors.semanticGrayNeutralBgWhite
            }
        ),
        border = BorderStroke(
            width = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        ),
    ) {
        // The row has a fixed width of 158dp, so the label and chevron are spread across that
        // width by SpaceBetween.
        Row(
            modifier = Modifier
                .width(158.dp)
                .wrapContentHeight()
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s2 + AppTheme.dimens.s1
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed label text, with its color switched between disabled and normal to match the
            // card.
            Text(
                text = "Oak colour",
                modifier = Modifier.wrapContentWidth(),
                color = if (isDisabled) {
                    AppTheme.colors.semanticDisabledFgOnGray
                } else {
                    AppTheme.colors.semanticGrayNeutralFgHigh
                },
                style = AppTheme.typography.caption5
            )
            Spacer(modifier = Modifier.width(1.dp))
            // The chevron tint follows the same disabled switch as the label.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_down_line),
                contentDescription = null,
                modifier = Modifier.size(size = (AppTheme.dimens.s5)),
                colorFilter = if (isDisabled) {
                    ColorFilter.tint(color = AppTheme.colors.semanticDisabledFgOnGray)
                } else {
                    ColorFilter.tint(color = AppTheme.colors.semanticGrayNeutralFgMidOnGray)
                },
            )
        }
    }
}

/**
 * Emits two Rows straight into the caller's Column: a heading with a rule, then the free
 * installation line.
 */
@Composable
fun AddOnServiceSection() {
    // The heading row: the label, a small gap, then a line filling the rest of the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.my_cart_add_on_service),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.support2,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        // Weight 1f stretches this spacer over the remaining width, and its height of s1 plus its
        // background color draw it as a thin horizontal rule.
        Spacer(
            modifier = Modifier
                .height(AppTheme.dimens.s1)
                .weight(1f)
                .background(AppTheme.colors.semanticGrayNeutralBorderLightgray)
        )
    }
    // A second row under the heading, with the installation icon and its label.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.s3)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_free_installation_v2),
                contentDescription = "Modifier",
                modifier = Modifier.size(size = (AppTheme.dimens.s6))
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            Text(
                text = stringResource(R.string.checkout_free_installation_from_seller),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.caption5,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Composable only because it reads string resources, so it can be called during composition but
 * not from a LaunchedEffect block or a click handler.
 */
@Composable
fun getMessageByShelfStockType(product: SellerModel.ProductModel, shelfStockType: ShelfStockType): String {
    // Picks the resource and argument from shelfStockType alone. The product only supplies the
    // number to insert.
    return when (shelfStockType) {
        // Inserts the product's stock into the left-in-stock text. With a stock of 2, the number 2
        // fills the placeholder.
        ShelfStockType.STILL_LEFT -> {
            String.format(
                stringResource(R.string.my_cart_only_items_left),
                product.stock.toDefaultValue()
            )
        }

        // Inserts the product's minQuantity into the minimum-selection text. With a minQuantity of
        // 3, the number 3 is shown.
        ShelfStockType.MIN_TO_BUY -> {
            String.format(
                stringResource(R.string.my_cart_minimum_items_select),
                product.minQuantity.toDefaultValue()
            )
        }

        else -> stringResource(R.string.empty)
    }

}
