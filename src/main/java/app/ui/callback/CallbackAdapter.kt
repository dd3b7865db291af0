/*
 * Adapts one target object to four callback interfaces: player listener events, an activity
 * result, a web dialog completion and subtitle extractor creation. Each method casts target to the
 * type it needs, so a given instance works only for the interface that matches its target.
 */
package app.ui.callback

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.text.SubtitleDecoderFactory
import com.google.android.exoplayer2.text.SubtitleExtractor
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.mystyle.MyStyleActivity

class CallbackAdapter(val target: Any): ActivityResultCallback<Any?>, ListenerSet.Event<Any?>, ExtractorsFactory, WebDialog.OnCompleteListener {
	override fun invoke(value: Any?) {
		(value as Player.Listener).onPlaybackParametersChanged((target as PlaybackInfo).playbackParameters)
	}

	/**
	 * Only RESULT_OK finishes the activity; any other result code is ignored.
	 */
	override fun onActivityResult(value: Any?) {
		(value as ActivityResult).apply {
			if(resultCode == Activity.RESULT_OK) {
				(target as MyStyleActivity).finish()
			}
		}
	}

	override fun onComplete(bundle: Bundle?, exception: FacebookException?) {
		(target as FacebookDialogFragment).onCompleteWebDialog(bundle, exception)
	}

	/**
	 * Returns a single extractor: a SubtitleExtractor with a decoder from the default factory when
	 * that factory supports the format, otherwise an UnknownSubtitlesExtractor.
	 */
	override fun createExtractors(): Array<Extractor> {
		SubtitleDecoderFactory.DEFAULT.apply {
			(target as Format).let {
				return arrayOf(
					if(this.supportsFormat(it))
						SubtitleExtractor(this.createDecoder(it), it)
					else DefaultMediaSourceFactory.UnknownSubtitlesExtractor(it)
				)
			}
		}
	}
}
