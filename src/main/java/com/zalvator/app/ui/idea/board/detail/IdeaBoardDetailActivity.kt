/*
 * Shows one idea board fetched by the id passed in the intent, driven by the view model's
 * LiveData: a loading flag, the board model, the selected-idea detail and errors. initView wires
 * the adapter, skeleton, buttons and toolbar menu, then calls reload to start the fetch.
 * onIdeaBoardLoaded fills the header from the board, and onIdeaDetailChanged drives the edit and
 * selection UI and its motion transitions. The fields isEdit and isOwnerIdea hold what the last
 * emitted models said. Those fields decide whether a tap opens or selects a post, and whether the
 * toolbar menu shows. RESULT_OK is set after a successful update or delete.
 */
package com.zalvator.app.ui.idea.board.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.idea.board.adapter.IdeaBoardDetailAdapter
import com.zalvator.app.ui.idea.board.detail.viewmodel.IdeaBoardDetailViewModel
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.showMenu
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.board.IdeaDetailModel
import com.zalvator.model.model.idea.board.IdeaModel
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.style.util.extension.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * One saved idea board: its cover, name and item count above the grid of saved posts. The owner
 * can rename the board, pick posts to remove, delete or share it from the menu. Any change is
 * reported back with RESULT_OK so the board list reloads.
 */
class IdeaBoardDetailActivity : BaseActivity<ActivityIdeaBoardDetailMotionBinding>() {

    /**
     * Resolved lazily through Koin; viewModel() hands this same instance to
     * DeleteIdeaDialogListener.
     */
    val ideaBoardViewModel: IdeaBoardDetailViewModel by koinViewModel()

    /**
     * Null when the extra is missing; then reload fetches nothing and the delete menu item does
     * nothing.
     */
    var boardId: String? = null
    /**
     * Copied from the last IdeaDetailModel; onSelectIdea reads it to choose between selecting a
     * post and opening it.
     */
    var isEdit = false
    var isOwnerIdea = false
    var hasSelectedIdea = false
    /**
     * Once a save succeeds this stays true, so every later reload sets RESULT_OK again.
     */
    var shouldRefresh = false
    var skeletonScreen: ViewSkeletonScreen? = null

    /**
     * Built with the activity, so post taps reach onSelectIdea from the first bind.
     */
    val detailAdapter = IdeaBoardDetailAdapter(::onSelectIdea)

    fun viewModel(): IdeaBoardDetailViewModel = ideaBoardViewModel

    override fun getViewBinding() = ActivityIdeaBoardDetailMotionBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(ideaBoardViewModel)

    override fun initView() {
        super.initView()
        // Read before reload at the end of initView, which needs it to fetch.
        boardId = intent.getStringExtra(IDEA_ID)
        with(binding) {
            rvIdeaDetail.adapter = detailAdapter
            // The skeleton covers layoutLoading until onIdeaBoardLoaded hides both.
            layoutLoading.isVisible = true
            skeletonScreen = Skeleton.bind(layoutLoading)
                .load(R.layout.view_idea_board_detail_skeleton)
                .color(com.zalvator.di.R.color.skeleton_shimmer)
                .show()
            // Cancel sends the same input as the menu's edit item.
            btCancel.setOnDelayClickable { handleClick() }
            btSave.setOnDelayClickable { onButtonClick() }
            // Delete runs the same update call as Save.
            btDelete.setOnDelayClickable { onButtonClick() }
            viewEmptyState.onEmptyStateButtonClick = {
                routable.toMain(this@IdeaBoardDetailActivity, HomeNavigationTab.FOR_YOU)
            }
        }
        setupToolbar(
            root = binding.layoutToolbar.root,
            backButton = true,
            toolbarMenuButton = false,
            toolbarMenu = { view ->
                val board = ideaBoardViewModel.ideaBoardModel.value
                view.showMenu(
                    if (board?.isDefault == true) R.menu.menu_idea_board_detail_default else R.menu.menu_idea_board_detail,
                    // showMenu takes the colours' resource ids (as ViewClickHandler passes them).
                    listOf(
                        com.zalvator.di.R.color.grayscale_dark_300,
                        com.zalvator.di.R.color.grayscale_dark_300,
                        com.zalvator.di.R.color.red_300,
                    ),
                    ::onMenuItemSelected,
                )
            },
        )
        // Runs after the views and adapter are set up, so the fetched data has somewhere to go.
        reload()
    }

