/*
 * Shows a paged list of orders from MyOrderV2ViewModel, grouped by seller, with cancel and
 * retry-pay buttons, and turns one-off ui states into navigation or snackbars. ChildMyOrderScreen
 * reads the paging refresh state to choose between the list, a shimmer placeholder and an empty
 * state. It shares one activity-result launcher between order-detail and cancel-order navigation.
 * Each order row passes its sellers to MyOrderGroupBySeller, which draws a seller header and then
 * MyOrderGroupByShipment for the status card, product rows from MyOrderProductItem and a subtotal;
 * OrderStatusBadge colours the status pill from shipmentStatusInfo. Button taps go to vm.input,
 * and the CancelOrder, RetryPayError and OrderDetail ui states are handled in the last when block.
 */
package com.zalvator.app.compose.order

import android.app.Activity
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.impression
import com.zalvator.app.compose.rememberImpressionState
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.order.viewmodel.MyOrderUiState
import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.applyFormat
import com.zalvator.extension.haxToColorCompose
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.model.model.order.GetMyOrderSellerModel
import com.zalvator.model.model.order.MyOrderProductModel
import com.valentinilk.shimmer.shimmer

/**
 * Entry composable for the order list. The paging items drive what fills the screen, while uiState
 * carries one-off actions that are handled after the list is drawn.
 */
@Composable
fun ChildMyOrderScreen(
    vm: MyOrderV2ViewModel
) {
    // Collected as Compose state, so each new ui state value recomposes this function and is read
    // by the when block at the end.
    val myOrderUiState by vm.uiState.collectAsState()
    // LazyPagingItems wraps the paging flow: loadState.refresh picks the screen content, and
    // itemCount plus indexed reads fill the list.
    val orderItems = vm.items.collectAsLazyPagingItems()

    val activity = localActivity.current
    val routable = localAppRoutable.current
    // One launcher is shared by both toOrderDetailCompose calls and by toCancelOrder. When the
    // launched screen finishes with RESULT_OK, the hosting activity's own result is set to
    // RESULT_OK, so the screen that started this activity can tell that something changed.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
        }
    }

    // Only the refresh state decides the main content. Any state that matches none of the three
    // branches draws nothing here.
    when (orderItems.loadState.refresh) {
        is LoadState.NotLoading -> {
            // Rows are spaced by s2 over the grayscale100 background, so the gaps between order
            // cards show that grey.
            LazyColumn(
                modifier = Modifier.background(AppTheme.colors.foundationGrayscale100),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                content = {
                    items(count = orderItems.itemCount) { index ->
                        val item = orderItems[index]
                        // Indexed reads on LazyPagingItems also tell paging which position is on
                        // screen, so further pages can be loaded. A null entry is a slot whose
                        // data is not loaded yet, and it renders nothing.
                        if (item != null) {
                            // Tapping anywhere on the order card opens the detail screen for
                            // item.orderNo through the shared launcher, so its result reaches the
                            // activity.
                            val onItemClick: () -> Unit = {
                                routable.toOrderDetailCompose(activity, "orderDetail", item.orderNo, launcher)
                            }
                            // Remembered inside the items lambda, so each list slot keeps its own
                            // impression state; the impression callback reports
                            // eventOrderItemViewed for this item.
                            val state = rememberImpressionState()
                            Column(
                                modifier = Modifier
                                    .clickable(onClick = onItemClick)
                                    .impression(item, state) { vm.input.eventOrderItemViewed(item) },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Each seller in the order gets its own header and shipment block,
                                // in list order, and every one receives the order-level status.
                                item.sellers.forEach { sellerOrder ->
                                    MyOrderGroupBySeller(
                                        sellerOrder,
                                        item.orderStatus
                                    )
                                }
                                // One button row is drawn per order, after all of its sellers.
                                // ActionButtons calls the first callback with the whole model and
                                // the second with model.orderNo.
                                ActionButtons(
                                    model = item,
                                    cancelOrder = CancelOrderFunction(1, vm.input, MyOrderV2ViewModel.Input::class.java, "cancelOrder", "cancelOrder(Lcom/zalvator/model/model/order/GetMyOrderModel;)V", 0),
                                    fetchOrderRePayment = RePaymentFunction(1, vm.input, MyOrderV2ViewModel.Input::class.java, "fetchOrderRePayment", "fetchOrderRePayment(Ljava/lang/String;)V", 0),
                                )
                            }
                        }
                    }
                }
            )
        }

        is LoadState.Loading -> {
            // While the first load or a refresh runs, an empty plain View carrying the shimmer
            // modifier stands in for the list.
            AndroidView(
                factory = { context -> View(context) },
                modifier = Modifier.shimmer(rememberDefaultShimmer())
            )
        }

        is LoadState.Error -> {
            // The when subject is not bound to a name, so this branch reads refresh again and
            // casts it to reach the error.
            val currentState = orderItems.loadState.refresh as LoadState.Error
            // Keyed on the error object, so the snackbar shows once for each distinct error and
            // not on every recomposition.
            LaunchedEffect(currentState.error) {
                // An error whose message is exactly END_OF_PAGING_DATA skips the snackbar, but the
                // empty state below is still shown for it.
                if (currentState.error.message != "END_OF_PAGING_DATA") {
                    activity.snackbarNegative(currentState.error.localizedMessage.toDefaultValue())
                }
            }
            // Any refresh error lands on this empty state. A failed first load therefore looks the
            // same as an empty order list, apart from the snackbar.
            EmptyStateView(
                uiModel = EmptyStateUiModel(
                    R.drawable.ic_package_packed,
                    R.string.order_empty_list,
                    R.string.empty
                )
            )
        }

        else -> {
        }
    }

    when (orderItems.loadState.append) {
        is LoadState.Loading -> {
        }

        is LoadState.Error -> {
        }

        else -> {
        }
    }

    // These states are handled directly in composition. Each handled branch acts and then calls
    // resetUiState.
    when (myOrderUiState) {
        is MyOrderUiState.CancelOrder -> {
            val data = (myOrderUiState as MyOrderUiState.CancelOrder).data
            // Opens the cancel-order screen with the order number and status taken from the model
            // carried by the state. Its result comes back through the shared launcher.
            routable.toCancelOrder(activity, launcher, data.orderNo, data.orderStatus)
            vm.input.resetUiState()
        }

        is MyOrderUiState.RetryPayError -> {
            // stringResource can be called here because this branch runs during composition.
            activity.snackbarNegative(stringResource(id = R.string.common_simple_error))
            vm.input.resetUiState()
        }

        is MyOrderUiState.OrderDetail -> {
            // OrderDetail carries only an order id and follows the same route as a row tap.
            val data = (myOrderUiState as MyOrderUiState.OrderDetail).orderId
            routable.toOrderDetailCompose(activity, "orderDetail", data, launcher)
            vm.input.resetUiState()
        }

        else -> {
        }
    }
}

