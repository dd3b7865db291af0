/*
 * Shows two chat lists, seller and installer, in a swipeable pager with tabs, and covers them with
 * a login prompt while the user is in guest mode. start() puts an installer flag and an optional
 * chat URL into the intent, and onCreate reads them back. For installers, onCreate then moves the
 * pager to the second page. If the user logs in from the prompt, the login result launcher uses
 * the stored URL and flag to open that chat window. The tab selection callbacks keep the selected
 * tab's title bold.
 */
package com.zalvator.app.ui.chat.entrypoint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.paris.utils.getFont
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityChatEntryPointBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.model.model.chat.channel.ChatChannelType
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setTabTypeface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatEntryPointActivity : BaseActivity<ActivityChatEntryPointBinding>(), TabLayout.OnTabSelectedListener {

    /**
     * Injected rather than created with viewModel(), and it is the only entry returned by
     * getViewModels(); mainPageViewModel handles guest mode and the login event.
     */
    val viewModel: ChatViewModel by inject()
    val mainPageViewModel: MainPageViewModel by viewModel()

    /**
     * Read through .value in the tab mediator, and its order must match pages: position 0 gets the
     * seller title and position 1 the installer title.
     */
    val tabTitles = lazy {
        listOf(getString(R.string.chat_tab_seller), getString(R.string.chat_tab_installer))
    }

    private val pagerAdapter by lazy {
        BaseViewPager<ChatEntryPointFragment>(supportFragmentManager, lifecycle)
    }

    /**
     * This order fixes the tab indices, seller at 0 and installer at 1, which tabTitles and the
     * delayed setCurrentItem(1) depend on.
     */
    private val pages by lazy {
        listOf(
            ChatEntryPointFragment.newInstance(ChatChannelType.SELLER),
            ChatEntryPointFragment.newInstance(ChatChannelType.INSTALLER)
        )
    }

    /**
     * Both fields are set from the intent in onCreate and read later by loginLauncher; if start()
     * was called without a URL, channelUrl stays null and a successful login opens no chat.
     */
    internal var isInstaller: Boolean = false
    internal var channelUrl: String? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. After a login, the chat given to start() is opened.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val url = channelUrl
        // If the login is cancelled or there is no URL, nothing happens and the chat lists stay on
        // screen.
        if (result.resultCode == Activity.RESULT_OK && url != null) {
            routable.toChatWindow(this, channelUrl = url, isInstaller = isInstaller)
        }
    }

    override fun getViewBinding() = ActivityChatEntryPointBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, so the pager stays on the seller page.
        isInstaller = intent.getBooleanExtra(IS_INSTALLER, false)
        channelUrl = intent.getStringExtra(CHANNEL_URL)

        if(isInstaller) {
            // Installers land on the second tab after a short delay
            binding.vpProfile.post {
                lifecycleScope.launch {
                    delay(800)
                    // Index 1 is the installer chat list; the delay is a plain coroutine delay,
                    // so it is cancelled with lifecycleScope if the activity is destroyed before
                    // it fires.
                    binding.vpProfile.setCurrentItem(1, true)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Uses the activity as lifecycle owner, so the prompt stays visible exactly while guest
        // mode is true.
        mainPageViewModel.guestMode.observe(this) { isGuestMode ->
            binding.layoutRequireLogin.isVisible = isGuestMode
        }
    }

    override fun initView() {
        super.initView()
        setupToolbar(
            title = getString(R.string.chat_title)
        )

        binding.layoutRequireLogin.setOnDelayClickable { }

        // Records the login event with the source "Chat", then opens auth through loginLauncher so
        // the result comes back to the callback above.
        binding.layoutRequireLogin.onEmptyStateButtonClick = {
            mainPageViewModel.input.eventLoginInitiate("Chat")
            routable.toAuth(this, launcher = loginLauncher)
        }

        // The adapter is set first, then addAll fills it with both pages.
        binding.vpProfile.apply {
            adapter = pagerAdapter
            pagerAdapter.addAll(pages)
        }

        // The activity itself receives tab events, so the font switches below apply to every tab.
        binding.tabLayoutProfile.addOnTabSelectedListener(this)

        // Names each tab from tabTitles by its position and keeps the tab strip and the pager in
        // sync; the mediator is attached after the pager has its adapter.
        TabLayoutMediator(binding.tabLayoutProfile, binding.vpProfile) { tab, position ->
            tab.text = tabTitles.value[position]
        }.attach()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // A selected or reselected tab is bold; an unselected tab goes back to regular.
        setTabTypeface(tab, getFont(R.font.poppins_bold))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        setTabTypeface(tab, getFont(R.font.poppins_bold))
    }

    /**
     * A tab that loses selection goes back to the regular font, so only one tab title is bold at a
     * time.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        setTabTypeface(tab, getFont(R.font.poppins_regular))
    }

    companion object {

        const val CHANNEL_URL = "CHANNEL_URL"
        const val IS_INSTALLER = "IS_INSTALLER"

        fun start(
            activity: Activity, isInstaller: Boolean, channelUrl: String? = null
        ) {
            // When channelUrl is null it is stored as a null string extra, which getStringExtra in
            // onCreate reads back as null.
            val intent = Intent(activity, ChatEntryPointActivity::class.java).apply {
                putExtra(IS_INSTALLER, isInstaller)
                putExtra(CHANNEL_URL, channelUrl)
            }
            activity.startActivity(intent)
        }
    }
}
