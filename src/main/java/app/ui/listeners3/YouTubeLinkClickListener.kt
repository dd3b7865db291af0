/*
 * Opens the video on YouTube when clicked. It builds a VIEW intent for a watch URL that carries
 * videoId and, as the t fragment, the progress of the seek bar under the controller's q member.
 * The intent is started from the context of the controller's m member.
 */
package app.ui.listeners3

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class YouTubeLinkClickListener(private val videoId: String, private val playerUiController: DefaultPlayerUiController, private val playerListener: AbstractYouTubePlayerListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://www.youtube.com/watch?v=$videoId#t=${playerUiController.q.seekBar.progress}")
        )

        // Any exception from startActivity, such as no app handling the URL, is logged under the
        // listener's class name.
        try {
            playerUiController.m.context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(playerListener::class.java.simpleName, e.message ?: "Can't open url to YouTube")
        }
    }
}
