package com.zalvator.app.ui.chat.entrypoint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentChatEntryPointBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.chat.entrypoint.adapter.ChatParticipantAdapter
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.extension.px
import com.zalvator.model.model.chat.channel.ChatChannelType
import java.net.URLEncoder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatEntryPointFragment : BaseFragment<FragmentChatEntryPointBinding>() {
    private var isInstallerChat: Boolean? = null
    val chatViewModel: ChatViewModel by viewModel()
    private val mainPageViewModel: MainPageViewModel by sharedViewModel()
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    override val viewModels: List<ChatViewModel>
        get() = listOf(chatViewModel)

    private val participantAdapter =
        ChatParticipantAdapter(
            onDeleteClick = { groupChannel, position ->
                showConfirmLeaveChatDialog(groupChannel, position)
            },
            onReadMsg = ::readMessageChat,
        )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentChatEntryPointBinding = FragmentChatEntryPointBinding.inflate(inflater, container, false)

    private val pageLoader by lazy {
        PageLoader {
            chatViewModel.input.fetchMoreGroupChannels()
        }
    }

    /**
     * The same manager is attached to rvChat and given to the endless scroll listener, so both
     * read the same positions.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val scrollListener by lazy {
        ChatEntryPointScrollListener(this, layoutManager)
    }

    override fun initObserver() {
        super.initObserver()
        // The guest flag is read once, when the observer is registered, and each emitted status is
        // compared with that value. A mismatch connects chat; a match shows the login prompt.
        mainPageViewModel.guestMode.observe(this, handleChatStatus(mainPageViewModel.input.isGuestMode()))
        chatViewModel.eventConnectStatus.observe(this) { handleConnectStatus(it) }
        chatViewModel.groupChannels
            .observe(this, ::onFetchGroupChannels)
        chatViewModel.error.observe(viewLifecycleOwner) { handleApiException(it) }
        chatViewModel.onConnectError.observe(viewLifecycleOwner) { showReconnectChatDialog(it.toString()) }
        chatViewModel.showLoadingView.observe(viewLifecycleOwner, ::showLoadingView)
        chatViewModel.showAnnouncementCloseInstallerChat.observe(viewLifecycleOwner) {
            if (it) {
                showCloseInstallerChatDialog()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            // Null when the fragment has no arguments. Every check uses "== true", so null behaves
            // like a non-installer chat.
            isInstallerChat = arguments?.getBoolean(IS_CHAT_TYPE_INSTALLER, false)
            tvChatInstallerEntryPoint.text =
                if (isInstallerChat == true) {
                    tvChatInstallerEntryPoint.context.getString(R.string.chat_installer_entry_point_empty_title)
                } else {
                    tvChatInstallerEntryPoint.context.getString(R.string.chat_entry_point_empty_title)
                }
            btnFindInstaller.isVisible = isInstallerChat == true
            rvChat.layoutManager = layoutManager
            rvChat.adapter = participantAdapter
            rvChat.addItemDecoration(SpaceItemDecoration(rvChat.resources.getDimension(R.dimen.space__125).toInt(), true))
            rvChat.addOnScrollListener(scrollListener)
            rvChat.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Running total of vertical scroll. It returns to 0 only when the list is back
                    // at the top, which is the only point where the search box elevation is
                    // cleared.
                    var currentScrollPosition = 0

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        currentScrollPosition += dy
                        if (currentScrollPosition == 0) {
                            binding.layoutSearchBox.elevation = 0f
                        }
                    }
                },
            )
            // Hidden until onFetchGroupChannels receives a non-empty list.
            layoutSearchBox.visibility = View.GONE
            rvChat.setPadding(0, 1.px, 0, 0)
            includeSearchBox.apply {
                etSearch.hint = "ค้นหาข้อความจากทุกแชท"
            }
            btnFindInstaller.setOnDelayClickable {
                (activity as MainActivity).findAndNavigate(HomeFragment.SOLUTION_PAGE_POSITION)
            }
            emptyStateView.setOnEmptyStateButtonClick {
                onFindInstallerClick()
            }

            closeStateView.setOnEmptyStateButtonClick {
                onContactInstallerClick()
            }
        }
    }

    private fun handleConnectStatus(status: EventConnectStatus) {
        when (status) {
            EventConnectStatus.ERROR -> {
                showReconnectChatDialog(status.value)
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun showReconnectChatDialog(message: String) {
        // Null when the fragment is detached, in which case no dialog is shown.
        val dialog =
            if (activity != null) {
                this.activity?.let { activity ->
                    val dialog =
                        AlertCustomDialog(activity)
                            .setHeaderText("เชื่อมต่อล้มเหลว")
                            .setContent("เกิดความผิดพลาดที่ $message \n โปรดลองใหม่ครั้ง")
                            .setDismissText("ปิด")
                            .setPositiveButton("เชื่อมต่อ") {
                                chatViewModel.input.reconnectChat()
                            }
                            .setListener(
                                dismissAction = {
                                    // Do nothing
                                },
                                confirmAction = {
                                    // Do nothing
                                },
                            )
                            .setHeaderColor(R.color.state_red_30)
                            .build()
                    dialog
                }
            } else {
                null
            }

        dialog?.show()
    }

    /**
     * Returns an observer rather than acting directly, so the guest value it compares against is
     * fixed when the observer is built.
     */
    fun handleChatStatus(isGuest: Boolean): (Boolean) -> Unit =
        { status ->
            if (status != isGuest) {
                connectChatFromArguments()
            } else {
                binding.emptyStateView.apply {
                    setData(ChatEntryPointMode.NEED_LOGIN)
                }
            }
        }

    private fun handleApiException(it: Throwable) {
        when (it) {
            is RnZalvaTorApiException -> {
                // Only this error code triggers a forced channel refetch. Other codes of this
                // exception type get no handling here.
                if (it.errorCode == "NDC-0000050") {
                    chatViewModel.input.getChatChannel(true)
                }
            }

            else -> handleError(it, "Chat")
        }
    }

    /**
     * The loading row is removed before itemCount is checked, so it never counts as a chat. An
     * empty list shows the empty state and hides the search box.
     */
    private fun onFetchGroupChannels(groupChannels: List<GroupChannel>) {
        participantAdapter.addItems(groupChannels)
        participantAdapter.removeLoading()
        if (participantAdapter.itemCount == 0) {
            binding.emptyStateView.apply {
                setData(ChatEntryPointMode.EMPTY_CHAT)
                visibility = View.VISIBLE
            }
            binding.layoutSearchBox.visibility = View.GONE
        } else {
            binding.layoutSearchBox.visibility = View.VISIBLE
        }
    }

    private fun readMessageChat(channelUrl: String) {
        chatViewModel.input.markAsReadClickEvent(channelUrl)
    }

    private fun onFindInstallerClick() {
        if (mainPageViewModel.input.isGuestMode()) {
            loginAndRegisterDialog()
        } else {
            val content =
                if (isInstallerChat == true) {
                    HTTPS + ZALVATOR_DOMAIN + SERVICE_BOOK_APPOINTMENT + "?" + SOURCE + "=" + SOURCE_APP_ANDROID
                } else {
                    "\"${getString(R.string.search_all_chat_url_link)}\""
                }
            WebViewActivity.newInstance(requireContext(), url = content, typeScreen = WebViewActivity.DEFAULT_SCREEN)
        }
    }

    private fun onContactInstallerClick() {
        if (mainPageViewModel.input.isGuestMode()) {
            loginAndRegisterDialog()
        } else {
            (activity as MainActivity).findAndNavigate(HomeFragment.DEMO_PAGE_POSITION)
        }
    }

    private fun loginAndRegisterDialog() {
        val activity: Activity? = activity
        activity?.let {
            AlertCustomDialog(it)
                .setHeaderText(getString(R.string.chat_need_to_login_and_register_dialog_title))
                .setContent(getString(R.string.chat_need_to_login_and_register_dialog_message))
                .setDismissText(getString(R.string.common_btn_text_close))
                .setPositiveButton(getString(R.string.login_and_register_login_btn_label)) {
                    getHomeSSOLink()
                }.setListener(
                    dismissAction = { },
                    confirmAction = { },
                ).build().show()
        }
    }

    private fun getHomeSSOLink() {
        val activity: Activity? = activity
        activity?.let {
            val cookieManager = CookieManager.getInstance()
            val redirectForward = FORWARD_PATH
            var cookieSession = cookieManager.getCookie(redirectForward)

            cookieSession = extractToken(cookieSession)
            WebViewActivity.newInstance(
                this.requireContext(),
                URLEncoder.encode("$redirectForward?$REDIRECT_URL=/$HOME_PATH", "utf-8"),
                cookieSession,
                typeScreen = WebViewActivity.DEFAULT_SCREEN,
            )
            // The host activity is closed after the login web view is launched.
            it.finish()
        }
    }

    /**
     * Pulls the SESSION value out of a cookie header and relabels it. For example, "a=1;
     * SESSION=abc; b=2" becomes "SESSION_<LABEL_PRODUCTION>=abc".
     */
    private fun extractToken(cookieSession: String): String {
        // Substring match, so a cookie named like "XSESSION" also passes this check and the one in
        // the loop.
        if (!cookieSession.contains(SESSION)) return cookieSession

        val parts = cookieSession.split(";")
        var keyValue = ""

        for (part in parts) {
            val trimmedPart = part.trim()
            if (trimmedPart.contains(SESSION)) {
                val tokenParts = trimmedPart.split("=")
                // A value that itself contains "=" splits into more than two pieces and is
                // skipped. If no piece qualifies, the input comes back unchanged.
                if (tokenParts.size == 2) {
                    keyValue = tokenParts[1].trim()
                    break
                }
            }
        }

        return if (keyValue.isNotBlank()) "${SESSION}_${Constants.LABEL_PRODUCTION}=$keyValue" else cookieSession
    }

    private fun showCloseInstallerChatDialog() {
        this.activity?.let { activity ->
            val dialog =
                AlertCustomDialog(activity)
                    .setHeaderText("แชทถูกปิด")
                    .setContent("การสนทนานี้ถูกปิดการใช้งาน")
                    .setDismissText("ปิด")
                    .setPositiveButton("ค้นหาช่างใหม่") {
                        startService()
                    }
                    .setListener(
                        dismissAction = {
                            // Do nothing
                        },
                        confirmAction = {
                            // Do nothing
                        },
                    )
                    .setHeaderColor(R.color.primary_80)
                    .build()
            dialog.show()
        }
    }

    private fun showConfirmLeaveChatDialog(
        groupChannel: BaseChannel,
        position: Int,
    ) {
        // No dialog is shown when the context is not an Activity.
        val activity = context as? Activity
        activity?.let {
            AlertCustomDialog(it)
                .setHeaderText(it.getString(R.string.chat_entry_point_delete_chat_channel_title))
                .setContent(it.getString(R.string.chat_entry_point_delete_chat_channel_message))
                .setDismissText(it.getString(R.string.chat_entry_point_delete_chat_channel_dismiss))
                .setPositiveButton(it.getString(R.string.chat_entry_point_delete_chat_channel_confirm)) {
                    leaveChat(groupChannel, position)
                }
                .setListener(confirmAction = {}, dismissAction = {})
                .setHeaderColor(R.color.state_red_30)
                .build()
                .show()
        }
    }

    private fun leaveChat(
        channel: BaseChannel,
        position: Int,
    ) {
        chatViewModel.input.leaveGroupChannel(channel, position)
        // Each confirmed leave starts a new collector in lifecycleScope. Null results are ignored.
        lifecycleScope.launch {
            chatViewModel.eventLeaveChat.collect { result ->
                result?.let {
                    // Removes the row at the position captured when the dialog was confirmed, not
                    // a position looked up from the result.
                    participantAdapter.itemRemove(position)
                    chatViewModel.event.removeQuitChannel(result.groupChannel.url)
                    if (participantAdapter.itemCount == 0) {
                        binding.emptyStateView.apply {
                            setData(ChatEntryPointMode.EMPTY_CHAT)
                            visibility = View.VISIBLE
                            binding.layoutSearchBox.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Chat is connected only while the fragment is resumed; onResume reconnects.
     */
    override fun onPause() {
        chatViewModel.input.disconnectChat()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        connectChatFromArguments()
    }

    private fun startService() {
        // MainActivity is started first and the booking form is opened on top of it.
        val intent = Intent(binding.root.context, MainActivity::class.java)
        startActivity(intent)
        val params = mapOf(Pair("onClickBtnConnectInstallerType", "installerChat"))
        ServiceRequestBookingFormActivity.newInstance(binding.root.context, params)
    }

    fun connectChatFromArguments() {
        // Guests never connect. Without arguments nothing happens, and the empty state keeps its
        // current visibility.
        if (!mainPageViewModel.input.isGuestMode()) {
            arguments?.let { args ->
                val isInstaller = args.getBoolean(IS_CHAT_TYPE_INSTALLER, false)
                chatViewModel.input.connectChat(isInstaller)
                binding.emptyStateView.visibility = View.GONE
            }
        }
    }

    companion object {
        const val IS_CHAT_TYPE_INSTALLER = "IS_CHAT_TYPE_INSTALLER"
        const val HTTPS = "https://"
        const val REDIRECT_URL = "redirectUrl"
        const val SESSION = "SESSION"
        const val FORWARD_PATH = "https://app.example/shared-auth-backend/v1/login/web/installer-buyer"
        const val COOKIE_SESSION = "cookieSession"

        /**
         * The installer flag is true only for ChatChannelType.INSTALLER. Every other type opens
         * the general chat list.
         */
        fun newInstance(chatChannelType: ChatChannelType): ChatEntryPointFragment =
            ChatEntryPointFragment().apply {
                arguments =
                    Bundle().apply {
                        putBoolean(
                            IS_CHAT_TYPE_INSTALLER,
                            chatChannelType == ChatChannelType.INSTALLER,
                        )
                    }
            }
    }
}
