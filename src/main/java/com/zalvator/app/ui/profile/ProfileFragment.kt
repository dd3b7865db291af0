/*
 * Drives the profile tab: it builds the header, an order-status grid, loyalty cards and a two-page
 * idea/wishlist pager, and binds them to ProfileViewModel and MainPageViewModel, both scoped to
 * the host activity. initView wires views and click routes once, and initObserver maps LiveData
 * and flow emissions onto the binding. refreshProfileData re-requests profile, style, review order
 * and loyalty data. It runs on every resume, on an OK result from settings, on a forced reload of
 * this tab and on each guest-mode change, so data is re-requested when the user returns from
 * screens opened here.
 */
package com.zalvator.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.core.widget.TextViewCompat
import app.profile.ProfileLoyaltyComposable
import app.profile.UgcCreatorClickHandler
import app.ui.callbacks4.ViewActionHandler
import dispatch.DispatchingCallback
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.paris.utils.getFont
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentProfileBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.adapter.OrderStatusAdapter
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.profile.viewmodel.LoyaltyPersonalizationSectionUiState
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.profile.ProfileOrderStatusModel
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.loadImage
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ProfileFragment :
  BaseFragment<FragmentProfileBinding>(),
  TabLayout.OnTabSelectedListener {
  /**
   * Activity-scoped through Koin, so the same instance is shared with other fragments of the host
   * activity and survives this fragment's view being recreated.
   */
  val profileViewModel: ProfileViewModel by activityViewModel()

  val mainPageViewModel: MainPageViewModel by activityViewModel()

  /**
   * Each emission scrolls the profile scroll view back to the top (see initObserver).
   */
  internal val countDownTimer = CountDownTimerLiveData(3000, 1000)

  internal var isInitialized = false

  /**
   * Registered while the fragment is constructed, which the result API requires; an OK result only
   * re-fetches the style. The questionnaire and auth flows are started through it.
   */
  val startActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        profileViewModel.input.fetchStyle()
      }
    }

  private val orderStatusAdapter by lazy {
    // The tapped position indexes OrderNavigation.values() directly, so the five items set in
    // initView must stay in the enum's order; tapping the third item (position 2) opens
    // OrderNavigation.values()[2].
    OrderStatusAdapter { position ->
      appRoutable.toOrder(requireActivity(), OrderNavigation.values()[position])
    }
  }

  /**
   * Index 0 is the idea board and index 1 the wishlist; tabTitles and onTabSelected rely on this
   * order.
   */
  private val tabFragments by lazy { listOf(IdeaBoardFragment.newInstance(), WishlistFragment.newInstance()) }

  internal val tabTitles by lazy {
    listOf(getString(R.string.profile_tab_title_idea), getString(R.string.profile_tab_title_wishlist))
  }

  private val viewPagerAdapter by lazy { BaseViewPager<BaseFragment<*>>(childFragmentManager, lifecycle) }

  @JvmField
  val settingsActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        refreshProfileData()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
    ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        refreshProfileData()
      }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Refreshing on every resume re-requests data after returning from any screen opened here,
    // including flows started without a launcher.
    refreshProfileData()
  }

  override fun initView() {
    super.initView()

    binding.apply {
      composeNnClubProfile.visibility = View.VISIBLE
      composeNnClubProfile.setContent {
        AppTheme {
          ProfileSection(profileViewModel, ::onProfileAction)
        }
      }

      imgSettings.setOnDelayClickable { openSetting() }

      // Five columns hold the five order statuses in a single row; the decoration's span count
      // matches.
      rvOrderStatus.layoutManager = GridLayoutManager(context, 5)
      rvOrderStatus.addItemDecoration(GridSpacingItemDecoration(5, 0, false, 0))

      // No counts are known yet, so every status starts at the default value
      val orderStatusCounts = emptyList<Int>()
      orderStatusAdapter.setItem(
        listOf(
          ProfileOrderStatusModel(requireContext().getString(R.string.order_status_to_be_paid), R.drawable.ic_to_be_paid, orderStatusCounts.getOrNull(0).toDefaultValue()),
          ProfileOrderStatusModel(requireContext().getString(R.string.order_status_prepare_to_ship), R.drawable.ic_prepare_to_ship, orderStatusCounts.getOrNull(1).toDefaultValue()),
          ProfileOrderStatusModel(requireContext().getString(R.string.order_status_during_transport), R.drawable.ic_during_transport, orderStatusCounts.getOrNull(2).toDefaultValue()),
          ProfileOrderStatusModel(requireContext().getString(R.string.order_status_to_review), R.drawable.ic_to_review, orderStatusCounts.getOrNull(3).toDefaultValue()),
          ProfileOrderStatusModel(requireContext().getString(R.string.order_status_return_cancel), R.drawable.ic_return_cancel, orderStatusCounts.getOrNull(4).toDefaultValue()),
        ),
      )
      rvOrderStatus.adapter = orderStatusAdapter

      vpProfile.adapter = viewPagerAdapter
      viewPagerAdapter.addAll(tabFragments)
      tabLayoutProfile.addOnTabSelectedListener(this@ProfileFragment)
      // Tab titles come from tabTitles by pager position, so both lists must have the same length
      // and order.
      TabLayoutMediator(tabLayoutProfile, vpProfile) { tab, position ->
        tab.text = tabTitles[position]
      }.attach()

      imgMenu.setOnDelayClickable { profileViewModel.input.clickHamburgerMenu() }

      tvViewAll.setOnDelayClickable { openMyStyle() }

      tvStyle.setOnDelayClickable { openMyStyle() }

      tvEmptyStyle.setOnDelayClickable {
        // A guest is sent to login; a signed-in user retakes the questionnaire, and an OK result
        // re-fetches the style.
        if (!hasLoggedIn()) {
          openLogin()
        } else {
          appRoutable.toQuestionnaire(
            requireActivity(),
            isReTake = true,
            userId = profileViewModel.profile.value?.userId,
            launcher = startActivityLauncher,
          )
        }
      }

      btnLoginRequire.setOnDelayClickable { openLogin() }

      layoutPoint.setOnDelayClickable { openLoyaltyLanding() }

      layoutTier.setOnDelayClickable { openLoyaltyLanding() }

      appBarSeller.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        tabLayoutProfile.isSelected = verticalOffset + appBarLayout.totalScrollRange == 0
      }
    }
  }

  fun openLoyaltyLanding() {
    appRoutable.toLoyaltyLanding(requireActivity())
  }

  /**
   * The header's actions; types not listed here do nothing.
   */
  fun onProfileAction(action: ProfileAction) {
    when (action) {
      ProfileAction.EditProfileClick -> openSetting()
      ProfileAction.EditStyleClick -> openMyStyle()
      ProfileAction.EmptyStyleClick -> appRoutable.toQuestionnaire(
        requireActivity(),
        true,
        userId = profileViewModel.profile.value?.userId,
      )
      ProfileAction.HamburgerMenuClick -> profileViewModel.input.clickHamburgerMenu()
      ProfileAction.SeeZalvaTorClubClick -> openLoyaltyLanding()
      ProfileAction.LoginClick -> openLogin()
      ProfileAction.MyUgcPostClick -> {
        // The shared entry-point value is set before navigating, so it is already in place when
        // the listing opens.
        AnalyticsEventHelper.eventEntryPoint = "My Profile"
        appRoutable.toUGCCreatorPostListing(
          requireActivity(),
          profileViewModel.ugcUser.value?.userId.toDefaultValue(),
          profileViewModel.ugcUser.value?.displayName,
        )
      }
      else -> Unit
    }
  }

  /**
   * Logged in means the main page is not in guest mode.
   */
  private fun hasLoggedIn() = !mainPageViewModel.input.isGuestMode

  private fun openLogin() {
    // The login event is tagged with this tab as its source before the auth screen opens; a
    // successful login then re-fetches the style via startActivityLauncher.
    mainPageViewModel.input.eventLoginInitiate("Profile Tab")
    appRoutable.toAuth(requireActivity(), true, startActivityLauncher)
  }

  private fun openMyStyle() {
    DispatchingCallback(this, 6).invoke(binding.tvStyle)
  }

  override fun initObserver() {
    super.initObserver()
    profileViewModel.profile.observe(viewLifecycleOwner) { profile ->
      binding.btnLoginRequire.visibility = if (profile == null) View.VISIBLE else View.GONE
      // The bar shows the profile's name and avatar; no profile or no URL shows the placeholder.
      binding.tvProfileName.text = profile?.displayNameUI
      profile?.profileImageUrl.loadImage(binding.ivProfile, R.drawable.img_profile_placeholder, R.drawable.img_profile_placeholder)
    }

    profileViewModel.style.observe(viewLifecycleOwner) {
    }

    // The review card draws the product of the latest order awaiting a review; its tap opens that review.
    profileViewModel.reviewProduct.observe(viewLifecycleOwner) {
      // Each emission replaces the compose content; the emitted value is not read here because the
      // section takes its data from the view model.
      binding.composeProductReview.setContent {
        AppTheme {
          ProductReviewSection(profileViewModel) { action ->
            if (action is ProfileAction.ProductReviewClick) {
              appRoutable.toProductReview(fragmentActivity, action.postReviewRequest, "Profile Tab")
            }
          }
        }
      }
    }

    mainPageViewModel.forceReloadFragment.observe(viewLifecycleOwner) { position ->
      if (position == R.id.profileFragment) {
        refreshProfileData()
        binding.appBarSeller.setExpanded(true, true)
      }
    }

    mainPageViewModel.onPageChange.observe(viewLifecycleOwner) { page ->
      if (page == R.id.profileFragment) {
        showAppBar()
      }
    }

    mainPageViewModel.guestMode.observe(viewLifecycleOwner) {
      profileViewModel.input.fetchProfile()
      refreshProfileData()
      // A guest gets the login button; a signed-in user's UGC user is fetched (the my-posts button).
      ViewActionHandler(this@ProfileFragment, 6)(it)
    }

    profileViewModel.loyaltyProfile.observe(viewLifecycleOwner, ::setupLoyaltyProfile)

    // Collected only while the view lifecycle is at least STARTED and cancelled with the view's
    // scope; null states are dropped before handling.
    profileViewModel.loyaltyPersonalizationInfoSectionUiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .filterNotNull().onEach(::handleLoyaltyPersonalizationInfoSectionUiState).launchIn(viewLifecycleOwner.lifecycleScope)

    // A user who can post gets the my-posts button.
    profileViewModel.ugcUser.observe(viewLifecycleOwner) { user ->
      binding.btnMyUgcPost.visibility = if (user.canCreatePost()) View.VISIBLE else View.GONE
      binding.btnMyUgcPost.setOnDelayClickable(UgcCreatorClickHandler(this, user))
    }

    countDownTimer.observe(viewLifecycleOwner) {
      binding.nsvProfile.smoothScrollTo(0, 0)
    }
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    applyTabTypeface(tab, getTabTypeface(true))
    // Position 1 is the wishlist tab, so only opening it logs the wishlist-viewed event.
    if (tab.position == 1) {
      profileViewModel.input.eventMyWishlistViewed()
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    applyTabTypeface(tab, getTabTypeface(false))
  }

  override fun onTabReselected(tab: TabLayout.Tab) {
    // Reselection reapplies the bold face, keeping the selected tab bold.
    applyTabTypeface(tab, getTabTypeface(true))
  }

  private fun openSetting() {
    // The edit-profile event is logged before the edit screen opens.
    profileViewModel.input.eventEditProfileClicked()
    appRoutable.toProfileEdit(requireActivity())
  }

  private fun refreshProfileData() {
    with(profileViewModel.input) {
      // The screen-view event is sent on every refresh, so each resume, forced reload or
      // guest-mode change counts as a view.
      screenProfileTabScreen()
      fetchProfile()
      fetchStyle()
      fetchReviewOrder()
      fetchLoyaltyProfile()
    }
  }

  override fun getViewModels(): List<BaseViewModel> {
    // Only profileViewModel is handed to the base fragment; mainPageViewModel is not included.
    return listOf(profileViewModel)
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): FragmentProfileBinding {
    return FragmentProfileBinding.inflate(inflater, container, false)
  }

  fun showAppBar() {
    // Any exception raised while reaching the binding or expanding the bar is swallowed, and the
    // bar is left as it was.
    try {
      binding.appBarSeller.setExpanded(true, true)
    } catch (ignored: Exception) {
    }
  }

  private fun getTabTypeface(isBold: Boolean): Typeface? {
    // Selected or reselected tabs get the bold font and unselected ones the regular font; the
    // result may be null.
    return if (isBold) {
      requireContext().getFont(R.font.poppins_bold)
    } else {
      requireContext().getFont(R.font.poppins_regular)
    }
  }

  private fun applyTabTypeface(
    tab: TabLayout.Tab,
    typeface: Typeface?,
  ) {
    // The range is inclusive, so the last index equals childCount; getChildAt returns null there,
    // and the null check below skips it along with every child that is not a TextView.
    for (i in 0..tab.view.childCount) {
      val tabViewChild: View? =
        try {
          tab.view.getChildAt(i)
        } catch (ignored: Exception) {
          null
        }
      if (tabViewChild != null && tabViewChild is TextView) {
        tabViewChild.typeface = typeface
      }
    }
  }

  /**
   * Returns Unit? only because the last expression in the block is a let; callers ignore it.
   */
  private fun setupLoyaltyProfile(loyaltyProfile: LoyaltyProfileModel?): Unit? =
    with(binding) {
      // A null profile hides both the point and tier layouts, while the point text still gets the
      // formatted default value.
      layoutPoint.visibility = if (loyaltyProfile?.pointBalance == null) View.GONE else View.VISIBLE
      tvPoint.text = loyaltyProfile?.pointBalance.toDefaultValue().toCurrencyFormat()

      layoutTier.visibility = if (loyaltyProfile?.currentTierDetail == null) View.GONE else View.VISIBLE
      tvTier.text = loyaltyProfile?.currentTierDetail?.name

      // Colour codes must be in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or
      // parsing throws.
      val textColor = loyaltyProfile?.currentTierDetail?.textColor?.let { colorCode ->
        ColorStateList.valueOf(Color.parseColor(colorCode))
      }

      val backgroundColor = loyaltyProfile?.currentTierDetail?.backgroundColor?.let { colorCode ->
        ColorStateList.valueOf(Color.parseColor(colorCode))
      }

      // The text colour also tints the tier label's compound drawables. When a colour is absent,
      // the view keeps whatever tint it had before.
      textColor?.let { textColorStateList ->
        tvTier.setTextColor(textColorStateList)
        TextViewCompat.setCompoundDrawableTintList(tvTier, textColorStateList)
      }

      backgroundColor?.let { backgroundColorStateList ->
        tvTier.backgroundTintList = backgroundColorStateList
      }
    }

  private fun handleLoyaltyPersonalizationInfoSectionUiState(state: LoyaltyPersonalizationSectionUiState) {
    with(binding) {
      when (state) {
        // Loading and Success both show the section and reset its compose content with the current
        // state, so the composable draws both the loading and the loaded forms.
        LoyaltyPersonalizationSectionUiState.Loading,
        is LoyaltyPersonalizationSectionUiState.Success,
        -> {
          layoutZalvatorClubPersonalization.visible()

          viewZalvatorClubPersonalization.setContent {
            ProfileLoyaltyComposable(this@ProfileFragment, state).invoke(currentComposer, 0)
          }
        }

        // Error and Completed both hide the whole personalization section.
        LoyaltyPersonalizationSectionUiState.Error,
        LoyaltyPersonalizationSectionUiState.Completed,
        -> {
          layoutZalvatorClubPersonalization.gone()
        }
      }
    }
  }

  companion object
}
