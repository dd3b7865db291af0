/*
 * Starts the system visual media picker restricted to images, then dismisses the bottom sheet
 * through hideSheetState with the stored scope and states.
 */
package l9;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PickImageAction implements Function0 {
    public PickImageAction(ManagedActivityResultLauncher imagePickerLauncher, CoroutineScope coroutineScope, SheetState sheetState, MutableState sheetVisibleState) {
        this.imagePickerLauncher = imagePickerLauncher;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetVisibleState = sheetVisibleState;
    }

    public final ManagedActivityResultLauncher imagePickerLauncher;

    public final CoroutineScope coroutineScope;

    public final SheetState sheetState;

    public final MutableState sheetVisibleState;

    @Override
    public final Object invoke() {
        // ImageOnly excludes videos from the picker; the request carries no settings beyond the
        // builder defaults.
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        imagePickerLauncher.launch(request);
        // Hiding runs after launch, so if launch throws the sheet stays shown; otherwise the sheet
        // is hidden on every call, whatever the user later picks.
        PhotoPickerKt.hideSheetState(coroutineScope, sheetState, sheetVisibleState);
        return Unit.INSTANCE;
    }
}
