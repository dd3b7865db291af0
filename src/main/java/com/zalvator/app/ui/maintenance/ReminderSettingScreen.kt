/*
 * Shows a reminder setup screen that follows the view model's state flow: a shimmering skeleton
 * while loading, a retry view on error, and on success the next service date with a button that
 * creates a reminder. On Android 13 and later the button first asks for the notification
 * permission. A grant creates the reminder, and a denial opens a bottom sheet instead. Success and
 * failure events from the view model are collected only while the lifecycle is at least STARTED.
 * Each shows a snackbar, and success also navigates back.
 */
package com.zalvator.app.ui.maintenance

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingUiState
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModel
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ReminderSettingScreen(
    navController: NavController,
    reminderSettingViewModel: ReminderSettingViewModel = koinViewModel(),
) {
    // The activity is the target for both snackbars and is also passed into the bottom sheet
    // content.
    val activity = LocalActivity.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The delegated read recomposes the screen whenever the view model publishes a new state, so
    // the when block below always matches the latest value.
    val uiState by reminderSettingViewModel.reminderSettingUiState.collectAsState()

    // This is kept as a MutableState holder rather than a delegated Boolean so the same object can
    // be passed to the sheet content as showSheet.
    val showBottomSheet = remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens straight to its
    // full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope belongs to the composition, so coroutines launched in it by the sheet content are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // A denied notification permission opens the bottom sheet instead of creating the reminder
    val notificationPermLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            // The outcome of creation is not returned here; it arrives through the
            // onCreateReminderSuccess and onCreateReminderFailed flows collected below.
            reminderSettingViewModel.input.createReminder()
        } else {
            showBottomSheet.value = true
        }
    }

    // The title stays an empty string while the state is Loading or Error, and is formatted with
    // data.title only once Success arrives.
    val title = (uiState as? ReminderSettingUiState.Success)?.let {
        stringResource(R.string.personalize_advice_reminder_title, it.data.title)
    } ?: ""
    // stringResource is composable and cannot be called inside LaunchedEffect, so both messages
    // are resolved here and captured by the collectors.
    val successMessage = stringResource(R.string.personalize_advice_setup_success)
    val errorMessage = stringResource(R.string.personalize_advice_setup_error)

    // The Unit key starts this block once per entry into composition. repeatOnLifecycle cancels
    // both collectors when the lifecycle drops below STARTED and restarts them when it returns.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each collector gets its own launch because collectLatest suspends for as long as it
            // collects, so running them one after the other would never reach the second.
            launch {
                reminderSettingViewModel.onCreateReminderSuccess.collectLatest {
                    activity.snackbarPositive(successMessage)
                    // On success the snackbar is shown first, then this screen is popped.
                    navController.navigateUp()
                }
            }
            launch {
                reminderSettingViewModel.onCreateReminderFailed.collectLatest {
                    // A failure leaves the user on this screen, so the button can be tapped again.
                    activity.snackbarNegative(errorMessage)
                }
            }
        }
    }

    AppBarScreen(title = title, onBackClick = { navController.navigateUp() }) {
        // The state is bound to a local val so the Success branch can smart-cast it and read
        // state.data.
        when (val state = uiState) {
            ReminderSettingUiState.Error -> {
                // The retry button calls initialize on the view model input through a method
                // reference.
                ReminderSettingError(onRetry = reminderSettingViewModel.input::initialize)
            }

            ReminderSettingUiState.Loading -> {
                ReminderSettingSkeleton()
            }

            is ReminderSettingUiState.Success -> {
                ReminderSettingContent(
                    getNextServiceDateModel = state.data,
                    onClick = {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // POST_NOTIFICATIONS is a runtime permission only from API 33
                            // (TIRAMISU). On an API 34 device the tap opens the permission request
                            // and the callback above decides what happens. On an API 32 device the
                            // reminder is created directly.
                            notificationPermLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            reminderSettingViewModel.input.createReminder()
                        }
                    },
                )
            }
        }

        // The sheet is composed only while the flag is true. Dismissing it sets the flag back to
        // false, and its height is limited to 70% of the available height.
        if (showBottomSheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
                sheetState = sheetState,
                shape = RoundedCornerShape(
                    topStart = AppTheme.dimens.s3,
                    topEnd = AppTheme.dimens.s3,
                ),
                containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                contentColor = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            ) {
                // The sheet content gets the shared scope, activity, sheet state and flag, and is
                // invoked straight away inside apply.
                ReminderPermissionSheetContent(
                    scope = scope,
                    activity = activity,
                    sheetState = sheetState,
                    showSheet = showBottomSheet,
                ).apply { invoke() }
            }
        }
    }
}

/**
 * This composable is stateless: the permission and creation logic stays with the caller, and the
 * button only forwards onClick.
 */
@Composable
fun ReminderSettingContent(
    getNextServiceDateModel: GetNextServiceDateModel,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.padding(vertical = 20.dp, horizontal = 16.dp),
                text = stringResource(R.string.personalize_advice_next_reminder_date),
                style = AppTheme.typography.label1,
            )
            // The weighted spacer takes the width left between the fixed label and the service
            // date label.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                modifier = Modifier.padding(vertical = 20.dp, horizontal = 16.dp),
                text = getNextServiceDateModel.nextServiceDateLabel,
                style = AppTheme.typography.label1,
            )
        }
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.personalize_advice_hints),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.body2,
        )
        // Inside the Column, this weighted spacer takes all leftover height, which pins the button
        // box to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.semanticPrimaryBgMid,
                    contentColor = AppTheme.colors.semanticGrayNeutralFgWhite,
                ),
            ) {
                Text(text = stringResource(R.string.personalize_advice_remind_me))
            }
        }
    }
}

/**
 * Any error is shown as a generic empty state whose single action button calls onRetry.
 */
@Composable
fun ReminderSettingError(onRetry: () -> Unit) {
    EmptyStateView(
        uiModel = EmptyStateUiModel(
            imageResource = R.drawable.ic_magnifying_glass,
            title = R.string.common_error_view,
            description = R.string.common_simple_error,
            buttonText = R.string.common_try_again,
            buttonLeftIcon = R.drawable.ic_refresh,
        ),
        onAction = onRetry,
    )
}

/**
 * The skeleton follows the content layout with plain blocks. One shimmer modifier on the outer
 * Column animates every block together.
 */
@Composable
internal fun ReminderSettingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
            .shimmer(rememberDefaultShimmer()),
    ) {
        Row(
            modifier = Modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        ) {
            Box(
                modifier = Modifier
                    .padding(vertical = 20.dp, horizontal = AppTheme.dimens.s5)
                    .size(width = 160.dp, height = 22.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.s3))
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray),
            )
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(vertical = 20.dp, horizontal = AppTheme.dimens.s5)
                    .size(width = 96.dp, height = 22.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.s3))
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray),
            )
        }
        // This gap and the two bars below take the place of the padded hint text in the content
        // layout.
        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s5)
                .fillMaxWidth()
                .height(AppTheme.dimens.s5)
                .clip(RoundedCornerShape(AppTheme.dimens.s3))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray),
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s5)
                .fillMaxWidth()
                .height(AppTheme.dimens.s5)
                .clip(RoundedCornerShape(AppTheme.dimens.s3))
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray),
        )

        // This uses the same weighted spacer as the content, so the button block sits at the
        // bottom exactly where the real button appears.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The block is filled with the button's primary colour, so the bottom area looks like
            // the button before the content loads.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s8)
                    .clip(RoundedCornerShape(AppTheme.dimens.s3))
                    .background(AppTheme.colors.semanticPrimaryBgMid),
            )
        }
    }
}
