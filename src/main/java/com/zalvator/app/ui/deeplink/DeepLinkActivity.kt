/*
 * Routes an incoming link to the matching screen of the app and then closes itself. onCreate takes
 * the URI from the intent data or, if there is none, from a "uri" string extra, which also marks
 * the launch as a push notification. handleUri reads the continuous flag and affiliate id,
 * classifies the link with getDeepLinkPath, and runs one branch per path. Most branches first
 * reopen the main screen on a chosen tab through navigateMainTab and then start a detail screen
 * through the injected AppRoutable. buildItemsModel and buildUtm turn query parameters into
 * analytics and UTM models, and UTM data and an opened-link event go to the view model after
 * routing.
 */
package com.zalvator.app.ui.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvator.app.R
import com.zalvator.app.ui.deeplink.viewmodel.DeepLinkViewModel
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.beforeLast
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.deeplink.DeepLinkUTM
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.deeplink.ItemType
import com.zalvator.model.model.deeplink.UTMType
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.navigation.ChatNavigationTab
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.model.model.navigation.NavigationTab
import com.zalvator.model.model.navigation.ProfileNavigationTab
import com.zalvator.model.model.notification.NotificationType
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.routable.AppRoutable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeepLinkActivity : AppCompatActivity() {
    /**
     * Navigator used to start target screens; the ExcludePath branch is the one place that starts
     * an outside activity directly instead.
     */
    private val routable: AppRoutable by inject()
    /**
     * Only isGuestMode is read, and it decides the chat, installer chat and profile branches.
     */
    private val appPreference: AppPreference by inject()
    /**
     * Initialised in onCreate before any link is handled.
     */
    private val growthBook: GrowthBookDataSource by inject()
    /**
     * Receives UTM inserts, page entry points, the promotion-viewed event and the opened-link
     * event that handleUri sends.
     */
    private val viewModel: DeepLinkViewModel by viewModel()
    /**
     * True only when the starter passed isLinkFromWebView = true to start; lazy so the intent is
     * read on first use. When true, web fallbacks finish the activity instead of opening a web
     * view.
     */
    private val isLinkBlocked by lazy { intent.getBooleanExtra(IS_LINK_FROM_WEBVIEW, false) }

    companion object {
        /**
         * Extra key written by start and read back by isLinkBlocked.
         */
        const val IS_LINK_FROM_WEBVIEW = "IS_LINK_FROM_WEBVIEW"
        /**
         * Query key whose value is passed as affiliateUserId to product and post detail; it is
         * null when absent.
         */
        const val AFF_USER_ID = "aff_user_id"

        // Path variable
        const val CHAT = "chat"
        /**
         * Compared with the last path segment in the SERVICE_INSTALLER branch, next to CHAT.
         */
        const val SERVICE = "services"
        const val LANDING = "Landing"

        // Query param
        const val TRANSACTION_ID = "transactionId"
        /**
         * Query key holding the image address for the image search route of SEARCH.
         */
        const val IMAGE_URL = "imageUrl"
        /**
         * Read with getBooleanQueryParameter, so an absent key is false, "false" or "0" in any
         * case is false, and any other value is true.
         */
        const val CONTINUOUS_QUERY = "continuous"
        /**
         * Same text as the literal key read in the SERVICE_INSTALLER branch.
         */
        const val CHANNAL_URL = "channelUrl"

        /**
         * Query keys that the PRODUCT_LISTING branch scans: CT and FQ hold comma-separated filter
         * triples, ST a search term.
         */
        object ProductListingQuery {
            const val CT = "ct"
            const val FQ = "fq"
            const val ST = "st"
        }

        /**
         * Companion helper that takes the activity so it can reach the private routable. When the
         * link is continuous it does nothing, so only the screen started after it by the caller
         * opens; otherwise it opens the main screen with the given tab, UTM and item data and
         * isFromDeepLink = true. A null tab leaves the tab choice to toMain.
         */
        private fun navigateMainTab(
            deepLinkActivity: DeepLinkActivity,
            isContinuousDeelink: Boolean,
            tab: NavigationTab? = null,
            utmModel: DeepLinkUTMModel? = null,
            deeplinkModel: DeepLinkItemsModel? = null
        ) {
            if (!isContinuousDeelink) {
                deepLinkActivity.routable.toMain(
                    activity = deepLinkActivity,
                    defaultTab = tab,
                    utmData = utmModel,
                    deepLinkItems = deeplinkModel,
                    isFromDeepLink = true
                )
            }
        }

        // region open application from deeplink
        fun start(context: Context?, uri: Uri?, isLinkFromWebView: Boolean) {
            // Explicit intent to this activity; the link travels as intent data and the web-view
            // flag as an extra.
            val intent = Intent(
                context,
                DeepLinkActivity::class.java
            )
            intent.data = uri
            // Read back lazily as isLinkBlocked, so a link opened from a web view cannot reopen a
            // web view.
            intent.putExtra(IS_LINK_FROM_WEBVIEW, isLinkFromWebView)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }


        /**
         * Classifies a link in three steps. If its scheme is the app or web scheme and its host is
         * either known host name, the segment that identifies the path is taken, skipping a
         * leading English or Thai language segment. Any other host with the app scheme maps to
         * IN_APP_WEB_VIEW, and anything else returns null. For example
         * "<web_scheme>://<host_name>/<en segment>/x/y" yields "x", which is looked up first in
         * DeepLinkPath and then in ExcludePath. handleUri calls this twice per link, once to
         * dispatch and once to decide whether to finish.
         */
        fun getDeepLinkPath(context: Context, uri: Uri): IDeepLinkPath? {
            val firstLastSegment =
                if ((uri.scheme == context.getString(R.string.app_scheme) || uri.scheme == context.getString(R.string.web_scheme)) &&
                    (uri.host == context.getString(R.string.host_name) || uri.host == context.getString(R.string.www_host_name))
                ) {
                    // A language prefix shifts the meaningful segment one place to the right.
                    if (uri.pathSegments?.firstOrNull() == DeepLinkLanguagePath.LANGUAGE_EN.firstSegment ||
                        uri.pathSegments?.firstOrNull() == DeepLinkLanguagePath.LANGUAGE_TH.firstSegment
                    ) {
                        // A link made only of the language prefix gives null here and so resolves
                        // to HOME.
                        uri.pathSegments?.getOrNull(1)
                    } else {
                        uri.pathSegments?.getOrNull(0)
                    }
                } else if (uri.scheme == context.getString(R.string.app_scheme)) {
                    return InAppWebViewPath.IN_APP_WEB_VIEW
                } else {
                    // Links from other schemes or hosts return null, which handleUri sends to its
                    // final else branch.
                    return null
                }
            return if (firstLastSegment != null) {
                // Still null when neither table knows the segment.
                DeepLinkPath.getByValue(firstLastSegment) ?: ExcludePath.getByValue(firstLastSegment)
            } else {
                // A link with no path, such as the bare host, opens home.
                DeepLinkPath.HOME
            }
        }

        /**
         * True only for the four path kinds listed; an unknown link, a null result or any other
         * path gives false.
         */
        fun isInHomeTab(context: Context, uri: Uri): Boolean {
            val deepLinkPath = getDeepLinkPath(context, uri)
            return deepLinkPath == DeepLinkPath.SHOP_TAB ||
                deepLinkPath == DeepLinkPath.IDEA_TAB ||
                deepLinkPath == DeepLinkPath.HOME_DEFAULT ||
                deepLinkPath == DeepLinkPath.COMMUNITY
        }

        // endregion

        private fun buildItemsModel(uri: Uri): DeepLinkItemsModel {
            // Each field is read from the query parameter named by its ItemType value; a missing
            // key gives null. The two counts go through toIntOrNull, so "3" becomes 3 and "abc" or
            // an empty value becomes null instead of throwing.
            return DeepLinkItemsModel(
                tilePosition = uri.getQueryParameter(ItemType.TILE_POSITION.value)?.toIntOrNull(),
                noOfTile = uri.getQueryParameter(ItemType.NO_OF_TILE.value)?.toIntOrNull(),
                strapiUrlSlug = uri.getQueryParameter(ItemType.STRAPI_URL_SLUG.value),
                strapiSectionName = uri.getQueryParameter(ItemType.STRAPI_SECTION_NAME.value),
                strapiComponentType = uri.getQueryParameter(ItemType.STRAPI_COMPONENT_TYPE.value),
                strapiComponentName = uri.getQueryParameter(ItemType.STRAPI_COMPONENT_NAME.value),
                parentPage = uri.getQueryParameter(ItemType.PARENT_PAGE.value),
                couponId = uri.getQueryParameter(ItemType.COUPON_ID.value),
                tileType = uri.getQueryParameter(ItemType.TILE_TYPE.value),
                sourceFeature = uri.getQueryParameter(ItemType.SOURCE_FEATURE.value),
                sourceFeaturePosition = uri.getQueryParameter(ItemType.SOURCE_FEATURE_POSITION.value),
                prevParentPage = uri.getQueryParameter(ItemType.PREV_PARENT_PAGE.value),
                curParentPage = uri.getQueryParameter(ItemType.CUR_PARENT_PAGE.value),
                curChildPageLv1 = uri.getQueryParameter(ItemType.CUR_CHILD_PAGE_LV1.value)
            )
        }

        /**
         * Collects the five utm_* query values, any of which may be null, and stamps them with the
         * current time. With a slug it builds the product variant that carries the slug as
         * productId; without one it builds the plain model. Callers cast the result with as?, so a
         * cast that fails yields null instead of an exception.
         */
        private fun buildUtm(uri: Uri, slug: String? = null): DeepLinkUTM {
            val utmSource = uri.getQueryParameter(UTMType.UTM_SOURCE.value)
            val utmMedium = uri.getQueryParameter(UTMType.UTM_MEDIUM.value)
            val utmContent = uri.getQueryParameter(UTMType.UTM_CONTENT.value)
            val utmCampaign = uri.getQueryParameter(UTMType.UTM_CAMPAIGN.value)
            val utmTerm = uri.getQueryParameter(UTMType.UTM_TERM.value)
            // Taken on each call, so the several buildUtm calls made for one link can carry
            // different timestamps.
            val timestamp = System.currentTimeMillis()
            return when {
                slug != null -> {
                    DeepLinkProductUTMModel(
                        productId = slug,
                        source = utmSource,
                        medium = utmMedium,
                        content = utmContent,
                        term = utmTerm,
                        campaign = utmCampaign,
                        timeStamp = timestamp
                    )
                }

                else -> {
                    DeepLinkUTMModel(
                        source = utmSource,
                        medium = utmMedium,
                        content = utmContent,
                        term = utmTerm,
                        campaign = utmCampaign,
                        timeStamp = timestamp
                    )
                }
            }
        }
    }

    /**
     * Set by onCreate before handleUri runs; the PROMOTIONS and PROMOTIONS_LANDING branches read
     * it to pick analytics behaviour.
     */
    private var isPushNotification: Boolean = false
    /**
     * Shared by POST_DETAIL and the posts route of IDEA. It opens the main screen on HOME_TRENDS
     * unless the link is continuous, then starts post detail with the slug as the post id, passing
     * the affiliate id and UTM data along.
     */
    private fun openPostDetail(
        isContinuousDeelink: Boolean,
        slug: String,
        aff: String?,
        utmModel: DeepLinkUTMModel?
    ) {
        // Shared entry-point value on AnalyticsEventHelper, written before the target screens are
        // started.
        AnalyticsEventHelper.eventEntryPoint = "Deep Link"
        navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
        routable.toPostDetail(
            activity = this,
            postId = slug,
            affiliateUserId = aff,
            utmData = utmModel
        )
    }

    /**
     * Used by LOGIN, by unmatched links and by ExcludePath links that no app can open. When links
     * are not blocked, an app-scheme address is rewritten to https, the main screen opens with its
     * default tab unless the link is continuous, and the in-app web view loads the address on top.
     * When blocked, it only finishes the activity.
     */
    private fun openWebFallback(uri: Uri, isContinuousDeepLink: Boolean) {
        if (!isLinkBlocked) {
            val url = uri.toString().toDefaultValue().replaceAppScheme()
            if (!isContinuousDeepLink) {
                routable.toMain(this)
            }
            routable.toInAppWebView(activity = this, websiteUrl = url)
        } else {
            finish()
        }
    }

    private fun String.replaceAppScheme(): String {
        return this.replace("${getString(R.string.app_scheme)}://", "https://")
    }

    /**
     * Dispatches one link. A null link only finishes the activity. Otherwise exactly one branch of
     * the when runs, then the activity finishes unless the path is IDEA, which finishes itself
     * inside its branch. Because finish only asks the system to close the activity, the UTM
     * storing and the opened-link event after it still run for every non-null link, whatever
     * branch was taken.
     */
    private fun handleUri(uri: Uri?) {
        uri?.let {
            // Continuous links skip reopening the main screen in navigateMainTab and in the
            // branches that check the flag directly.
            val isContinuousDeelink = uri.getBooleanQueryParameter(CONTINUOUS_QUERY, false)
            val aff = uri.getQueryParameter(AFF_USER_ID)
            // A null classification or any value without its own branch lands in the final else
            // and opens as a web page.
            when (getDeepLinkPath(this, uri)) {
                DeepLinkPath.PRODUCT_DETAIL -> {
                    // The last path segment is the product slug; a link with no segments opens
                    // nothing in this branch.
                    uri.pathSegments?.lastOrNull()?.let { slug ->
                        navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.SHOP)
                        AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                        val deeplinkItemsModel = buildItemsModel(uri)
                        // Passing the slug makes buildUtm return the product variant, so this cast
                        // succeeds; only its stored copy depends on validity.
                        val deeplinkProductUTMModel = buildUtm(uri, slug) as? DeepLinkProductUTMModel
                        // Only UTM data that the model itself reports as valid is stored through
                        // the view model.
                        if (deeplinkProductUTMModel?.isValidUTMData().toDefaultValue()) {
                            viewModel.input.insertUTM(deeplinkProductUTMModel!!)
                        }
                        // Without a section name the generic deep-link entry point is used;
                        // otherwise it is derived from the parent page, component name and section
                        // name.
                        val pageEntryPoint = if (deeplinkItemsModel.strapiSectionName.isNullOrEmpty()) {
                            AnalyticsPropertiesValue.PageEntryPointData.DeepLink.DEEPLINK_OPEN_PRODUCT_DETAIL
                        } else {
                            AnalyticsPropertiesValue.PageEntryPointData.DeepLink.getDeepLinkProductDetailEntryPoint(
                                deeplinkItemsModel.parentPage,
                                deeplinkItemsModel.strapiComponentName,
                                deeplinkItemsModel.strapiSectionName
                            )
                        }
                        // Product detail receives the same UTM model and items model, even when
                        // the UTM data was not stored.
                        routable.toProductDetail(
                            context = this, productId = slug, utmData = deeplinkProductUTMModel, affiliateUserId = aff,
                            analyticEvent = AnalyticsEventModel(
                                entryPoint = "Deep Link",
                                deepLinkItems = deeplinkItemsModel,
                                entryPointStateModel = pageEntryPoint
                            )
                        )
                    }
                }

                // The last path segment is used as the post id.
                DeepLinkPath.POST_DETAIL -> {
                    uri.pathSegments?.lastOrNull()?.let { slug ->
                        openPostDetail(isContinuousDeelink, slug, aff, buildUtm(uri) as? DeepLinkUTMModel)
                    }
                }

                // Opens the shop tab and then one listing screen, chosen in priority order: a
                // search term wins over filters, and filters win over a slug taken from the path.
                DeepLinkPath.PRODUCT_LISTING -> {
                    navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.SHOP)

                    val deeplinkItemsModel = buildItemsModel(uri)
                    // Every query key is scanned, including unrelated ones such as utm_*, which
                    // match no case and are ignored.
                    val keys: Set<String> = uri.queryParameterNames
                    val allFilters = mutableListOf<GetProductFilterRequest.Filter>()
                    var searchValue: String? = null

                    val eventModel = AnalyticsEventModel(
                        entryPoint = "Deep Link",
                        deepLinkItems = deeplinkItemsModel
                    )
                    // getQueryParameter returns the first value of a key, so repeated ct or fq
                    // keys contribute only their first value.
                    for (key in keys) {
                        val value = uri.getQueryParameter(key)
                        when (key) {
                            // Each comma item is split on ":" and must have at least three parts,
                            // read as field, codes, operator; codes are split on "|". For example
                            // "x:a|b:y" gives field x, codes [a, b], operator y. Items with fewer
                            // parts are dropped, and parts beyond the third are ignored.
                            ProductListingQuery.CT -> {
                                value?.split(",")?.forEach {
                                    it.split(":")
                                        .takeIf { parts -> parts.size >= 3 }
                                        ?.let { (field, value, conditionType) ->
                                            GetProductFilterRequest.Filter(
                                                field = field,
                                                codes = value.split("|"),
                                                operator = conditionType
                                            )
                                                .let { filter -> allFilters.add(filter) }
                                        }
                                }
                            }

                            // Same split as CT but with a different part order, field, type,
                            // codes: "x:y:a|b" gives field x, type y, codes [a, b], and the filter
                            // carries a type instead of an operator.
                            ProductListingQuery.FQ -> {
                                value?.split(",")?.forEach {
                                    it.split(":")
                                        .takeIf { parts -> parts.size >= 3 }
                                        ?.let { (field, conditionType, value) ->
                                            GetProductFilterRequest.Filter(
                                                field = field,
                                                codes = value.split("|"),
                                                type = conditionType
                                            )
                                                .let { filter -> allFilters.add(filter) }
                                        }
                                }
                            }

                            ProductListingQuery.ST -> {
                                // An empty "st=" yields an empty string, not null, so it still
                                // counts as a search below.
                                searchValue = value
                            }
                        }
                    }
                    // searchValue is a local var, so this null check lets it be passed as a
                    // non-null term.
                    if (searchValue != null) {
                        routable.toProductListing(
                            activity = this,
                            searchTerm = searchValue,
                            analyticEvent = eventModel
                        )
                    } else if (allFilters.size > 0) {
                        // The last path segment names the custom filter set.
                        routable.toProductListing(
                            activity = this,
                            customFilterName = uri.lastPathSegment, customFilterParams = allFilters,
                            analyticEvent = eventModel
                        )
                    } else {
                        // The last segment is split on "-": the final piece becomes the root slug
                        // and the rest, re-joined, the room slug. For example "living-room-12"
                        // gives rootSlug "12" and roomSlug "living-room". A segment without "-"
                        // gives null, and then only the shop tab is opened.
                        val segment = uri.pathSegments
                            .lastOrNull()
                            ?.split("-")
                            ?.takeIf { it.size >= 2 }
                            ?.let { it.last() to it.dropLast(1).joinToString("-") }

                        // Only this route marks the analytics event with the "Landing Page"
                        // navigation type.
                        segment?.let { (rootSlug, roomSlug) ->
                            routable.toProductListing(
                                activity = this,
                                categoryId = rootSlug,
                                categoryName = roomSlug,
                                analyticEvent = eventModel.copy(categoryNavigationType = "Landing Page")
                            )
                        }
                    }
                }

                // The last path segment is the seller id, and the raw query string, null when
                // there is none, is passed as UTM data.
                DeepLinkPath.SELLER_PROFILE -> {
                    uri.pathSegments?.lastOrNull()?.let { sellerId ->
                        val deeplinkItemsModel = buildItemsModel(uri)
                        navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.HOME)
                        routable.toSeller(
                            context = this, sellerId = sellerId, utmData = uri.query, analyticEvent = AnalyticsEventModel(
                                entryPoint = "Deep Link",
                                deepLinkItems = deeplinkItemsModel
                            )
                        )
                    }
                }

                // The last segment is used as the room id; the main screen opens with its default
                // tab.
                DeepLinkPath.ROOM -> {
                    uri.pathSegments?.lastOrNull()?.let { roomSlug ->
                        navigateMainTab(this, isContinuousDeelink)
                        routable.toShopByRoom(this, RoomModel(id = roomSlug))
                    }
                }

                // Same handling as ROOM: the last segment becomes the room id.
                DeepLinkPath.ROOMS -> {
                    uri.pathSegments?.lastOrNull()?.let { categorySlug ->
                        navigateMainTab(this, isContinuousDeelink)
                        routable.toShopByRoom(this, RoomModel(id = categorySlug))
                    }
                }

                // Opens the profile tab and then orders on the tab named by the status query
                // value; an unknown or missing status falls back to PAY.
                DeepLinkPath.ORDER -> {
                    if (uri.pathSegments?.lastOrNull() != null) {
                        navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                        routable.toOrder(
                            activity = this,
                            tab = when (uri.getQueryParameter("status")) {
                                "to_pay_order" -> OrderNavigation.PAY
                                "to_receive" -> OrderNavigation.RECEIVE
                                "to_review" -> OrderNavigation.REVIEW
                                "in_progress" -> OrderNavigation.SHIP
                                "canceled_order" -> OrderNavigation.CANCEL_RETURN
                                else -> OrderNavigation.PAY
                            }
                        )
                    }
                }

                InAppWebViewPath.PROMOTIONS -> {
                    if (uri.pathSegments?.lastOrNull() != null) {
                        navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.HOME)
                        if (isPushNotification) {
                            viewModel.input.eventPromotionViewed(uri.toString())
                        }
                        routable.toInAppWebView(
                            activity = this,
                            websiteUrl = "${uri.host}${uri.path}"
                        )
                    }
                }

                // Only switches the main screen to the shop tab; no further screen is started.
                DeepLinkPath.SHOP_TAB -> {
                    if (uri.pathSegments?.lastOrNull() != null) {
                        navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.SHOP)
                    }
                }

                // Switches to HOME_TRENDS and passes the link's UTM data to the main screen.
                DeepLinkPath.IDEA_TAB -> {
                    if (uri.pathSegments?.lastOrNull() != null) {
                        navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS, utmModel = buildUtm(uri) as? DeepLinkUTMModel)
                    }
                }

                DeepLinkPath.PROMOTIONS_LANDING -> {
                    if (uri.pathSegments?.lastOrNull() != null) {
                        navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.HOME)
                        // The entry point records whether the link came from a push notification
                        // or an ordinary link.
                        AnalyticsEventHelper.eventEntryPoint = if (isPushNotification) {
                            "Push Notification"
                        } else {
                            "Deep Link"
                        }
                        routable.toNotificationDetail(
                            this, NotificationType.PROMOTION
                        )
                    }
                }

                // The last path segment is passed straight through as the chat channel URL.
                DeepLinkPath.CHAT -> {
                    uri.pathSegments.lastOrNull()?.let { chatId ->
                        navigateMainTab(this, isContinuousDeelink, ChatNavigationTab.CHAT_SELLER)
                        routable.toChatWindow(activity = this, channelUrl = chatId)
                    }
                }

                DeepLinkPath.CHAT_SELLER -> {
                    navigateMainTab(this, isContinuousDeelink, ChatNavigationTab.CHAT_SELLER)
                }

                DeepLinkPath.CHAT_INSTALLER -> {
                    navigateMainTab(this, isContinuousDeelink, ChatNavigationTab.CHAT_INSTALLER)
                }

                // Splits on the last path segment. CHAT opens the installer chat tab and, for
                // signed-in users with a channelUrl query, the installer chat window. SERVICE
                // opens the services screen unless the link is continuous, with a web view of the
                // link on top, mirroring openWebFallback. Anything else opens the service tab of
                // the home screen.
                DeepLinkPath.SERVICE_INSTALLER -> {
                    val channelUrl = uri.getQueryParameter("channelUrl")
                    if (uri.pathSegments.lastOrNull() == CHAT) {
                        navigateMainTab(this, isContinuousDeelink, ChatNavigationTab.CHAT_INSTALLER)
                        // Guests, or links without a channelUrl, stop at the installer chat tab.
                        if (!appPreference.isGuestMode && channelUrl != null) {
                            routable.toChatWindow(
                                this,
                                channelUrl = channelUrl,
                                isInstaller = true
                            )
                        }
                    } else if (uri.pathSegments.lastOrNull() == SERVICE) {
                        // Blocked links finish without opening a web view, as in openWebFallback.
                        if (!isLinkBlocked) {
                            val url = uri.toString().toDefaultValue().replaceAppScheme()
                            if (!isContinuousDeelink) {
                                routable.toService(this)
                            }
                            routable.toInAppWebView(activity = this, websiteUrl = url)
                        } else {
                            finish()
                        }
                    } else {
                        navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.SERVICE)
                    }
                }

                // Guests go to the chat entry point without the main screen; signed-in users get
                // the seller chat tab plus the chat window for that channel.
                DeepLinkPath.CHAT_URL -> {
                    uri.pathSegments.lastOrNull()?.let { channelUrl ->
                        if (appPreference.isGuestMode) {
                            routable.toChatEntryPoint(this, channelUrl = channelUrl)
                        } else {
                            navigateMainTab(this, isContinuousDeelink, ChatNavigationTab.CHAT_SELLER)
                            routable.toChatWindow(activity = this, channelUrl = channelUrl)
                        }
                    }
                }

                DeepLinkPath.CART -> {
                    // Records the DIRECT page entry point before the cart tab opens.
                    viewModel.input.addPageEntryPoint(
                        AnalyticsPropertiesValue.PageEntryPointData.DeepLink.DIRECT
                    )
                    AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                    navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.CART)
                }

                DeepLinkPath.ORDER_REVIEW -> {
                    val utmDeepLinkModel = buildUtm(uri) as? DeepLinkUTMModel
                    // When either value is missing, the user lands on the review tab of orders
                    // instead of a review form.
                    val orderItemId = uri.pathSegments.beforeLast
                    val productId = uri.pathSegments.lastOrNull()
                    if (orderItemId != null && productId != null) {
                        navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                        // The review request pairs the order item id with the product id; the full
                        // link is passed as deepLinkUrl.
                        routable.toProductReview(
                            this, PostReviewRequest(
                                orderNo = orderItemId,
                                productId = productId
                            ),
                            entryPoint = "Deep Link",
                            deepLinkUrl = uri.toString(),
                            utmData = utmDeepLinkModel
                        )
                    } else {
                        routable.toOrder(
                            activity = this,
                            tab = OrderNavigation.REVIEW
                        )
                    }
                }

                // Every sub-route opens the profile tab first; the last path segment then chooses
                // an extra screen, and an unknown segment stops at the tab.
                DeepLinkPath.PROFILE, DeepLinkPath.PROFILE_NEW -> {
                    when (uri.pathSegments.lastOrNull()) {
                        ProfilePath.MY_PROFILE.lastSegment -> {
                            navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                            // Guests additionally get the link in a web view, rewritten to https.
                            if (appPreference.isGuestMode) {
                                val url = uri.toString().toDefaultValue().replaceAppScheme()
                                routable.toInAppWebView(
                                    activity = this,
                                    websiteUrl = url
                                )
                            }
                        }
                        ProfilePath.MY_ORDER.lastSegment -> {
                            navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                            // Only the exact key/value pair for review orders selects REVIEW;
                            // anything else, including a missing key, selects PAY.
                            val status = if (uri.getQueryParameter(ItemType.KEY.value) == ItemType.VALUE_REVIEW_ORDERS.value) {
                                OrderNavigation.REVIEW
                            } else {
                                OrderNavigation.PAY
                            }
                            routable.toOrder(
                                activity = this,
                                tab = status
                            )
                        }
                        ProfilePath.MY_REVIEW.lastSegment -> {
                            navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                            routable.toMyReview(this)
                        }
                        ProfilePath.MY_CARD.lastSegment -> {
                            navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                            routable.toProfilePaymentActivity(this)
                        }
                        ProfilePath.MY_ADDRESS.lastSegment -> {
                            navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                            // The route string is passed unchanged to the address screen.
                            routable.toAddressCompose(this, "address/profile")
                        }
                        else -> {
                            navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                        }
                    }
                }

                DeepLinkPath.HOME, DeepLinkPath.HOME_DEFAULT -> {
                    navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.HOME)
                }

                DeepLinkPath.SEARCH -> {
                    val deeplinkItemsModel = buildItemsModel(uri)
                    // The main screen opens with its default tab and the items model, not a
                    // specific tab.
                    navigateMainTab(this, isContinuousDeelink, deeplinkModel = deeplinkItemsModel)
                    uri.pathSegments.lastOrNull()?.let { lastSegment ->
                        when (lastSegment) {
                            // Image search needs an imageUrl query value; without one nothing
                            // opens past the main screen.
                            SearchPath.IMAGE.lastSegment -> {
                                uri.getQueryParameter(IMAGE_URL)?.let { imageUrl ->
                                    routable.toSearchWithImage(this, imageUrl)
                                }
                            }

                            else -> {
                                routable.toSearchDetail(
                                    this,
                                    searchFromType = SearchFromType.FOR_YOU_TAB,
                                    deepLinkItems = deeplinkItemsModel
                                )
                            }
                        }
                    }
                }

                DeepLinkPath.LOGIN -> {
                    openWebFallback(uri, isContinuousDeelink)
                }

                // Chooses a sub-route from the segment before the slug, and closes itself at the
                // end of the branch, which is why the shared finish below excludes IDEA.
                DeepLinkPath.IDEA -> {
                    when (uri.pathSegments.beforeLast) {
                        IdeaPath.POSTS.lastSegment -> {
                            val utmModel = buildUtm(uri) as? DeepLinkUTMModel
                            uri.pathSegments.lastOrNull()?.let { slug ->
                                openPostDetail(
                                    isContinuousDeelink,
                                    slug,
                                    aff,
                                    utmModel
                                )
                            }
                        }
                        IdeaPath.BOARD.lastSegment -> {
                            uri.pathSegments?.lastOrNull()?.let { deepLinkBoardUrl ->
                                navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                                routable.toIdeaBoardDetail(this, deepLinkBoardUrl)
                            }
                        }
                        IdeaPath.VIDEOS.lastSegment -> {
                            // Unlike the other idea routes, this one starts the video screen
                            // without reopening the main screen.
                            uri.pathSegments.lastOrNull()?.let { videoId ->
                                AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                                routable.toIdeaVideoDetail(
                                    this,
                                    videoId
                                )
                            }
                        }
                        IdeaPath.HASHTAG.lastSegment -> {
                            AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                            val utmModel = buildUtm(uri) as? DeepLinkUTMModel
                            uri.pathSegments.lastOrNull()?.let { hashtag ->
                                navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                                // The hashtag is the last path segment, and the UTM data built
                                // above travels with it.
                                routable.toIdeaHashtagDetail(this, hashtag, utmModel)
                            }
                        }
                        else -> {
                            // Fallback: any other idea path routes to the board detail
                            uri.pathSegments?.lastOrNull()?.let { deepLinkBoardUrl ->
                                navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                                routable.toIdeaBoardDetail(this, deepLinkBoardUrl)
                            }
                        }
                    }
                    // Runs for every IDEA sub-route, including those that opened nothing.
                    finish()
                }
                DeepLinkPath.ZALVATOR_CLUB -> {
                    // Opens the profile tab at its club section.
                    navigateMainTab(this, isContinuousDeelink, ProfileNavigationTab.NN_CLUB)
                }
                DeepLinkPath.HOMETREND_IDEA -> {
                    navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                    AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                    // The main screen is on HOME_TRENDS before the post landing screen opens over
                    // it.
                    routable.toIdeaPostLanding(this)
                }
                DeepLinkPath.HOMETREND_UGC -> {
                    navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                    AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                    routable.toUGCPostListing(this)
                }
                DeepLinkPath.HOMETREND_VIDEO -> {
                    navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                    AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                    routable.toIdeaVideoListing(this)
                }

                // Chooses between a post, a creator listing or the trends tab from the segment
                // before the slug.
                DeepLinkPath.INSPIRE -> {
                    when (uri.pathSegments.beforeLast) {
                        InspirePath.POSTS.lastSegment -> {
                            val utmModel = buildUtm(uri) as? DeepLinkUTMModel
                            uri.pathSegments.lastOrNull()?.let { slug ->
                                navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                                AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                                routable.toUGCPostDetail(this, slug, utmData = utmModel)
                            }
                        }
                        InspirePath.CREATOR.lastSegment -> {
                            uri.pathSegments.lastOrNull()?.let { slug ->
                                navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                                AnalyticsEventHelper.eventEntryPoint = "Deep Link"
                                routable.toUGCCreatorPostListing(this, slug)
                            }
                        }
                        else -> {
                            val utmModel = buildUtm(uri) as? DeepLinkUTMModel
                            // The fourth positional argument is navigateMainTab's utmModel.
                            navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS, utmModel)
                        }
                    }
                }
                DeepLinkPath.MAINTENANCE -> {
                    // Only the advice-tips route is handled; any other second segment opens
                    // nothing and the activity just finishes.
                    when (uri.pathSegments.getOrNull(1)) {
                        MaintenancePath.ADVICE_TIPS.path -> {
                            // Slugs are read from fixed positions 3, 4 and 6 of the path, and a
                            // missing segment goes through toDefaultValue.
                            val categorySlug = uri.pathSegments.getOrNull(3).toDefaultValue()
                            val subCatSlug = uri.pathSegments.getOrNull(4).toDefaultValue()
                            val postTitleSlug = uri.pathSegments.getOrNull(6).toDefaultValue()
                            val url = uri.toString()
                            // Passes true as the continuous flag, so the main screen is never
                            // reopened here whatever the link says.
                            navigateMainTab(this, true, BottomNavigationTab.HOME)
                            routable.toAdviceTips(this, categorySlug, subCatSlug, postTitleSlug, url)
                        }
                    }
                }
                DeepLinkPath.AFFILIATE -> {
                    navigateMainTab(this, isContinuousDeelink, BottomNavigationTab.PROFILE)
                    // The affiliate screen starts at its landing route with "My Profile" as the
                    // entry point.
                    routable.toAffiliateNav(activity = this, route = "affiliate/landing", isFromDeepLink = true, entryPoint = "My Profile")
                }
                DeepLinkPath.ZALVATOR_GPT -> {
                    navigateMainTab(this, isContinuousDeelink, HomeNavigationTab.HOME_TRENDS)
                    routable.toZalvaTorGPT(this)
                }
                DeepLinkPath.MOBILE_BANKING_PAYMENT -> {
                    // Closes at once; the shared finish after the when runs as well.
                    finish()
                }
                is ExcludePath -> {
                    // Known outside links are handed to whatever app can view them, after the app
                    // scheme is rewritten to https.
                    val url = uri.toString().toDefaultValue().replaceAppScheme()
                    val safeUri = url.toSafeUri()

                    val openLinkIntent = Intent(Intent.ACTION_VIEW, safeUri)
                    // Needed so the viewer runs in its own task, separate from this closing
                    // activity.
                    openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(openLinkIntent)
                    } catch (e: ActivityNotFoundException) {
                        // With no app able to handle the link, it opens in the in-app web view;
                        // true skips reopening the main screen.
                        safeUri?.let { openWebFallback(it, true) }
                    }
                }
                else -> {
                    // Any other link opens as a web page
                    openWebFallback(uri, isContinuousDeelink)
                }
            }
            // Every path except IDEA closes this activity here
            if (getDeepLinkPath(this, uri) != DeepLinkPath.IDEA) {
                // finish only asks the system to close the activity, so the statements below still
                // run.
                finish()
            }

            // Built for every link without a slug, so it is the plain model even for product
            // links, with a new timestamp.
            val immediateUTM = buildUtm(uri) as? DeepLinkUTMModel
            if (immediateUTM?.isValidUTMData().toDefaultValue()) {
                viewModel.input.keepImmediateUTM(immediateUTM!!)
            }
            // Sent for every non-null link, whatever branch ran and whether it opened anything.
            viewModel.input.sendDeepLinkOpenedEvent(uri.toString())
        } ?: run {
            // A missing link leaves nothing to route, so the activity just closes.
            finish()
        }
    }

    /**
     * Runs once per launch; each new launch of this activity handles exactly one link.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialised before handleUri, so any branch that consults feature flags finds the
        // instance ready.
        growthBook.initInstance()
        // Intent data, as set by start or an external link, takes precedence over the push extra.
        if (intent.data != null) {
            // Set before handleUri because the promotion branches read it while dispatching.
            isPushNotification = false
            handleUri(intent.data)
        } else {
            // A push launch carries the link as a string extra; when it is absent, handleUri
            // receives null and only finishes.
            val pushNotificationUrl = intent.getStringExtra("uri")
            isPushNotification = true
            handleUri(pushNotificationUrl?.let { Uri.parse(it) })
        }
    }
}
