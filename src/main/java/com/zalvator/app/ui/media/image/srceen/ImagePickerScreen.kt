/*
 * Shows a black full-screen crop editor for an optional image with an oval outline and returns the
 * cropped image's Uri through onCropSuccess. The bitmap is built from the incoming ImageUri. The
 * top-bar Save button sets showPicker, which is passed to ImageCropper as isOpen. When the cropper
 * reports a result, both flags are cleared and the Uri is forwarded.
 */
package com.zalvator.app.ui.media.image.srceen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.TopBarButton
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.extensions.toBitmap
import com.zalvator.component.cropper.ImageCropper
import com.zalvator.component.cropper.model.OutlineType
import com.zalvator.component.cropper.model.OvalCropShape
import com.zalvator.component.cropper.model.aspectRatios
import com.zalvator.component.cropper.settings.CropDefaults
import com.zalvator.component.cropper.settings.CropOutlineProperty
import com.zalvator.component.cropper.settings.CropType
import com.zalvator.model.model.image.ImageUri

@Composable
fun ImagePickerScreen(
    onBackPressed: () -> Unit,
    uri: ImageUri?,
    onCropSuccess: (Uri) -> Unit,
) {
	// The cast throws ClassCastException if the hosting activity is not a BaseComposeActivity.
	val activity = LocalActivity.current as BaseComposeActivity
	// Converts 20dp to pixels for the current screen density and uses it as the crop handle size;
	// at density 3 this gives 60px.
	val roundedCorner = with(LocalDensity.current) { 20.dp.toPx() }
	// Stays false until Save is tapped and goes back to false on a crop result; remember keeps the
	// value across recompositions.
	val showPicker = remember { mutableStateOf(false) }
	val isLoading = remember { mutableStateOf(false) }
	// This is null when uri is null, and then the Box below stays empty.
	val imageBitmap = uri?.toBitmap(activity, 2000f)?.asImageBitmap()
	
	AppBarScreen(
		title = stringResource(R.string.empty),
		onBackClick = onBackPressed,
		actions = {
			TopBarButton(
				stringRes = R.string.common_save,
				onButtonClicked = { showPicker.value = true },
				enabled = true,
			)
		},
		content = {
			Box(
				modifier = Modifier.fillMaxSize().background(color = Color.Black),
				contentAlignment = Alignment.TopStart,
			) {
				if (imageBitmap != null) {
					// The crop type is static, with an oval outline, shown in a centred square
					// (aspectRatio 1f) inside the black Box.
					ImageCropper(
						imageBitmap = imageBitmap,
						contentDescription = "Image Cropper",
						style = CropDefaults.style(),
						properties = CropDefaults.properties(
							cropType = CropType.Static,
							handleSize = roundedCorner,
							property = CropOutlineProperty(OutlineType.Oval, OvalCropShape(0, "Oval")),
							aspectRatio = aspectRatios[3].aspectRatio
						),
						modifier = Modifier.aspectRatio(1f).align(Alignment.Center),
						isOpen = showPicker.value,
						onReset = { isLoading.value = true },
						onCropResult = { croppedUri ->
							showPicker.value = false
							isLoading.value = false
							onCropSuccess(croppedUri)
						}
					)
				}
			}
		}
	)
}
