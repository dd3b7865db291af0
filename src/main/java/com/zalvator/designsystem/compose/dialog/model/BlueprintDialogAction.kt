/*
 * Events a dialog can emit: a show or hide flag change, or a left or right button click.
 */
package com.zalvator.designsystem.compose.dialog.model

sealed class BlueprintDialogAction {
    data class ShowDialog(val boolean: Boolean) : BlueprintDialogAction()
    object RightButtonClicked : BlueprintDialogAction()
    object LeftButtonClicked : BlueprintDialogAction()
}
