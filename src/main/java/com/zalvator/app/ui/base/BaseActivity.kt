/*
 * Provides a shared base for screens built on a view binding. onCreate sets the content view,
 * refreshes the stored display metrics, then runs the overridable hooks handleVisualOverlaps,
 * initView and initObserver in that order. initObserver shows each view model error as a toast and
 * passes every value from waitingRoomDao.getItemFlow() to WaitingRoomCollector while the activity
 * lives. Loading state goes from the view models through attachLoadingView to showLoadingView and
 * dismissLoadingView, which act on loadingView on the UI thread. setupToolbar and the smaller
 * setters find toolbar views by id, either inside a given root or in the activity layout, and set
 * their visibility, listeners and look.
 */
package com.zalvator.app.ui.base

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.braze.Braze
import com.google.android.material.textfield.TextInputLayout
import com.zalvator.app.R
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.local.waitingroom.WaitingRoomDao
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.routable.AppRoutable
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImageRes
import com.zalvator.style.util.extension.setMargins
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    val routable: AppRoutable by inject()
    val preference: AppPreference by inject()
    val waitingRoomDao: WaitingRoomDao by inject()
    private val dispatcherProvider: CoroutineDispatcherProvider by inject()

    /**
     * Koin view model scoped to this activity; only clearUsersCredential uses it here.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    /** Read by [ShowLoadingRunnable]. */
    @JvmField
    internal var loadingView: LoadingCustomView? = null
    /**
     * Assigned in onCreate before setContentView, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getViewBinding(): B

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Wrapper.wrap(newBase))
    }

    /**
     * May return null, and then no error toasts or loading observers are registered.
     */
    abstract fun getViewModels(): List<BaseViewModel>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default night mode is process-wide, so each created screen forces light mode for the
        // whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = getViewBinding()
        setContentView(binding.root)

        // Reuses the stored DisplayMetrics object when there is one, fills it with the current
        // display values and writes it back, so the preference holds the latest metrics after
        // every onCreate.
        val dm = preference.displayMetric?.let { it } ?: DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        preference.displayMetric = dm

        // These hooks run after setContentView so overrides can reach views through binding or
        // findViewById.
        handleVisualOverlaps()
        initView()
        initObserver()
    }

    open fun handleVisualOverlaps() { /* optional override */ }

    open fun initView() {
        // Overrides that skip super leave loadingView null, and dismissLoadingView then does
        // nothing.
        loadingView = LoadingCustomView(this)
    }

    fun clearUsersCredential(){
        // Clears the analytics identity before the stored credentials.
        analyticsViewModel.input.clearIdentify()
        preference.clearUserCredential()
    }

    open fun initObserver() {
        // The Braze device id is fetched only while the stored one is empty, so later launches
        // keep the first stored value.
        if (preference.brazeDeviceId.isEmpty()) {
            preference.brazeDeviceId = Braze.getInstance(this).deviceId
        }
        getViewModels()?.forEach { viewModel ->
            viewModel.error.observe(this) { error ->
                Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // The collection is tied to lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            waitingRoomDao.getItemFlow().collect(WaitingRoomCollector(this@BaseActivity))
        }
    }

    /**
     * onCreate does not call this, so a subclass must call it, after initView has created
     * loadingView, for loading to show.
     */
    open fun attachLoadingView() {
        getViewModels()?.map {
            it.isLoading.observe(this) { isLoading ->
                if (isLoading == true) {
                    showLoadingView()
                } else {
                    dismissLoadingView()
                }
            }
        }
    }

    open fun showLoadingView() {
        runOnUiThread(ShowLoadingRunnable(this))
    }

    open fun dismissLoadingView() {
        // runOnUiThread lets view models post loading changes from any thread.
        runOnUiThread {
            loadingView?.onDismissLoading()
        }
    }

    fun showToolbar(isShow: Boolean) {
        findViewById<View>(R.id.include_toolbar)?.apply {
            isVisible = isShow
        }
    }

    /**
     * @param root root view (find id) or use toolbar layout include at activity xml layout
     * @param logo visibility logo image
     * @param title header title
     * @param backButton visibility back button image
     * @param toSearchListener search textField click listener
     * @param notificationButton visibility notification button
     * @param cartButton visibility cart button
     * @param toolbarMenuButton visibility menu (3 dots) button
     * @param toCartListener cart button click listener
     * @param toNotificationListener notification button click listener
     * @param searchIcon visibility search icon button
     * @param backgroundToolbar change background toolbar
     */
    fun setupToolbar(
        root: View?=null,
        logo: Boolean = false,
        title: String? = null,
        backButton: Boolean = false,
        searchBox: Boolean = false,
        searchBoxMargin: Int = 0,
        backgroundToolbar: Int = R.color.transparent,
        chatHeader: Boolean = false,
        notificationButton: Boolean = false,
        cartButton: Boolean = false,
        shareButton: Boolean = false,
        saveButton: Boolean = false,
        shopButton: Boolean = false,
        chatButton: Boolean = false,
        callButton: Boolean = false,
        toolbarMenuButton: Boolean = false,
        showSelectedReadAll: Boolean = false,
        searchIcon: Boolean = false,
        toSearchListener: (()-> Unit)? = null,
        toSearchImageListener: (() -> Unit)? = null,
        toCartListener: (()-> Unit)? = null,
        toSelectedReadAll: (()-> Unit)? = null,
        viewSearchClickableArea: (() -> Unit)? = null,
        toolbarMenu: ((View) -> Unit)? = null,
        toNotificationListener: (()-> Unit)? = null,
        toCallListener: (()-> Unit)? = null,
        onClickTitle: (()-> Unit)? = null
    ) {
        // Each view is optional; an id missing from the layout is skipped through the safe call.
        // Every call resets all flags to the values passed or their defaults, so a second call
        // with only title set hides a cart button shown earlier.
        findToolbarView(R.id.iv_logo, root)?.isVisible = logo

       findToolbarView(R.id.iv_toolbar_back, root)?.apply {
            setOnClickListener { onBackPressed() }
            isVisible = backButton
        }

        findToolbarView(R.id.layout_toolbar_search_box, root)?.apply {

            // These lookups search root or the activity layout, not only inside the search box.
            findToolbarView(R.id.view_toolbar_search_clickable_area, root)?.setOnClickListener {
                toSearchListener?.invoke()
            }

            findToolbarView(R.id.view_toolbar_search_image_clickable_area, root)?.setOnClickListener {
                toSearchImageListener?.invoke()
            }

            // The view with this id must be a TextInputLayout, or the cast throws.
            findToolbarView(R.id.layout_et_search, root)?.let { inputTextView ->
                (inputTextView as TextInputLayout).setBoxCornerRadiiResources(
                    R.dimen.radius_1,
                    R.dimen.radius_1,
                    R.dimen.radius_1,
                    R.dimen.radius_1
                )
            }

            // A margin of 0 leaves the layout margins as they are.
            if (searchBoxMargin != 0) {
                setMargins(searchBoxMargin)
            }

            isVisible = searchBox
        }

        findToolbarView(R.id.layout_toolbar_chat_header, root)?.isVisible = chatHeader

        findToolbarView(R.id.layout_toolbar_call, root)?.apply {
            isVisible = callButton
            // Listeners are set even when the view is hidden, and a null callback makes the click
            // do nothing.
            setOnDelayClickable {
                toCallListener?.invoke()
            }
        }

        findToolbarView(R.id.layout_toolbar_cart, root)?.apply {
            setOnClickListener {
                toCartListener?.invoke()
            }
            isVisible = cartButton
        }

        findToolbarView(R.id.layout_toolbar_notification, root)?.apply {
            isVisible = notificationButton
            setOnDelayClickable {
                toNotificationListener?.invoke()
            }
        }

        findToolbarView(R.id.layout_toolbar_share, root)?.apply {
            isVisible = shareButton
        }

        findToolbarView(R.id.layout_toolbar_chat, root)?.apply {
            isVisible = chatButton
            setOnDelayClickable {
                // The chat button has no caller callback and always goes to the chat entry point.
                routable.toChatEntryPoint(this@BaseActivity)
            }
        }

        (findToolbarView(R.id.tv_toolbar_title, root) as TextView?)?.apply {
            text = title
            // A null title hides the title view.
            isVisible = title != null
            setOnDelayClickable {
                onClickTitle?.invoke()
            }
        }

        findToolbarView(R.id.layout_toolbar_shop, root)?.apply {
            isVisible = shopButton
        }

        findToolbarView(R.id.btn_toolbar_save, root)?.apply {
            isVisible = saveButton
        }

        findToolbarView(R.id.tv_selected_read_all, root)?.apply {
            isVisible = showSelectedReadAll
            setOnDelayClickable {
                toSelectedReadAll?.invoke()
            }
        }

        findToolbarView(R.id.view_search_clickable_area, root)?.apply {
            setOnDelayClickable {
                viewSearchClickableArea?.invoke()
            }
        }

        findToolbarView(R.id.layout_toolbar_menu, root)?.apply {
            isVisible = toolbarMenuButton
            setOnDelayClickable {
                // Passes the menu view itself, so the callback can anchor something to it.
                toolbarMenu?.invoke(this)
            }
        }

        findToolbarView(R.id.layout_toolbar_search, root)?.apply {
            isVisible = searchIcon
            setOnDelayClickable {
                // Shares toSearchListener with the search clickable area above.
                toSearchListener?.invoke()
            }
        }

        findToolbarView(R.id.cl_main, root)?.apply {
            // backgroundToolbar is a resource id that defaults to transparent.
            background = context.getDrawableResource(backgroundToolbar)
        }
    }

    // Looks inside the given root when there is one, otherwise in the activity layout
    private fun findToolbarView(id: Int, view: View? = null): View? {
        // delegate.findViewById searches the activity content view.
        return if (view != null) view.findViewById<View>(id) else delegate.findViewById<View>(id)
    }

    /**
     * @param root parent image view (ImageView) include id; iv_toolbar_back
     */
    fun setBackImage(
        root: View?=null,
        @DrawableRes res: Int?
    ) {
        (findToolbarView(R.id.iv_toolbar_back, root) as ImageView?)?.run {
            loadImageRes(res, this)
        }
    }

    /**
     * @param root parent text view (TextView) include id; tv_toolbar_title
     * @param text title text
     */
    fun setTitleText(
        root: View?=null,
        text: String
    ) {
        // Changes only the text; a title hidden by setupToolbar with a null title stays hidden.
        findToolbarView(R.id.tv_toolbar_title, root)?.run {
            (this as TextView).text = text
        }
    }

    /**
     * Alignment left -> right
     */
    fun setBackButtonAlignRight(root: View? = null) {
        findToolbarView(R.id.iv_toolbar_back, root)?.run {
            // The back view must be an ImageView inside a ConstraintLayout, or the casts throw.
            val params = (this as ImageView).layoutParams as ConstraintLayout.LayoutParams
            // Clearing the start constraint and pinning the end to the parent moves a back arrow
            // from the start edge to the end edge.
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // Setting the params again makes the view lay itself out again.
            this.layoutParams = params
        }
    }
}
