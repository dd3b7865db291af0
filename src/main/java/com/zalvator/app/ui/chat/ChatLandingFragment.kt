package com.zalvator.app.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import base.BasePagerAdapter
import chatlist.ChatListViewModel
import chatlist.ChatListViewModelImpl
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.customviews.EmptyStateView
import com.zalvator.model.R
import databinding.FragmentChatLandingBinding
import databinding.LayoutToolbarBinding
import e.d_2
import extensions.ViewExtensions
import injection.ViewModelLazyInitializer
import injection.ViewModelOwnerProducer
import landing.ChatLandingAction
import landing.ChatLandingCallback
import landing.ChatLandingObserver
import landing.ChatTabSelectedListener
import landing.ChatTabsInitializer
import landing.RequireLoginEmptyState
import util.ViewBindingHelper
import viewmodel.ChatViewModel
import viewmodel.ChatViewModelImpl

/**
 * Chat landing screen with a login empty state and a tab pager of chat lists.
 */
class ChatLandingFragment : BaseFragment<FragmentChatLandingBinding>() {

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Created on first access with no locking, so it must only be touched from the main thread.
     */
    private val chatViewModel: ChatViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, ViewModelOwnerProducer(12, this), 12)
    )

    private val listViewModel: ChatListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, ViewModelOwnerProducer(11, this), 11)
    )

    private val tabSelectionHandler by lazy(ChatLandingAction(this, 1))

    private val tabTitles by lazy(ChatTabsInitializer)

    private val pagerAdapter: BasePagerAdapter by lazy(ChatLandingAction(this, 2))

    /**
     * Both observers use this fragment as lifecycle owner, so updates stop once it is destroyed.
     */
    override fun observeViewModels() {
        super.observeViewModels()
        val stateLiveData = (chatViewModel as ChatViewModelImpl).stateLiveData
        val stateObserver = ChatLandingObserver(this, 0)
        stateLiveData.observe(this, Observer(stateObserver))
        val listLiveData = (listViewModel as ChatListViewModelImpl).listLiveData
        val listObserver = ChatLandingObserver(this, 1)
        listLiveData.observe(this, Observer(listObserver))
    }

    override fun setupViews() {
        super.setupViews()
        val activity = getBaseActivity()
        if (activity != null) {
            // Only the root view and the title are passed, the other toolbar options keep their defaults
            activity.setupToolbar(binding!!.root, getString(R.string.chat_header_title))
        }
        val landingBinding = binding!!
        val emptyState = RequireLoginEmptyState
        val emptyStateView: EmptyStateView = landingBinding.layoutRequireLogin
        ViewExtensions.applyEmptyState(emptyStateView, emptyState)
        emptyStateView.setOnEmptyStateButtonClick(ChatLandingAction(this, 0))
        val adapterBinding = binding!!
        adapterBinding.vpChatListing.adapter = pagerAdapter
        pagerAdapter.setItems(tabTitles)
        val tabBinding = binding!!
        val tabLayout: TabLayout = tabBinding.tabLayoutChat
        tabLayout.addOnTabSelectedListener(ChatTabSelectedListener())
        val mediatorBinding = binding!!
        val tabStrategy = ChatLandingCallback(this)
        val pager: ViewPager2 = mediatorBinding.vpChatListing
        // With autoRefresh false, tab labels are not rebuilt when the adapter's items change
        // later. The callback supplies each tab's text when the mediator is attached.
        TabLayoutMediator(tabLayout, pager, false, tabStrategy).attach()
        val pagerBinding = binding!!
        pagerBinding.vpChatListing.adapter = pagerAdapter
        pagerAdapter.setItems(tabTitles)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.getBoolean("IS_INSTALLER")
        arguments?.getString("CHANNEL_URL")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registered in onViewCreated, so it is set up again each time the view is recreated.
        // Reading it before then throws, because it is lateinit.
        resultLauncher = registerForActivityResult(d_2(), ChatLandingCallback(this))
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentChatLandingBinding {
        val view = inflater.inflate(com.zalvator.app.prod.R.layout.fragment_chat_landing, group, false)
        // Holds the ID of the view being looked up, so a failure names the first missing view
        // rather than a later one.
        var id = com.zalvator.app.prod.R.id.include_toolbar
        val toolbarView = ViewBindingHelper.findChildViewById(view, com.zalvator.app.prod.R.id.include_toolbar)
        if (toolbarView != null) {
            // The toolbar binding is built and then discarded; only the lookup of its root matters
            // here.
            LayoutToolbarBinding.bind(toolbarView)
            id = com.zalvator.app.prod.R.id.layout_require_login
            val requireLoginView =
                ViewBindingHelper.findChildViewById(view, com.zalvator.app.prod.R.id.layout_require_login) as EmptyStateView?
            if (requireLoginView != null) {
                // The inflated root must be a CoordinatorLayout, or this cast throws.
                val layout = view as CoordinatorLayout
                id = com.zalvator.app.prod.R.id.layout_toolbar
                if ((ViewBindingHelper.findChildViewById(view, com.zalvator.app.prod.R.id.layout_toolbar) as AppBarLayout?) != null) {
                    id = com.zalvator.app.prod.R.id.tab_layout_chat
                    val tabLayout =
                        ViewBindingHelper.findChildViewById(view, com.zalvator.app.prod.R.id.tab_layout_chat) as TabLayout?
                    if (tabLayout != null) {
                        id = com.zalvator.app.prod.R.id.vp_chat_listing
                        val pager =
                            ViewBindingHelper.findChildViewById(view, com.zalvator.app.prod.R.id.vp_chat_listing) as ViewPager2?
                        if (pager != null) {
                            // Reached only when every required child view was found.
                            return FragmentChatLandingBinding(layout, requireLoginView, tabLayout, pager)
                        }
                    }
                }
            }
        }
        // Any missing child view ends here, naming the ID held in id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Only the list view model is returned here; the chat view model is not included.
     */
    override fun getViewModels() = listOf(listViewModel)
}
