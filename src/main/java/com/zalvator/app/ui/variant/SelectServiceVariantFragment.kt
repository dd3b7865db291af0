/*
 * Shows a Compose screen inside a Fragment where the user picks an installation service for a
 * product and sees a subtotal of the product price plus the service price. The arguments carry the
 * product and a starting service. onCreateView pushes that service into the activity-scoped
 * VariantBottomSheetViewModel, whose servicePriceModel, selectedInstallationItem and
 * changedQuantity flows drive the composables. Tapping a service card sends that item back through
 * the view model's input, which re-emits the selection and recomposes the list, title and summary.
 * The per-unit price comes from ProductDetailViewModel and is kept in Compose state, so the
 * summary follows changes to that LiveData.
 */
package com.zalvator.app.ui.variant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The opt-in is needed for testTagsAsResourceId, which the composables below set so their test
 * tags are exposed as resource ids to UI automation tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
class SelectServiceVariantFragment : Fragment() {

    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and onCreateView, which reads
         * them back; both sides must use the same constants.
         */
        private const val PRODUCT_MODEL = "PRODUCT"
        private const val SELECTED_SERVICE = "SELECTED_SERVICE"

        /**
         * Both parameters may be null: putParcelable stores the null, and onCreateView then reads
         * null back into product and selectedService.
         */
        fun newInstance(
            productModel: ProductModel? = null,
            installationItemModel: InstallationItemModel? = null
        ) =
            SelectServiceVariantFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT_MODEL, productModel)
                    putParcelable(SELECTED_SERVICE, installationItemModel)
                }
            }
    }

    /**
     * Overwritten by the PRODUCT argument in onCreateView whenever arguments is set, so a value
     * assigned from outside before the view is created does not survive; SummarizeServiceVariant
     * uses it only when finalPricePerUnit is null.
     */
    var product: ProductModel? = null
    /**
     * The service passed in the arguments. It seeds the view model's selection and supplies the id
     * that onViewCreated matches against the product's install items. The local selectedService
     * inside SelectVariantPage shadows this field.
     */
    private var selectedService: InstallationItemModel? = null
    /**
     * Backed by Compose state, so each write from the observer in onViewCreated makes
     * SummarizeServiceVariant recompose with the new price.
     */
    internal var finalPricePerUnit: Double? by mutableStateOf<Double?>(null)
    /**
     * Must be assigned before onCreateView, which reads it once. When it is null, the summary
     * button re-submits the selection to the view model instead of notifying the host.
     */
    var onChangeServiceVariantListener: ((service: InstallationItemModel) -> Unit)? = null

    /**
     * Koin's activityViewModel scopes both view models to the host activity, so their state is
     * shared with any other screen in that activity that asks for the same types.
     */
    private val bottomSheetViewModel: VariantBottomSheetViewModel by activityViewModel()

    private val productDetailViewModel: ProductDetailViewModel by activityViewModel()

    /**
     * Lays out the title and service list above a summary card. It takes the listener and view
     * model as parameters rather than reading the fragment fields, so the composition only sees
     * the values captured in onCreateView.
     */
    @Composable
    fun SelectVariantPage(
        onChangeServiceVariant: ((service: InstallationItemModel) -> Unit)?,
        bottomSheetViewModel: VariantBottomSheetViewModel
    ) {
        // Each collectAsState call subscribes this composable to one flow, so an emission on any
        // of the three recomposes the page.
        val uiState = bottomSheetViewModel.servicePriceModel.collectAsState()
        val selectedInstallationItem = bottomSheetViewModel.selectedInstallationItem.collectAsState()
        val finalQuantity by bottomSheetViewModel.changedQuantity.collectAsState()

        // The selection is looked up in the current price list by id, so the value rendered is the
        // price-list instance that carries servicePriceModel. For example, a selected id of 7 with
        // servicePrices ids 5 and 7 yields the list's entry 7. The value is null until the list
        // loads or when the list lacks that id.
        val selectedService = uiState.value?.servicePrices?.find {
            it.id == selectedInstallationItem.value?.id
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the title and list whatever height is left after the summary card,
            // which keeps the card pinned below them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = AppTheme.dimens.s5)
                    .padding(top = AppTheme.dimens.s3),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Title(selectedService)
                ServiceVariantItem(
                    modifier = Modifier,
                    installationItems = uiState.value?.servicePrices.toDefaultValue(),
                    model = selectedService,
                    onItemSelected = {
                        bottomSheetViewModel.input.selectedInstallationItem(it)
                    }
                )
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.semantic_gray_neutral_fg_white)
                ),
                border = BorderStroke(
                    1.dp,
                    colorResource(id = R.color.semantic_gray_neutral_border_lightgray)
                )
            ) {
                // With a null selectedService, both branches of the button callback below skip
                // their call, so the button does nothing.
                SummarizeServiceVariant(
                    model = selectedService,
                    quantity = finalQuantity,
                    onChangeServiceVariant = {
                        if (onChangeServiceVariant != null) {
                            selectedService?.let {
                                onChangeServiceVariant(it)
                            }
                        } else {
                            selectedService?.let {
                                bottomSheetViewModel.input.selectedInstallationItem(it)
                            }
                        }
                    }
                )
            }
        }
    }

    @Composable
    fun SummarizeServiceVariant(
        model: InstallationItemModel?,
        quantity: Long?,
        onChangeServiceVariant: (() -> Unit)
    ) {
        // The service part of the subtotal is the selected item's price, or the default from
        // toDefaultValue when no item or price model is present.
        val servicePriceTotal = model?.servicePriceModel?.price.toDefaultValue()
        // finalPricePerUnit takes precedence over the product's own calculation. For example,
        // 250.0 per unit with quantity 3 gives priceTotal 750.0; with a service price of 500.0,
        // total becomes 1250.0. Only when finalPricePerUnit is null does product's
        // calculatePriceTotalAmount get the quantity.
        val priceTotal = finalPricePerUnit?.let {
            it * quantity.toDefaultValue()
        } ?: product?.calculatePriceTotalAmount(quantity.toDefaultValue()).toDefaultValue()
        val total = servicePriceTotal + priceTotal
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
                .semantics {
                    testTagsAsResourceId = true
                },
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    text = stringResource(R.string.pdp_installation_subtotal),
                    color = colorResource(id = R.color.semantic_gray_neutral_fg_high),
                    fontFamily = FontFamily(
                        Font(R.font.ibm_medium)
                    ),
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                )
                // The headline shows the combined total, formatted as currency and then wrapped by
                // the icon_baht_with_price pattern.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp),
                    text = total.toCurrencyFormat()
                        .applyFormat(stringResource(R.string.icon_baht_with_price))
                        .toDefaultValue(),
                    color = colorResource(id = R.color.semantic_error_fg_high),
                    fontFamily = FontFamily(
                        Font(R.font.poppins_medium)
                    ),
                    fontWeight = FontWeight.Bold,
                    fontSize = 21.sp,
                    textAlign = TextAlign.End,
                )
            }
            // period_bucket receives priceTotal first and servicePriceTotal second, so the string
            // resource's placeholders must follow that order.
            Text(
                text = stringResource(id = R.string.period_bucket).format(
                    priceTotal.toCurrencyFormat(),
                    servicePriceTotal.toCurrencyFormat()
                ),
                color = colorResource(id = R.color.semantic_gray_neutral_fg_mid_on_white),
                fontFamily = FontFamily(
                    Font(R.font.poppins_medium)
                ),
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                textAlign = TextAlign.End
            )
            // The button only forwards to the callback built in SelectVariantPage, which decides
            // between the host listener and the view model.
            Button(
                onClick = { onChangeServiceVariant.invoke() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(40.dp)
                    .semantics {
                        testTagsAsResourceId = true
                    },
                shape = RoundedCornerShape(size = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.semantic_primary_bg_mid)
                )
            ) {

            }
        }
    }

    /**
     * Draws one ServiceItem per price-list entry inside a LazyColumn. The modifier given to the
     * list is also passed down to every item, so anything added to it by a caller applies to each
     * card too.
     */
    @Composable
    fun ServiceVariantItem(
        modifier: Modifier = Modifier,
        installationItems: List<InstallationItemModel>,
        model: InstallationItemModel?,
        onItemSelected: (InstallationItemModel) -> Unit
    ) {
        LazyColumn(
            modifier = modifier
                .padding(vertical = 16.dp)
                .semantics {
                    testTagsAsResourceId = true
                }
        ) {
            // Items are addressed by index into installationItems, and each is marked selected by
            // comparing ids, not instances, with the resolved selection.
            items(count = installationItems.count()) { index ->
                val item = installationItems.getOrNull(index)
                ServiceItem(
                    modifier = modifier,
                    model = item,
                    selected = item?.id == model?.id,
                    onItemSelected = onItemSelected
                )
            }
        }
    }

    /**
     * Renders one selectable service card. Selection is driven entirely by the selected flag from
     * the caller, and the card reports taps through onItemSelected.
     */
    @Composable
    fun ServiceItem(
        modifier: Modifier = Modifier,
        model: InstallationItemModel?,
        selected: Boolean,
        onItemSelected: (InstallationItemModel) -> Unit
    ) {
        // A null model draws nothing, so a null entry leaves no gap in the list.
        model?.let {
            Card(
                modifier = modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = 64.dp)
                    .semantics {
                        testTagsAsResourceId = true
                    }
                    .clickable(
                        onClick = { onItemSelected(model) }
                    ),
                shape = RoundedCornerShape(size = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                border = BorderStroke(
                    1.dp,
                    colorResource(id = R.color.semantic_gray_neutral_border_lightgray)
                )
            ) {
                Row(
                    modifier = modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 64.dp),
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .wrapContentWidth(),
                        selected = selected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(id = R.color.semantic_primary_fg_high)
                        )
                    )
                    Text(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .weight(10f)
                            .semantics {
                                testTagsAsResourceId = true
                            },
                        text = model.serviceTitle.toDefaultValue(),
                        color = colorResource(id = R.color.semantic_gray_neutral_fg_high),
                        fontFamily = FontFamily(
                            Font(R.font.ibm_bold)
                        ),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .wrapContentWidth(),
                        text = model.totalPriceFormat().applyFormat(stringResource(R.string.bucket))
                            .toDefaultValue(),
                        color = colorResource(
                            id = if (selected) {
                                R.color.semantic_gray_neutral_fg_high
                            } else {
                                R.color.semantic_gray_neutral_fg_low_on_white
                            }
                        ),
                        fontFamily = FontFamily(
                            Font(R.font.ibm_bold)
                        ),
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }

    /**
     * Shows a fixed heading and the partner name of the resolved selection. When no service is
     * selected, the name falls back to toDefaultValue's default.
     */
    @Composable
    fun Title(model: InstallationItemModel?) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.pdp_select_service_type),
                color = colorResource(id = R.color.semantic_gray_neutral_fg_high),
                fontFamily = FontFamily(
                    Font(R.font.poppins_bold)
                ),
                fontWeight = FontWeight.Bold,
                fontSize = 21.sp
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    text = stringResource(id = R.string.pdp_service_from_partners),
                    color = colorResource(id = R.color.semantic_gray_neutral_fg_high),
                    fontFamily = FontFamily(
                        Font(R.font.ibm_medium)
                    ),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 10.dp),
                    text = model?.partnerName.toDefaultValue(),
                    color = colorResource(id = R.color.semantic_gray_neutral_fg_high),
                    fontFamily = FontFamily(
                        Font(R.font.ibm_bold)
                    ),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // arguments is null when the fragment was not created through newInstance; in that case
        // product and selectedService keep whatever values they already had.
        arguments?.apply {
            product = getParcelable(PRODUCT_MODEL)
            selectedService = getParcelable(SELECTED_SERVICE)
        }
        // Pushing the argument service into the view model gives selectedInstallationItem a value
        // before the first composition. SelectVariantPage can only resolve it once
        // servicePriceModel holds a matching id.
        selectedService?.let {
            bottomSheetViewModel.input.selectedInstallationItem(it)
        }
        // The current LiveData value is read synchronously so the first frame already has the unit
        // price. The observer in onViewCreated then keeps it current.
        finalPricePerUnit = productDetailViewModel.productBestPriceModel.value?.price?.finalPricePerUnit
        // The listener is captured once when the view is created
        val onChangeServiceVariant = onChangeServiceVariantListener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle, rather than to the view detaching from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SelectVariantPage(
                    onChangeServiceVariant = onChangeServiceVariant,
                    bottomSheetViewModel = bottomSheetViewModel
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When product data arrives, the install item whose id matches the argument service
        // replaces the selection, so the view model holds the instance from the product data. If
        // there is no match, or no install items, the existing selection stays.
        bottomSheetViewModel.productModel.observe(viewLifecycleOwner) {
            it?.installService?.items?.firstOrNull { item ->
                selectedService?.id == item.id
            }?.let { item ->
                bottomSheetViewModel.input.selectedInstallationItem(item)
            }
        }
        // This observer is bound to viewLifecycleOwner and stops when the view is destroyed. Each
        // new best-price value, including null, overwrites finalPricePerUnit and recomposes the
        // summary.
        productDetailViewModel.productBestPriceModel.observe(viewLifecycleOwner) {
            finalPricePerUnit = it?.price?.finalPricePerUnit
        }
    }
}
