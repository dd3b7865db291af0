/*
 * Renders the reminder-permission content of a bottom sheet as an empty-state view on a light gray
 * background. The view shows a gear image, a title, a description and a go-to-settings button. The
 * button runs a SheetDismissAction built from the coroutine scope, the activity, the sheet state
 * and the MutableState that controls whether the sheet is shown.
 */
package com.zalvator.app.ui.maintenance

import app.compose.runtime.SheetDismissAction
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalvator.app.R
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import kotlinx.coroutines.CoroutineScope

class ReminderPermissionSheetContent(
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    private val sheetState: SheetState,
    private val showSheet: MutableState<Boolean>

) {
    @Composable
    operator fun ColumnScope.invoke() {
        EmptyStateView(
            modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgLightgray),
            uiModel = EmptyStateUiModel(
                imageResource = R.drawable.ic_gear,
                title = R.string.permission_allow_noti_title,
                description = R.string.permission_you_can_always_change,
                buttonText = R.string.permission_go_to_setting
            ),
            onAction = remember(scope, activity, sheetState) {
                SheetDismissAction(
                    scope = scope,
                    activity = activity,
                    sheetState = sheetState,
                    visibleState = showSheet
                )
            }
        )
    }
}
