/*
 * Compose screen for the info form, collecting the view model's uiState, uiEvent, loyaltyUiState
 * and enabledButtonState with lifecycle awareness. A lifecycle observer passes each event to
 * LoyaltyLifecycleOrContentHandler along with the start page. A Success uiState moves the pager
 * and the progress bar through PageProgressEffect. uiEvent values show a snackbar, finish with a
 * result or open the exit dialog. Skip and Next call view model inputs, and both the system back
 * and the top bar back go through one BackNavigationAction.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.ui.loyalty.personalization.LoyaltyRequestInfoActivity
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoUiEvent
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoUiState
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyUiState
import com.zalvator.app.util.localActivity
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.dialog.BlueprintDialog
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.model.model.loyalty.personalization.defaultLoyaltyActivityPointStatus
import loyalty2.BackNavigationAction
import loyalty2.LoyaltyLifecycleOrContentHandler

/**
 * The three-page info form (work, accommodation, lifestyle). page is the page to open at; the view
 * model is loaded and moved there when the screen is created.
 */
@Composable
fun LoyaltyRequestInfoScreen(viewModel: LoyaltyRequestInfoViewModel, page: Int) {
    // The host activity receives the result and is finished from here.
    val activity = localActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is added.
    DisposableEffect(lifecycleOwner) {
        val handler = LoyaltyLifecycleOrContentHandler(viewModel, page, 0)
        val observer = LifecycleEventObserver { owner, event -> handler(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiEvent by viewModel.uiEvent.collectAsStateWithLifecycle()
    val loyaltyUiState by viewModel.loyaltyUiState.collectAsStateWithLifecycle()
    val enabledButtonState by viewModel.enabledButtonState.collectAsStateWithLifecycle()
    // The page count comes from the default status list, not from the loaded status.
    val pagerState = rememberPagerState { defaultLoyaltyActivityPointStatus.size }
    // Starts at the progress for page 0 and is then changed only by PageProgressEffect.
    val progress = remember { mutableFloatStateOf(viewModel.input.getProgress(0)) }
    val snackbar = remember { SnackbarHostState() }
    // Shared by BackNavigationAction, the Exit event and LoyaltyExitDialog, so any of them can
    // open or close the dialog.
    val showExitDialog = remember { mutableStateOf(false) }
    // Resolved here because the snackbar effect runs outside composition and cannot read resources
    // itself; it is passed along with the event's message.
    val emptyString = stringResource(R.string.common_default_error)
    val onBack = BackNavigationAction(activity, viewModel, showExitDialog)

    // Runs again whenever uiState changes; states other than Success leave the page and the
    // progress as they were.
    LaunchedEffect(uiState) {
        (uiState as? LoyaltyRequestInfoUiState.Success)?.let { PageProgressEffect(viewModel, it, pagerState, progress) }
    }
    // uiEvent is state, so the same event twice in a row does not run this block again; this is
    // why handled events are reset.
    LaunchedEffect(uiEvent) {
        when (val event = uiEvent) {
            is LoyaltyRequestInfoUiEvent.ErrorMessage -> ShowSnackbarAndReset(snackbar, event.message, emptyString, viewModel)
            LoyaltyRequestInfoUiEvent.Completed, LoyaltyRequestInfoUiEvent.PartialCompleted -> {
                // For example, PartialCompleted finishes with RESULT_OK and RESULT set to
                // RESULT_PARTIAL_COMPLETED; Completed differs only in that extra.
                val result = if (event == LoyaltyRequestInfoUiEvent.Completed) {
                    LoyaltyRequestInfoActivity.RESULT_COMPLETED
                } else {
                    LoyaltyRequestInfoActivity.RESULT_PARTIAL_COMPLETED
                }
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(LoyaltyRequestInfoActivity.RESULT, result))
                activity.finish()
            }
            // Reset at once, so a second Exit after the dialog is closed shows it again.
            LoyaltyRequestInfoUiEvent.Exit -> {
                showExitDialog.value = true
                viewModel.input.resetUiEvent()
            }
            else -> {}
        }
    }
    // System back runs the same action as the top bar's back icon.
    BackHandler { onBack.invoke() }

    // Until a Success state arrives, page 0 sets the title and the Next button's enabled state.
    val currentPage = (uiState as? LoyaltyRequestInfoUiState.Success)?.page ?: 0
    // Until the status loads, the default list supplies the titles and page texts.
    val status = (loyaltyUiState as? LoyaltyUiState.Success)?.status ?: defaultLoyaltyActivityPointStatus
    Scaffold(
        topBar = {
            Column {
                LoyaltyRequestInfoHeader(
                    title = stringResource(status[currentPage].titleRes),
                    onBackClick = { onBack.invoke() },
                )
                LinearProgressIndicator(
                    progress = { progress.floatValue },
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.semanticPrimaryFgHigh,
                    trackColor = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                )
            }
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(AppTheme.dimens.s5),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            ) {
                // Skip has no enabled rule and can always be pressed.
                BlueprintButton(
                    modifier = Modifier.weight(1f),
                    style = AppTheme.buttons.secondary.l48,
                    text = stringResource(R.string.loyalty_request_info_skip),
                    onClick = viewModel.input::skip,
                )
                BlueprintButton(
                    modifier = Modifier.weight(1f),
                    style = AppTheme.buttons.primary.l48,
                    text = stringResource(R.string.loyalty_request_info_next),
                    enabled = enabledButtonState?.get(currentPage) == true,
                    onClick = viewModel.input::saveProfile,
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
    ) { padding ->
        // Pages move only through the view model (next, skip, previous), never by swiping.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(padding),
            userScrollEnabled = false,
        ) { index ->
            val item = status[index]
            Column(modifier = Modifier.fillMaxSize()) {
                // The detail title and the description each show only when the page's item has
                // one.
                item.detailTitleRes?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.padding(start = AppTheme.dimens.s5, top = AppTheme.dimens.s6, end = AppTheme.dimens.s5),
                        style = AppTheme.typography.label2,
                    )
                }
                item.detailDescriptionRes?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.padding(start = AppTheme.dimens.s5, top = AppTheme.dimens.s2, end = AppTheme.dimens.s5),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.caption4,
                    )
                }
                // Page 0 shows the work form and page 1 the accommodation form; every other index
                // shows the lifestyle form.
                when (index) {
                    0 -> LoyaltyWorkInfoScreen(viewModel)
                    1 -> LoyaltyAccommodationInfoScreen(viewModel)
                    else -> LoyaltyLifeStyleInfoScreen(viewModel)
                }
            }
        }
    }
    // Leave finishes the activity here without setting a result.
    LoyaltyExitDialog(showExitDialog) { activity.finish() }
}

