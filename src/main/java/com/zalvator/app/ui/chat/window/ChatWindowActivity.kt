/*
 * Runs a single chat conversation screen: it reads channel, product, order and installer flags
 * from the launching intent, asks ChatViewModel to load previews and announcements, and connects
 * the chat on each resume. ViewModel LiveData drives the UI: message lists go into a reversed
 * RecyclerView adapter, preview models are inflated above the list, and connection or installer
 * state toggles the input bar. User actions (typing, sending, picking images or files, tapping
 * phone numbers) are forwarded back into chatViewModel.input, so the activity mostly relays events
 * and keeps only paging, phone number and pending-URI state. Several list refreshes are delayed by
 * DELAY_UPDATE_LIST before a full rebind.
 */
package com.zalvator.app.ui.chat.window

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.chat.ChatLayoutAction
import app.chat.ChatWindowClickListener
import app.chat.SendMessageClickListener
import app.chat.sendAttachmentCoroutine
import app.dispatch.MiscUiCallback
import app.dispatch.ScreenCallback
import app.product.ResultCallback
import app.dispatch.ActionLambda
import app.ui.callbacks2.AddToCartClickListener
import app.ui.callbacks2.UnitClickDispatcher
import com.airbnb.paris.utils.setPaddingTop
import com.zalvator.app.R
import com.zalvator.app.common.insetsanimation.handleImeInsetsAnimation
import com.zalvator.app.databinding.ActivityChatWindowBinding
import com.zalvator.app.databinding.ViewPreviewChatOrderBinding
import com.zalvator.app.databinding.ViewPreviewChatProductBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.chat.window.adapter.ChatWindowAdapter
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageOrderViewHolder
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageProductViewHolder
import com.zalvator.app.util.EndlessRecyclerViewScrollListener
import com.zalvator.app.util.extensions.actionCallPhone
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.chat.message.BaseFileMessageModel
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.DateMessageModel
import com.zalvator.model.model.chat.message.TextMessageModel
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.getFile
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ToolbarAndClickAction

/**
 * Holds the identifiers from the launching intent in fields so adapter callbacks, click listeners
 * and the permission result can reach them after onCreate.
 */
class ChatWindowActivity : BaseActivity<ActivityChatWindowBinding>() {

    internal val chatViewModel by viewModel<ChatViewModel>()

    /**
     * Only read by photoPicker's callback, which sends it when the launched activity returns
     * RESULT_OK.
     */
    @JvmField internal var pendingUri: Uri? = null
    internal var serviceProviderId: String? = null
    internal var channelUrl: String? = null
    internal var shipmentId: String? = null
    internal var productId: String? = null
    internal var orderNo: String? = null
    /**
     * Filled either from a tapped number in a message or from installerContent;
     * onRequestPermissionsResult dials it, using the default value when it is null.
     */
    internal var phoneNumber: String? = null
    internal var isInstaller = false

