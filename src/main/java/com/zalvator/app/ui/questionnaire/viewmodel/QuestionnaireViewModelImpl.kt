/*
 * Runs an onboarding questionnaire. It loads the quiz pages and, for a first run, drops pages the
 * user's profile already covers. It then splits the list into per-type configs and item LiveData,
 * and tracks the page index and the style, room and content selections. It also sends analytics
 * events. setupQuestionnaire sets the flags that the entry-point values read, so it must run
 * before any event is sent. fetchQuestionnaire fills the configs whose ordering drives the submit
 * methods' page jumps, so any submit before it completes leaves the page unchanged.
 */
package com.zalvator.app.ui.questionnaire.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.questionnaire.FetchQuestionnaireDataUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.model.model.questionnaire.QuestionnaireType
import com.zalvator.model.model.questionnaire.onboard.OnboardStyle
import com.zalvator.model.model.questionnaire.onboard.getOnBoardStyle
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

/**
 * The class implements its own Input interface, and the input property returns this instance, so
 * callers reach the same state through either view.
 */
class QuestionnaireViewModelImpl constructor(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val fetchQuestionnaireDataUseCase: FetchQuestionnaireDataUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val getProfileStyleUseCase: GetProfileStyleUseCase,
    private val getProfileUseCase: GetProfileUseCase,
) : QuestionnaireViewModel(postTrackAnalyticsUseCase), QuestionnaireViewModel.Input {

    override var userDisplayName: String? = null
        private set

    override var imageProfileBase64: String? = null
        private set

    /**
     * Every assignment, including null, advances the page by one. Setting the date of birth
     * therefore also moves the questionnaire forward.
     */
    override var userDob: Date? = null
        set(value) {
            field = value
            // Page changes are posted rather than set, so a read made before the main thread
            // applies a pending post still sees the previous index.
            currentPage.value?.let {
                internalSetCurrentPage(it + 1)
            }
        }

    private var isRetake: Boolean = false

    private var isFromFeed: Boolean = false

    private var isFromAuth: Boolean = false

    /**
     * Each config is null until setupQuizList runs. It holds a copy whose ordering is the page's
     * index in the posted list.
     */
    private var styleConfig: QuestionnaireDataModel? = null

    private var roomConfig: QuestionnaireDataModel? = null

    private var contentConfig: QuestionnaireDataModel? = null

    private val onboardStyleEvent = SingleLiveEvent<OnboardStyle>()

    private val currentPageLive: MutableLiveData<Int> = MutableLiveData()

    override val currentPage: LiveData<Int>
        get() = currentPageLive

    /**
     * Falls back to 7 when there is no style config or its maxAnswers is null. The minimum below
     * uses the same fallback.
     */
    override val maximumSelectStyle: Int
        get() = styleConfig?.maxAnswers ?: 7

    override val minimumSelectContent: Int
        get() = contentConfig?.minAnswers.toDefaultValue()

    override val minimumSelectRoom: Int
        get() = roomConfig?.minAnswers.toDefaultValue()

    override val minimumSelectStyle: Int
        get() = styleConfig?.minAnswers ?: 7

    private val questionnaireDataLive: MutableLiveData<List<QuestionnaireDataModel>> = MutableLiveData()

    override val questionnaireData: LiveData<List<QuestionnaireDataModel>>
        get() = questionnaireDataLive

    /**
     * Counts the entries in selectedStyleIds, not the items flagged isSelected in
     * selectStyleItems.
     */
    override val currentSelectedStyle: Int
        get() = selectedStyleIds.size

    override val onboardStyle: SingleLiveEvent<OnboardStyle>
        get() = onboardStyleEvent

    private val selectStyleItemsLive: MutableLiveData<List<QuestionnaireContentModel>> = MutableLiveData()

    override val questionnaireDobData: LiveData<QuestionnaireDataModel>
        get() = dobDataLive

    override val questionnaireProfileData: LiveData<QuestionnaireDataModel>
        get() = profileDataLive

    override val selectContentConfig: QuestionnaireDataModel?
        get() = contentConfig

    override val selectRoomConfig: QuestionnaireDataModel?
        get() = roomConfig

    override val selectRoomItems: LiveData<List<QuestionnaireContentModel>>
        get() = selectRoomItemsLive

    override val selectStyleConfig: QuestionnaireDataModel?
        get() = styleConfig

    /**
     * Builds the request on each read. Styles come from the selected-id map's keys, so their order
     * follows the hash map's iteration. Rooms and contents come from the isSelected flags, and
     * rooms leave out the placeholder entry. Rooms or contents are null while their lists are not
     * loaded.
     */
    override val selectedStyled: MyStyleRequest
        get() {
            val styles = selectedStyleIds.keys.toMutableList()
            val rooms = selectRoomItemsLive.value?.filter { it.isSelected && it._id != "DUMMY_ID" }?.map {
                it._id
            }?.toMutableList()
            val contents = selectContentItems.value?.filter { it.isSelected }?.map {
                it._id
            }?.toMutableList()
            return MyStyleRequest(
                styles = styles,
                rooms = rooms,
                contents = contents
            )
        }

    private val selectContentItemsLive: MutableLiveData<List<QuestionnaireContentModel>> = MutableLiveData()

    val selectRoomItemsLive: MutableLiveData<List<QuestionnaireContentModel>> = MutableLiveData()

    private val dobData = MutableLiveData<QuestionnaireDataModel>()

    private val profileData = MutableLiveData<QuestionnaireDataModel>()

    override val selectStyleItems: LiveData<List<QuestionnaireContentModel>>
        get() = selectStyleItemsLive

    override val selectContentItems: LiveData<List<QuestionnaireContentModel>> = selectContentItemsLive

    val dobDataLive = dobData

    val profileDataLive = profileData

    /**
     * Keys and values are both the style id, and only key presence is checked. The map therefore
     * acts as a set of selected style ids.
     */
    private val selectedStyleIds = hashMapOf<String, String>()

    init {
        // Posts page 0 as the start. Until the main thread applies it, currentPage.value is null
        // and the navigation methods do nothing.
        currentPageLive.postValue(0)
    }

    override fun getSelectedStyleIds(): ArrayList<String> = ArrayList(selectedStyleIds.keys)

    override fun checkStyleIsSelected(_id: String): Boolean = selectedStyleIds[_id] != null

    /**
     * Posts the full list first, then assigns each page its index as ordering so that ordering
     * matches the page index. For example, [DOB, PROFILE, STYLE] gives the style config ordering
     * 2, so submitSelectedStyle moves to page 3. If a type appears twice, the later page
     * overwrites the earlier config.
     */
    private fun setupQuizList(quiz: List<QuestionnaireDataModel>) {
        questionnaireDataLive.postValue(quiz)
        quiz.mapIndexed { index, questionnaireDataModel ->
            when (questionnaireDataModel.type) {
                QuestionnaireType.STYLE -> {
                    styleConfig = questionnaireDataModel.copy(ordering = index)
                    // A page with null data leaves the matching item LiveData unchanged.
                    questionnaireDataModel.data?.let {
                        selectStyleItemsLive.postValue(it)
                    }
                }
                QuestionnaireType.ROOM -> {
                    roomConfig = questionnaireDataModel.copy(ordering = index)
                    // Appends an extra entry with id DUMMY_ID to the room list. selectedStyled
                    // filters it out, so it never reaches the request or the room analytics.
                    questionnaireDataModel.data?.let { list ->
                        selectRoomItemsLive.postValue(list.toMutableList().apply {
                            add(
                                QuestionnaireContentModel(
                                    _id = "DUMMY_ID"
                                )
                            )
                        })
                    }
                }
                QuestionnaireType.CONTENT -> {
                    contentConfig = questionnaireDataModel.copy(ordering = index)
                    questionnaireDataModel.data?.let {
                        selectContentItemsLive.postValue(it)
                    }
                }
                QuestionnaireType.DOB -> dobDataLive.postValue(questionnaireDataModel.copy(ordering = index))
                QuestionnaireType.PROFILE -> profileDataLive.postValue(questionnaireDataModel.copy(ordering = index))
                else -> Unit
            }
        }
    }

    private fun sendQuizSelectedEvent(
        quiz: QuestionnaireDataModel?,
        selected: ArrayList<QuestionnaireContentModel>?,
        amount: Int?
    ) {
        // Converts the zero-based ordering to a one-based quiz number, which is null when there is
        // no config.
        val quizNumber = (quiz?.ordering?.plus(1))
        val quizQuestion = quiz?.title
        val amountSelected = amount
        // Each answer uses analyticName, else imageName. Items with neither are dropped, so the
        // answers list can be shorter than amount.
        val answerSelected = selected?.asSequence()?.mapNotNull {
            it.analyticName ?: it.imageName
        }?.toList()
        // Feed wins over retake here, and unlike the skip events there is no branch for auth.
        val entryPoint = if (isFromFeed) "Feed Retake" else if (isRetake) "Retake" else "On board"
        sendEvent(
            "Quiz Selected", listOf(
                "quiz_number" to quizNumber,
                "quiz_question" to quizQuestion,
                "amount_selected" to amountSelected,
                "answer_selected" to answerSelected,
                "entry_point" to entryPoint,
            )
        )
    }

    private fun sendQuizSkippedEvent(quiz: QuestionnaireDataModel?) {
        val quizNumber = (quiz?.ordering?.plus(1))
        val quizQuestion = quiz?.title
        // Auth is checked first, so a run started from auth reports the login entry point even
        // when the feed or retake flags are also set.
        val entryPoint = when {
            isFromAuth -> AnalyticsEventHelper.loginInitiateEntryPoint
            isFromFeed -> "Feed Retake"
            isRetake -> "Retake"
            else -> "On board"
        }
        sendEvent(
            "Quiz Skipped", listOf(
                "quiz_number" to quizNumber,
                "quiz_question" to quizQuestion,
                "entry_point" to entryPoint,
            )
        )
    }

    override fun back() {
        // Decrements the current page by one and does nothing while the value is null.
        currentPage.value?.let { ordering ->
            internalSetCurrentPage(ordering - 1)
        }
    }

    override fun skipQuestion() {
        currentPage.value?.let { internalSetCurrentPage(it + 1) }
    }

    override fun eventDOBUpdated() {
        // The date is formatted as day/month/year in the Asia/Bangkok zone. The value is null when
        // no date of birth was set.
        sendEvent(
            "DOB Updated", listOf(
                "entry_point" to "Onboard",
                "date_of_birth" to userDob?.toTimeZoneFormatString(
                    "dd/MM/yyyy",
                    "Asia/Bangkok"
                )
            )
        )
    }

    override fun eventOnboardCompleted() {
        sendEvent("Onboard Completed", emptyList())
    }

    override fun eventOnboardOpened() {
        val language = AnalyticsEventHelper.getLanguage(Locale.getDefault())
        sendEvent(
            "Onboard Opened", listOf(
                "app_language" to language
            )
        )
    }

    override fun eventOnboardStarted() {
        sendEvent("Onboard Started", emptyList())
    }

    override fun eventQuizContentSkipped() {
        sendQuizSkippedEvent(contentConfig)
    }

    override fun eventQuizRoomSkipped() {
        sendQuizSkippedEvent(roomConfig)
    }

    override fun eventQuizStyleSkipped() {
        sendQuizSkippedEvent(styleConfig)
    }

    override fun eventQuizUserDobSkipped(quizQuestion: String?, quizNumber: Int?) {
        // Skipping the DOB page sends the same Quiz Skipped event as skipping the profile page.
        eventQuizUserProfileSkipped(quizQuestion, quizNumber)
    }

    override fun eventQuizUserProfileSkipped(quizQuestion: String?, quizNumber: Int?) {
        val entryPoint = when {
            isFromAuth -> AnalyticsEventHelper.loginInitiateEntryPoint
            isFromFeed -> "Feed Retake"
            isRetake -> "Retake"
            else -> "On board"
        }
        sendEvent(
            "Quiz Skipped", listOf(
                "quiz_number" to quizNumber?.plus(1),
                "quiz_question" to quizQuestion,
                "entry_point" to entryPoint,
            )
        )
    }

    /**
     * The isRetake parameter shadows the field, so only the argument decides here whether pages
     * are filtered; the value stored by setupQuestionnaire is not used.
     */
    override fun fetchQuestionnaire(isRetake: Boolean) {
        viewModelScope.launch {
            fetchQuestionnaireDataUseCase.execute(Unit)
                .onSuccess { quizData ->
                    if (isRetake.not()) {
                        // A profile failure is passed on to the outer catch, which shows the full
                        // questionnaire. The style flow instead falls back to an empty model.
                        getProfileUseCase.execute(Unit).catch {
                            throw it
                        }.combine(
                            getProfileStyleUseCase.execute(Unit).catch {
                                emit(GetProfileStyleModel())
                            }
                        ) { profile, profileStyle ->
                            Pair(profile, profileStyle)
                        }.catch {
                            // Reached when the profile flow fails or the combined flow throws. The
                            // unfiltered list is then shown.
                            setupQuizList(quizData.toDefaultValue())
                        }.collect { result ->
                            val isNewUser = result.first?.displayName.isNullOrEmpty()
                            val isNewUserDob = result.first?.dateOfBirth.isNullOrEmpty()
                            // Any null along the chain, including a fallback model without data,
                            // counts as a new styler, so the three style-related pages are kept.
                            val isNewStyler = result.second?.data?.currentStyle == null
                            val typesToBeRemoved = listOf(
                                QuestionnaireType.STYLE,
                                QuestionnaireType.ROOM,
                                QuestionnaireType.CONTENT,
                            )
                            setupQuizList(
                                quizData.toDefaultValue().filter {
                                    isNewUser || it.type != QuestionnaireType.PROFILE
                                }.filter {
                                    isNewUserDob || it.type != QuestionnaireType.DOB
                                }.filter {
                                    isNewStyler || !typesToBeRemoved.contains(it.type)
                                }
                            )
                        }
                    } else {
                        setupQuizList(quizData.toDefaultValue())
                    }
                }
        }
    }

    override fun setClickContent(item: QuestionnaireContentModel) {
        // Flips isSelected on the matching item and copies every other item, then posts a new list
        // so observers see a change. If the list was never loaded, the chain yields null and null
        // is posted.
        selectContentItemsLive.value?.map {
            if (it._id == item._id)
                it.copy(isSelected = !it.isSelected)
            else it.copy()
        }.let { list ->
            selectContentItemsLive.postValue(list)
        }
    }

    override fun setClickRoom(item: QuestionnaireContentModel) {
        // Reads through the public getter, which returns the same LiveData as selectRoomItemsLive,
        // so the toggle works the same way as for content.
        selectRoomItems.value?.map {
            if (it._id == item._id)
                it.copy(isSelected = !it.isSelected)
            else it.copy()
        }.let { list ->
            selectRoomItemsLive.postValue(list)
        }
    }

    override fun setClickStyle(item: QuestionnaireContentModel): Boolean {
        // Returns true only when the style is newly added. Removal and a full selection both
        // return false. For example, with a maximum of 7 and 7 selected, 7 + 1 <= 7 fails and the
        // map is left unchanged.
        val isSelected = checkStyleIsSelected(item._id)
        return if (isSelected) {
            selectedStyleIds.remove(item._id)
            false
        } else {
            if (selectedStyleIds.size + 1 <= maximumSelectStyle) {
                if (selectedStyleIds[item._id] == null) {
                    selectedStyleIds[item._id] = item._id
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Stores the entered name and image, then advances one page, the same way the date-of-birth
     * setter does.
     */
    override fun setUserProfileInfo(name: String?, profileImageBase64: String?) {
        userDisplayName = name
        imageProfileBase64 = profileImageBase64
        currentPage.value?.let {
            internalSetCurrentPage(it + 1)
        }
    }

    private fun internalSetCurrentPage(index: Int) {
        currentPageLive.postValue(index)
    }

    override fun setupQuestionnaire(
        isRetake: Boolean,
        isFromFeed: Boolean,
        isFromEdit: Boolean,
        isFromAuth: Boolean
    ) {
        // These flags only choose the entry_point value in the analytics events.
        this.isRetake = isRetake
        this.isFromFeed = isFromFeed
        this.isFromAuth = isFromAuth
    }

    override fun submitSelectedContent() {
        // Jumps to the page after this config's ordering rather than current + 1, so the result
        // does not depend on the current index. Nothing moves if the config is missing.
        contentConfig?.ordering?.let { ordering ->
            internalSetCurrentPage(ordering + 1)
        }
        // Each access to selectedStyled rebuilds the request. The selected items are the loaded
        // items whose ids appear in that request's list, and amount is the list's size.
        val selected = selectContentItems.value?.filter { content ->
            selectedStyled.contents?.contains(content._id).toDefaultValue()
        }?.let { ArrayList(it) }
        sendQuizSelectedEvent(contentConfig, selected, selectedStyled.contents?.size)
    }

    override fun submitSelectedRoom() {
        roomConfig?.ordering?.let { ordering ->
            internalSetCurrentPage(ordering + 1)
        }
        // The placeholder room is never in selectedStyled.rooms, so it is neither reported nor
        // counted.
        val selected = selectRoomItems.value?.filter { content ->
            selectedStyled.rooms?.contains(content._id).toDefaultValue()
        }?.let { ArrayList(it) }
        sendQuizSelectedEvent(roomConfig, selected, selectedStyled.rooms?.size)
    }

    override fun submitSelectedStyle() {
        styleConfig?.ordering?.let { ordering ->
            internalSetCurrentPage(ordering + 1)
        }
        // Style selection comes from selectedStyleIds, not from isSelected flags, because
        // setClickStyle updates only the map.
        val selected = selectStyleItems.value?.filter { content ->
            selectedStyled.styles?.contains(content._id).toDefaultValue()
        }?.let { ArrayList(it) }
        sendQuizSelectedEvent(styleConfig, selected, selectedStyled.styles?.size)
    }

    override fun getOnboardStyle() {
        viewModelScope.launch {
            // A failing experiment lookup emits the EMPTY value instead. Each value received is
            // mapped with getOnBoardStyle and posted as a one-time event.
            getFeatureExperimentUseCase.execute(FeatureExperiment.OnboardStyle())
                .catch {
                    emit(FeatureExperiment.OnboardStyle.Values.EMPTY.value)
                }.collect {
                    onboardStyle.postValue(it.getOnBoardStyle())
                }
        }
    }

    override val input: QuestionnaireViewModel.Input
        get() = this
}