/**
 * Draws one seller card: a white column holding a header row with store icon, seller name and item
 * count, then a divider, then the shipment block for that seller.
 */
@Composable
fun MyOrderGroupBySeller(
    data: GetMyOrderSellerModel,
    orderStatus: String
) {
    Column(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        Row(
            modifier = Modifier.padding(AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon size is s5 plus s2, so it follows the theme spacing scale and not a fixed
            // dp value.
            Image(
                painter = painterResource(id = R.drawable.ic_store_line),
                contentDescription = "icon store",
                modifier = Modifier.size(AppTheme.dimens.s5 + AppTheme.dimens.s2)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s1))
            // weight(1f) gives the name all width the icon and count do not need. This keeps the
            // item count pinned to the right edge, and a long name wraps instead of pushing the
            // count out.
            Text(
                text = data.sellerName,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2
            )
            // itemCount is fed to applyFormat with the order_shop_items template, and the result
            // goes through toDefaultValue before display.
            Text(
                text = data.itemCount.applyFormat(stringResource(id = R.string.order_shop_items)).toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                style = AppTheme.typography.caption5
            )
        }

        Divider(thickness = 1.dp, color = AppTheme.colors.semanticGrayNeutralBorderLightgray)
        // The whole seller model is passed on, not a single shipment, because the shipment block
        // merges products across all of the seller's shipments.
        MyOrderGroupByShipment(data, orderStatus)
    }
}

/**
 * Draws the right-aligned cancel and retry-pay buttons for one order. Each button appears only
 * when its flag on the model is set, and each tap is forwarded to the matching callback.
 */
