/*
 * Handles a click according to the type fixed at construction; target must be a
 * PreviewVideoActivity for type 0 and a Function0 for every other type, otherwise the cast throws
 * ClassCastException.
 */
package preview;

import app.ui.callbacks3.ArgsProviderLambda;

import android.view.View;

import com.zalvator.app.R;
import com.zalvator.app.ui.media.video.preview.PreviewVideoActivity;
import com.zalvator.designsystem.components.AnnounceView;
import com.zalvator.style.util.extension.ActivityExtKt;

import kotlin.jvm.functions.Function0;

// Type 0 requests storage permission for a PreviewVideoActivity; any other type invokes the stored Function0.
public final class PreviewPermissionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public PreviewPermissionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is singled out; every other value, including negatives, takes the default branch.
        switch (type) {
            case 0: {
                PreviewVideoActivity.Companion companion = PreviewVideoActivity.Companion;
                PreviewVideoActivity a = (PreviewVideoActivity) target;
                // A single-element array, so only write access to external storage is checked and
                // requested.
                String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                ActivityExtKt.checkAndRequestPermissions(a, perms, R.layout.activity_preview_image,
                        new ArgsProviderLambda(a, 6));
                break;
            }
            default: {
                int unset = AnnounceView.UNSET;
                ((Function0) target).invoke();
                break;
            }
        }
    }
}
