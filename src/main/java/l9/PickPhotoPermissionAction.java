/*
 * Starts camera capture into a Uri from getPhotoURI, after first asking for write storage
 * permission on old Android versions, and hides the picker sheet on every path. The Uri is saved
 * in photoUriState before the camera launch so a result handler reading that state, as
 * PhotoPickedCallback does, finds it when capture ends.
 */
package l9;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;
import com.zalvator.app.ui.media.photo.PhotoPickerDelegateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PickPhotoPermissionAction implements Function0 {
    public PickPhotoPermissionAction(Context context, ManagedActivityResultLauncher permissionLauncher, MutableState photoUriState, ManagedActivityResultLauncher photoLauncher, CoroutineScope coroutineScope, SheetState sheetState, MutableState sheetVisibleState) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.photoUriState = photoUriState;
        this.photoLauncher = photoLauncher;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.sheetVisibleState = sheetVisibleState;
    }

    public final Context context;

    public final ManagedActivityResultLauncher permissionLauncher;

    public final MutableState photoUriState;

    public final ManagedActivityResultLauncher photoLauncher;

    public final CoroutineScope coroutineScope;

    public final SheetState sheetState;

    public final MutableState sheetVisibleState;

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Checked on every API level but only consulted when SDK_INT is 28 or lower; on API 30 a
        // denied grant still reaches the camera branch.
        int storagePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        int sdkVersion = Build.VERSION.SDK_INT;
        // Up to API 28 the storage permission is needed before the camera can write the photo
        if (sdkVersion <= Build.VERSION_CODES.P && storagePermission != PackageManager.PERMISSION_GRANTED) {
            // This path only requests the permission and returns without launching the camera, so
            // the user must trigger the action again once it is granted.
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            PhotoPickerKt.hideSheetState(coroutineScope, sheetState, sheetVisibleState);
        } else {
            Uri uri = PhotoPickerDelegateKt.getPhotoURI(context);
            // A null Uri launches nothing and leaves photoUriState unchanged, yet the sheet is
            // still hidden below.
            if (uri != null) {
                photoUriState.setValue(uri);
                photoLauncher.launch(uri);
            }
            PhotoPickerKt.hideSheetState(coroutineScope, sheetState, sheetVisibleState);
        }
        return Unit.INSTANCE;
    }
}
