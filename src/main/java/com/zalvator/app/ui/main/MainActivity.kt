/*
 * Hosts the app's main screen: four tab fragments under a bottom navigation bar, and an end-side
 * drawer menu fed by a ConcatAdapter. onCreate loads startup data, picks or restores the selected
 * tab, adds all four fragments once and hides all but one, then wires the bar, drawer and buttons.
 * Later tab changes go through switchFragment, which shows and hides fragments and tracks
 * selectedFragment. initObserver links view model results to the UI, including an update check
 * that leads either to an update dialog or to the consent fetch. The companion's start functions
 * write the intent extras that onCreate and initView read back.
 */
package com.zalvator.app.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.callbacks3.CallbackDispatcher
import app.callbacks3.LiveChatObserver
import app.lambdas.ActionDispatchLambda
import app.ui.callbacks.HomeScreenCallback
import app.ui.callbacks.ConsentListener
import app.ui.callbacks.UiEventHandler
import app.ui.callbacks2.DisabledTintProvider
import app.ui.callbacks2.NotificationActionSupplier
import app.ui.callbacks2.SwitchSupplier
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMainBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.cart.RuntimeMyCartItem
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.common.config.viewmodel.FirebaseConfigViewModel
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.viewmodel.HomeViewModel
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.adapter.NavigationMenuAdapter
import com.zalvator.app.ui.profile.adapter.NavigationMenuHeaderAdapter
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.Constants
import com.zalvator.app.util.LiveChatHelper
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.observeOnce
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.data.data.remote.search.image.SourceImageSearch
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.common.config.AppUpdate
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.navigation.ChatNavigationTab
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.model.model.navigation.NavigationTab
import com.zalvator.model.model.navigation.ProfileNavigationTab
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import network.config.BottomNavigationHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding>() {
    val profileViewModel by viewModel<ProfileViewModel>()
    val chatViewModel by viewModel<ChatViewModel>()
    private val firebaseConfigViewModel by viewModel<FirebaseConfigViewModel>()
    internal val consentViewModel by viewModel<ConsentViewModel>()
    val mainPageViewModel by viewModel<MainPageViewModel>()
    val myCartViewModel by viewModel<MyCartV2ViewModel>()
    internal val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Hands all seven view models to the base activity as one list.
     */
    override fun getViewModels(): List<BaseViewModel> =
        listOf(profileViewModel, chatViewModel, firebaseConfigViewModel, consentViewModel, mainPageViewModel, homeViewModel, myCartViewModel)
    /**
     * Lazy, so the binding is touched only on first use, which is the initView call in onCreate;
     * it wraps the language picker view inside the menu layout's toolbar.
     */
    private val languagePickerDelegate by lazy {
        LanguagePickerDelegate(this, binding.includeMenu.includeToolbar.includeViewLanguagePicker)
    }
    /**
     * The personal menu and the "other" menu are separate adapters of one type; both click
     * handlers end in handleMyNavMenuClick, so one when block serves every item.
     */
    internal val navigationMenuAdapter by lazy { NavigationMenuAdapter(NavMenuClickHandler(this)) }
    private val navigationOthersMenuAdapter by lazy { NavigationMenuAdapter(OtherMenuClickHandler(this)) }

    /**
     * Reads the bar's last measured height, which is 0 until a layout pass has measured it.
     */
    val bottomNavHeight: Int
        get() = binding.bottomNavigation.measuredHeight

    /**
     * Each tab fragment is created once and reused, so switching tabs keeps its state instead of
     * rebuilding it; after a recreation the ones the fragment manager restored are found by tag.
     */
    private val homeFragment by lazy { DisabledTintProvider(this, 2).invoke() as HomeFragment }
    private val chatFragment by lazy { SwitchSupplier(this, 1).invoke() as ChatLandingFragment }
    private val myCartFragment by lazy {
        // The tag must match the one used when onCreate adds the fragment; on a restored activity
        // this finds the existing instance instead of making a second one.
        supportFragmentManager.findFragmentByTag("TAG_MY_CART_V2") as? MyCartV2Fragment ?: MyCartV2Fragment.getInstance()
    }
    /**
     * Same lookup by tag as the cart tab, with a plain constructor as the fallback.
     */
    private val profileFragment by lazy { supportFragmentManager.findFragmentByTag("TAG_PROFILE") as? ProfileFragment ?: ProfileFragment() }
    /**
     * Holds the drawer menu's sections; which adapters it contains, and in what order, is decided
     * by the two menu observers in initObserver.
     */
    val concatAdapter by lazy { ConcatAdapter() }
    /**
     * The invoked result is cast to LiveChatHelper; both the logout confirmation and the
     * isLoggingOut observer unregister it.
     */
    internal val liveChatHelper: LiveChatHelper by lazy { NotificationActionSupplier(this, 3).invoke() as LiveChatHelper }
    private val navigationMenuHeaderAdapter by lazy { NavigationMenuHeaderAdapter() }
    private val navigationOthersMenuHeaderAdapter by lazy { NavigationMenuHeaderAdapter() }

    /**
     * Read from the intent in onCreate and set back to false once the pending deep link has been
     * routed.
     */
    internal var isFromDeepLink: Boolean = false
    /**
     * Stays null until onCreate creates it; the safe calls make any earlier update check do
     * nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set in every branch of onCreate before any tab switch; switchFragment reads it as the
     * fragment to hide and onBackPressed checks it, so calling either earlier throws for an
     * uninitialized property.
     */
    internal lateinit var selectedFragment: Fragment

    /**
     * The returned result is ignored and the camera permission is checked again, so a grant made
     * in system settings is reported as true; if it is still denied, no status is sent.
     */
    internal val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                mainPageViewModel.input.updateStatusCamera(true)
            }
        }
    /**
     * Unlike the settings path, this reports the answer either way, false included.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            mainPageViewModel.input.updateStatusCamera(isGranted = it)
        }
    /**
     * Launched only from handleRequestNotificationPermissionOnFirstLaunch; its result callback is
     * empty.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Do nothing
        }
    /**
     * The picker returns null when the user leaves without choosing, and then nothing happens; a
     * chosen image's URI goes to image search as a string tagged with the gallery source.
     */
    internal val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                routable.toSearchWithImage(this, uri.toString(), SourceImageSearch.GALLERY)
            }
        }
    /**
     * Whatever the update flow returns, the update check runs again; its answer reaches the
     * appUpdateCheck observer, which shows the force or notify dialog again for as long as that
     * remains the result.
     */
    internal val appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { _ ->
            firebaseConfigViewModel.input.getAppUpdate()
        }

    /**
     * A deep link still waiting to be opened; the profile error observer opens it, then clears it
     * together with isFromDeepLink.
     */
    internal var pendingDeepLinkUri: Uri? = null

    override fun initObserver() {
        super.initObserver()
        // The drawer is locked closed in onCreate, so this toggle and the close actions are the
        // only ways it moves; it sits on the END side, the right edge in left-to-right layouts.
        profileViewModel.hamburgerClickEvent.observe(this) { _ ->
            with(binding.layoutDrawerlayout) {
                if (isDrawerOpen(GravityCompat.END)) {
                    closeDrawer(GravityCompat.END)
                } else {
                    openDrawer(GravityCompat.END)
                }
            }
        }
        profileViewModel.logoutEvent.observe(this) {
            CallbackDispatcher(this, 0).invoke(it)
        }
        // Even when the profile load fails, a waiting deep link is still opened; clearing both
        // fields afterwards stops a later error from opening it a second time.
        profileViewModel.error.observe(this) {
            val deepLinkUri = pendingDeepLinkUri
            if (deepLinkUri != null) {
                runOnUiThread {
                    routable.toDeeplink(this@MainActivity, deepLinkUri)
                    pendingDeepLinkUri = null
                    isFromDeepLink = false
                }
            }
        }
        // Each false value unregisters live chat; accepting the logout dialog also unregisters it
        // directly.
        profileViewModel.isLoggingOut.observe(this) {
            if (it.not()) {
                liveChatHelper.unregister()
            }
        }
        // A null profile clears the username header binding; a non-null one is also handed to
        // UiEventHandler.
        profileViewModel.profile.observe(this) {
            binding.includeMenu.includeUsername.binding = it?.toNavigationMenuUserNameViewModel()
            it?.let(UiEventHandler(this, 1))
        }
        // Starts the update check; its answer arrives through appUpdateCheck, the first step of
        // the startup chain that ends in the consent fetch.
        firebaseConfigViewModel.input.getAppUpdate()
        firebaseConfigViewModel.appUpdateCheck.observe(this) {
            // FORCE and NOTIFY show a dialog and hold back the consent fetch: the notify dialog's
            // cancel button fetches consent afterwards, while the force dialog's buttons do not
            // call it directly. Any other value fetches consent at once.
            when (it) {
                AppUpdate.FORCE -> showDialogForceUserUpdate()
                AppUpdate.NOTIFY -> showDialogNotifyUserUpdate()
                else -> consentViewModel.input.getLatestTermAndConsent()
            }
        }
        // A consent dialog that the system recreated (screen turned) has lost its submit callback;
        // it gets the one it was shown with again.
        (supportFragmentManager.findFragmentByTag(ConsentDialog::class.java.name) as? ConsentDialog)?.onSubmit = ConsentListener(this)
        // A null model is ignored; a non-null one is passed to HomeScreenCallback.
        consentViewModel.termAndConsentModel.observe(this) {
            if (it != null) {
                HomeScreenCallback(this).invoke(it)
            }
        }
        // Both "other" adapters are removed first and, when they were shown, added back after the
        // personal menu and its header at positions 0 and 1, whichever list arrives first.
        mainPageViewModel.myNavMenuItem.observe(this) {
            // Must be read before the removals below, which would otherwise erase whether the
            // "other" section was showing.
            val othersShown = navigationOthersMenuAdapter in concatAdapter.adapters
            concatAdapter.removeAdapter(navigationOthersMenuAdapter)
            concatAdapter.removeAdapter(navigationOthersMenuHeaderAdapter)
            navigationMenuAdapter.setItems(it)
            // Example: with the other section already shown, the final order is personal menu, its
            // header, other header, other menu; without it, only the first two.
            concatAdapter.addAdapter(
                0,
                navigationMenuAdapter
            )
            concatAdapter.addAdapter(
                1,
                navigationMenuHeaderAdapter
            )
            if (othersShown) {
                concatAdapter.addAdapter(navigationOthersMenuHeaderAdapter)
                concatAdapter.addAdapter(navigationOthersMenuAdapter)
            }
        }
        // Appends the header and then the items at the end of the list; if the personal menu
        // arrives later, its observer moves these two behind it again.
        mainPageViewModel.myOtherMenuItem.observe(this) {
            navigationOthersMenuAdapter.setItems(it)
            concatAdapter.addAdapter(
                navigationOthersMenuHeaderAdapter
            )
            concatAdapter.addAdapter(
                navigationOthersMenuAdapter
            )

        }
        // In guest mode (true), the language title is shown and the logged-in section hidden; a
        // signed-in user gets the reverse.
        mainPageViewModel.guestMode.observe(this) {
            binding.includeMenu.tvLanguageTitle.isVisible = it
            binding.includeLogout.loggedInSection.isVisible = !it
        }

        // Each trigger refreshes the cart count.
        RuntimeMyCartItem.triggerToFetchMyCartV2.observe(this) {
            myCartViewModel.input.updateCartsCount()
        }

        // isHide is false here, so the badge follows the count after toDefaultValue;
        // updateCartBadge handles the zero case.
        myCartViewModel.cartsCount.observe(this) { count ->
            updateCartBadge(count.count.toDefaultValue(), false)
        }
        // The flag arrives as isGranted; only false leads to a notification permission request,
        // and only on Android 13 or later.
        mainPageViewModel.isRequestNotificationPermissionOnFirstLaunch.observe(
            this,
            ::handleRequestNotificationPermissionOnFirstLaunch
        )
        // Answers to fetchAffiliateStatusAndHomeWebsite, which both affiliate menu items send,
        // come back here.
        profileViewModel.affiliateUserStatus.observe(this) {
            ActionDispatchLambda(this, 1).invoke(it)
        }
        // flowWithLifecycle collects only while the activity is at least STARTED and starts
        // collecting again on the next start, so the button is not updated while the screen is
        // stopped.
        mainPageViewModel.backToTopUiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.btnBackToTop.isVisible = it
            }
            .launchIn(lifecycleScope)

        // Opens the system photo picker limited to images; photoPickerLauncher handles the choice.
        mainPageViewModel.onOpenPhotoPicker.observe(this) {
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    override fun initView() {
        super.initView()
        mainPageViewModel.input.addPageEntryPoint(AnalyticsPropertiesValue.PageEntryPointData.HomePage.DIRECT)
        profileViewModel.input.fetchProfile()
        // isDefault is true with no DEFAULT_TAB, or with HOME and no HOME_DEFAULT_TAB, since &&
        // binds tighter than ||; HOME with a home tab, or CHAT, gives false.
        val defaultTab = intent.getSerializableExtra(DEFAULT_TAB) as NavigationTab?
        val homeTab = intent.getSerializableExtra(HOME_DEFAULT_TAB) as HomeNavigationTab?
        val isDefault = defaultTab == null || defaultTab == BottomNavigationTab.HOME && homeTab == null
        homeViewModel.input.setupPages(isDefault)
        // The back-to-top button resets the scroll position through the view model; its visibility
        // comes from backToTopUiState.
        binding.btnBackToTop setOnDelayClickable {
            mainPageViewModel.input.resetScrollPosition()
        }
    }

    /**
     * Shows the tab for fragmentId and hides the current one in a single transaction. The hidden
     * fragment is capped at STARTED, so it leaves the resumed state but keeps its view and state,
     * and only the shown one may reach RESUMED. Ids other than the four tabs throw.
     */
    fun switchFragment(fragmentId: Int) {
        val previousFragment = selectedFragment

        val nextFragment: Fragment = when (fragmentId) {
            R.id.homeFragment -> homeFragment
            R.id.profileFragment -> profileFragment
            R.id.chatFragment -> chatFragment
            R.id.myCartFragment -> myCartFragment
            else -> throw RuntimeException("Unsupported fragment")
        }

        with(supportFragmentManager.beginTransaction()) {
            hide(previousFragment)
            setMaxLifecycle(previousFragment, Lifecycle.State.STARTED)
            show(nextFragment)
            setMaxLifecycle(nextFragment, Lifecycle.State.RESUMED)
            commit()
        }
        // The next call hides whatever is stored here, so this must always track the shown
        // fragment.
        selectedFragment = nextFragment

        // Only a switch away from Home calls this; picking Home keeps its landing tab as it is.
        if (fragmentId != R.id.homeFragment) {
            homeViewModel.input.setABDefaultHomeLandingTab()
        }

        // The view model learns the new tab id; onCreate makes the same call for the first tab.
        mainPageViewModel.input.updateCurrentFragment(fragmentId)
    }

    /**
     * Opens the Home tab on the home page at position.
     */
    fun findAndNavigate(position: Int) {
        // Setting the id goes through the bar's listeners from onCreate, the same path as a tap,
        // before the page index is set.
        binding.bottomNavigation.selectedItemId = R.id.homeFragment
        homeViewModel.input.setCurrentFragmentPageIndex(position)
    }

    fun hideBottomNavigation() {
        // Slides the bar down as it becomes gone; excluding its children leaves the transition to
        // the bar itself.
        val transition = Slide(Gravity.BOTTOM)
        transition.excludeChildren(binding.bottomNavigation, true)
        TransitionManager.beginDelayedTransition(binding.bottomNavigation, transition)
        binding.bottomNavigation.gone()
    }

    fun showBottomNavigation() {
        // Mirror of hideBottomNavigation: the same bottom slide, run as the bar becomes visible.
        val transition = Slide(Gravity.BOTTOM)
        transition.excludeChildren(binding.bottomNavigation, true)
        TransitionManager.beginDelayedTransition(binding.bottomNavigation, transition)
        binding.bottomNavigation.visible()
    }

    /**
     * Offers an optional update. The dialog is not cancelable, so back or an outside tap cannot
     * close it; NotifyUserUpdateListener starts a flexible update on accept and continues to the
     * consent fetch on cancel.
     */
    private fun showDialogNotifyUserUpdate() {
        val title = getString(R.string.update_app_notify_title)
        val message = getString(R.string.update_app_notify_description)
        val positiveMessage = getString(R.string.update_app_notify_accept)
        val negativeMessage = getString(R.string.update_app_notify_cancel)
        val confirmDialog = CustomAlertDialog.newInstance(
            title = title,
            message = message,
            accept = positiveMessage,
            cancel = negativeMessage,
            acceptBackgroundTint = R.color.blue_dark_100,
            acceptTextColor = R.color.white
        )
        confirmDialog.setupListener(NotifyUserUpdateListener(confirmDialog, this))
        confirmDialog.setCancelable(false)
        confirmDialog.show(
            supportFragmentManager,
            "NotifyUserUpdateDialog"
        )
    }

    /**
     * Asks for a required update using the same button texts as the notify dialog; accept starts
     * an immediate Play update, and cancel only dismisses, so consent is not fetched on this path.
     */
    internal fun showDialogForceUserUpdate() {
        val title = getString(R.string.update_app_force_title)
        val message = getString(R.string.update_app_force_description)
        val positiveMessage = getString(R.string.update_app_notify_accept)
        val negativeMessage = getString(R.string.update_app_notify_cancel)
        val confirmDialog = CustomAlertDialog.newInstance(
            title = title,
            message = message,
            accept = positiveMessage,
            cancel = negativeMessage,
            acceptBackgroundTint = R.color.blue_dark_100,
            acceptTextColor = R.color.white
        )
        confirmDialog.setupListener(
            object : CustomAlertDialog.CustomAlertDialogListener {
                override fun onAccept() {
                    confirmDialog.dismiss()
                    checkAppUpdateOnGooglePlayStore(AppUpdateType.IMMEDIATE)
                }

                override fun onCancel() {
                    confirmDialog.dismiss()
                }
            }
        )
        confirmDialog.setCancelable(false)
        confirmDialog.show(supportFragmentManager, "ForceUserUpdateDialog")
    }

    /**
     * The sign-out event is sent when the dialog opens, before the user decides. Unlike the update
     * dialogs, this one stays cancelable.
     */
    private fun showLogoutDialog() {
        mainPageViewModel.input.eventSignOutClicked()
        val title = getString(R.string.logout_title)
        val message = getString(R.string.logout_question)
        val positiveMessage = getString(R.string.logout_positive_button)
        val negativeMessage = getString(R.string.logout_negative_button)
        val confirmDialog = CustomAlertDialog.newInstance(
            title = title,
            message = message,
            accept = positiveMessage,
            cancel = negativeMessage,
            acceptBackgroundTint = R.color.blue_dark_100,
            acceptTextColor = R.color.white
        )
        confirmDialog.setupListener(
            object : CustomAlertDialog.CustomAlertDialogListener {
                override fun onAccept() {
                    // Hiding the badge here clears the cart number at once rather than waiting for
                    // a new cart count.
                    updateCartBadge(0, true)
                    profileViewModel.input.logout()
                    liveChatHelper.unregister()
                    confirmDialog.dismiss()
                }

                override fun onCancel() {
                    confirmDialog.dismiss()
                }
            }
        )
        confirmDialog.show(supportFragmentManager, CustomAlertDialog::class.java.name)
    }

    /**
     * Back is handled in order: an open drawer closes first, then any tab other than Home switches
     * to Home, and only on Home does the default back run. Example: on the cart tab with the
     * drawer open, the first press closes the drawer, the second opens Home and the third reaches
     * super.
     */
    override fun onBackPressed() {
        when {
            binding.layoutDrawerlayout.isDrawerOpen(GravityCompat.END) -> {
                binding.layoutDrawerlayout.closeDrawer(GravityCompat.END)
            }

            selectedFragment !is HomeFragment -> {
                binding.bottomNavigation.selectedItemId = R.id.homeFragment
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any update dialog can be accepted, since checkAppUpdateOnGooglePlayStore
        // skips the check while this is null.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // These startup fetches run on every creation, including after a configuration change.
        with(mainPageViewModel.input) {
            fetchFeatureToggle()
            fetchSearchFeatureToggleStatus()
            fetchFirebaseNNClubBanner()
        }
        profileViewModel.input.fetchStyle()
        chatViewModel.input.registerChatNotification()
        myCartViewModel.input.updateCartsCount()
        // All five deep link values may be null; the items key must stay equal to the literal
        // written in start().
        mainPageViewModel.input.setupDataFromDeeplink(
            intent.getStringExtra(POST_ID),
            intent.getStringExtra(COMMUNITY_ID),
            intent.getStringExtra(AFFILIATE_USER_ID),
            intent.extras?.getParcelableCompat(UTM_DATA, DeepLinkUTMModel::class.java),
            intent.extras?.getParcelableCompat("DEPP_LINK_ITEMS", DeepLinkItemsModel::class.java)
        )
        // CURRENT_TAB comes from onSaveInstanceState. getInt gives 0 when the key is missing,
        // findItem(0) then finds nothing, and the second check falls back to Home.
        if (savedInstanceState != null) {
            val currentFragmentId = savedInstanceState.getInt(CURRENT_TAB)
            val menuItem = binding.bottomNavigation.menu.findItem(currentFragmentId)
            if (menuItem != null) {
                // An id that exists in the menu but is none of the four tabs throws here.
                val nextFragment: Fragment = when (currentFragmentId) {
                    R.id.homeFragment -> homeFragment
                    R.id.profileFragment -> profileFragment
                    R.id.chatFragment -> chatFragment
                    R.id.myCartFragment -> myCartFragment
                    else -> throw RuntimeException("Unsupported fragment")
                }
                selectedFragment = nextFragment
                // Selecting the restored id also goes through the bar's selection listener; no
                // fragments are added on this path, because the fragment manager has restored
                // them.
                binding.bottomNavigation.selectedItemId = currentFragmentId
                mainPageViewModel.input.updateCurrentFragment(currentFragmentId)
            }
            if (menuItem == null) {
                selectedFragment = homeFragment
                mainPageViewModel.input.updateCurrentFragment(R.id.homeFragment)
            }
        } else {
            selectedFragment = homeFragment
            mainPageViewModel.input.updateCurrentFragment(R.id.homeFragment)
        }
        // A missing extra means the start did not come from a deep link.
        isFromDeepLink = intent.getBooleanExtra(IS_FROM_DEEP_LINK, false)
        // Only Thai gets its own value. Any other language becomes "en", and so does having no
        // application locale at all: get(0) is null, and let still runs, with null.
        mainPageViewModel.input.updateNotificationUserLanguage(
            AppCompatDelegate.getApplicationLocales().get(0)?.language.let {
                if (it == "th") {
                    "th"
                } else {
                    "en"
                }
            }
        )
        // Only a fresh start adds the fragments, and each tag must match the lookups in the lazy
        // properties. All four are added hidden, then selectedFragment, which is Home on this
        // path, is shown; a default tab from the intent is selected further down.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, homeFragment, "TAG_HOME")
                .hide(homeFragment)
                .add(R.id.fragmentContainer, chatFragment, "TAG_CHAT")
                .hide(chatFragment)
                .add(R.id.fragmentContainer, myCartFragment, "TAG_MY_CART_V2")
                .hide(myCartFragment)
                .add(R.id.fragmentContainer, profileFragment, "TAG_PROFILE")
                .hide(profileFragment)
                .show(selectedFragment)
                .commit()
        }

        with(binding.bottomNavigation) {
            // A null tint list lets each icon draw with its own colours.
            itemIconTintList = null
            // Tapping the current tab again reloads it at most once per 3000 ms; elapsedRealtime
            // keeps the gap correct across wall-clock changes and sleep. The stored time is read
            // again after the check, so it can be a few milliseconds later.
            setOnItemReselectedListener { item ->
                if (SystemClock.elapsedRealtime() - Constants.checkLastTime > 3000L) {
                    Constants.checkLastTime = SystemClock.elapsedRealtime()
                    mainPageViewModel.input.setForceReloadFragment(item.itemId)
                }
            }
            // Normal selection is handled by BottomNavigationHandler, which also receives
            // programmatic selectedItemId changes, since these behave like a tap.
            setOnItemSelectedListener(BottomNavigationHandler(this@MainActivity, 0))
        }

        // Locked closed: the user cannot swipe the drawer open, but openDrawer from the hamburger
        // event still opens it.
        binding.layoutDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        with(binding.includeMenu) {
            includeToolbar.imgBackNavigation setOnDelayClickable { binding.layoutDrawerlayout.closeDrawer(GravityCompat.END) }
            // Starts as the app's chosen locale, or the device default when none is set.
            var currentLanguage = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
            // Picking the language already in use does nothing. Languages are compared by code
            // only, so moving between en-US and en-GB changes nothing; a real change updates
            // currentLanguage and applies the locale app-wide through AppCompat.
            languagePickerDelegate.initView(
                onLanguageChanged = { asset ->
                    val locale = asset.locale
                    if (locale.language != currentLanguage.language) {
                        currentLanguage = locale
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
                    }
                }
            )
            // The drawer's list shows whatever the menu observers put in concatAdapter.
            rvMenu.adapter = concatAdapter
            rvMenu.addItemDecoration(
                DividerItemDecoration(
                    rvMenu.context.getDrawableResource(R.drawable.divider_horizontal),
                    listOf(R.layout.item_navigation_menu)
                )
            )
        }

        // The logout button takes its text from the LOGOUT menu entry's title and opens the
        // confirmation dialog.
        binding.includeLogout.btnLogout.apply {
            val titleLogout = resources.getString(MenuItem.LOGOUT.title)
            this.text = titleLogout
            this setOnDelayClickable { showLogoutDialog() }
        }

        // The version shown is a literal formatted into the app_version_name template; it is not
        // read from the package.
        with(binding.tvVersion) {
            val versionFormatter = getString(R.string.app_version_name)
            val versionName = "4.21.0"
            versionFormatter.format(versionName).let {
                text = it
            }
        }

        // Tapping the area behind the menu closes the drawer.
        binding.layoutBackgroundMenu.setOnClickListener {
            binding.layoutDrawerlayout.closeDrawer(GravityCompat.END)
        }
        
        // Only BottomNavigationTab values act here; whenever a tab is given, start() writes one of
        // these, with any sub-tab stored under its own key. menuId starts at Home, and each branch
        // sets it.
        intent.getSerializableExtra(DEFAULT_TAB)?.let { defaultTab ->
            if (defaultTab is BottomNavigationTab) {
                var menuId = R.id.homeFragment
                when (defaultTab) {
                    BottomNavigationTab.HOME -> {
                        val homeTab = intent.getSerializableExtra(HOME_DEFAULT_TAB) as HomeNavigationTab?
                        if (homeTab != null) {
                            homeViewModel.input.setDefaultPage(homeTab)
                        }
                        menuId = R.id.homeFragment
                    }

                    BottomNavigationTab.PROFILE -> {
                        // Asking for the NN_CLUB profile tab also opens the loyalty landing, but
                        // only for a signed-in user; the Profile tab is still selected.
                        val profileTab = intent.getSerializableExtra(PROFILE_DEFAULT_TAB) as ProfileNavigationTab?
                        if (profileTab != null && profileTab == ProfileNavigationTab.NN_CLUB) {
                            if (mainPageViewModel.input.isGuestMode.not()) {
                                routable.toLoyaltyLanding(this)
                            }
                        }

                        menuId = R.id.profileFragment
                    }

                    // A chat sub-tab is passed to the chat view model together with the channel
                    // URL, if there is one; without a sub-tab, only the Chat tab is selected.
                    BottomNavigationTab.CHAT -> {
                        (intent.getSerializableExtra(CHAT_DEFAULT_TAB) as ChatNavigationTab?)?.let { tab ->
                            chatViewModel.input.setDefaultPage(tab, intent.getStringExtra(CHAT_CHANNEL_URL))
                        }

                        menuId = R.id.chatFragment
                    }

                    BottomNavigationTab.CART -> {
                        menuId = R.id.myCartFragment
                    }
                }

                // The id is selected only if the bar's menu has it, so a missing item leaves the
                // current tab unchanged.
                val menuItem = binding.bottomNavigation.menu.findItem(menuId)
                if (menuItem != null) {
                    binding.bottomNavigation.selectedItemId = menuId
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Saves the selected tab id for onCreate to restore, before the base class writes its own
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_TAB, binding.bottomNavigation.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    /**
     * updateKind is an AppUpdateType value: IMMEDIATE from the force dialog, FLEXIBLE from the
     * notify dialog. The flow starts only when an update is available and that type is allowed;
     * otherwise nothing happens. If the update info cannot be fetched, the store listing opens
     * instead. The flow's result goes to appUpdateLauncher.
     */
    fun checkAppUpdateOnGooglePlayStore(updateKind: Int) {
        appUpdateManager?.appUpdateInfo
            ?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(updateKind)
                ) {
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        appUpdateLauncher,
                        AppUpdateOptions
                            .newBuilder(updateKind)
                            .setAllowAssetPackDeletion(true)
                            .build()
                    )
                }
            }
            ?.addOnFailureListener {
                openPlayStore(this)
            }
    }

    /**
     * Both menu adapters route here. Each entry sends its analytics event, if it has one, and then
     * navigates; some entries only trigger a view model call.
     */
    fun handleMyNavMenuClick(item: MenuItem) {
        when (item) {
            MenuItem.WARRANTY -> {
                mainPageViewModel.input.eventMyWarrantyClicked()
                // The shared entry point is set before navigating to the warranty screen.
                AnalyticsEventHelper.eventEntryPoint = "My Profile"
                this.routable.toMyWarranty(this)
            }

            MenuItem.INVOICE -> {

            }

            MenuItem.REVIEW -> {
                this.routable.toMyReview(this)
            }

            MenuItem.CARD -> {
                mainPageViewModel.input.eventCreditAndDebitcardViewed()
                this.routable.toCheckoutPaymentMyCardCompose(this)
            }

            MenuItem.ADDRESS -> {
                mainPageViewModel.input.eventMyAddressViewed()
                this.routable.toAddressCompose(this, "address/profile")
            }

            MenuItem.HASHTAG -> {
                this.routable.toProfileFollowingHashtagActivity(this)
            }

            MenuItem.RECENT -> {
                this.routable.toProfileRecentView(this)
            }

            MenuItem.COUPON -> {

            }

            MenuItem.SETTING -> {}
            MenuItem.INVITE -> {}

            MenuItem.HELP -> {
                mainPageViewModel.input.eventHelpCenterClicked("Profile Tab")
                val helpCenterText = this.getString(R.string.zalvator_help_center)
                this.routable.toInAppWebView(this, helpCenterText)
            }

            MenuItem.REPORT -> {
                mainPageViewModel.input.eventContactCSClicked()
                val lineText = this.getString(R.string.line_zalvator)
                this.routable.openLinkExternal(this, lineText)
            }

            MenuItem.LIVE_CHAT -> {
                // The token LiveData is observed once; a null event is skipped, and a value goes
                // to LiveChatObserver.
                profileViewModel.input.generateLiveChatToken().observeOnce(
                    lifecycleOwner = this,
                    observer = Observer { event ->
                        event?.let {
                            LiveChatObserver(this).onChanged(event)
                        }
                    }
                )
            }

            MenuItem.LOGOUT -> showLogoutDialog()

            // Both affiliate entries make the same fetch; the answer comes back through the
            // affiliateUserStatus observer.
            MenuItem.AFFILIATE -> {
                profileViewModel.input.fetchAffiliateStatusAndHomeWebsite()
            }

            MenuItem.AFFILIATE_AGENT -> {
                profileViewModel.input.fetchAffiliateStatusAndHomeWebsite()
            }

            MenuItem.DEBUG -> this.routable.toDebug(this)
        }
    }

    /**
     * Asks only when the flag is false and the device runs Android 13 or later, where
     * notifications need a runtime permission; earlier versions are never asked.
     */
    private fun handleRequestNotificationPermissionOnFirstLaunch(isGranted: Boolean) {
        if (isGranted.not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Keys shared by the start functions, which write the extras, and by onCreate and initView,
     * which read them.
     */
    companion object {
        const val DEFAULT_TAB = "DEFAULT_TAB"
        const val HOME_DEFAULT_TAB = "HOME_DEFAULT_TAB"
        const val PROFILE_DEFAULT_TAB = "PROFILE_DEFAULT_TAB"
        const val CHAT_DEFAULT_TAB = "CHAT_DEFAULT_TAB"
        const val CHAT_CHANNEL_URL = "CHANNEL_URL"
        const val CHAT_IS_INSTALLER = "IS_INSTALLER"
        const val CURRENT_TAB = "CURRENT_TAB"

        const val POST_ID = "POST_ID"
        const val COMMUNITY_ID = "COMMUNITY_ID"
        const val AFFILIATE_USER_ID = "AFFILIATE_USER_ID"
        const val UTM_DATA = "UTM_DATA"
        const val IS_FROM_DEEP_LINK = "IS_FROM_DEEP_LINK"

        /**
         * Builds the intent for this activity from an optional tab and deep link data, then starts
         * it from the given activity.
         */
        fun start(
            activity: Activity,
            defaultTab: NavigationTab? = null,
            newTask: Boolean = false,
            postId: String? = null,
            communityId: String? = null,
            affiliateUserId: String? = null,
            isFromDeeplink: Boolean = false,
            utmData: DeepLinkUTMModel? = null,
            deepLinkItems: DeepLinkItemsModel? = null,
        ) {
            Intent(activity, MainActivity::class.java).apply {
                // With newTask, the existing task is cleared and this activity starts a new one.
                if (newTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                // Marks whether the caller is a MyStyleActivity.
                putExtra("CHECK_USER_STATUS", activity is MyStyleActivity)

                // A sub-tab is stored together with its bottom tab: for example, a
                // HomeNavigationTab writes DEFAULT_TAB as HOME plus HOME_DEFAULT_TAB. A null tab
                // writes no tab, so Home is shown and initView treats the start as default.
                when (defaultTab) {
                    is BottomNavigationTab -> {
                        putExtra(DEFAULT_TAB, defaultTab)
                    }
                    is HomeNavigationTab -> {
                        putExtra(DEFAULT_TAB, BottomNavigationTab.HOME)
                        putExtra(HOME_DEFAULT_TAB, defaultTab)
                    }
                    is ChatNavigationTab -> {
                        putExtra(DEFAULT_TAB, BottomNavigationTab.CHAT)
                        putExtra(CHAT_DEFAULT_TAB, defaultTab)
                    }
                    is ProfileNavigationTab -> {
                        putExtra(DEFAULT_TAB, BottomNavigationTab.PROFILE)
                        putExtra(PROFILE_DEFAULT_TAB, defaultTab)
                    }
                }

                // Null values are written as null extras, which read back as null in onCreate.
                putExtra(POST_ID, postId)
                putExtra(COMMUNITY_ID, communityId)
                putExtra(AFFILIATE_USER_ID, affiliateUserId)
                putExtra(IS_FROM_DEEP_LINK, isFromDeeplink)
                putExtra(UTM_DATA, utmData)
                putExtra("DEPP_LINK_ITEMS", deepLinkItems)
            }.also { launcher ->
                activity.startActivity(launcher)
            }
        }

        /**
         * Always starts a fresh task on the Chat tab; CHAT_IS_INSTALLER is true only for
         * CHAT_INSTALLER.
         */
        fun startChat(
            activity: FragmentActivity,
            defaultTab: ChatNavigationTab,
            chatChannelUrl: String?
        ) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(DEFAULT_TAB, BottomNavigationTab.CHAT)
                putExtra(CHAT_DEFAULT_TAB, defaultTab)
                putExtra(CHAT_CHANNEL_URL, chatChannelUrl)
                putExtra(CHAT_IS_INSTALLER, defaultTab == ChatNavigationTab.CHAT_INSTALLER)
            }

            activity.startActivity(intent)
        }

        /**
         * Tries the Play Store app first by pinning its package; if that start throws, for example
         * because no such app is installed, the same view intent goes to any app that can handle
         * it.
         */
        private fun openPlayStore(activity: MainActivity) {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW).setData(uri)

            try {
                activity.startActivity(Intent(goToMarket).setPackage("com.android.vending"))
            } catch (e: Exception) {
                activity.startActivity(goToMarket)
            }
        }
    }

    /**
     * isHide passes through toDefaultValue, and when hiding, the number is cleared and the badge
     * hidden. Otherwise the badge shows only for a nonzero count: 3 shows a red 3, while 0 hides
     * the badge but still stores 0. The badge is created on first use.
     */
    fun updateCartBadge(count: Int, isHide: Boolean?) {
        binding.bottomNavigation.getOrCreateBadge(R.id.myCartFragment).apply {
            if (isHide.toDefaultValue()) {
                clearNumber()
                isVisible = false
            } else {
                isVisible = count != 0
                backgroundColor = getColorResource(R.color.red_200)
                number = count
            }
        }
    }
}
