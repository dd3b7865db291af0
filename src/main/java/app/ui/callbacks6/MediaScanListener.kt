/*
 * When a media scan completes, marks the picker to add the latest photo if multi-select is on. It
 * then reloads the album on Dispatchers.Main inside the activity's lifecycle scope.
 */
package app.ui.callbacks6

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class MediaScanListener(
    public val picker: ImagePickerDelegate,
) : MediaScannerConnection.OnScanCompletedListener {
  public override fun onScanCompleted(path: String?, uri: Uri?) {
    if (picker.isMultipleImageSelected) {
      picker.shouldAddLatestPhoto = true;
    }
    picker.activity.lifecycleScope.launch() {
      withContext(Dispatchers.Main) {
        picker.loadAlbum(null);
      }
    }
  }
}
