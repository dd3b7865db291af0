/*
 * Registers the user as an affiliate from the entered name, email, optional phone, follower value
 * and category ids, and reports the outcome through the view model's action state flow. On success
 * the nested collector refreshes the profile and then sets Success. If the registration flow fails
 * upstream, the state becomes NetworkError and is cleared right away. The analytics event is sent
 * after the flow ends, on either path.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.app.R
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.Follower
import com.zalvator.model.model.affiliate.RegisterAffiliateModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class RegisterAffiliateAction(
  private val viewModel: AffiliateRegistrationViewModelImpl,
  private val follower: Follower?,
  private val nameInput: String,
  private val emailInput: String,
  private val phoneInput: String?,
  private val categoryIds: List<Int>?,
) {
  suspend operator fun invoke() {
    val registerAffiliateRequest = RegisterAffiliateRequest(
      nameInput,
      emailInput,
      phoneInput,
      follower?.value,
      categoryIds,
    )

    // Captured before the call, so the event below reports the profile email and phone as they
    // were before any refresh; the cast throws unless the UI state is Success at this point.
    val state = viewModel.uiStateFlow.value as AffiliateRegistrationUiState.Success

    viewModel.registerInfluencerUseCase.execute(registerAffiliateRequest)
      .catch {
        val errorMessage = if (it is HttpErrorException) it.errorMessage
        else viewModel.localizedResources.getString(R.string.loyalty_signup_error_default)

        viewModel.actionStateFlow.update {
          AffiliateRegistrationActionState.NetworkError(errorMessage.toDefaultValue())
        }
        viewModel.clearActionState()
      }
      .collect(RegisterAffiliateCollector(viewModel))

    viewModel.eventAffiliateRegistrationClicked(
      nameInput,
      emailInput,
      phoneInput,
      state.profileModel.email,
      state.profileModel.phoneNo,
    )
  }

  class RegisterAffiliateCollector(
    private val viewModel: AffiliateRegistrationViewModelImpl,
  ) : FlowCollector<RegisterAffiliateModel?> {
    /**
     * The value is ignored: every emission, null included, triggers the profile refresh and then
     * Success.
     */
    override suspend fun emit(value: RegisterAffiliateModel?) {
      updateRegistrationState()
    }

    suspend fun updateRegistrationState() {
      // Refreshes the profile; failures of this refresh are ignored
      viewModel.profileWithoutCacheUseCase.execute(Unit)
        .catch { }
        .collect(ProfileIgnoringCollector.INSTANCE)

      viewModel.actionStateFlow.update {
        AffiliateRegistrationActionState.Success
      }
    }
  }
}
