/*
 * Implements idea-board saving for a host screen, using references stored by initIdea and reacting
 * to view model streams. A save or unsave first caches the post and its callback, then checks the
 * guest flag. Non-guests either save straight to the default board or get a board-picker sheet,
 * while unsave uses its own sheet. Saved or unsaved outcomes from the sheets and the default-board
 * stream end in finishWithResult, which calls the cached callback and sets the activity result.
 * initIdea must run before any save, unsave or launcher result, because those paths read its
 * lateinit fields.
 */
package com.zalvator.app.ui.idea.delegate

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.zalvator.app.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.UnSaveIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.extensions.observeOnce
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.routable.AppRoutable

class IdeaDelegateImpl : IdeaDelegate {

    internal lateinit var activity: FragmentActivity
    internal lateinit var fragmentManager: FragmentManager
    private lateinit var lifecycleOwner: LifecycleOwner
    internal lateinit var router: AppRoutable
    internal lateinit var ideaViewModel: IdeaViewModel
    internal var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Pending save or unsave whose onSaved is called by finishWithResult; each new request
     * replaces it, and it is cleared only after a successful default-board save.
     */
    internal var cacheAction: CacheAction? = null

    override fun initIdea(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        router: AppRoutable,
        ideaViewModel: IdeaViewModel
    ) {
        this.activity = activity
        this.fragmentManager = fragmentManager
        this.lifecycleOwner = lifecycleOwner
        this.router = router
        this.ideaViewModel = ideaViewModel
        // Both observers read lifecycleOwner and ideaViewModel, so they are attached only after
        // those fields are assigned.
        observeHasAADefaultBoardSaved()
        observeAddIdea()
        ideaViewModel.input.getABSaveToIdeaBoard()
    }

    override fun initIdeaLauncher(activity: FragmentActivity?, fragment: Fragment?) {
        // When both are given, the activity takes precedence; with neither, launcher stays null.
        // AndroidX requires registration before the host is started.
        launcher = when {
            activity != null -> {
                activity.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    val id = result.data?.getStringExtra(POST_ID)
                    // With no data or no POST_ID extra, nothing opens; otherwise the board picker
                    // opens for that post.
                    id?.let {
                        showIdeaBoardDialog(id)
                    }
                }
            }

            fragment != null -> {
                fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    val id = result.data?.getStringExtra(POST_ID)
                    id?.let {
                        showIdeaBoardDialog(id)
                    }
                }
            }

            else -> {
                null
            }
        }
    }

    override fun saveToIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit) {
        // Cached before the guest check so that the default-board observer and finishWithResult
        // can find this post and callback.
        cacheAction = CacheAction(CacheAction.SAVE, post = post, onSaved = onSaved)
        runIfNotGuest {
            // One-click mode adds the post to the default board, and the outcome arrives later
            // through observeHasAADefaultBoardSaved; otherwise the user picks a board in a sheet.
            if (ideaViewModel.isABSaveToIdeaOneClick.value.toDefaultValue(true)) {
                ideaViewModel.input.addPostToDefaultIdeaBoardUseCase(post.id.toDefaultValue())
            } else {
                showIdeaBoardDialog(post.id)
            }
        }
    }

    override fun unSaveFromIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit) {
        cacheAction = CacheAction(CacheAction.UN_SAVE, post = post, onSaved = onSaved)
        runIfNotGuest {
            // The sheet's boolean goes to finishWithResult as the saved flag.
            UnSaveIdeaBoardBottomSheetDialogFragment.newInstance(post) { saved -> finishWithResult(post.id, saved) }
                .show(fragmentManager, UnSaveIdeaBoardBottomSheetDialogFragment::class.java.name)
        }
    }

    private fun runIfNotGuest(action: () -> Unit) {
        ideaViewModel.input.isGuest()
            .observeOnce(lifecycleOwner) { isGuest ->
                if (isGuest != true) {
                    action()
                }
            }
    }

    fun showNewIdeaBoardDialog(postId: String?) {
        val dialog = NewIdeaBoardBottomSheetDialogFragment.newInstance(
            AnalyticsEventHelper.postEventEntryPoint,
            { showIdeaBoardDialog(postId) }
        )
        dialog.show(fragmentManager, NewIdeaBoardBottomSheetDialogFragment::class.java.name)
    }

    internal fun showIdeaBoardDialog(postId: String?) {
        // Fires on every opening of the picker, including reopenings from the new-board sheet.
        ideaViewModel.input.eventSavedPostInitiated(postId)
        val dialog = IdeaBoardBottomSheetDialogFragment.newInstance(
            postId = postId,
            onSavedIdea = {
                activity.snackbarPositive(activity.getString(R.string.idea_board_saved))
                finishWithResult(postId, true)
            },
            toAddIdeaBoard = {
                showNewIdeaBoardDialog(postId)
            }
        )
        dialog.show(fragmentManager, IdeaBoardBottomSheetDialogFragment::class.java.name)
    }

    internal fun finishWithResult(postId: String?, data: Boolean) {
        // The callback runs first, then the activity result is set. RESULT_OK is used even when
        // data is false, so callers must read the SAVED extra.
        cacheAction?.onSaved?.invoke(data)
        with(Intent()) {
            putExtra(POST_ID, postId)
            putExtra(SAVED, data)
            activity.setResult(Activity.RESULT_OK, this)
        }
    }

    private fun observeHasAADefaultBoardSaved() {
        ideaViewModel.addedToDefaultIdeaBoard
            .observe(lifecycleOwner, Observer<Pair<String, Boolean>> { (_, saved) ->
                cacheAction?.let {
                    finishWithResult(it.post.id, saved)
                    if (saved) {
                        cacheAction = null
                    }
                }
            })
    }

    private fun observeAddIdea() {
        ideaViewModel.error
            .observe(lifecycleOwner, Observer {
                // Shows each error from the view model's error stream as a short toast with its
                // message.
                Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * kind holds SAVE or UN_SAVE.
     */
    class CacheAction(
        val kind: Int,
        val post: IdeaPostModel,
        val onSaved: (Boolean) -> Unit
    ) {
        companion object {
            val SAVE = 0x00
            val UN_SAVE = 0x01
        }
    }

    companion object {
        const val SAVE_TO_DEFAULT_BOARD_TIMEOUT = 5000
        const val POST_ID = "POST_ID"
        const val SAVED = "SAVED"
    }
}