    /**
     * The result intent is ignored; the URI sent is whatever pendingUri holds at the moment the
     * result arrives.
     */
    private val photoPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            pendingUri?.let { sendAttachment(it) }
        }
    }

    /**
     * When the user grants the permission, this goes straight on to the image-only media picker; a
     * denial does nothing.
     */
    private val imagePickPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            imagePickUri.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * A null URI means the picker was dismissed, so nothing is sent.
     */
    private val imagePickUri = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { sendAttachment(it) }
    }

    // Creation time of the oldest loaded message, used to avoid requesting the same page twice
    private var lastLoadedMessageTime: Long = Long.MAX_VALUE

    /**
     * Adapter callbacks, by what their bodies do: resend a failed message, open a link, store a
     * phone number and ask for CALL_PHONE, add to cart, load an order preview, delete a message,
     * send a URI, open the image picker and scroll to the bottom.
     */
    val adapter = ChatWindowAdapter(
        { message: BaseMessageModel -> resendMessageTask(message) },
        ResultCallback(this, 1),
        { url: String? -> url?.let(UnitClickDispatcher(this, 3)) },
        { phone: String? ->
            phoneNumber = phone
            // Stores the tapped number first, so the permission callback dials this number and not
            // the installer's.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), R.layout.activity_chat_window)
        },
        { id: String -> AddToCartClickListener(this, 2)(id) },
        { id: String -> chatViewModel.input.fetchPreviewOrderDetail(id) },
        { message: BaseMessageModel -> chatViewModel.input.removeMessage(message) },
        { uri: Uri -> sendAttachment(uri) },
        { imagePickUri.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
        { scrollToLatestTask() }
    )

    /**
     * Uses the returned intent's data URI whatever the result code; a cancel normally carries no
     * data, so nothing is sent.
     */
    private val imagePickResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.let { sendAttachment(it) }
    }

    override fun getViewBinding() = ActivityChatWindowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleImeInsetsAnimation(
            binding.root,
            binding.layoutChatInput,
            binding.rvChat,
            binding.etTextInput
        )

        // All extras are optional; a missing one leaves its field null.
        serviceProviderId = intent?.getStringExtra(SERVICE_PROVIDER_ID)
        channelUrl = intent?.getStringExtra(CHANNEL_URL)
        shipmentId = intent?.getStringExtra(SHIPMENT_ID)
        // Defaults to false, which shows the shop button in the toolbar and hides the call button.
        isInstaller = intent.getBooleanExtra(IS_INSTALLER, false)

        // Preview fetches start only when the matching extra is present; the result arrives later
        // through productPreview or orderPreview.
        intent?.getStringExtra(PRODUCT_ID)?.let {
            productId = it
            chatViewModel.input.fetchPreviewProductDetail(it)
        }
        intent?.getStringExtra(ORDER_NO)?.let {
            orderNo = it
            chatViewModel.input.fetchPreviewOrderDetail(it)
        }

        // Announcement content depends on the installer flag, so it is requested only after
        // isInstaller is read.
        chatViewModel.input.fetchAnnouncement(isInstaller)

        setupToolbar(
            backButton = true,
            chatHeader = true,
            shopButton = !isInstaller,
            callButton = isInstaller,
            toCallListener = {
                chatViewModel.input.eventChatCallInitiated(isInstaller)
                // The CALL_PHONE request reuses this layout's resource id as its request code;
                // onRequestPermissionsResult matches on the same value and dials phoneNumber.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), R.layout.activity_chat_window)
            }
        )
    }

    override fun onDestroy() {
        // Called before super so the view model is still usable while the chat connection is
        // closed.
        chatViewModel.input.disconnectChat()
        super.onDestroy()
    }

    override fun initView() {
        super.initView()

        binding.run {
            val layoutManager = LinearLayoutManager(this@ChatWindowActivity)
            // Index 0 is drawn at the bottom, which is why scrolling to the latest message targets
            // position 0 and paging loads as the user scrolls upward.
            layoutManager.reverseLayout = true
            rvChat.layoutManager = layoutManager
            rvChat.adapter = adapter
            // The paging listener gets the page number; loadMoreChat decides whether a request is
            // actually sent.
            rvChat.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager, 10) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    loadMoreChat(page)
                }
            })
            // Disables the cross-fade that change notifications would play, since items are
            // rebound often through notifyDataSetChanged.
            if (rvChat.itemAnimator is SimpleItemAnimator) {
                (rvChat.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            includeToolbar.run {
                tbMain.elevation = tbMain.resources.getDimension(R.dimen.space__5)
                tbMain.setBackgroundResource(R.color.grayscale_light_100)

                // The shop area in the toolbar just returns to the previous screen.
                layoutToolbarShop.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            // Shows the file and image buttons again even while the keyboard stays open.
            ivExpandAction.setOnClickListener {
                setInputMode(false)
            }

            // The send button is enabled only for text that is not blank.
            ivSend.setOnClickListener(SendMessageClickListener(this@ChatWindowActivity))

            // Only afterTextChanged is used; the other two callbacks are required by the
            // interface.
            etTextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, so a typing event is sent for each keystroke, not only
                    // on start and stop.
                    calculateTyping(s.toString())
                    updateSendButton()
                }
            })

            ivSelectImage.setOnDelayClickable {
                imagePickUri.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }

            ivSelectFile.setOnClickListener {
                // Any MIME type is accepted here; the real type is read from the content resolver
                // in prepareFileAndSend.
                imagePickResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply { type = "*/*" })
            }

            ivClose.setOnDelayClickable {
                etTextInput.setText("")
            }

            // Keyboard visibility alone switches the input bar between send mode and attachment
            // mode.
            KeyboardVisibilityEvent.setEventListener(this@ChatWindowActivity) { isOpen ->
                if (isOpen) {
                    setInputMode(true)
                } else {
                    setInputMode(false)
                }
            }

            // Sets the initial disabled state before any text is typed.
            updateSendButton()

            setInputMode(false)
        }
    }

    override fun initObserver() {
        super.initObserver()

        chatViewModel.error.observe(this) { ActionLambda(this, 3)(it) }
        // Send availability is rechecked on each connection change before the status is handed on.
        chatViewModel.eventConnectStatus.observe(this) {
            updateSendButton()
            ScreenCallback(this, 3)(it)
        }
        chatViewModel.chatUser.observe(this) { adapter.currentUserId = it?.userId }
        chatViewModel.selectedGroupChannel.observe(this) {
            // A new channel resets the paging guard so its first load-more request is not mistaken
            // for a repeat.
            lastLoadedMessageTime = Long.MAX_VALUE
            it?.let(MiscUiCallback(this, 5))
            chatViewModel.input.markAsRead()
        }
        chatViewModel.messages.observe(this) { submitMessagesTask(it) }
        chatViewModel.fetchMessageQuotation.observe(this) { adapter.notifyDataSetChanged() }
        chatViewModel.chatParticipant.observe(this) { it?.let(ToolbarAndClickAction(this, 2)) }
        // A cleared preview (null) is already removed by removePreview.
        chatViewModel.productPreview.observe(this) { it?.let(::showProductPreview) }
        chatViewModel.orderPreview.observe(this) { it?.let(::showOrderPreview) }
        chatViewModel.installerContent.observe(this) {
            phoneNumber = it?.value
            // The input bar is shown only while there is no installer content; any non-null value
            // hides it and supplies the phone number.
            binding.layoutChatInput.visibility = if (it == null) View.VISIBLE else View.GONE
        }
        chatViewModel.announcementContent.observe(this) { adapter.notifyDataSetChanged() }
        chatViewModel.eventRefreshMessageId.observe(this) { adapter.notifyDataSetChanged() }
        // Each new message rebinds and scrolls to position 0 after the delay, then marks the
        // channel as read.
        chatViewModel.eventNewMessage.observe(this) {
            scrollToLatestTask()
            chatViewModel.input.markAsRead()
        }
        // Hides the input regardless of the value emitted, and nothing here shows it again.
        chatViewModel.showAnnouncementCloseInstallerChat.observe(this) {
            binding.layoutChatInput.visibility = View.GONE
        }
    }

    /**
     * Text of only spaces still counts as typing, because only emptiness is checked.
     */
    private fun calculateTyping(text: String) {
        if (text.isEmpty()) {
            chatViewModel.input.sendTypingEvent(false)
        } else {
            chatViewModel.input.sendTypingEvent(true)
        }
    }

    /**
     * Date separators are skipped, so the last real entry of the list gives the oldest loaded
     * time; with reverse layout that is the top. Example: if the oldest message is at 1000 ms and
     * a request for it was already sent, lastLoadedMessageTime is 1000 and further scroll calls
     * are ignored until older messages change it. Nothing happens when the list is empty, the time
     * cannot be parsed, or no channel is selected.
     */
    private fun loadMoreChat(page: Int) {
        val channelUrl = chatViewModel.selectedGroupChannel.value?.url
        val lastMessageTime = chatViewModel.messages.value?.filterNot { it is DateMessageModel }?.lastOrNull()?.createdAt?.toDate()?.time
        lastMessageTime?.let { lastTime ->
            if (channelUrl != null && lastLoadedMessageTime != lastTime) {
                lastLoadedMessageTime = lastTime
                chatViewModel.input.fetchMessagesPagination(channelUrl, page)
            }
        }
    }

    /**
     * Silently does nothing when the URI cannot be turned into a file or the resolver reports no
     * MIME type.
     */
    internal fun prepareFileAndSend(uri: Uri) {
        val file = uri.getFile(this@ChatWindowActivity)
        val mime = contentResolver.getType(uri)
        if (file != null && mime != null) {
            chatViewModel.input.sendFileMessage(isInstaller, uri, file, mime)
        }
    }

    /** Tapping the product preview opens the product; the visit is attributed to Chat. */
    private fun showProductPreview(product: ProductModel) {
        val preview = ViewPreviewChatProductBinding.inflate(layoutInflater, binding.layoutPreview, false)
        SystemMessageProductViewHolder.renderPreviewProduct(preview.includeContent, product)
        // Sets the global entry point before navigating, so the product screen sees it as a visit
        // from chat.
        preview.layoutClickable.setOnClickListener {
            AnalyticsEventHelper.eventEntryPoint = "Chat"
            routable.toProductDetail(
                this,
                product.objectId,
                analyticEvent = AnalyticsEventModel(
                    "Chat",
                    entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ChatPage.CHAT_PRODUCT_CLICK
                )
            )
        }
        showPreview(preview.root)
    }

    private fun showOrderPreview(order: MobileOrderDetailModel) {
        val preview = ViewPreviewChatOrderBinding.inflate(layoutInflater, binding.layoutPreview, false)
        SystemMessageOrderViewHolder.renderPreviewOrder(preview.includeContent, order)
        // Unlike the product preview, the order preview is added directly and its list padding is
        // handled by ChatLayoutAction.
        preview.layoutClickable.setOnClickListener(ChatWindowClickListener())
        binding.layoutPreview.addView(preview.root)
        preview.root.observeViewTree(ChatLayoutAction(0, this, preview))
    }

    /** Once the preview is laid out, the list is padded so that it starts below it. */
    private fun showPreview(view: View) {
        binding.layoutPreview.addView(view)
        // Height is only known after layout. Example: with space_1_5 at 12 px and a 200 px
        // preview, the list's top padding becomes 12 × 2 + 200 = 224 px.
        view.observeViewTree {
            binding.rvChat.setPaddingTop(resources.getDimension(R.dimen.space_1_5).toInt() * 2 + view.height)
        }
    }

    internal fun removePreview() {
        // Clears the model first, so observers see a null preview and do not add it back.
        chatViewModel.input.clearPreview()
        TransitionManager.beginDelayedTransition(binding.layoutPreview, Slide(Gravity.TOP))
        if (binding.layoutPreview.childCount > 0) {
            binding.layoutPreview.removeAllViews()
        }
        // Returns to a single spacing unit, half the two units used while a preview is shown.
        binding.rvChat.setPaddingTop(resources.getDimension(R.dimen.space_1_5).toInt())
    }

    private fun updateSendButton() {
        binding.run {
            // Only space characters are stripped, so text made of tabs or newlines still enables
            // the button.
            val isEnabled = etTextInput.text.toString().isNotEmpty() && etTextInput.text.toString().replace(" ", "") != ""
            ivSend.isEnabled = isEnabled
            ivSend.alpha = if (isEnabled) 1f else 0.5f
        }
    }

    private fun setInputMode(isKeyboardOpen: Boolean) {
        binding.run {
            // Animates the visibility swap below; keyboard open shows send and expand, closed
            // shows file and image buttons.
            TransitionManager.beginDelayedTransition(layoutChatInput)
            ivSend.visibility = if (isKeyboardOpen) View.VISIBLE else View.GONE
            ivSelectFile.visibility = if (isKeyboardOpen) View.GONE else View.VISIBLE
            ivSelectImage.visibility = if (isKeyboardOpen) View.GONE else View.VISIBLE
            ivExpandAction.visibility = if (isKeyboardOpen) View.VISIBLE else View.GONE
        }
    }

    private fun submitMessagesTask(message: List<BaseMessageModel>) {
        // Submits the list, then after one second forces a full rebind so items depending on other
        // rows or on later data redraw.
        lifecycleScope.launch {
            adapter.submitList(message)
            delay(DELAY_UPDATE_LIST)
            adapter.notifyDataSetChanged()
        }
    }

    private fun scrollToLatestTask() {
        lifecycleScope.launch {
            delay(DELAY_UPDATE_LIST)
            adapter.notifyDataSetChanged()
            binding.rvChat.smoothScrollToPosition(0)
        }
    }

    private fun resendMessageTask(message: BaseMessageModel) {
        lifecycleScope.launch {
            // The failed copy is removed and, after the delay, sent again as a new message;
            // message types other than text and file are only removed.
            chatViewModel.input.removeMessage(message)
            delay(DELAY_UPDATE_LIST)
            when (message) {
                is TextMessageModel -> {
                    chatViewModel.input.sendTextMessage(message.message)
                }
                is BaseFileMessageModel -> {
                    // Resends from the stored URL, so it works only if that string still resolves
                    // to a readable file.
                    val uri = Uri.parse(message.url)
                    prepareFileAndSend(uri)
                }
            }
        }
    }

    fun sendAttachment(uri: Uri) {
        // Both previews are read before the coroutine starts, so the values sent are those present
        // at the moment of the tap.
        val productModel = chatViewModel.productPreview.value
        val mobileOrderDetailModel = chatViewModel.orderPreview.value
        lifecycleScope.launch {
            // Any product or order preview is sent first and then cleared, before the file.
            sendAttachmentCoroutine(productModel, this@ChatWindowActivity, mobileOrderDetailModel, uri)
        }
    }

    /**
     * Returns no view models to the base class; chatViewModel is observed directly in
     * initObserver.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return emptyList()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Matches the request code used by both CALL_PHONE requests; other codes are left to
        // super.
        if (requestCode == R.layout.activity_chat_window) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Dials only when the first result is granted; an empty result array, which a
                // cancelled request can give, is ignored.
                actionCallPhone(phoneNumber.toDefaultValue())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, not only on first start.
        chatViewModel.input.connectChat(isInstaller)
    }

    companion object {
        /**
         * Every value is stored as an extra even when null; onCreate reads a null installer flag
         * back as false.
         */
        fun start(
            activity: Activity,
            sellerId: String? = null,
            channelUrl: String? = null,
            productId: String? = null,
            orderNo: String? = null,
            shipmentId: String? = null,
            isInstaller: Boolean? = false
        ) {
            val intent = Intent(activity, ChatWindowActivity::class.java)
            intent.putExtra(SERVICE_PROVIDER_ID, sellerId)
            intent.putExtra(CHANNEL_URL, channelUrl)
            intent.putExtra(PRODUCT_ID, productId)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(SHIPMENT_ID, shipmentId)
            intent.putExtra(IS_INSTALLER, isInstaller)
            activity.startActivity(intent)
        }

        const val CHAT = "Chat"
        const val SERVICE_PROVIDER_ID = "SERVICE_PROVIDER_ID"
        const val CHANNEL_URL = "CHANNEL_URL"
        const val PRODUCT_ID = "PRODUCT_ID"
        const val ORDER_NO = "ORDER_NO"
        const val SHIPMENT_ID = "SHIPMENT_ID"
        /**
         * Milliseconds waited before the delayed rebinds, scrolls and resends.
         */
        const val DELAY_UPDATE_LIST = 1000L
        const val ERROR = "Error"
        const val IS_INSTALLER = "IS_INSTALLER"
    }
}
