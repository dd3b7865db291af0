/*
 * Routes four callback interfaces to one target object, and each callback casts it to the type it
 * serves. Tab labels come from a SearchResultActivity. Shared-element readiness is forwarded to
 * the platform listener. Playback-info updates are wrapped in a PlaybackInfoRunnable and handed to
 * the target's h field. Activity results branch on tag: tag 0 handles a Boolean result for
 * MainActivity, and any other tag replays a cached idea-board action on IdeaDelegateImpl.
 */
package app.callbacks3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.SharedElementCallback
import app.callbacks7.PlaybackInfoRunnable
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.search.result.SearchResultActivity

class TaggedCallback(
    val target: Any,
    val tag: Int,
) : ActivityResultCallback<Any>, TabLayoutMediator.TabConfigurationStrategy,
    SharedElementCallback.OnSharedElementsReadyListener, ExoPlayerImplInternal.PlaybackInfoUpdateListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Each position reads the second component of the matching entry in tabNamesLazy, and a
        // position past the end of that list throws.
        tab.text = (target as SearchResultActivity).tabNamesLazy.value[position].second
    }

    override fun onActivityResult(result: Any) {
        when (tag) {
            0 -> {
                // Only a true result continues to the photo-taking process.
                if (result as Boolean) {
                    (target as MainActivity).photoPickerDelegateLazy.value.takePhotoProcess()
                }
            }

            else -> {
                result as ActivityResult
                // A result code other than RESULT_OK leaves the cached action untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    (target as IdeaDelegateImpl).let { ideaDelegate ->
                        ideaDelegate.cacheAction?.let { cacheAction ->
                            if (cacheAction.action == IdeaDelegateImpl.CacheAction.UN_SAVE) {
                                // UN_SAVE removes the post from the idea board and any other
                                // action saves it; both pass along the cached onSaved callback.
                                ideaDelegate.unSaveFromIdeaBoard(cacheAction.post, cacheAction.onSaved)
                            } else {
                                ideaDelegate.saveToIdeaBoard(cacheAction.post, cacheAction.onSaved)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The AndroidX listener is satisfied by calling the framework listener that the target
     * implements.
     */
    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    override fun onPlaybackInfoUpdate(playbackInfoUpdate: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        val exoPlayerImpl = target as com.google.android.exoplayer2.O
        exoPlayerImpl.h.post(PlaybackInfoRunnable(1, exoPlayerImpl, playbackInfoUpdate))
    }
}