@Composable
private fun ActionButtons(
    model: GetMyOrderModel,
    cancelOrder: (GetMyOrderModel) -> Unit,
    fetchOrderRePayment: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4)
    ) {
        // The weighted spacer pushes the buttons to the right end. With both flags false, the row
        // is only a padded white strip.
        Spacer(Modifier.weight(1f))
        if (model.isCanCancelOrder) {
            TextButton(
                onClick = { cancelOrder(model) },
                modifier = Modifier.height(AppTheme.dimens.s7),
                shape = RoundedCornerShape(AppTheme.dimens.s2 + AppTheme.dimens.s1),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                    contentColor = AppTheme.colors.semanticGrayNeutralFgHigh
                ),
                border = BorderStroke(1.dp, AppTheme.colors.semanticGrayNeutralBorderLightgray),
                contentPadding = PaddingValues(
                    horizontal = 22.dp,
                    vertical = AppTheme.dimens.s2 - AppTheme.dimens.s1
                )
            ) {
                // Orders whose isPaymentTypeOTC flag is set get a leading icon and gap inside the
                // cancel button, before its label.
                if (model.isPaymentTypeOTC) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_mark_black),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                    Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                }
                Text(
                    text = stringResource(id = R.string.my_order_cancel_button),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.label3
                )
            }
        }
        // The gap spacer lives inside this branch, so a lone retry button has no stray gap before
        // it.
        if (model.isCanRetryPay) {
            Spacer(modifier = Modifier.size(AppTheme.dimens.s2))
            // Only the order number goes to the re-payment callback, unlike cancel, which receives
            // the whole model.
            TextButton(
                onClick = { fetchOrderRePayment(model.orderNo) },
                modifier = Modifier.height(AppTheme.dimens.s7),
                shape = RoundedCornerShape(AppTheme.dimens.s2 + AppTheme.dimens.s1),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.semanticPrimaryBgMid,
                    contentColor = AppTheme.colors.semanticGrayNeutralFgWhite
                ),
                contentPadding = PaddingValues(
                    horizontal = 22.dp,
                    vertical = AppTheme.dimens.s2 - AppTheme.dimens.s1
                )
            ) {
                Text(
                    text = stringResource(id = R.string.my_order_retry_pay_button),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.label3
                )
            }
        }
    }
}

/**
 * Draws the shipment part of a seller card: a status card, one row per product, and a subtotal
 * row. It renders at most one shipment.
 */
@Composable
private fun MyOrderGroupByShipment(
    order: GetMyOrderSellerModel,
    status: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each shipment carries the products of all shipments; only the first shipment is shown.
        val sellerOrder =
            order.copy(
                shipments =
                order.shipments.map { orderShipment ->
                    orderShipment.copy(
                        products = order.shipments.flatMap { shipment ->
                            shipment.products
                        }
                    )
                }
            )
        // Example: shipments A with products p1 and p2, and B with p3, both become [p1, p2, p3].
        // take(1) then keeps A with all three products. copy changes only products, so the
        // subtotal below still shows A's own totalAmount. An empty shipments list draws nothing
        // under the seller header.
        val shipmentGroupBy = sellerOrder.shipments.take(1)
        shipmentGroupBy.forEach {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(AppTheme.dimens.s4)
                    .roundedCornerShape(AppTheme.dimens.s4)
                    .borderRoundedCornerShape(
                        0.5.dp,
                        AppTheme.colors.semanticGrayNeutralBorderLightgray,
                        AppTheme.dimens.s4
                    )
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
                    .padding(AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The status card reads the seller-level shipmentStatusInfo, not the shipment
                // `it`. The icon and its spacer appear only when the URL is non-empty after
                // toDefaultValue; otherwise the title starts at the card's left edge.
                val iconUrl = order.shipmentStatusInfo.iconUrl.toDefaultValue()
                if (iconUrl.isNotEmpty()) {
                    // The same square placeholder drawable is used both while the icon loads and
                    // when loading fails.
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = "icon payment status",
                        modifier = Modifier
                            .size(AppTheme.dimens.s8)
                            .clip(RoundedCornerShape(AppTheme.dimens.s3))
                            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                            .padding(AppTheme.dimens.s3)
                            .align(Alignment.CenterVertically),
                        placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                        error = painterResource(id = R.drawable.placeholder_logo_square)
                    )
                    Spacer(modifier = Modifier.size(AppTheme.dimens.s2))
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        Text(
                            text = order.shipmentStatusInfo.title.toDefaultValue(),
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.label2
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                        // The ic_next image sits after the title. The weighted spacer that follows
                        // pushes the status badge to the right end of the row.
                        Image(
                            painter = painterResource(id = R.drawable.ic_next),
                            contentDescription = "",
                            modifier = Modifier
                                .size(AppTheme.dimens.s4)
                                .align(Alignment.CenterVertically)
                        )
                        Spacer(Modifier.weight(1f))
                        // The badge draws its text and colours entirely from
                        // order.shipmentStatusInfo.
                        OrderStatusBadge(order, status)
                    }
                    Text(
                        text = order.shipmentStatusInfo.description.toDefaultValue(),
                        style = AppTheme.typography.body3
                    )
                }
            }

            // Every product row is followed by a divider, including the last one, so it separates
            // the product list from the subtotal row.
            it.products.forEach { product ->
                MyOrderProductItem(product)
                Divider(thickness = 1.dp, color = AppTheme.colors.semanticGrayNeutralBorderLightgray)
            }

            // Right-aligned subtotal: a formatted item count, then the baht sign, then the amount.
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                    .padding(AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(1f))
                // The seller's itemCount is formatted with the subtotal title template, so it
                // counts items for the whole seller, not only for the kept shipment.
                Text(
                    text = order.itemCount.applyFormat(stringResource(id = R.string.order_order_detail_subtotal_title))
                        .toDefaultValue(),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption5
                )
                Spacer(modifier = Modifier.size(AppTheme.dimens.s2))
                Text(
                    text = stringResource(id = R.string.icon_baht),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = AppTheme.typography.support2
                )
                // alwaysShowDecimal is set, so the amount keeps its decimal part even for whole
                // values.
                Text(
                    text = it.totalAmount.toCurrencyFormat(alwaysShowDecimal = true),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = AppTheme.typography.numericMedium3
                )
            }
            Divider(thickness = 1.dp, color = AppTheme.colors.semanticGrayNeutralBorderLightgray)
        }
    }
}

