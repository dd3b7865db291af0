package com.zalvator.app.ui.seller.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.routable.AppRoutable
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellerComposeActivity :
    BaseComposeActivity(),
    IdeaDelegate {
    internal var pendingRoute: String? = null
    private val ideaDelegate = IdeaDelegateImpl()

    /**
     * Registered as a property initializer so it exists before the activity is started;
     * registering after STARTED throws.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Lazy because the intent is only readable once the activity is attached; null when the
     * launcher passed no analytics event.
     */
    private val analyticsEvent by lazy {
        intent.getParcelableExtra<AnalyticsEventModel>(ANALYTICS)
    }

    private val ideaViewModel: IdeaViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIdea(this, supportFragmentManager, this, routable, ideaViewModel)
        // An entry point is recorded only for deep-link opens that name a section; an empty or
        // absent section name skips it.
        if (analyticsEvent?.deepLinkItems?.strapiSectionName.orEmpty().isNotEmpty()) {
            ideaViewModel.input.addPageEntryPoint(
                AnalyticsPropertiesValue.getDeepLinkEntryPoint(
                    analyticsEvent?.deepLinkItems?.parentPage,
                    analyticsEvent?.deepLinkItems?.strapiComponentName,
                    analyticsEvent?.deepLinkItems?.strapiSectionName,
                ),
            )
        }
        setContent {
            val navController = rememberNavController()
            // The same route is both the graph's start destination and the first navigation
            // target, so the screen opens with its arguments filled in.
            val route = intent.getStringExtra(ROUTE).toDefaultValue()
            SellerNavGraph(
                controller = navController,
                route = route,
            )
            // Runs on every recomposition of this content; popUpTo with inclusive removes the
            // start entry so back leaves the activity instead of revisiting it.
            navController.navigate(route) {
                popUpTo(navController.graph.startDestinationId) { inclusive = true }
            }
        }
    }

    @Composable
    fun SellerNavGraph(
        modifier: Modifier = Modifier,
        controller: NavHostController = rememberNavController(),
        route: String = SellerDestinations.SELLER_PROFILE_ROUTE,
        actions: SellerNavigationActions =
            remember(controller) {
                SellerNavigationActions(controller)
            },
    ) {
        // Exposes this activity and its router to composables inside the graph without passing
        // them through every screen.
        CompositionLocalProvider(
            localActivity provides this,
            localAppRoutable provides routable,
        ) {
            NavHost(
                navController = controller,
                startDestination = route,
                modifier = modifier,
            ) {
                sellerProfileNavGraph(
                    onBackClick = onBackPressedDispatcher::onBackPressed,
                    onChatSeller = this@SellerComposeActivity::toChatSeller,
                )
            }
        }
    }

    internal fun toChatSeller(sellerId: String) {
        // Tags the chat window as opened from the seller profile before routing there.
        AnalyticsEventHelper.eventEntryPoint = "Seller Profile"
        routable.toChatWindow(this, sellerId)
    }

    /**
     * Delegated to IdeaDelegateImpl; onCreate calls it before setContent so the idea features are
     * ready when screens compose.
     */
    override fun initIdea(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        router: AppRoutable,
        ideaViewModel: IdeaViewModel,
    ) {
        ideaDelegate.initIdea(activity, fragmentManager, lifecycleOwner, router, ideaViewModel)
    }

    override fun initIdeaLauncher(
        activity: FragmentActivity?,
        fragment: Fragment?,
    ) {
        ideaDelegate.initIdeaLauncher(activity, fragment)
    }

    override fun saveToIdeaBoard(
        post: IdeaPostModel,
        onSaved: (Boolean) -> Unit,
    ) {
        ideaDelegate.saveToIdeaBoard(post, onSaved)
    }

    override fun unSaveFromIdeaBoard(
        post: IdeaPostModel,
        onSaved: (Boolean) -> Unit,
    ) {
        ideaDelegate.unSaveFromIdeaBoard(post, onSaved)
    }

    companion object {
        const val ROUTE = "ROUTE"
        const val ANALYTICS = "ANALYTICS"

        /**
         * Entry point for other screens; route should be a concrete seller path such as
         * "seller/42?sellerTab=&postId=".
         */
        fun start(
            context: Context,
            route: String,
            analyticEvent: AnalyticsEventModel? = null,
        ) {
            val intent =
                Intent(context, SellerComposeActivity::class.java).apply {
                    putExtra(ROUTE, route)
                    putExtra(ANALYTICS, analyticEvent)
                }
            context.startActivity(intent)
        }
    }
}