/**
 * Top bar: back icon, centred title, and an edit action shown only when onEditClick is given.
 */
@Composable
fun LoyaltyRequestInfoHeader(title: String, onBackClick: () -> Unit, onEditClick: (() -> Unit)? = null) {
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = AppTheme.typography.label2) },
        navigationIcon = { IconButton(onClick = onBackClick, content = backIconLambda) },
        actions = {
            if (onEditClick != null) {
                TextButton(onClick = onEditClick) {
                    Text(text = stringResource(R.string.edit), style = AppTheme.typography.label2)
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
    )
}

/**
 * Leave-without-saving dialog. Stay (or dismissing) only hides it through showExitDialog; Leave
 * calls onDismiss, which closes the screen.
 */
@Composable
fun LoyaltyExitDialog(showExitDialog: MutableState<Boolean>, onDismiss: () -> Unit) {
    // Only RightButtonClicked calls onDismiss; any other action does nothing here beyond what
    // BlueprintDialog does with dialogState.
    BlueprintDialog(
        dialogState = showExitDialog,
        title = stringResource(R.string.loyalty_request_info_exit_title),
        desc = stringResource(R.string.loyalty_request_info_exit_description),
        leftButtonText = stringResource(R.string.loyalty_request_info_exit_stay),
        rightButton = stringResource(R.string.loyalty_request_info_exit_leave),
        onAction = { if (it == BlueprintDialogAction.RightButtonClicked) onDismiss() },
    )
}
