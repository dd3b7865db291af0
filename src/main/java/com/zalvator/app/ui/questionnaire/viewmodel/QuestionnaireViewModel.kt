package com.zalvator.app.ui.questionnaire.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.model.model.questionnaire.onboard.OnboardStyle

import java.util.ArrayList
import java.util.Date

/**
 * Contract for the questionnaire flow: screens read state through the LiveData members and drive
 * every action through input, so an implementation must expose both.
 */
@StabilityInferred(parameters = 0)
abstract class QuestionnaireViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input : Input

    abstract val questionnaireData : LiveData<List<QuestionnaireDataModel>>

    abstract val questionnaireProfileData : LiveData<QuestionnaireDataModel>

    abstract val questionnaireDobData : LiveData<QuestionnaireDataModel>

    abstract val selectStyleItems : LiveData<List<QuestionnaireContentModel>>

    abstract val selectRoomItems : LiveData<List<QuestionnaireContentModel>>

    abstract val selectContentItems : LiveData<List<QuestionnaireContentModel>>

    abstract val currentPage : LiveData<Int>

    /**
     * Null means the questionnaire data carries no matching step, so callers must handle the step
     * being absent.
     */
    abstract val selectStyleConfig : QuestionnaireDataModel?

    abstract val selectRoomConfig : QuestionnaireDataModel?

    abstract val selectContentConfig : QuestionnaireDataModel?

    abstract val onboardStyle : SingleLiveEvent<OnboardStyle>

    /**
     * Commands the screens send to the view model; keeping them in one interface lets a screen
     * depend on input alone.
     */
    interface Input {

        // isRetake defaults to false, so a plain call fetches the first-time questionnaire.
        fun fetchQuestionnaire(isRetake : Boolean = false)

        fun back()

        fun setupQuestionnaire(isRetake: Boolean, isFromFeed: Boolean, isFromEdit: Boolean, isFromAuth: Boolean)

        fun eventQuizUserProfileSkipped(quizQuestion: String?, quizNumber: Int?)

        fun eventQuizUserDobSkipped(quizQuestion: String?, quizNumber: Int?)

        fun eventQuizStyleSkipped()

        fun eventQuizRoomSkipped()

        fun eventQuizContentSkipped()

        fun eventOnboardOpened()

        fun eventOnboardStarted()

        fun eventOnboardCompleted()

        fun eventDOBUpdated()

        // The maximum and minimum getters bound what the screens allow before a submit step
        // proceeds.
        val maximumSelectStyle : Int

        val minimumSelectStyle : Int

        val minimumSelectRoom : Int

        val minimumSelectContent : Int

        val currentSelectedStyle : Int

        fun getSelectedStyleIds() : ArrayList<String>

        // The id parameter keeps its leading underscore as declared.
        fun checkStyleIsSelected(_id: String) : Boolean

        var userDob: Date?


        fun setUserProfileInfo(name: String? = null, profileImageBase64: String? = null)

        val imageProfileBase64: String?

        val userDisplayName: String?

        val selectedStyled: MyStyleRequest

        // Unlike the room and content handlers, this returns a Boolean the caller can act on after
        // a style click.
        fun setClickStyle(item: QuestionnaireContentModel) : Boolean

        fun submitSelectedStyle()

        fun setClickRoom(item: QuestionnaireContentModel)

        fun submitSelectedRoom()

        fun setClickContent(item: QuestionnaireContentModel)

        fun submitSelectedContent()

        fun getOnboardStyle()
    }
}