    override fun initObserver() {
        super.initObserver()
        ideaBoardViewModel.shouldShowLoading.observe(this) { isFetch ->
            if (isFetch) showLoadingView() else dismissLoadingView()
        }
        ideaBoardViewModel.ideaBoardModel.observe(this, ::onIdeaBoardLoaded)
        // A null detail model is ignored and leaves the grid as it was.
        ideaBoardViewModel.selectedIdeaItem.observe(this) { model -> model?.let(::onIdeaDetailChanged) }
        // Any error shows a snackbar, using the message or else the localized message, and shows
        // the empty state even if a board had already loaded.
        ideaBoardViewModel.error.observe(this) { error ->
            snackbarNegative(error.message ?: error.localizedMessage.toDefaultValue())
            binding.viewEmptyState.isVisible = true
        }
    }

    /**
     * Refetches the board; with shouldRefresh set, the caller is also told to reload its list.
     */
    fun reload() {
        // The result is set before the refetch, so the caller is told to reload even if the fetch
        // later fails.
        if (shouldRefresh) setResult(Activity.RESULT_OK)
        boardId?.let { ideaBoardViewModel.input.fetchIdeaBoard(it) }
    }

    /**
     * Leaves edit mode without saving.
     */
    fun handleClick() {
        ideaBoardViewModel.input.setClickEditIdeaDetail()
    }

    /**
     * Saves the board name and drops the selected posts in one update, then reloads.
     */
    fun onButtonClick() {
        // Uses boardId, or its default value when null; the request is built only from the name
        // field's text, and the observer runs on each value the returned LiveData emits.
        ideaBoardViewModel.input.updateIdeaBoard(
            boardId.toDefaultValue(),
            UpdateIdeaBoardRequest(binding.etNameIdea.text.toString()),
        ).observe(this, IdeaBoardDetailObserver {
            // Set before reload so that reload also sets RESULT_OK.
            shouldRefresh = true
            reload()
        })
    }

    /**
     * Called by DeleteIdeaDialogListener once the delete LiveData emits.
     */
    fun finishWithUpdateRequest() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onSelectIdea(idea: IdeaModel) {
        // In edit mode a tap selects the post; otherwise it opens the post.
        if (isEdit) {
            ideaBoardViewModel.input.setSelectedIdeaDetail(idea)
        } else {
            // A post without a postId is neither opened nor selected.
            idea.postId?.let { routable.toPostDetail(this, it) }
        }
    }

    private fun onMenuItemSelected(id: Int) {
        when (id) {
            R.id.editBoard -> ideaBoardViewModel.input.setClickEditIdeaDetail()
            // The lambda's id is the board id, not the menu id; the dialog is passed to its own
            // listener so accepting or cancelling can dismiss it.
            R.id.removeBoard -> boardId?.let { id ->
                CustomAlertDialog.newInstance(
                    getString(com.zalvator.di.R.string.idea_board_delete_title),
                    getString(com.zalvator.di.R.string.idea_board_delete_description),
                    getString(com.zalvator.di.R.string.idea_board_delete_confirm),
                    getString(com.zalvator.di.R.string.cancel),
                ).apply {
                    setupListener(DeleteIdeaDialogListener(this, this@IdeaBoardDetailActivity, id))
                }.show(supportFragmentManager, "CustomAlertDialog")
            }
            R.id.shareBoard -> {
                // The share event is sent first, then the deep link is observed, and the share
                // text is the title string, a space and the link.
                ideaBoardViewModel.input.eventIdeaBoardShared()
                ideaBoardViewModel.input.deepLinkForShare.observe(this) { link ->
                    launchDefaultShareWithText(getString(com.zalvator.di.R.string.idea_share_board_title) + " " + link)
                }
            }
        }
    }

