/*
 * Renders one seller's block on the checkout screen as Compose UI. SellerShopItems is the entry
 * point: it draws the seller header, then each sale order's products and default delivery option,
 * then an optional shop coupon row. Each product goes through ProductItem, which places the image
 * beside ProductInformation, and ProductInformation in turn stacks the price, quantity and add-on
 * rows. Clicks flow out only through the CheckoutActions callback, which is wrapped in a
 * ShipmentOptionClickAction for each sale order. The three preview functions feed sample models
 * into single pieces so they can be viewed in isolation.
 */
package com.zalvator.app.ui.checkout.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.TagsSection
import com.zalvator.app.ui.cart.component.FlashSaleSectionItem
import checkout.ShipmentOptionClickAction
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.checkout.SellerPromotionModel
import com.zalvator.model.model.checkout.SellersModel
import com.zalvator.model.model.checkout.ShopPromotionModel
import com.zalvator.model.model.shared.BadgeModel

/**
 * Preview sample with a non-empty collection name, one badge-style and one icon-style badge, and
 * isFreeInstallation set, so the option line, the badges row and the add-on service rows are all
 * drawn.
 */
@Suppress("unused")
@Composable
@Preview
fun PreviewProductItem() {
    ProductItem(
    SellerModel.ProductModel(
        title = "Product Name",
        price = 100.0,
        priceOriginal= 50.0,
        quantity= 5,
        badges = listOf(BadgeModel(
            backgroundColor = "#F6F7FE", borderColor = "#E8ECFD", key = "installment", name = "0% Installment", textColor = "#1334CE", type = "badge"

        ), BadgeModel(iconUrl = "https://qa-cdn.shop.example/mobile-api/carts/taxInvoice.svg", key = "tax-invoice", name = "tax-invoice", type = "icon")),
        collectionName = "Collection Name",
        imageUrl = "https://qa.shop.example",
        isFreeInstallation = true,
    ))
}

/**
 * Preview sample with a shop promotion discount of 100.0 and 10 coupons, which fills both the
 * coupon count in the title and the red amount.
 */
@Suppress("unused")
@Composable
@Preview
fun PreviewSellerCoupon() {
    SellerCoupon(
        SellersModel(
            promotion = SellerPromotionModel(
                shopPromotion = ShopPromotionModel(
                    discount = 100.0,
                    couponCount = 10
                )
            )
        )
    )
}

/**
 * Preview sample with only a name and logo, so the tag row receives whatever tag list SellersModel
 * supplies by default.
 */
@Suppress("unused")
@Composable
@Preview
fun PreviewSellerSection() {
    SellerSection(
        SellersModel(
            name = "Seller Name",
            logo = "https://qa.shop.example"
        )
    )
}

/**
 * Renders a seller block as a single column: header, a full-width divider, the sale orders,
 * another divider, an optional coupon row, and a thick gap divider. The source string reaches only
 * the shipment click action, and action is never called here directly.
 */
@Composable
fun SellerShopItems(sellerModel: SellersModel, source: String?, action: (CheckoutActions) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SellerSection(sellerModel)
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
        // Inset dividers separate sale orders but do not lead them: with three orders, only the
        // second and third get a divider above them, so two are drawn. The first order sits
        // directly under the full-width header divider.
        sellerModel.saleOrders.forEachIndexed { index, saleOrder ->
            if (index > 0) {
                Divider(
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
                    thickness = 1.dp,
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                )
            }
            saleOrder.products.forEach {
                ProductItem(it)
            }
            // A sale order with no default delivery option shows its products but no shipment row.
            // Otherwise the row receives isCanChangeShippingMethod as its selection flag and
            // isShowDeliveryBooking as its booking flag, and its click action captures this order,
            // the seller, the option and the callback.
            saleOrder.defaultDeliveryOption?.let { shipmentOption ->
                ShipmentOptionSection(
                    deliveryOptionModel = shipmentOption,
                    isSelected = sellerModel.isCanChangeShippingMethod.toDefaultValue(),
                    isBookingEnable = sellerModel.isShowDeliveryBooking.toDefaultValue(),
                    onShipmentOptionClicked = ShipmentOptionClickAction(saleOrder, sellerModel, action, shipmentOption, source.toDefaultValue())
                )
            }
        }
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
        // The coupon row is shown only when the shop promotion has a positive discount
        if (sellerModel.promotion?.shopPromotion?.discount.toDefaultValue() > 0.0) {
            SellerCoupon(sellerModel)
        }
        // Thick divider drawn in the background gray at s5 height, acting as the visual gap before
        // whatever follows this seller block.
        Divider(
            thickness = AppTheme.dimens.s5,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray
        )
    }
}

/**
 * Draws two rows: a caption followed by a hairline rule, then the free-installation icon and text.
 * ProductInformation calls it only when isFreeInstallation is set, so its content does not vary
 * with the model.
 */
@Composable
fun AddOnServiceSection(model: SellerModel.ProductModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.checkout_add_on_service_from_seller),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTheme.typography.caption5
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        // weight(1f) gives the spacer all the width left after the caption and the gap, so the
        // rule stretches to the right edge. Its s1 height and border color make it a thin line
        // rather than empty space.
        Spacer(
            modifier = Modifier
                .height(AppTheme.dimens.s1)
                .weight(1f)
                .background(AppTheme.colors.semanticGrayNeutralBorderLightgray)
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.s3),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_free_installation_v2),
                contentDescription = "Modifier",
                modifier = Modifier.size(AppTheme.dimens.s6)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            Text(
                text = stringResource(R.string.checkout_free_installation_from_seller),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body2
            )
        }
    }
}

