/*
 * Backs an idea board detail screen: it loads a board through a use case, keeps it in one
 * LiveData, and keeps an edit flag plus per-item selection in a second LiveData that the UI
 * toggles. Share links, analytics events and board updates all read whatever board and selection
 * are currently held, so they depend on fetchIdeaBoard having succeeded first. Results of network
 * calls are handed out through one-shot liveData builders that emit only on success; failures emit
 * nothing. After a successful update, both LiveData values are replaced with the server's board,
 * which also leaves edit mode.
 */
package com.zalvator.app.ui.idea.board.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.IdeaPath
import com.zalvator.app.ui.deeplink.createDeepLinkPathForShare
import com.zalvator.data.data.remote.idea.GetIdeaRequest
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetDefaultShareImageUseCase
import com.zalvator.domain.usecase.idea.DeleteIdeaUseCase
import com.zalvator.domain.usecase.idea.GetIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.idea.UpdateIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.board.IdeaDetailModel
import com.zalvator.model.model.idea.board.IdeaModel
import com.zalvator.model.model.idea.board.toIdeaRequest

import kotlinx.coroutines.launch

class IdeaBoardDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val deleteIdeaUseCase: DeleteIdeaUseCase,
    private val getIdeaBoardDetail: GetIdeaBoardDetailUseCase,
    private val updateIdeaBoardDetail: UpdateIdeaBoardDetailUseCase,
    private val appPreference: AppPreference,
    private val localizedResources: LocalizedResources,
    private val getAppsFlyerShareLinkUseCase: GetAppsFlyerShareLinkUseCase,
    private val getDefaultShareImageUseCase: GetDefaultShareImageUseCase
) : IdeaBoardDetailViewModel(postTrackAnalyticsUseCase), Input {
    override val shouldShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept apart from the board so that toggling edit mode or selection rebuilds only this list of
     * copies and never changes the loaded board.
     */
    private val _selectedIdeaItem: MutableLiveData<IdeaDetailModel?> = MutableLiveData()
    private val _ideaBoardModel: MutableLiveData<IdeaBoardModel> = MutableLiveData()
    /**
     * Filled once by the init block; until that call succeeds it is null and the share image falls
     * back through toDefaultValue.
     */
    val defaultShareImageUrl = MutableLiveData<String>()

    override val selectedIdeaItem: LiveData<IdeaDetailModel?>
        get() = _selectedIdeaItem

    override val ideaBoardModel: LiveData<IdeaBoardModel>
        get() = _ideaBoardModel

    init {
        // Fallback image used when a shared board has no image of its own
        viewModelScope.launch {
            getDefaultShareImageUseCase.execute(Unit)
                .onSuccess { result ->
                    defaultShareImageUrl.value = result
                }
        }
    }

    /**
     * The board name is null if no board has been loaded yet.
     */
    override fun eventIdeaBoardShared() {
        sendEvent(
            "Idea Board Shared",
            listOf(
                "board_name" to ideaBoardModel.value?.name
            )
        )
    }

    /**
     * Each call returns a new LiveData, and the board name is read when the delete succeeds rather
     * than when the call is made.
     */
    override fun deleteIdea(ideaId: String) = liveData {
        deleteIdeaUseCase.execute(ideaId)
            .onSuccess {
                val boardName = ideaBoardModel.value?.name
                sendEvent(
                    "Idea Board Deleted",
                    listOf(
                        "board_name" to boardName
                    )
                )

                emit(it)
            }
    }

    override fun fetchIdeaBoard(ideaId: String) {
        viewModelScope.launch {
            getIdeaBoardDetail.execute(GetIdeaRequest(ideaId = ideaId))
                .onSuccess {
                    _ideaBoardModel.postValue(it)
                    // Building the model with only the list resets edit mode and selection to the
                    // model's defaults every time a board loads. postValue is applied later, so a
                    // read of .value right after may still see the previous board.
                    _selectedIdeaItem.postValue(IdeaDetailModel(list = it?.items))
                }
        }
    }

    /**
     * A fresh LiveData is built on every access; with no board loaded the block returns and
     * nothing is emitted.
     */
    override val deepLinkForShare: LiveData<String> get() {
        return liveData {
            val ideaBoardModel = _ideaBoardModel.value ?: return@liveData
            val appScheme = localizedResources.getString(R.string.app_scheme)
            val hostName = localizedResources.getString(R.string.host_name)
            val pathSegment1 = DeepLinkPath.IDEA.firstSegment
            val pathSegment2 = IdeaPath.BOARD.lastSegment
            val path = createDeepLinkPathForShare(pathSegment1, pathSegment2)
            val userId = appPreference.userModel?.userId
            val title = localizedResources.getString(R.string.idea_share_board_title)
            // For a board named "Trip" the description is "Trip " followed by the shared
            // description string; a null or empty name gives the string alone.
            val description = if (ideaBoardModel.name.isNullOrEmpty()) localizedResources.getString(R.string.idea_share_board_desc) else "${ideaBoardModel.name} ${localizedResources.getString(R.string.idea_share_board_desc)}"
            // Uses the first image of the first post in the first item; a null or empty URL there
            // falls back to the default share image.
            val image = ideaBoardModel.items?.firstOrNull()?.postContents?.firstOrNull()?.imageUrl.takeIf { it.isNullOrEmpty().not() } ?: defaultShareImageUrl.value.toDefaultValue()

            getAppsFlyerShareLinkUseCase.execute(
                GenerateAppsFlyerShareLinkRequest(
                    appScheme = appScheme,
                    hostName = hostName,
                    page = path,
                    id = ideaBoardModel.id,
                    userId = userId,
                    ogTitle = title,
                    ogDescription = description,
                    ogImage = image
                )
            )
                .onSuccess { result ->
                    emit(result.toDefaultValue())
                }
        }

    }

    override fun setClickEditIdeaDetail() {
        // Entering or leaving edit mode always clears every selection; for example, isEdit false
        // makes every item isEditBoard true and isSelected false, and the model's isEdit true.
        val isEdit = _selectedIdeaItem.value?.isEdit ?: false
        val newList = _selectedIdeaItem.value?.list?.map { ideaModel ->
            ideaModel.copy(
                isSelected = false,
                isEditBoard = isEdit.not()
            )
        }
        _selectedIdeaItem.postValue(
            IdeaDetailModel(
                isEdit = isEdit.not(),
                list = newList
            )
        )
    }

    override fun setSelectedIdeaDetail(item: IdeaModel) {
        val list = _selectedIdeaItem.value?.list
        val isEdit = _selectedIdeaItem.value?.isEdit ?: false

        val newList = list?.map {
            // Items are matched by postId, so every item sharing that id flips together; a second
            // tap on the same item clears it again.
            if (it.postId == item.postId) {
                it.copy(isSelected = it.isSelected.not())
            } else {
                it.copy()
            }
        }

        _selectedIdeaItem.postValue(
            IdeaDetailModel(
                isEdit = isEdit,
                list = newList
            )
        )
    }

    override fun updateIdeaBoard(ideaId: String, request: UpdateIdeaBoardRequest) =
        liveData {
            // Selected items are left out of the board's new item list
            val toIdeaRequest = _selectedIdeaItem.value?.list?.filter {
                it.isSelected.not()
            }?.mapNotNull {
                it.toIdeaRequest()
            }

            val boardRequest = request.copy(
                items = toIdeaRequest
            )

            updateIdeaBoardDetail.execute(ideaId to boardRequest)
                .onSuccess {
                    // A null result is still emitted, but the held board and selection are only
                    // replaced for a non-null board.
                    emit(it)
                    if (it != null) {
                        _ideaBoardModel.postValue(it)
                        _selectedIdeaItem.postValue(IdeaDetailModel(list = it.items))
                    }
                }
        }

    /**
     * The view model is its own Input, so this getter returns the same instance.
     */
    override val input: Input get() {
        return this
    }
}