    internal fun onIdeaBoardLoaded(ideaBoard: IdeaBoardModel) {
        // Kept so that onIdeaDetailChanged keeps the menu hidden for boards the user does not own.
        isOwnerIdea = ideaBoard.isOwnerIdea
        binding.layoutToolbar.layoutToolbarMenu.isVisible = isOwnerIdea
        binding.layoutLoading.isVisible = false
        skeletonScreen?.hide()
        with(binding) {
            // The cover is the first image of the first content of the first item; any missing
            // step in that chain gives null.
            val url = ideaBoard.items?.firstOrNull()?.postContents?.firstOrNull()?.imageUrl
            url.loadImage(imgIdea)
            // The placeholder shows only when there is no cover image.
            layoutPlaceholder.isVisible = url == null
            tvIdeaTitle.text = ideaBoard.name
            // The field is primed with the name but stays disabled until onIdeaDetailChanged turns
            // on edit mode.
            etNameIdea.setText(ideaBoard.name)
            etNameIdea.isEnabled = false
            tvSumItem.text = String.format(getString(R.string.profile_idea_board_count), ideaBoard.items?.size)
            // The empty state shows when items is null or has no entries.
            viewEmptyState.isVisible = ideaBoard.items.isNullOrEmpty()
        }
    }

    private fun onIdeaDetailChanged(model: IdeaDetailModel) {
        // A new ArrayList is passed because ListAdapter ignores a list it already holds, so a
        // changed selection inside the same list would not rebind.
        model.list?.let { list -> detailAdapter.submitList(ArrayList(list)) }
        isEdit = model.isEdit
        // The layout has no motion scenes: Cancel and Save show in edit mode, Delete once a post is picked.
        binding.btCancel.isVisible = isEdit
        binding.btSave.isVisible = isEdit
        // With no list, only Cancel and Save are updated; the selection, the Delete button, the
        // toolbar and the motion layouts keep their state.
        val ideas = model.list ?: return
        // For example, with two posts and one of them selected this is true, so Delete shows and
        // the bottom buttons move to their shown state.
        hasSelectedIdea = ideas.any { it.isSelected }
        with(binding) {
            btDelete.isVisible = hasSelectedIdea
            etNameIdea.isEnabled = isEdit
            layoutToolbar.layoutToolbarMenu.isVisible = !isEdit && isOwnerIdea
            // Entering edit mode moves the title from idea_title to idea_title_edit_hide_button,
            // and leaving it moves back from whatever state it is in; a repeated emission in the
            // same mode starts no transition.
            if (isEdit && layoutMotionEdittext.currentState == R.id.idea_title) {
                layoutMotionEdittext.setTransition(R.id.idea_title, R.id.idea_title_edit_hide_button)
                layoutMotionEdittext.transitionToEnd()
            } else if (!isEdit && layoutMotionEdittext.currentState != R.id.idea_title) {
                layoutMotionEdittext.setTransition(layoutMotionEdittext.currentState, R.id.idea_title)
                layoutMotionEdittext.transitionToEnd()
            }
            // The bottom buttons follow the selection; each transition runs only from the
            // opposite end state.
            val buttonState = layoutMotionSectionButton.currentState
            if (hasSelectedIdea && buttonState == R.id.idea_bottom_button_hide) {
                layoutMotionSectionButton.setTransition(R.id.idea_bottom_button_hide, R.id.idea_bottom_button_show)
                layoutMotionSectionButton.transitionToEnd()
            } else if (!hasSelectedIdea && buttonState == R.id.idea_bottom_button_show) {
                layoutMotionSectionButton.setTransition(R.id.idea_bottom_button_show, R.id.idea_bottom_button_hide)
                layoutMotionSectionButton.transitionToEnd()
            }
        }
    }

    /**
     * Hands every value to the wrapped callback.
     */
    class IdeaBoardDetailObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }

    companion object {
        /**
         * The extra key is written by start and read back in initView.
         */
        const val IDEA_ID = "IDEA_ID"

        /**
         * With no launcher the screen opens with startActivity, so no result reaches the caller.
         */
        fun start(activity: Activity, ideaId: String, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(activity, IdeaBoardDetailActivity::class.java).putExtra(IDEA_ID, ideaId)
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }
}
