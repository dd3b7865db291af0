package com.zalvator.app.ui.profile.privacy

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProfilePrivacyBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class ManagePrivacyActivity : BaseActivity<ActivityProfilePrivacyBinding>() {
  companion object {
    fun start(activity: FragmentActivity) {
      Intent(activity, ManagePrivacyActivity::class.java).also { intent -> activity.startActivity(intent) }
    }
  }

  private val consentViewModel: ConsentViewModel by viewModel()
  /**
   * Only the consent view model is handed to the base class.
   */
  override fun getViewModels(): List<ConsentViewModel> = listOf(consentViewModel)

  private val headerAdapter: ManagePrivacyAdapter by lazy {
    ManagePrivacyAdapter()
  }

  private val concatAdapter: ConcatAdapter by lazy {
    // Wrapping the header adapter lets more adapters be stacked below it in the same list.
    ConcatAdapter(headerAdapter)
  }

  override fun handleVisualOverlaps() {
    binding.layoutToolbar.handleVisualOverlaps(canScroll = true, cornerRadius = 48)
  }

  @SuppressLint("HardwareIds")
  override fun initObserver() {
    // The fetch is requested before observing, so the observer receives the result whenever it is
    // posted, as LiveData delivers the latest value once this activity is started.
    consentViewModel.input.getProfileConsentSetting()
    consentViewModel.termAndConsentModel.observe(this) {
      // The cast is unchecked for the element type, so a list holding anything other than
      // TermAndConsentModel fails later, when the adapter reads an item. A null list passes
      // through unchanged.
      headerAdapter.submitList(item = it as MutableList<TermAndConsentModel>?)
    }
  }

  override fun initView() {
    val layoutToolbar = binding.includeToolbar
    setupToolbar(isShowBack = true)
    layoutToolbar.tvToolbarTitle.text = getString(R.string.profile_edit_manage_privacy)
    layoutToolbar.tvToolbarTitle.isVisible = true
    binding.rvProfile.adapter = concatAdapter
  }

  override fun getViewBinding(): ActivityProfilePrivacyBinding {
    return ActivityProfilePrivacyBinding.inflate(layoutInflater)
  }
}
