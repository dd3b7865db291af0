/*
 * Exposes remote configuration to the UI. Creating the view model starts a config fetch. Each get
 * method launches a use case in viewModelScope, runs its flow on internalCoroutineContext, and
 * posts successful results into a private MutableLiveData. A matching read-only LiveData property
 * exposes that value. The class is its own Input, so callers reach these methods through input.
 */
package com.zalvator.app.ui.common.config.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.auth.register.model.RegisterWordingUiModel
import com.zalvator.app.ui.auth.register.model.mapToUiModel
import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.domain.usecase.auth.GetRegisterWordingUseCase
import com.zalvator.domain.usecase.common.config.FetchFirebaseConfigUseCase
import com.zalvator.domain.usecase.common.config.GetAnnouncementUseCase
import com.zalvator.domain.usecase.common.config.GetAppUpdateRequireUseCase
import com.zalvator.domain.usecase.common.config.GetPhoneBypassConfigUseCase
import com.zalvator.domain.usecase.common.config.GetTermAndConsentConfigUseCase
import com.zalvator.model.model.common.config.AnnouncementModel
import com.zalvator.model.model.common.config.AppUpdate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FirebaseConfigViewModelImpl(
  val fetchFirebaseConfigUseCase: FetchFirebaseConfigUseCase,
  val getPhoneBypassConfigUseCase: GetPhoneBypassConfigUseCase,
  val getTermAndConsentConfigUseCase: GetTermAndConsentConfigUseCase,
  val getAppUpdateRequireUseCase: GetAppUpdateRequireUseCase,
  val getAnnouncementUseCase: GetAnnouncementUseCase,
  val getRegisterWordingUseCase: GetRegisterWordingUseCase,
  private val localizedResources: LocalizedResources,
) : FirebaseConfigViewModel(), FirebaseConfigViewModel.Input {

  /**
   * Returns this instance, which implements Input.
   */
  override val input: Input
    get() = this

  private val termAndConsentLiveData = MutableLiveData<Pair<String, String>?>()

  override val termAndConsent: LiveData<Pair<String, String>?>
    get() = termAndConsentLiveData

  private val phoneBypassConfigLiveData = MutableLiveData<PhoneBypassConfig>()

  override val phoneBypassConfig: LiveData<PhoneBypassConfig>
    get() = phoneBypassConfigLiveData

  private val appUpdateLiveData = MutableLiveData<AppUpdate>()

  /**
   * Reads the latest value directly rather than observing it. It is null until getAppUpdate has
   * posted a result, and because postValue applies asynchronously it can briefly lag behind a
   * fresh result.
   */
  override val appUpdateStatus: AppUpdate?
    get() = appUpdateLiveData.value

  private val announcementLiveData = MutableLiveData<AnnouncementModel>()

  override val announcement: LiveData<AnnouncementModel>
    get() = announcementLiveData

  private val registerWordingLiveData = MutableLiveData<RegisterWordingUiModel>()

  override val registerWording: LiveData<RegisterWordingUiModel>
    get() = registerWordingLiveData

  /**
   * The fetch starts as soon as the view model is built and is cancelled along with
   * viewModelScope.
   */
  init {
    viewModelScope.launch {
      fetchConfig()
    }
  }

  /**
   * The empty collect ignores every emission. The empty catch keeps a failed fetch from throwing
   * into the caller's coroutine, so the caller only learns that the flow completed.
   */
  override suspend fun fetchConfig() {
    fetchFirebaseConfigUseCase
      .execute(Unit)
      .flowOn(internalCoroutineContext)
      .catch { }
      .collect { }
  }

  /**
   * Shares appUpdateLiveData with appUpdateStatus, so observers and direct readers see the same
   * result.
   */
  override val appUpdateCheck: LiveData<AppUpdate>
    get() = appUpdateLiveData

  override fun getAnnouncement() {
    viewModelScope.launch {
      getAnnouncementUseCase
        .execute(Unit)
        .flowOn(internalCoroutineContext)
        .onSuccess {
          // Only successful results reach the LiveData, so a failure leaves the previous value in
          // place.
          announcementLiveData.postValue(it)
        }
    }
  }

  override fun getAppUpdate() {
    viewModelScope.launch {
      getAppUpdateRequireUseCase
        .execute(5367)
        .flowOn(internalCoroutineContext)
        .onSuccess {
          appUpdateLiveData.postValue(it)
        }
    }
  }

  override fun getPhoneBypassConfig() {
    viewModelScope.launch {
      getPhoneBypassConfigUseCase
        .execute(Unit)
        .flowOn(internalCoroutineContext)
        .onSuccess {
          phoneBypassConfigLiveData.postValue(it)
        }
    }
  }

  /**
   * The locale code is read when the result arrives, not when the request starts. The safe call
   * turns a null result into a posted null.
   */
  override fun getRegisterWording() {
    viewModelScope.launch {
      getRegisterWordingUseCase
        .execute(Unit)
        .flowOn(internalCoroutineContext)
        .onSuccess {
          registerWordingLiveData.postValue(
            it?.mapToUiModel(localizedResources.getCorrespondingSystemLocaleCode()),
          )
        }
    }
  }

  override fun getTermAndConsent() {
    viewModelScope.launch {
      getTermAndConsentConfigUseCase
        .execute(Unit)
        .flowOn(internalCoroutineContext)
        .onSuccess {
          termAndConsentLiveData.postValue(it)
        }
    }
  }
}
