/*
 * Shows product license information in a modal bottom sheet while the caller-owned showBottomSheet
 * flag is true. A swipe or an outside tap sets the flag to false. The "got it" action only calls
 * handleBottomSheetState. Link and image taps are forwarded to the caller's callbacks.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.product.detail.ConditionModel
import textfield.ShapeProvider

@Composable
fun FDATISBottomSheet(
    conditionModel: ConditionModel,
    showBottomSheet: MutableState<Boolean>,
    handleBottomSheetState: () -> Unit,
    onClickLink: (uri: String) -> Unit,
    onImageClick: (mediaAssetModelList: List<MediaAssetModel>, currentItemPosition: Int) -> Unit,
) {
    // With the partially expanded state skipped, the sheet opens straight to full expansion
    // instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val licenseInformation = (conditionModel.licenseInformation)
    AppTheme {
        // The sheet exists in composition only while the flag is true, so setting it to false
        // removes it.
        if (showBottomSheet.value) {
            // The minimum height is 90% of the screen height in dp, so an 800dp screen gives
            // 720dp. The drag handle is hidden.
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet.value = false },
                modifier = Modifier.defaultMinSize(minHeight = (LocalConfiguration.current.screenHeightDp * 0.9f).dp),
                sheetState = sheetState,
                shape = ShapeProvider.roundedCornerShape(AppTheme),
                containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                dragHandle = null
            ) {
                // The "got it" path relies on the caller to close the sheet, since only
                // onGotItClick is handed over.
                LicenseInformationBottomSheet(
                    licenseInformation = licenseInformation,
                    onMediaClick = onImageClick,
                    onWebsiteClick = onClickLink,
                    condition = conditionModel,
                    onGotItClick = handleBottomSheetState
                )
            }
        }
    }
}
