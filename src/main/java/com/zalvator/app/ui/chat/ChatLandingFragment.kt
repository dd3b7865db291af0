package com.zalvator.app.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import app.ui.chat.ChatLandingResultCallback
import app.ui.chat.ChatTabsConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentChatLandingBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.model.model.chat.channel.ChatChannelType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Chat tab: a pager of the seller and installer chat lists, under a login prompt for guests.
 */
class ChatLandingFragment : BaseFragment<FragmentChatLandingBinding>() {

    /** Shared with MainActivity, which sets the page a notification asks for. */
    val chatViewModel: Lazy<ChatViewModel> = sharedViewModel()
    val mainPageViewModelLazy: Lazy<MainPageViewModel> = sharedViewModel()

    /** Seller first, then installer; the pages follow the same order. */
    val tabTitles = lazy {
        listOf(getString(R.string.chat_seller_tab_title), getString(R.string.chat_installer_tab_title))
    }

    private val pagerAdapter by lazy { BaseViewPager<ChatEntryPointFragment>(childFragmentManager, lifecycle) }

    /** After a login the chat asked for by a notification, if any, is opened. */
    val resultLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatLandingResultCallback(this))

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentChatLandingBinding.inflate(inflater, container, false)

    /** The chat view model's errors are shown by MainActivity, which shares it. */
    override fun getViewModels(): List<BaseViewModel> = emptyList()

    override fun initView() {
        super.initView()
        getBaseActivity()?.setupToolbar(binding.includeToolbar.root, title = getString(R.string.chat_header_title))
        binding.layoutRequireLogin.apply {
            title = getString(R.string.chat_need_to_login_and_register_dialog_title)
            description = getString(R.string.chat_need_to_login_and_register_dialog_message)
            textButton = getString(R.string.login_and_register_login_btn_label)
            hasButton = true
            onEmptyStateButtonClick = {
                // The login event is logged even when the fragment has no activity to open it from.
                mainPageViewModelLazy.value.input.eventLoginInitiate("Chat")
                activity?.let { appRoutable.toAuth(it, launcher = resultLoginLauncher) }
            }
        }
        binding.vpChatListing.adapter = pagerAdapter
        pagerAdapter.addAll(
            listOf(
                ChatEntryPointFragment.newInstance(ChatChannelType.SELLER),
                ChatEntryPointFragment.newInstance(ChatChannelType.INSTALLER)
            )
        )
        TabLayoutMediator(binding.tabLayoutChat, binding.vpChatListing, ChatTabsConfigurator(this)).attach()
    }

    override fun initObserver() {
        super.initObserver()
        mainPageViewModelLazy.value.guestMode.observe(viewLifecycleOwner) { isGuest ->
            binding.layoutRequireLogin.isVisible = isGuest
        }
        chatViewModel.value.defaultPage.observe(viewLifecycleOwner) { tab ->
            if (tab != null) {
                // The page is set once the pager has laid out; the request is cleared at once so
                // it applies only once.
                val pager = binding.vpChatListing
                pager.postDelayed(100L) { pager.currentItem = tab }
                chatViewModel.value.input.clearDefaultTab()
            }
        }
    }
}
