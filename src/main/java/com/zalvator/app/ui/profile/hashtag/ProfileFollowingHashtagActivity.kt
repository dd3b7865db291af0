package com.zalvator.app.ui.profile.hashtag

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.databinding.ActivityProfileFollowingHashtagBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.hashtag.adapter.FollowingHashtagAdapter
import com.zalvator.app.ui.profile.hashtag.viewmodel.ProfileHashtagViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFollowingHashtagActivity : BaseActivity<ActivityProfileFollowingHashtagBinding>() {
  private val profileHashtagViewModel by viewModel<ProfileHashtagViewModel>()
  private val mainPageViewModel by viewModel<MainPageViewModel>()
  private val titleAdapter by lazy { TitleAdapter() }
  private val followingAdapter by lazy { FollowingHashtagAdapter() }
  private val concatAdapter by lazy { ConcatAdapter() }
  private var skeletonScreen: ViewSkeletonScreen? = null
  private val emptyStateAdapter by lazy {
    composeAdapter { InCardEmptyScreen(titleResId = com.zalvator.app.R.string.following_hashtag_empty_message) }
  }

  companion object {
    /**
     * Takes no extras; the screen loads its own data on resume.
     */
    fun start(activity: Activity) {
      val intent = Intent(activity, ProfileFollowingHashtagActivity::class.java)
      activity.startActivity(intent)
    }
  }

  override fun getViewBinding(): ActivityProfileFollowingHashtagBinding {
    return ActivityProfileFollowingHashtagBinding.inflate(layoutInflater)
  }

  override fun initView() {
    setupToolbar(showNavigationIcon = true)
    binding.includeToolbar.tvToolbarTitle.apply {
      text =
        resources.getString(com.zalvator.app.R.string.following_hashtag_title)
      visibility = View.VISIBLE
    }
  }

  override fun onCreate(savedInstanceState: android.os.Bundle?) {
    super.onCreate(savedInstanceState)

    // Applied to the toolbar after super.onCreate, which is when the binding is in place.
    binding.includeToolbar.root.handleVisualOverlaps()
  }

  override fun initObserver() {
    super.initObserver()
    profileHashtagViewModel.profileHashtag.observe(this) { uiData ->
      val hashtags = uiData.hashtags

      // Rebuild the list sections: empty state or title followed by the hashtags
      concatAdapter.removeAdapter(emptyStateAdapter)
      // Each section adapter is removed before re-adding, so a repeated emission never adds the
      // same adapter twice and the order stays title then hashtags.
      concatAdapter.removeAdapter(titleAdapter)
      concatAdapter.removeAdapter(followingAdapter)
      if (hashtags.isEmpty()) {
        concatAdapter.addAdapter(emptyStateAdapter)
      } else {
        concatAdapter.addAdapter(titleAdapter)
        concatAdapter.addAdapter(followingAdapter)
      }

      // The list is submitted even when empty, so the hashtag adapter drops stale items before it
      // is added back on a later non-empty emission.
      lifecycleScope.launch {
        followingAdapter.submitList(hashtags)
      }
    }
    profileHashtagViewModel.isLoading.observe(this) { isLoading ->
      if (isLoading) showLoadingView() else dismissLoadingView()
    }

    mainPageViewModel.guestMode.observe(this) { isGuestMode ->
      if (isGuestMode) {
        finish()
      }
    }
  }

  override fun showLoadingView() {
    binding.layoutLoading.visibility = View.VISIBLE
    // Each call binds a new skeleton and replaces the stored reference, so dismissLoadingView only
    // hides the most recent one.
    skeletonScreen =
      Skeleton.bind(binding.layoutLoading)
        .color(com.zalvator.app.R.color.skeleton_shimmer)
        .load(com.zalvator.app.R.layout.activity_profile_following_hashtag_skeleton)
        .show()
  }

  override fun dismissLoadingView() {
    binding.layoutLoading.visibility = View.GONE
    skeletonScreen?.hide()
  }

  /**
   * Fetching here rather than in initView refreshes the list each time the screen returns to the
   * foreground, for example after following or unfollowing elsewhere.
   */
  override fun onResume() {
    super.onResume()
    // Guest mode skips the request; the isGuestMode observer then closes the screen.
    if (!mainPageViewModel.input.isGuestMode) {
      profileHashtagViewModel.input.fetchProfileHashtag()
    }
  }

  /**
   * Only the hashtag view model is returned here; mainPageViewModel is used for the guest check
   * alone.
   */
  override fun getViewModels(): List<BaseViewModel> {
    return listOf(profileHashtagViewModel)
  }
}
