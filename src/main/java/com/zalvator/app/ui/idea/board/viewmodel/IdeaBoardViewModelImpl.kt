/*
 * Backs an idea-board screen by loading the boards, saving a post into a board, creating a board
 * and sending analytics events. Each action runs in viewModelScope and publishes its result
 * through a private MutableLiveData, which the view reads as a read-only LiveData. Failures from
 * loading and saving go to the inherited error holder, which the view sees as onError. input
 * returns the view model itself, so the view calls its actions through that interface.
 */
package com.zalvator.app.ui.idea.board.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.data.data.remote.idea.AddPostIdeaRequest
import com.zalvator.data.data.remote.idea.CreateIdeaBoardRequest
import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.data.data.remote.idea.IdeaRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.idea.AddPostToIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.CreateIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.GetIdeasUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaBoardModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class IdeaBoardViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getIdeasUseCase: GetIdeasUseCase,
    private val addPostIdeaUseCase: AddPostToIdeaBoardUseCase,
    private val createIdeaUseCase: CreateIdeaBoardUseCase
) : IdeaBoardViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Read only by the board-created event in createIdea, and stays null until setEntryPoint is
     * called.
     */
    private var entryPoint: String? = null
    private val ideaBoards = MutableLiveData<List<IdeaBoardModel>>()
    private val addIdeaState = MutableLiveData<Boolean>()
    /**
     * Both save and create states are only ever set to true, so each emission means "succeeded".
     */
    private val createBoardState = MutableLiveData<Boolean>()

    override val getIdeaBoard: LiveData<List<IdeaBoardModel>>
        get() = ideaBoards

    override val addIdea: LiveData<Boolean>
        get() = addIdeaState

    override val createBoard: LiveData<Boolean>
        get() = createBoardState

    override val onError: LiveData<Throwable>
        get() = error

    override val input: Input
        get() = this

    override fun fetchIdeaBoard() {
        viewModelScope.launch {
            // onStart shows loading before the first emission. onCompletion comes after catch, so
            // it runs once any failure has been handled, and loading is hidden on success and on
            // error alike.
            getIdeasUseCase.execute(Unit)
                .catch {
                    error.postValue(it)
                }
                .onStart {
                    setShowLoading()
                }
                .onCompletion {
                    setHideLoading()
                }
                .collect {
                    // postValue hands the list to the main thread. If emissions arrive quickly,
                    // observers may see only the latest one.
                    ideaBoards.postValue(it)
                }
        }
    }

    override fun addIdea(ideaBoard: IdeaBoardModel, postId: String, caption: String) {
        viewModelScope.launch {
            // Built but not used; the use case takes the edit request below.
            AddPostIdeaRequest(
                ideaBoard.id,
                postId,
                IdeaRequest(caption = caption)
            )
            // The board id is defaulted with toDefaultValue, and the pair of id and edit request
            // is what the use case receives. Errors are posted to onError by the catch, so a failed
            // save emits nothing on addIdea.
            addPostIdeaUseCase.execute(ideaBoard.id.toDefaultValue() to EditIdeaBoardPostRequest(postId))
                .catch { error.postValue(it) }
                .onSuccess {
                    // The analytics event is sent only after a successful save, and before the
                    // view is told through addIdea.
                    eventSavePostToIdeaBoard(ideaBoard, postId)
                    addIdeaState.postValue(true)
                }
        }
    }

    /**
     * The entry point here comes from AnalyticsEventHelper, not from the entryPoint field set
     * through setEntryPoint.
     */
    private fun eventSavePostToIdeaBoard(ideaBoard: IdeaBoardModel, postId: String) {
        sendEvent(
            "Saved Post Completed",
            listOf(
                "board_name" to ideaBoard.name,
                "entry_point" to AnalyticsEventHelper.postEventEntryPoint,
                "post_id" to postId,
                "is_default_board" to ideaBoard.isDefault,
                "save_version" to AnalyticsEventHelper.saveIdeaVersion
            )
        )
    }

    override fun createIdea(name: String) {
        viewModelScope.launch {
            // This call has no catch, so a failed creation is not posted to onError and
            // createBoard emits nothing.
            createIdeaUseCase.execute(CreateIdeaBoardRequest(name))
                .onSuccess {
                    sendEvent(
                        "Idea Board Created",
                        listOf(
                            "board_name" to name,
                            "entry_point" to entryPoint,
                        )
                    )
                    createBoardState.postValue(true)
                }
        }
    }

    /**
     * The view supplies the name and the count. A null name is sent as it is.
     */
    override fun eventIdeaBoardViewed(name: String?, itemCount: Int) {
        sendEvent(
            "Idea Board Viewed",
            listOf(
                "board_name" to name,
                "saved_post_count" to itemCount,
            )
        )
    }

    /**
     * Only stores the value, which the next createIdea call reads.
     */
    override fun setEntryPoint(entryPoint: String?) {
        this.entryPoint = entryPoint
    }

}
