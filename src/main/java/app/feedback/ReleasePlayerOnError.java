/*
 * Logs the error codes when MediaPlayer playback fails, then stops, resets and releases the
 * player.
 */
package app.feedback;

import android.media.MediaPlayer;
import android.util.Log;

public final class ReleasePlayerOnError implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("BeepManager", "Failed to beep " + what + ", " + extra);
        // release the player after a playback error
        mp.stop();
        mp.reset();
        mp.release();
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener.
        return true;
    }
}