/**
 * Emits a top spacer and a row as siblings, so both land in the caller's column. Prices and an
 * optional flash-sale block sit on the left, and the quantity is pushed to the right edge by
 * SpaceBetween.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PriceAndQuantitySection(model: SellerModel.ProductModel) {
    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the product is discounted, the red price shows the current price and the black
            // price below it shows the original; strikethrough carries the same flag so BlackPrice
            // can style itself as the struck or secondary price. With no discount only the black
            // price is drawn, using the original price field.
            if (model.isDiscount) {
                RedPrice(
                    priceDisplay = model.priceDisplayFormatted,
                    currency = model.currency,
                )
            }

            BlackPrice(
                priceDisplay = model.priceOriginalDisplayFormatted,
                currency = model.currency,
                strikethrough = model.isDiscount
            )

            // The flash sale block appears under the prices only when the product carries
            // flashSale data.
            model.flashSale?.let {
                FlashSaleSectionItem(it)
            }
        }
        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The quantity is prefixed with "x", so a quantity of 5 reads "x5".
            Text(
                text = "x${model.quantity}",
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.caption5
            )
        }
    }
}

/**
 * Stacks a product's details top to bottom: title with tag icons, option line, badges, price and
 * quantity, and the add-on service. Each middle piece is skipped when its data is missing.
 */
@Composable
fun ProductInformation(model: SellerModel.ProductModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null tag list stays null through the safe call rather than becoming an empty list, and
        // each tag contributes only its icon URL, passed through toDefaultValue.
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
        // The option line is shown only when collectionName is non-null and non-empty. Its value
        // fills the placeholder in the option_product string.
        if (model.collectionName?.isNotEmpty().toDefaultValue()) {
            Text(
                text = stringResource(R.string.option_product).format(model.collectionName.toDefaultValue()),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.body3
            )
        }
        // isNullOrEmpty guards both null and empty lists, so BadgesSection is never composed with
        // nothing to show.
        if (!model.badges.isNullOrEmpty()) {
            BadgesSection(
                modifier = Modifier.padding(top = AppTheme.dimens.s3),
                badges = model.badges.toDefaultValue()
            )
        }
        PriceAndQuantitySection(model)
        if (model.isFreeInstallation.toDefaultValue()) {
            AddOnServiceSection(model)
        }
    }
}


/**
 * Lays out one product row with a fixed square image on the left and ProductInformation taking the
 * remaining width.
 */
@Composable
fun ProductItem(model: SellerModel.ProductModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is clipped and then bordered with the same rounded shape, so the border
        // follows the rounded corners. The same drawable serves as both the loading placeholder
        // and the error image, and Crop fills the square without stretching.
        AsyncImage(
            model = model.imageUrl,
            contentDescription = "Product Image",
            modifier = Modifier
                .size(AppTheme.dimens.s12)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(AppTheme.dimens.s2))
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                    shape = RoundedCornerShape(AppTheme.dimens.s2)
                ),
            placeholder = painterResource(id = R.drawable.placeholder_logo_square),
            error = painterResource(id = R.drawable.placeholder_logo_square),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        ProductInformation(model)
    }
}

/**
 * Draws the coupon row right-aligned by Arrangement.End. The caller shows it only when the shop
 * discount is positive.
 */
@Composable
fun SellerCoupon(model: SellersModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The coupon count fills the title string's placeholder and a colon is appended. With a
        // couponCount of 10, the title text contains 10 and ends in ":".
        Text(
            text = stringResource(R.string.payment_shop_coupon_title).format(model.promotion?.shopPromotion?.couponCount).plus(":"),
            modifier = Modifier.padding(end = AppTheme.dimens.s3),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.caption4
        )
        // The currency symbol is fixed here rather than read from the model, and the amount falls
        // back to the default of toDefaultValue when the discount is null; showDiscount = true is
        // passed so the coupon amount renders as a single red price.
        RedPrice(
            priceDisplay = model.promotion?.shopPromotion?.discount?.toCurrencyFormat().toDefaultValue(),
            currency = "฿",
            showDiscount = true
        )
    }
}

/**
 * Draws the seller header: a circular logo, a gap, then the seller name with tag icons, clipped to
 * one line with an ellipsis.
 */
@Composable
fun SellerSection(sellers: SellersModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping to CircleShape makes the s7 logo round, and the profile placeholder is shown
        // both while loading and when the logo fails.
        AsyncImage(
            model = sellers.logo,
            contentDescription = "Seller Logo",
            modifier = Modifier
                .size(AppTheme.dimens.s7)
                .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.ic_profile_placeholder),
            error = painterResource(id = R.drawable.ic_profile_placeholder),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        // Unlike the product tags, the seller's tags are mapped without a safe call. The name
        // falls back through toDefaultValue when it is null.
        TagsSection(
            prefix = sellers.name.toDefaultValue(),
            tags = sellers.tags.map { it.iconUrl.toDefaultValue() },
            style = AppTheme.typography.label3,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Start,
            iconSize = AppTheme.dimens.s5,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
