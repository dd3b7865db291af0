/*
 * Shows a bottom sheet with camera, album and cancel choices while the caller's Boolean state is
 * true, and delivers chosen photo Uris through onPhotoResult. PhotoPicker builds three
 * activity-result launchers for the image picker, camera capture and camera permission. It wraps
 * the sheet actions around those launchers, the coroutine scope, the sheet state and the show
 * flag. PickerModalContent only lays out the buttons and forwards clicks. Setting the show flag to
 * false closes the sheet by removing ModalBottomSheet from composition.
 */
package com.zalvator.app.ui.compose.component

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks2.AddToCartClickListener
import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import app.compose.skeleton.ModifierHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import Pa.PhotoSourceAction
import l9.PhotoPickedCallback
import l9.PhotoPickerDismissAction
import l9.PickImageAction
import l9.PickPhotoPermissionAction
import textfield.ShapeProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoPicker(
    state: MutableState<Boolean>,
    maxItems: Int = 5,
    onPhotoResult: (List<Uri>) -> Unit
) {
    // 使用完全跳過部分展開的狀態
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // 在 PhotoPicker 組件內部創建 scope
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // PickMultipleVisualMedia caps the selection at maxItems, and the library rejects values of 1
    // or less.
    val pickImageRequest = ActivityResultContracts.PickMultipleVisualMedia(maxItems)
    // Keyed on onPhotoResult so that a new callback from the caller produces a new wrapper. The
    // picker's result list goes through AddToCartClickListener rather than straight to
    // onPhotoResult.
    val onPhotoResultAction = remember(onPhotoResult) { AddToCartClickListener(onPhotoResult, 6) as (List<Uri>) -> Unit }
    val pickImageLauncher = rememberLauncherForActivityResult(
        pickImageRequest,
        onPhotoResultAction
    )

    // One holder is shared by the camera action, the permission callback and the capture callback,
    // and remember keeps it across recompositions.
    val photoUri = remember { mutableStateOf<Uri?>(null) }

    val takePictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        remember(onPhotoResult) { PhotoPickedCallback(photoUri, onPhotoResult) as (Boolean) -> Unit }
    )

    // Declared after takePictureLauncher because its callback captures that launcher, so it cannot
    // move above it.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        remember(context, takePictureLauncher) {
            PhotoSourceAction(context, photoUri, takePictureLauncher, 1)
        }
    )
    // Built outside the sheet, so the Cancel action keeps the same instance across sheet openings
    // while scope, sheetState and state stay unchanged.
    val onCancel = remember(scope, sheetState, state) { PhotoPickerDismissAction(scope, sheetState, state, 0) as () -> Unit }
    // Bottom modal sheet
    if (state.value) {
        // The sheet is composed only while state.value is true, and any dismiss request sets the
        // flag to false, which drops it from composition. The transparent container and content
        // colours leave all visible surfaces to the cards inside.
        ModalBottomSheet(
            onDismissRequest = remember(state) { { state.value = false } },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            scrimColor = AppTheme.colors.semanticAlphaBlackBgMid,
            dragHandle = {},
        ) {
            // Sheet content
            val onAlbum = remember(pickImageLauncher, scope, sheetState, state) {
                PickImageAction(pickImageLauncher, scope, sheetState, state) as () -> Unit
            }

            // Unlike onAlbum, which gets only the picker launcher, this action receives the
            // permission launcher, the capture launcher and photoUri.
            val onCamera = remember(context, takePictureLauncher, scope, sheetState, state, requestPermissionLauncher) {
                PickPhotoPermissionAction(
                    context,
                    requestPermissionLauncher,
                    photoUri,
                    takePictureLauncher,
                    scope,
                    sheetState,
                    state
                ) as () -> Unit
            }

            PickerModalContent(
                onCancel = onCancel,
                onAlbum = onAlbum,
                onCamera = onCamera
            )
        }
    }
}

@Composable
fun PickerModalContent(
    onCancel: () -> Unit,
    onAlbum: () -> Unit,
    onCamera: () -> Unit
) {
    // Despite its name, this modifier insets the column for the navigation bar, and the next line
    // adds s4 horizontal padding on top of it.
    val topPadding = Modifier.navigationBarsPadding()
    val horizontalPadding = topPadding.padding(horizontal = AppTheme.dimens.s4)

    Column(modifier = horizontalPadding) {
        // First card: Take photo + Select from album
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = ShapeProvider.roundedCornerShape(AppTheme),
        ) {
            // A corner radius of 0 keeps the two stacked buttons square, so only the card's shape
            // rounds the outer corners of the group.
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.buttons.default.l48.copy(
                    size = AppTheme.buttons.default.l48.size.copy(
                        cornerRadius = 0.dp
                    )
                ),
                text = stringResource(R.string.common_take_a_photo),
                leadingIcon = R.drawable.ic_camera_line,
                onClick = onCamera
            )
            BlueprintButton(
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.buttons.default.l48.copy(
                    size = AppTheme.buttons.default.l48.size.copy(
                        cornerRadius = 0.dp
                    )
                ),
                text = stringResource(R.string.common_select_from_album),
                leadingIcon = R.drawable.ic_photo_line,
                onClick = onAlbum
            )
        }
        // Puts a gap between the cancel button and the card above it.
        Spacer(modifier = ModifierHelper.heightS4(AppTheme))

        // Cancel button
        BlueprintButton(
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.buttons.default.l48,
            text = stringResource(R.string.common_cancel),
            onClick = onCancel
        )
    }
}

// Hides the sheet, then clears the show state once the sheet is no longer visible
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheetState(scope: CoroutineScope, sheetState: SheetState, state: MutableState<Boolean>) {
    // The completion handler runs whether hide() finishes or is cancelled.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        // If the hide was interrupted and the sheet is still visible, the flag stays true and the
        // sheet remains in composition.
        if (!sheetState.isVisible) {
            state.value = false
        }
    }
}
