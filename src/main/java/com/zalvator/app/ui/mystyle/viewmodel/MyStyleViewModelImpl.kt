/*
 * Backs the style-quiz and result screens. It loads quiz results and profile data into LiveData,
 * sends analytics events, and saves profile edits and quiz answers through use cases. Each submit
 * method pauses the shared countdown while its request starts. It resumes the countdown after
 * success or failure, but only if the timer was running when the call began. The quiz result lives
 * in _myStyleModel, which myStyleModel exposes as LiveData, myStyleValue reads as a snapshot, and
 * eventResultPageViewed uses for its properties.
 */
package com.zalvator.app.ui.mystyle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.data.data.remote.profile.ProfileRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.mystyle.GetQuizsResultUseCase
import com.zalvator.domain.usecase.mystyle.SubmitQuizUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.model.model.mystyle.getResultPageViewedProperties
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.style.util.common.CountDownTimerLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyStyleViewModelImpl(
  postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
  private val submitQuizUseCase: SubmitQuizUseCase,
  private val updateProfileUseCase: UpdateProfileUseCase,
  private val getProfileUseCase: GetProfileUseCase,
  private val getProfileStyleUseCase: GetProfileStyleUseCase,
  private val getQuizsResultUseCase: GetQuizsResultUseCase
) : MyStyleViewModel(postTrackAnalyticsUseCase), Input {
  private val _myStyleModel = MutableLiveData<MyStyleModel?>()
  override val resultDelayDuration: Long = 3000L
  override val eventNavigateBack: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
  /**
   * Built from resultDelayDuration, so the progress spans the same 3000 ms that the screen exposes
   * as its delay.
   */
  override val loadingProgress = CountDownTimerLiveData(resultDelayDuration, 100)
  private val _username = MutableLiveData<String?>()
  override val username: LiveData<String?> = _username
  private val _profile: MutableLiveData<ProfileModel?> = MutableLiveData()
  override val profile: LiveData<ProfileModel?> = _profile
  override val quizLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  /**
   * The class implements Input itself, so input hands back this instance.
   */
  override val input: Input
    get() = this

  override fun eventOnboardCompleted(style: String?) {
    // A null style is reported as "Unknown", so the event always carries a style property.
    sendEvent("Onboard Completed", listOf("style" to (style ?: "Unknown")))
  }

  override fun eventQuizResultShared() {
    sendEvent("Quiz Result Shared", emptyList())
  }

  override fun eventResultPageViewed(previousStyle: List<String>?) {
    // Before any quiz result is loaded, the properties passed here are null.
    sendEvent("Result Page Viewed", _myStyleModel.value?.getResultPageViewedProperties(previousStyle))
  }

  override fun getMyStyle() {
    viewModelScope.launch {
      // Only a successful result is posted; on failure the last value in _myStyleModel stays as it
      // was.
      getQuizsResultUseCase.execute(Unit)
        .onSuccess { model ->
          _myStyleModel.postValue(model)
        }
    }
  }

  override fun fetchMyStyleAndNavigateBackResult() {
    viewModelScope.launch {
      // A failed fetch still navigates back but skips the onboarding event. Each successful
      // emission sends the event and then posts navigation.
      getProfileStyleUseCase.execute(Unit)
        .catch { eventNavigateBack.postValue(Unit) }
        .collect {
          eventOnboardCompleted(it?.data?.currentStyle?.analyticName)
          eventNavigateBack.postValue(Unit)
        }
    }
  }

  override fun getUserInfo() {
    viewModelScope.launch {
      getProfileUseCase.execute(Unit)
        .onSuccess { model ->
          _profile.postValue(model)
        }
    }
  }

  /**
   * Uses the first entry of scores; getOrNull(0) makes an empty list, like a missing result, send
   * nothing.
   */
  override fun identifyStyle(userId: String) {
    // Identify the user by the name of the top-scored style
    myStyleValue?.mainPage?.scores?.getOrNull(0)?.style?.name?.let { name ->
      sendIdentify(userId, listOf(AnalyticsEventHelper.getIdentifyStyle(name)))
    }
  }

  override fun pauseTimer() {
    loadingProgress.stop()
  }

  override fun resumeTimer() {
    loadingProgress.start()
  }

  override fun submitProfileNameImage(
    username: String?,
    profileImageBase64: String?
  ) {
    viewModelScope.launch {
      // Captured before the request starts, because onStart pauses the timer and isTimerRunning
      // would then no longer show the state at call time. Example: if the timer was running, it is
      // paused on start and resumed after the response. If it was stopped, it stays stopped.
      val duringCountDown = loadingProgress.isTimerRunning
      updateProfileUseCase.execute(ProfileRequest(username = username, profileImageBase64 = profileImageBase64))
        .onStart {
          // Pauses only while the progress value is above zero.
          if (loadingProgress.value.toDefaultValue() > 0L) {
            pauseTimer()
          }
        }
        .catch {
          if (duringCountDown) {
            resumeTimer()
          }
        }
        .collect {
          if (duringCountDown) {
            resumeTimer()
          }
        }
    }
  }

  override fun submitDateOfBirth(dateOfBirth: String) {
    viewModelScope.launch {
      // Same pause-and-resume handling as submitProfileNameImage, applied to the date-of-birth
      // update.
      val duringCountDown = loadingProgress.isTimerRunning
      updateProfileUseCase.execute(ProfileRequest(dateOfBirth = dateOfBirth))
        .onStart {
          if (loadingProgress.value.toDefaultValue() > 0L) {
            pauseTimer()
          }
        }
        .catch {
          if (duringCountDown) {
            resumeTimer()
          }
        }
        .collect {
          if (duringCountDown) {
            resumeTimer()
          }
        }
    }
  }

  override fun submitSelectQuiz(mySelectedStyle: MyStyleRequest) {
    viewModelScope.launch {
      // Same pause-and-resume handling as the profile updates, applied to the quiz submission.
      val duringCountDown = loadingProgress.isTimerRunning
      submitQuizUseCase.execute(mySelectedStyle)
        .onStart {
          if (loadingProgress.value.toDefaultValue() > 0L) {
            pauseTimer()
          }
        }
        .catch {
          if (duringCountDown) {
            resumeTimer()
          }
        }
        .collect {
          // The new result is posted before the timer resumes.
          _myStyleModel.postValue(it)
          if (duringCountDown) {
            resumeTimer()
          }
        }
    }
  }

  override fun triggerLoading(isLoading: Boolean) {
    // postValue lets this be called from a background thread; observers get the value on the main
    // thread.
    quizLoading.postValue(isLoading)
  }

  override val myStyleModel: LiveData<MyStyleModel?>
    get() = _myStyleModel

  override val myStyleValue: MyStyleModel?
    get() = _myStyleModel.value

  /**
   * Returns the current value directly, or null if none has been set.
   */
  override fun getUserName(): String? = _username.value
}
