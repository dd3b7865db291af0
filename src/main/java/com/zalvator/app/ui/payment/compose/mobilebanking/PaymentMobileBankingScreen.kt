/*
 * Shows a picker of mobile-banking payment methods built with Compose. On every resume the screen
 * asks the view model to load the list, then collects its UI state and shows a skeleton, a
 * selectable list or an error view with retry. The chosen bank is kept in local remembered state.
 * On confirm, the screen checks that the bank's app is installed and passes the mapped choice to
 * onSelected; if not, it opens a warning bottom sheet. Helper composables draw the banner, each
 * row, the error view and the sheet, plus two previews.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.BottomBarButton
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheet
import com.zalvator.designsystem.compose.modal.footer.SingleModalFooterType
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.ModalFooter
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size14
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.payment.MobileBankingModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking
import com.zalvator.style.util.extension.isAppInstalled
import com.zalvator.style.util.extension.loadImageSvgUrl
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentMobileBankingScreen(
    viewModel: PaymentMobileBankingViewModel = koinViewModel(),
    onBack: () -> Unit = {},
    onSelected: (RecentPaymentMethodModel) -> Unit = {},
) {
    // Only ON_RESUME triggers a fetch, so the list is reloaded on first show and again each time
    // the user comes back to this screen; other lifecycle events are ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.input.getMobileBanking()
        }
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // emitted in the background is picked up on return.
    val uiState by viewModel.mobileBankingListUiState.collectAsStateWithLifecycle()
    // The selection uses remember rather than rememberSaveable, so it is lost when the composable
    // leaves composition or after a configuration change.
    val selectedModelState = remember { mutableStateOf<MobileBankingModel?>(null) }
    // This flag alone drives the warning sheet; confirm sets it and the sheet's dismiss callback
    // clears it.
    val warningDialogState = remember { mutableStateOf(false) }
    val mContext = LocalContext.current

    val title = stringResource(R.string.payment_mobile_banking_method_title)

    AppBarScreen(
        title = title,
        onBackClick = onBack,
        bottomBar = {
            if (uiState is MobileBankingUiState.Success) {
                // The confirm button stays disabled until a row has been tapped.
                val isEnabled = selectedModelState.value != null
                BottomBarButton(
                    R.string.common_confirm, {
                        // A bank whose app is missing on the device shows the warning sheet instead
                        val selectedBank = selectedModelState.value
                        // The package name is derived from the bank's paymentDetail through
                        // PaymentMethodMobileBanking.from. Both a null selection and a failed
                        // install check fall through to the warning branch.
                        if (selectedBank != null && mContext.isAppInstalled(PaymentMethodMobileBanking.from(selectedBank.paymentDetail).packageName)) {
                            // The caller receives a RecentPaymentMethodModel mapped by the view
                            // model's input, not the raw MobileBankingModel.
                            onSelected(viewModel.input.mapToRecentPaymentMethodModel(selectedBank))
                        } else {
                            warningDialogState.value = true
                        }
                    }, isEnabled
                )
            }
        }
    ) {
        // Error and Empty share one view, so an empty list looks the same as a failed load and
        // offers the same retry.
        when (uiState) {
            is MobileBankingUiState.Loading -> {
                PaymentMobileBankingSkeleton()
            }

            is MobileBankingUiState.Success -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The banner sits outside the LazyColumn, so it stays fixed at the top while
                    // the bank rows scroll.
                    AnnouncementCard()

                    LazyColumn {
                        // The explicit cast is needed because uiState is a delegated property,
                        // which Kotlin cannot smart-cast even inside the Success branch.
                        items((uiState as MobileBankingUiState.Success).mobileBankingList) { item ->
                            val isSelected = selectedModelState.value?.paymentDetail == item.paymentDetail

                            // A row counts as selected when its paymentDetail equals the stored
                            // one, so two entries with equal paymentDetail would both show as
                            // checked.
                            BankListItem(
                                bank = item,
                                isSelected = isSelected,
                                onClick = { selectedModelState.value = item },
                            )
                        }
                    }
                }
            }

            is MobileBankingUiState.Error,
            is MobileBankingUiState.Empty -> {
                // The retry passes a method reference to the same load call used on resume.
                ErrorStateView(viewModel.input::getMobileBanking)
            }
        }

        // The sheet is drawn after the when block, so it can appear over any state. It stays
        // composed only while the flag is true.
        if (warningDialogState.value) {
            WarningMessageBottomSheet {
                warningDialogState.value = false
            }
        }
    }
}

@Composable
fun AnnouncementCard() {
    // A full-width banner with an info icon and the announcement text on a tinted background.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.semanticSecondaryBgLowOnWhite),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is decorative, so it has no content description and takes its tint from
                // the theme.
                Image(
                    modifier = Modifier.requiredSize(AppTheme.dimens.s6),
                    painter = painterResource(R.drawable.ic_circle_information_fill),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSecondaryFgHigh)
                )

                // The announcement is capped at two lines and ends with an ellipsis if longer.
                Text(
                    text = stringResource(R.string.payment_mobile_banking_announcement),
                    style = AppTheme.typography.caption5,
                    modifier = Modifier.padding(start = AppTheme.dimens.s3),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

    }

}

@Composable
fun ErrorStateView(
    onTryAgain: (() -> Unit)? = null,
) {
    // The model uses fixed resources only and is rebuilt on every recomposition.
    val model = EmptyStateUiModel(
        imageResource = R.drawable.ic_nong_noc_oops,
        title = R.string.common_error_view,
        description = R.string.common_simple_error,
        buttonText = R.string.common_try_again,
        buttonLeftIcon = R.drawable.ic_chevron_right_line
    )
    // With no retry callback, as in the preview, onAction is passed as null.
    EmptyStateView(
        modifier = Modifier.fillMaxSize(), uiModel = model, onAction = onTryAgain
    )
}

@Composable
fun BankListItem(
    bank: MobileBankingModel,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // A selected row takes the tinted secondary background; an unselected row stays white.
    val backgroundColor = when (isSelected) {
        false -> AppTheme.colors.semanticGrayNeutralBgWhite
        true -> AppTheme.colors.semanticSecondaryBgLowOnWhite
    }

    // The whole row is clickable with the same onClick as the radio, so tapping the row or the
    // radio selects the bank. The minimum height keeps short rows at a steady size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .defaultMinSize(minHeight = AppTheme.dimens.s11)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        // The radio does not store its own state; checked mirrors isSelected from the parent.
        BlueprintRadio(
            AppTheme.radio.default.size14.medium,
            enabled = true,
            checked = isSelected,
            onClick = onClick
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

        val context = LocalContext.current
        // A null icon path is replaced via toDefaultValue before loading. The square placeholder
        // logo shows while loading and stays if the load fails.
        AsyncImage(
            modifier = Modifier
                .size(AppTheme.dimens.s8)
                .aspectRatio(1f),
            model = loadImageSvgUrl(
                context = context,
                url = bank.appIconPath.toDefaultValue()
            ),
            contentDescription = "Product Image",
            contentScale = ContentScale.Crop,
            error = painterResource(id = R.drawable.placeholder_logo_square),
            placeholder = painterResource(id = R.drawable.placeholder_logo_square)
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The app name sits above the bank name, and both null-default through toDefaultValue.
            Text(
                text = bank.appName.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2,
            )

            Text(
                text = bank.bankName.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                style = AppTheme.typography.body3,
            )
        }

    }

}

@Composable
fun WarningMessageBottomSheet(
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully rather than stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The footer button and the sheet's own dismissal both call onDismiss, so the warning flag is
    // cleared either way.
    BlueprintModalBottomSheet(
        content = {
            Text(text = stringResource(R.string.payment_mobile_banking_warning_message))
        },
        onDismiss = onDismiss,
        sheetState = sheetState,
        footerType = SingleModalFooterType(
            stringResource(R.string.common_popup_got_it), onDismiss
        ),
        footerStyle = ModalFooter.fluid.l48
    )
}

@Composable
@Preview
fun PreviewErrorStateView() {
    // Shows the error view with no retry action.
    ErrorStateView()
}

@Composable
@Preview
fun PreviewPaymentMobileBankingScreen() {
    // Renders the full screen with its default koinViewModel and no-op callbacks.
    PaymentMobileBankingScreen()
}
