/*
 * Shows the profile's optional consents as switch rows in a RecyclerView. initView sets the
 * toolbar title and attaches a ConcatAdapter that wraps the single switch adapter. initObserver
 * asks ConsentViewModel for the consent settings. Each time termAndConsentModel emits, it fills
 * the adapter and makes the list visible. Toggling a row sends one update request through the same
 * view model.
 */
package com.zalvator.app.ui.profile.privacy

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProfilePrivacyBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModel
import com.zalvator.app.ui.profile.adapter.ProfileSwitchAdapter
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentDetailRequest
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The optional consents, each with a switch; every toggle is submitted on its own.
 */
@StabilityInferred(parameters = 0)
class ManagePrivacyActivity : BaseActivity<ActivityProfilePrivacyBinding>() {
  companion object {
    /**
     * Launches with a bare Intent and no extras, so callers pass nothing but the host activity.
     */
    fun start(activity: FragmentActivity) {
      Intent(activity, ManagePrivacyActivity::class.java).also { intent -> activity.startActivity(intent) }
    }
  }

  val consentViewModel: ConsentViewModel by viewModel()
  override fun getViewModels(): List<ConsentViewModel> = listOf(consentViewModel)

  /**
   * The switch list starts hidden until the consents arrive.
   */
  val headerAdapter: ProfileSwitchAdapter by lazy {
    // The adapter's callback yields a code and on-state pair. Each toggle is wrapped as a
    // one-element list, so flipping two switches sends two separate requests.
    ProfileSwitchAdapter { (code, isOn) ->
      consentViewModel.input.submit(UpdateTermAndConsentRequest(listOf(UpdateTermAndConsentDetailRequest(code, isOn))))
    }
  }

  private val concatAdapter: ConcatAdapter by lazy {
    ConcatAdapter(headerAdapter)
  }

  override fun handleVisualOverlaps() {
    binding.layoutToolbar.handleVisualOverlaps()
  }

  override fun initObserver() {
    super.initObserver()
    // The fetch is requested before observing, so the observer receives the result whenever it is
    // posted.
    consentViewModel.input.getProfileConsentSetting()
    consentViewModel.termAndConsentModel.observe(this) { data ->
      headerAdapter.collection = data.optional?.map { Triple(it.id, it.title, it.isAccepted) }.toDefaultValue()
      // Set after the collection so the rows are already in place when the list is shown.
      headerAdapter.isShow = true
    }
  }

  override fun initView() {
    super.initView()
    setupToolbar(title = getString(R.string.profile_edit_manage_privacy), backButton = true)
    // This first access builds the lazy ConcatAdapter, and with it headerAdapter.
    binding.rvProfile.adapter = concatAdapter
  }

  override fun getViewBinding(): ActivityProfilePrivacyBinding {
    return ActivityProfilePrivacyBinding.inflate(layoutInflater)
  }
}
