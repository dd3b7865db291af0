package com.zalvator.app.ui.chat.entrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.DeleteChatAction
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentChatEntryPointBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.chat.entrypoint.adapter.ChatParticipantAdapter
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.domain.common.exception.ChatDefaultException
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.channel.ChatChannelType
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import java.net.URLEncoder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One chat list of the Chat tab, seller or installer chats, with its own chat connection: it
 * connects while shown and disconnects when paused.
 */
class ChatEntryPointFragment : BaseFragment<FragmentChatEntryPointBinding>() {

    val chatViewModel: ChatViewModel by viewModel()

    /** Null when the fragment has no arguments, which counts as a seller chat list. */
    private var isInstallerChat: Boolean? = null
    var skeleton: RecyclerViewSkeletonScreen? = null

    /** Shared by the list and its paging listener, so both read the same positions. */
    val layoutManager = lazy { LinearLayoutManager(requireContext()) }

    val scrollListener by lazy { ChatEntryPointScrollListener(this, layoutManager.value) }

    val chatParticipantAdapter by lazy {
        ChatParticipantAdapter(
            onClicked = { channelUrl ->
                appRoutable.toChatWindow(requireActivity(), channelUrl = channelUrl, isInstaller = isInstallerChat == true)
            },
            onDelete = ::showDeleteChatDialog,
        )
    }

    /** The first session cookie, cut at its first ';', or null without one. */
    val cookieSession = lazy {
        preference.cookies?.find { it.contains("SESSION") }?.split(";")?.getOrNull(0)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentChatEntryPointBinding.inflate(inflater, container, false)

    /** Errors are shown by this screen as a snackbar, not by the base alert. */
    override fun getViewModels(): List<BaseViewModel> = emptyList()

    override fun initView() {
        super.initView()
        isInstallerChat = arguments?.getBoolean(IS_CHAT_TYPE_INSTALLER, false)
        with(binding) {
            tvChatInstallerEntryPoint.text = getString(
                if (isInstallerChat == true) R.string.chat_installer_entry_point_empty_title else R.string.chat_entry_point_empty_title
            )
            btnFindInstaller.isVisible = isInstallerChat == true
            btnFindInstaller.setOnClickListener { toFindInstaller() }
            rvChat.layoutManager = layoutManager.value
            rvChat.adapter = chatParticipantAdapter
            rvChat.addOnScrollListener(scrollListener)
            emptyStateView.onEmptyStateButtonClick = ::connectChat
            closeStateView.onEmptyStateButtonClick = { appRoutable.openCTALineServiceZalvaTor(fragmentContext) }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each connection, and each reconnection, reloads the list from its first page.
        chatViewModel.eventConnectStatus.observe(viewLifecycleOwner) {
            chatViewModel.input.fetchGroupChannelsPagination()
        }
        chatViewModel.chatUser.observe(viewLifecycleOwner) { chatParticipantAdapter.currentUserId = it?.userId }
        chatViewModel.groupChannels.observe(viewLifecycleOwner, ::showGroupChannels)
        chatViewModel.showLoadingView.observe(viewLifecycleOwner, ::showSkeleton)
        chatViewModel.showAnnouncementCloseInstallerChat.observe(viewLifecycleOwner) { isClosed ->
            binding.closeStateView.isVisible = isClosed
        }
        chatViewModel.onConnectError.observe(viewLifecycleOwner) { binding.emptyStateView.visibility = View.VISIBLE }
        chatViewModel.error.observe(viewLifecycleOwner) {
            val activity = requireActivity()
            if (it is ChatDefaultException) {
                activity.snackbarNegative(getString(R.string.common_default_error))
            } else {
                activity.snackbarNegative(it.message ?: it.localizedMessage ?: getString(R.string.common_default_error))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        connectChat()
    }

    /** Chat is connected only while the list is shown. */
    override fun onPause() {
        chatViewModel.input.disconnectChat()
        super.onPause()
    }

    /** Frees the shared layout manager, so the next view of this fragment can take it. */
    override fun onDestroyView() {
        binding.rvChat.layoutManager = null
        super.onDestroyView()
    }

    /** Guests never connect. */
    fun connectChat() {
        if (!preference.isGuestMode) {
            binding.emptyStateView.visibility = View.GONE
            chatViewModel.input.connectChat(isInstallerChat == true)
        }
    }

    /** An empty list shows the empty state; a new list restarts paging from its size. */
    private fun showGroupChannels(list: List<BaseChatChannelModel>) {
        binding.layoutEmptyChat.isVisible = list.isEmpty()
        binding.rvChat.isVisible = list.isNotEmpty()
        if (list.isNotEmpty()) {
            scrollListener.resetTotalItemCount()
            chatParticipantAdapter.submitList(list)
            chatParticipantAdapter.notifyDataSetChanged()
        }
    }

    private fun showSkeleton(isLoading: Boolean) {
        binding.rvSkeletonLoading.isVisible = isLoading
        if (isLoading) {
            skeleton = Skeleton.bind(binding.rvSkeletonLoading).load(R.layout.item_chat_skeleton)
                .color(R.color.skeleton_shimmer)
                .show()
        } else {
            skeleton?.hide()
        }
    }

    /** Asks before hiding the chat, naming the other member, or the chat when there is none. */
    private fun showDeleteChatDialog(channel: BaseChatChannelModel) {
        val currentUserId = chatViewModel.chatUser.value?.userId
        val participant = channel.members?.firstOrNull { it.userId != currentUserId }
        val dialog = CustomBottomSheetDialog.newInstance(
            listOf(
                CustomBottomSheetDialogModel(
                    id = channel.url,
                    name = getString(R.string.chat_entry_point_delete_channel, participant?.name ?: channel.name),
                    imageUrl = participant?.profileUrl,
                    type = CustomBottomSheetDialogModel.TYPE_QUESTION,
                    acceptText = R.string.delete,
                    cancelText = R.string.cancel
                )
            )
        )
        dialog.setupListener(onAcceptClick = DeleteChatAction(dialog, this, channel))
        dialog.show(childFragmentManager, CustomBottomSheetDialog::class.java.name)
    }

    /** The installer finder opens signed in, with the session cookie. */
    private fun toFindInstaller() {
        val redirectUrl = URLEncoder.encode("https://" + getString(R.string.host_name) + getString(R.string.path_find_installer), "utf-8")
        appRoutable.toInAppWebView(
            requireActivity(),
            "$FORWARD_PATH?$REDIRECT_URL=$redirectUrl&cookieSession=${cookieSession.value}",
            true,
            true,
        )
    }

    companion object {
        const val IS_CHAT_TYPE_INSTALLER = "IS_CHAT_TYPE_INSTALLER"
        const val REDIRECT_URL = "redirectUrl"
        const val FORWARD_PATH = "https://marketplace.example/shared-auth-backend/v1/login/web/installer-buyer"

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