/**
 * Draws one product row: a bordered image on the left, and on the right the title, an optional
 * option line, and a line with the price or free label and the quantity.
 */
@Composable
private fun MyOrderProductItem(product: MyOrderProductModel) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null or failing imageUrl falls back to the square placeholder set as both placeholder
        // and error.
        AsyncImage(
            model = product.imageUrl,
            contentDescription = "icon product",
            modifier = Modifier
                .size(AppTheme.dimens.s10)
                .roundedCornerShape(AppTheme.dimens.s3)
                .borderRoundedCornerShape(
                    0.5.dp,
                    AppTheme.colors.semanticGrayNeutralBorderLightgray,
                    AppTheme.dimens.s3
                )
                .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            placeholder = painterResource(id = R.drawable.placeholder_logo_square),
            error = painterResource(id = R.drawable.placeholder_logo_square)
        )
        Spacer(
            modifier = Modifier.width(AppTheme.dimens.s4)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = product.title.toDefaultValue(),
                style = AppTheme.typography.caption4
            )
            // The option line and its spacer appear only when collectionName is non-empty after
            // toDefaultValue.
            val collectionName = product.collectionName.toDefaultValue()
            if (collectionName.isNotEmpty()) {
                Spacer(modifier = Modifier.size(AppTheme.dimens.s2))
                Text(
                    text = collectionName.applyFormat(stringResource(id = R.string.option_product))
                        .toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption5
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Free samples show the free label in R.color.success in place of the baht sign
                // and price.
                if (product.isProductFreeSample) {
                    Text(
                        text = stringResource(id = R.string.free),
                        color = colorResource(id = R.color.success),
                        style = AppTheme.typography.label2
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.icon_baht),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = AppTheme.typography.support2
                        )
                        // A null price skips toCurrencyFormat and goes straight to toDefaultValue.
                        Text(
                            text = product.price?.toCurrencyFormat().toDefaultValue(),
                            style = AppTheme.typography.numericMedium3
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                // The weighted spacer before this pins the quantity to the right; for example, a
                // quantity of 3 shows as "x3".
                Text(text = "x" + product.quantity.toString(), style = AppTheme.typography.caption5)
            }
        }
    }
}


/**
 * Draws the status pill. Its text and colours come from shipmentStatusInfo, with theme colours
 * used when no colour can be derived.
 */
@Composable
private fun OrderStatusBadge(
    item: GetMyOrderSellerModel,
    status: String
) {
    val primary = AppTheme.colors.semanticGrayNeutralBgWhite
    val midOnWhiteBg = AppTheme.colors.semanticGrayNeutralFgHigh
    // When tintColor is null or haxToColorCompose yields null, the text falls back to
    // semanticGrayNeutralFgHigh. Otherwise the converted value is wrapped with the Color
    // constructor.
    val textColor: Color =
        item.shipmentStatusInfo.tintColor?.haxToColorCompose()?.let(::Color) ?: midOnWhiteBg
    // The background follows the same rule, falling back to semanticGrayNeutralBgWhite.
    val bg: Color =
        item.shipmentStatusInfo.backgroundColor?.haxToColorCompose()
            ?.let(::Color) ?: primary

    // 30.dp corners give the pill its rounded ends, and zero vertical padding makes its height
    // follow the label3 text.
    Text(
        text = item.shipmentStatusInfo.statusMessage.toDefaultValue(),
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(bg)
            .padding(
                horizontal = AppTheme.dimens.s3,
                vertical = 0.dp
            ),
        color = textColor,
        style = AppTheme.typography.label3
    )
}
