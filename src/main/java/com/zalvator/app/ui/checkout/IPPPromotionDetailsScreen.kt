/*
 * Shows instalment-payment promotions as a table inside a modal bottom sheet: a header row with
 * one column per term from uiState.ippTerms, then a scrolling list with one row per bank from
 * uiState.ippDescriptions. Each term header and each rate cell gets weight 0.37 and the bank
 * column gets weight 1, so columns line up only when every bank's ippLists matches ippTerms in
 * count and order. Dismissing the sheet and pressing the button both call
 * handleBottomSheetState(false), and the caller that owns sheetState does the actual showing and
 * hiding.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.model.model.checkout.ipp.IPPItemModel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import java.text.DecimalFormat

/**
 * Stacks the sheet content as a column: title, header row, divider, the weighted list, then the
 * button box pinned below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IPPPromotionDetailsScreen(
    uiState: IPPPromotionsUiState,
    sheetState: SheetState,
    handleBottomSheetState: (isShow: Boolean) -> Unit,
) {

    // Weights split each row in proportion, so with three terms the total is 1 + 3 × 0.37 = 2.11
    // and the bank column takes about 47% of the width while each term column takes about 17.5%.
    val bankWeight = 1f
    val itemWeight = 0.37f
    ModalBottomSheet(
        onDismissRequest = { handleBottomSheetState(false) },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = AppTheme.dimens.rounded3, topEnd = AppTheme.dimens.rounded3),
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
    ) {
        Text(
            stringResource(R.string.payment_ipp_installment_promotions),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
            style = AppTheme.typography.heading4
        )
        Spacer(Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s1))
        Row(
            Modifier.fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TitleCell(
                stringResource(R.string.payment_ipp_available_credit_cards),
                TextAlign.Start,
                bankWeight
            )
            // Header cells use TitleCell's default centred alignment so they sit over the centred
            // rate text in the rows below.
            for (item in uiState.ippTerms) {
                TitleCell(item.title, weight = itemWeight)
            }
        }
        Spacer(Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s1))
        Divider(
            Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
        // weight(1f) gives the list only the height left after the title, header and button box
        // are measured, so long lists scroll instead of pushing the button out of the sheet.
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .weight(1f)
                .padding(horizontal = AppTheme.dimens.s4),
        ) {
            items(uiState.ippDescriptions) {
                Row(
                    Modifier.fillMaxWidth()
                        .padding(vertical = AppTheme.dimens.s3),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // An empty errorTitle makes BankCell show only the bank name.
                    BankCell(it.bankCode, it.bankName, "", bankWeight)

                    // Cells are placed by position, not matched by term, so a bank with fewer or
                    // extra items shifts its rates under the wrong headers.
                    for (item in it.ippLists) {
                        IPPItemCell(item, itemWeight)
                    }

                }
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                )
            }
        }
        // The offset lambda is read at placement time, and negating the sheet's offset lifts the
        // box by however far the sheet has slid down, keeping the button at the visible bottom
        // edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // Moves the button along with the sheet's current offset
                .offset { IntOffset(x = 0, y = -sheetState.requireOffset().toInt()) }
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s5),
            contentAlignment = Alignment.TopStart
        ) {
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = Buttons.primary.l48,
                text = stringResource(R.string.common_popup_got_it),
                onClick = {
                    handleBottomSheetState(false)
                }
            )
        }
    }
}

/**
 * Header cell that shares the row through RowScope weight, centred unless a start alignment is
 * passed as it is for the bank column.
 */
@Composable
private fun RowScope.TitleCell(
    title: String,
    alignment: TextAlign = TextAlign.Center,
    weight: Float,
) {
    Text(
        title,
        modifier = Modifier.weight(weight),
        textAlign = alignment,
        style = AppTheme.typography.label2
    )
}

/**
 * Bank column cell: logo looked up from bankCode, then the name with an optional muted subtitle,
 * both centred vertically against the row.
 */
@Composable
internal fun RowScope.BankCell(
    bankCode: String,
    bankName: String,
    errorTitle: String,
    weight: Float,
) {
    Row(
        modifier = Modifier.weight(weight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The logo drawable comes from the credit-card type resolved from bankCode, and Crop fills
        // the square before the rounded clip is applied.
        Image(
            painter = painterResource(
                PaymentMethodCreditCard.from(bankCode).icon,
            ),
            contentDescription = "Bank Logo",
            modifier = Modifier
                .size(AppTheme.dimens.s8)
                .roundedCornerShape(AppTheme.dimens.rounded3)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(AppTheme.dimens.s3))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                bankName,
                style = AppTheme.typography.caption4
            )
            // The subtitle line is only laid out when errorTitle is non-empty, so rows without one
            // stay a single line tall.
            if (errorTitle.isNotEmpty()) {
                Text(
                    errorTitle,
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                    style = AppTheme.typography.support2
                )
            }
        }
    }
}

@Composable
internal fun RowScope.IPPItemCell(
    item: IPPItemModel,
    weight: Float,
) {
    Column(
        modifier = Modifier.weight(weight)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // DecimalFormat always gives two decimals using the default locale's separator, so a rate
        // of 0.5 becomes "0.50" and 10 becomes "10.00".
        val value = DecimalFormat("0.00").format(item.rate)
        // A term of 0 shows "-" whatever the rate, so a bank with no offer for that column shows a
        // dash rather than "0.00%".
        val result = if (item.term != 0) "$value%" else "-"
        Text(
            result,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption4,
        )
    }
}
