/*
 * Lets one target object serve three callback roles by casting it on each call. An IntentSender is
 * wrapped in an IntentSenderRequest and launched through MainActivity's appUpdateLauncher. DRM
 * lookups return the target itself. Content committed by an input method is packaged as
 * ContentInfoCompat and offered to the target View's receive-content pipeline, and the boolean
 * result says whether the view took all of it.
 */
package app.callbacks3

import android.content.ClipData
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.zalvator.app.ui.main.MainActivity

class ContentCommitHandler(val target: Any) : IntentSenderForResultStarter, DrmSessionManagerProvider, InputConnectionCompat.OnCommitContentListener {
    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillIntent: Intent?,
        mask: Int,
        flags: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        // setFlags takes the flag values first and the mask second, which is the reverse of this
        // method's parameter order.
        val intentSenderRequest = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillIntent)
            .setFlags(flags, mask)
            .build()

        (target as MainActivity).appUpdateLauncher
            .launch(intentSenderRequest)
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // Every media item gets the same manager, which is the target itself cast to
        // DrmSessionManager.
        return target as DrmSessionManager
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        // Read permission was requested by the IME: grant it and pass the content info along in the extras
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // If the permission request fails, the commit ends with false, so the input method
                // sees the content as not accepted.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )
                return false
            }
            // On API 25 and above, unwrap returns the framework InputContentInfo, and the cast to
            // Parcelable relies on that.
            val inputContentInfoForBackend = inputContentInfo.unwrap()

            // The incoming Bundle is copied rather than written to, so the caller's own extras
            // never gain the content-info key.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(opts)
            }
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfoForBackend as Parcelable?,
            )
        }

        // The committed content becomes a single-item ClipData holding the content URI, marked as
        // coming from an input method. Here opts is null only when no read permission was
        // requested and the caller passed no extras.
        val payload =
            ContentInfoCompat.Builder(
                ClipData(
                    inputContentInfo.description,
                    ClipData.Item(inputContentInfo.contentUri),
                ),
                ContentInfoCompat.SOURCE_INPUT_METHOD,
            )
                .setLinkUri(inputContentInfo.linkUri)
                .setExtras(opts)
                .build()

        // performReceiveContent returns whatever part of the payload the view did not consume.
        // True therefore means the view took all of it, and any leftover reports failure.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }
}
