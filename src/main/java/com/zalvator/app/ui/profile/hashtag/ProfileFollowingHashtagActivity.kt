package com.zalvator.app.ui.profile.hashtag

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProfileFollowingHashtagBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.hashtag.adapter.FollowingHashtagAdapter
import com.zalvator.app.ui.profile.hashtag.viewmodel.ProfileHashtagViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.common.mapToDialog
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.getColorResource
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFollowingHashtagActivity : BaseActivity<ActivityProfileFollowingHashtagBinding>() {
  val viewModel by viewModel<ProfileHashtagViewModel>()
  val mainPageViewModel by viewModel<MainPageViewModel>()

  // Empty title text until the list arrives; only the style, colour and padding are set here.
  val titleAdapter by lazy {
    TitleAdapter(
      "",
      R.style.TextAppearance_ZalvaTor_Body3,
      getColorResource(R.color.grayscale_dark_300),
      resources.getDimension(R.dimen.space_1_5).toInt(),
    )
  }
  val followingAdapter by lazy { FollowingHashtagAdapter(::openHashtag, ::confirmUnfollow) }

  /**
   * Title, a space_2 gap, then the hashtags.
   */
  val concatAdapter by lazy {
    ConcatAdapter(
      titleAdapter,
      EmptySpaceAdapter(this, resources.getDimension(R.dimen.space_2).toInt(), R.color.background),
      followingAdapter,
    )
  }
  val loginRequireAdapter by lazy {
    LoginRequireAdapter(
      R.drawable.ic_require_login_hashtag,
      getString(R.string.authen_require_profile_title),
      getString(R.string.authen_require_profile_hashtag_sub_title),
    ) {
      mainPageViewModel.input.eventLoginInitiate("Following Hashtag")
      routable.toAuth(this, true)
    }
  }
  private var skeletonScreen: ViewSkeletonScreen? = null

  companion object {
    /**
     * Takes no extras; the screen loads its own data.
     */
    fun start(activity: Activity) {
      val intent = Intent(activity, ProfileFollowingHashtagActivity::class.java)
      activity.startActivity(intent)
    }
  }

  override fun getViewBinding(): ActivityProfileFollowingHashtagBinding {
    return ActivityProfileFollowingHashtagBinding.inflate(layoutInflater)
  }

  override fun handleVisualOverlaps() {
    binding.layoutToolbar.handleVisualOverlaps()
  }

  override fun initView() {
    super.initView()
    setupToolbar(title = getString(R.string.following_hashtag_title), backButton = true)
    binding.layoutEmpty.title = getString(R.string.following_hashtag_empty_message)
  }

  override fun initObserver() {
    super.initObserver()
    viewModel.profileHashtag.observe(this) { hashtags ->
      followingAdapter.submitList(hashtags)
      titleAdapter.text = getString(R.string.hashtag_items).format(hashtags.size)
      titleAdapter.notifyDataSetChanged()
      binding.layoutEmpty.visibility = if (hashtags.isNotEmpty()) View.GONE else View.VISIBLE
    }
    // The loading view is dismissed only when the flag turns false.
    viewModel.isLoading.observe(this) { isLoading ->
      if (!isLoading) dismissLoadingView()
    }

    // True swaps in the login prompt and skips fetching; false restores the list, shows loading,
    // then fetches.
    mainPageViewModel.guestMode.observe(this) { isGuestMode ->
      if (isGuestMode) {
        binding.rvList.adapter = loginRequireAdapter
      } else {
        binding.rvList.adapter = concatAdapter
        showLoadingView()
        viewModel.input.fetchProfileHashtag()
      }
    }
  }

  private fun openHashtag(hashtag: IdeaHashTagModel) {
    // Hashtags without an id are skipped, so neither the entry point nor navigation is set.
    hashtag.id?.let { id ->
      AnalyticsEventHelper.eventEntryPoint = "Following Hashtag List"
      routable.toIdeaHashtagDetail(this, id)
    }
  }

  /**
   * A hashtag without an id opens no sheet; the sheet's accept button unfollows.
   */
  private fun confirmUnfollow(hashtag: IdeaHashTagModel) {
    if (hashtag.id == null) return
    val dialog = CustomBottomSheetDialog.newInstance(listOf(hashtag.mapToDialog()))
    dialog.setupListener(
      { dialog.dismiss() },
      { unfollowHashtag(hashtag); dialog.dismiss() },
    )
    dialog.show(supportFragmentManager, CustomBottomSheetDialog::class.java.name)
  }

  /**
   * The request runs while the result is observed; the view model fetches the list again once the
   * unfollow succeeds.
   */
  private fun unfollowHashtag(hashtag: IdeaHashTagModel) {
    viewModel.input.unfollowHashtag(hashtag).observe(this) {}
  }

  override fun showLoadingView() {
    binding.layoutLoading.visibility = View.VISIBLE
    // Each call binds a new skeleton and replaces the stored reference, so dismissLoadingView only
    // hides the most recent one.
    skeletonScreen =
      Skeleton.bind(binding.layoutLoading)
        .color(R.color.skeleton_shimmer)
        .load(R.layout.activity_profile_following_hashtag_skeleton)
        .show()
  }

  override fun dismissLoadingView() {
    binding.layoutLoading.visibility = View.GONE
    skeletonScreen?.hide()
  }

  override fun getViewModels(): List<BaseViewModel> {
    return listOf(viewModel)
  }
}
