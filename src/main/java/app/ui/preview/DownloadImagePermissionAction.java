/*
 * When invoked, dismisses the view model's dialog and then requests write-external-storage
 * permission. One callback is built from the activity and the captured UI state, and another
 * MultiActionLambda is built with the activity and 3.
 */
package app.ui.preview;

import app.callbacks.MultiActionLambda;

import com.zalvator.app.R;
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity;
import com.zalvator.app.ui.media.image.viewmodel.DownLoadImageUiState;
import com.zalvator.style.util.extension.ActivityExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadImagePermissionAction implements Function0 {

    public final PreviewImageCarouselActivity activity;

    public final DownLoadImageUiState uiState;

    public DownloadImagePermissionAction(PreviewImageCarouselActivity activity, DownLoadImageUiState uiState) {
        super();
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        PreviewImageCarouselActivity activity = this.activity;
        // The dialog is dismissed before the permission request starts.
        PreviewImageCarouselActivity._access$getViewModel(activity).getInput().setDismissDialog();

        // ConstraintBlockHolder receives the uiState captured when this action was created, not a
        // value read at permission time.
        ActivityExtKt.checkAndRequestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, R.layout.activity_preview_image_carousel, new ConstraintBlockHolder(activity, this.uiState, 0), new MultiActionLambda(activity, 3));

        return Unit.INSTANCE;
    }
}
