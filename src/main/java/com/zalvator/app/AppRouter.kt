/*
 * Maps each navigation request in the AppRoutable contract onto a concrete screen, so callers can
 * open screens without depending on those screen classes. Most methods pass their arguments
 * unchanged to a screen's static start helper, often with an ActivityResultLauncher so the caller
 * can get a result back. Bottom sheets are built with newInstance and shown on a FragmentManager,
 * tagged with their own class name. A few routes are built as text, with models turned into JSON
 * by Gson and URI-encoded into the query. The external link helpers send ACTION_VIEW intents. The
 * router holds no state, so its methods can be called in any order.
 */
package com.zalvator.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.businesstype.AddressTypeBottomSheetFragment
import com.zalvator.app.ui.address.guest.GuestAddressBottomSheetDialogFragment
import com.zalvator.app.ui.affiliate.AffiliateActivity
import com.zalvator.app.ui.affiliate.landing.SummarizeOrderBottomSheetDialogFragment
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment
import com.zalvator.app.ui.common.emptystate.EmptyStateActivity
import com.zalvator.app.ui.common.webview.WebViewActivity
import com.zalvator.app.ui.common.webview.WebViewBottomSheetDialogFragment
import com.zalvator.app.ui.common.webview.html.HTMLWebViewActivity
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.coupon.CouponDetailBottomSheetDialogFragment
import com.zalvator.app.ui.debug.DebugActivity
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.idea.post.similarproduct.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment
import com.zalvator.app.ui.loyalty.history.LoyaltyPointHistoryComposeActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity
import com.zalvator.app.ui.loyalty.personalization.LoyaltyRequestInfoActivity
import com.zalvator.app.ui.loyalty.redeem.LoyaltyRedeemDetailActivity
import com.zalvator.app.ui.loyalty.register.term.LoyaltyTermAndConsentActivity
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.main.forcedemail.ForcedEmailBottomSheetDialogFragment
import com.zalvator.app.ui.maintenance.AdviceTipsActivity
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.ImagePickerComposeActivity
import com.zalvator.app.ui.media.image.folder.FolderPickerBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.media.pdf.preview.PreviewPDFActivity
import com.zalvator.app.ui.media.video.preview.PreviewVideoActivity
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.app.ui.nocnocgpt.ZalvaTorGPTActivity
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailActivity
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineActivity
import com.zalvator.app.ui.payment.refund.RefundMessageActivity
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.ProductListingActivity
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.product.notexist.ProductNotExistActivity
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.product.shipping.ProductShippingDetailActivity
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.app.ui.profile.edit.ProfileEditNameActivity
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.ui.profile.privacy.ManagePrivacyActivity
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.image.SearchImageActivity
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.app.ui.video.YoutubePlayerActivity
import com.zalvator.app.ui.waiting.WaitingRoomActivity
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.app.ui.warranty.detail.WarrantyDetailActivity
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.data.data.remote.search.image.SourceImageSearch
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.IAddressTypeMember
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.coupon.CouponDetail
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.detail.ExperimentalInfoModel
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.image.FolderUri
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.loyalty.LoyaltyRegisterResultModel
import com.zalvator.model.model.loyalty.ModalModel
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.navigation.ChatNavigationTab
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.model.model.navigation.NavigationTab
import com.zalvator.model.model.notification.NotificationType
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.payment.refund.RefundInfoModel
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.add.CompleteAddToCartModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.review.ProductReviewsArgs
import com.zalvator.model.model.product.review.ReviewUiModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.routable.AppRoutable

import java.util.ArrayList

/**
 * Holds no fields, so every method works only from its arguments. Kotlin overrides cannot declare
 * default values. The defaults that let internal calls leave out arguments, such as
 * toAddressCompose called from toCheckoutCompose or toMyStyleWithStyle called from toMyStyle, must
 * therefore come from AppRoutable's own declarations.
 */
class AppRouter: AppRoutable {

    /**
     * Passes everything to AffiliateActivity in the order it arrives. The route and entryPoint
     * strings are not checked here. When launcher is non-null, the caller can receive the
     * affiliate screen's result through it.
     */
    override fun toAffiliateNav(activity: Activity, route: String, affiliateStatus: AffiliateStatusModel?, isFromDeepLink: Boolean?, entryPoint: String, launcher: ActivityResultLauncher<Intent>?) {
        AffiliateActivity.start(activity, route, affiliateStatus, isFromDeepLink, entryPoint, launcher)
    }

    /**
     * Builds a route string for the compose listing activity. A new Gson instance turns each model
     * into JSON, and Uri.encode then escapes braces, quotes and ampersands so the JSON cannot
     * split the query into extra keys.
     */
    override fun toProductListingYouMayAlsoLike(
        context: Context,
        categoryArgs: CategoryArgs?,
        analyticsEventModel: AnalyticsEventModel?,
        placement: String?,
        sellerId: String?
    ) {
        // A null argument is interpolated as the literal text null. For example, placement "sofa"
        // with no categoryArgs and no analytics gives
        // productListing/ymal?placement=sofa&category=null&analytic=null. The placement value
        // itself is not encoded. The sellerId part is added only when sellerId is non-null, as
        // &sellerId=42 for the value 42.
        ProductListingComposeActivity.start(
            context,
            "productListing/ymal?" +
                    "placement=${placement}" +
                    "&category=${if (categoryArgs != null) Uri.encode(Gson().toJson(categoryArgs)) else null}" +
                    "&analytic=${if (analyticsEventModel != null) Uri.encode(Gson().toJson(analyticsEventModel)) else null}" +
                    (sellerId?.let {
                        "&sellerId=$sellerId"
                    } ?: "")
        )
    }

    /**
     * Uses the same encoding scheme as the you-may-also-like route but carries only the lifestyle
     * and analytics parameters, and never adds a seller part.
     */
    override fun toProductListingLifestyle(
        activity: Context,
        lifestyleModel: LifestyleModel?,
        analyticEvent: AnalyticsEventModel?
    ) {
        // Encoded once here and interpolated below. A null model puts the text null into the query
        // instead of leaving the key out.
        val lifestyle =
            if (lifestyleModel != null) Uri.encode(Gson().toJson(lifestyleModel)) else null
        // Follows the same rule as lifestyle: JSON from a new Gson instance, then Uri.encode, or
        // null when there is no event.
        val analytic = if (analyticEvent != null) Uri.encode(Gson().toJson(analyticEvent)) else null
        ProductListingComposeActivity.start(
            activity,
            "productListing/lifeStyle?lifestyle=$lifestyle&analytic=$analytic"
        )
    }

    /**
     * The tag id and title go to the campaign activity as separate values rather than inside a
     * route string, so no encoding happens on this path.
     */
    override fun toProductListingCampaign(
        activity: FragmentActivity,
        campaignTagId: String,
        campaignTitle: String
    ) {
        ProductListingCampaignActivity.start(activity, campaignTagId, campaignTitle)
            }

    /**
     * Opens the seller recommendation listing. The title is URI-encoded so spaces and ampersands
     * stay within one query value; for example, title "A & B" becomes A%20%26%20B.
     */
    override fun toProductListingSellersPick(
        context: Context,
        title: String,
        sellerId: String,
        analyticsEventModel: AnalyticsEventModel?
    ) {
        // The analytics JSON and the title are encoded. sellerId goes into the query as given, so
        // characters such as '&' or '=' in it become part of the query structure.
        val analytic =
            if (analyticsEventModel != null) Uri.encode(Gson().toJson(analyticsEventModel)) else null
        // Named arguments make this call independent of the order of the start helper's
        // parameters.
        ProductListingComposeActivity.start(
            context = context,
            route = "productListing/sellerRecommended?sellerId=$sellerId&analytic=$analytic&title=${Uri.encode(title)}"
        )
    }

    /**
     * Starts the terms-and-consent screen; only the activity is needed.
     */
    override fun toLoyaltyTermAndConsent(activity: Activity) {
        LoyaltyTermAndConsentActivity.start(activity)
    }

    /**
     * The folder picker returns its choice through the onSelected callback, not through an
     * activity result.
     */
    override fun toFolderPickerBottomSheet(
        activity: FragmentActivity,
        onSelected: (FolderUri) -> Unit
    ) {
        // The callback goes into newInstance, and the sheet is shown on the activity's support
        // FragmentManager, tagged with its class name so findFragmentByTag with that name can find
        // it.
        FolderPickerBottomSheetDialogFragment.newInstance(onSelected = onSelected)
            .show(activity.supportFragmentManager, FolderPickerBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Full-screen picker. selectedImageUri preselects images, and the minimum and maximum counts
     * are passed on without checks, so a minimum above the maximum reaches the picker unchanged.
     * The result comes back through launcher when one is given.
     */
    override fun toImagePicker(
        activity: FragmentActivity,
        selectedImageUri: ArrayList<ImageUri>?,
        forceMultipleSelect: Boolean,
        minMultipleSelectedImage: Int,
        maxMultipleSelectedImage: Int,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // Arguments are passed by position, so their order here must stay in step with
        // ImagePickerActivity.start.
        ImagePickerActivity.start(activity, selectedImageUri, forceMultipleSelect, minMultipleSelectedImage, maxMultipleSelectedImage, launcher)
    }

    /**
     * Bottom-sheet picker that returns the selection by callback instead of an activity result.
     * currentSelected and startingIndex may both be null.
     */
    override fun toImagePickerBottomSheet(
        activity: FragmentActivity,
        enableMultipleSelecting: Boolean,
        currentSelected: List<ImageUri>?,
        startingIndex: Int?,
        isShowLimit: Boolean,
        maxMultipleSelectedImage: Int,
        onSelected: (List<ImageUri>) -> Unit
    ) {
        // All six values go to newInstance by position, including the onSelected callback as the
        // last one.
        ImagePickerBottomSheetDialogFragment.newInstance(
            enableMultipleSelecting,
            currentSelected,
            startingIndex,
            isShowLimit,
            maxMultipleSelectedImage,
            onSelected
        ).show(activity.supportFragmentManager, ImagePickerBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Opens redeem details from the whole RedeemDetailModel, while the reward detail below is
     * opened from an id alone.
     */
    override fun toLoyaltyRedeemDetail(activity: FragmentActivity, model: RedeemDetailModel) {
        LoyaltyRedeemDetailActivity.start(activity, model)
    }

    /**
     * The reward is identified only by rewardId.
     */
    override fun toLoyaltyRewardDetail(activity: FragmentActivity, rewardId: String) {
        LoyaltyRewardDetailActivity.start(activity, rewardId)
    }

    /**
     * Passes raw HTML text, not an address, to the HTML web view screen. The toInAppWebView
     * methods take a website URL instead.
     */
    override fun toInAppHTMLWebView(activity: FragmentActivity, descriptionHtml: String) {
        HTMLWebViewActivity.start(activity, descriptionHtml)
    }

    /**
     * Web view shown as a sheet. shouldAttachAuth and preventOpenDeeplink go to newInstance in the
     * order they arrive.
     */
    override fun toInAppWebViewBottomSheet(
        activity: FragmentActivity,
        websiteUrl: String,
        shouldAttachAuth: Boolean,
        preventOpenDeeplink: Boolean
    ) {
        WebViewBottomSheetDialogFragment.newInstance(
            websiteUrl,
            shouldAttachAuth,
            preventOpenDeeplink
        ).show(activity.supportFragmentManager, WebViewBottomSheetDialogFragment::class.java.name)
    }

    /**
     * First toAuth overload: opens authentication when the phone number and OTP model are already
     * known.
     */
    override fun toAuth(activity: Activity, phoneNumber: String, otpModel: OtpModel) {
        AuthActivity.start(activity, phoneNumber, otpModel)
    }

    /**
     * Bottom sheet for choosing an address type. The title, subtitle and list go into newInstance,
     * while the callbacks are attached afterwards.
     */
    override fun toAddressType(
        activity: FragmentActivity,
        title: String?,
        subTitle: String?,
        addressTypeList: List<IAddressTypeMember>,
        onSelectedType: ((IAddressTypeMember) -> Unit)?,
        onClose: (() -> Unit)?
    ) {
        // Named arguments map addressTypeList onto the fragment's items parameter.
        AddressTypeBottomSheetFragment.newInstance(
            title = title,
            subTitle = subTitle,
            items = addressTypeList
        ).apply {
            // Each setter runs only for a non-null callback, so passing null leaves the fragment's
            // own handler untouched instead of overwriting it with null.
            if (onClose != null) setOnClose(onClose)
            if (onSelectedType != null) setOnSelectedType(onSelectedType)
        }.show(activity.supportFragmentManager, AddressTypeBottomSheetFragment::class.java.name)
    }

    /**
     * Flattens a CouponModel, plus separate type and promotion-type strings, into a CouponDetail
     * for the sheet. The coupon's promotionId becomes the detail's id.
     */
    override fun toCouponDetailBottomSheet(
        activity: FragmentActivity,
        coupon: CouponModel?,
        type: String?,
        promotionTypeName: String?
    ) {
        // With coupon null, every field read through ?. becomes null, but type and
        // promotionTypeName still come from the arguments. The sheet can therefore open with only
        // those two set.
        CouponDetailBottomSheetDialogFragment.newInstance(
            data = CouponDetail(
                id = coupon?.promotionId,
                title = coupon?.title,
                type = type,
                promotionTypeName = promotionTypeName,
                sellerName = coupon?.sellerName,
                condition = coupon?.condition,
                description = coupon?.description,
                startedAt = coupon?.startedAt,
                endedAt = coupon?.endedAt
            )
        ).show(
            activity.supportFragmentManager,
            CouponDetailBottomSheetDialogFragment::class.java.name
        )
    }

    /**
     * Opens the compose address flow at the given route and passes isOpenCheckout and coupon on
     * unchanged. toCheckoutCompose calls this with isOpenCheckout set to true.
     */
    override fun toAddressCompose(
        activity: Activity,
        route: String,
        isOpenCheckout: Boolean,
        coupon: CouponModel?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        AddressComposeActivity.start(activity, route, isOpenCheckout, coupon, launcher)
    }

    /**
     * Unlike most sheets here, this one is shown on a FragmentManager the caller supplies, so a
     * fragment's child manager can host it as well as an activity's manager.
     */
    override fun toNNClubWrapUpContentBottomSheet(
        fragmentManager: FragmentManager,
        nnClubWrapUpContentModel: NNClubWrapUpContentModel?,
        onDismiss: () -> Unit,
        onButtonClicked: () -> Unit
    ) {
        // Both callbacks go into newInstance together with the model, which may be null.
        NNClubWrapUpContentBottomSheetFragment.newInstance(nnClubWrapUpContentModel, onDismiss, onButtonClicked)
            .show(fragmentManager, NNClubWrapUpContentBottomSheetFragment::class.java.name)
    }

    /**
     * The ModalModel is the sheet's only input, and no callback is attached.
     */
    override fun toPendingPointDescription(activity: FragmentActivity, model: ModalModel) {
        PendingPointDescriptionBottomSheetFragment.newInstance(model)
            .show(
                activity.supportFragmentManager,
                PendingPointDescriptionBottomSheetFragment::class.java.name
            )
    }

    /**
     * Shows a summary sheet for the order and reports acceptance through onAccept.
     */
    override fun toSummarizeOrder(
        activity: FragmentActivity,
        order: MobileOrderDetailModel,
        onAccept: () -> Unit
    ) {
        // setEventListener is called inside apply before show, so onAccept is attached before the
        // show transaction is committed.
        SummarizeOrderBottomSheetDialogFragment.newInstance(order).apply {
            setEventListener(onAccept)
        }.show(
            activity.supportFragmentManager,
            SummarizeOrderBottomSheetDialogFragment::class.java.name
        )
    }

    /**
     * The current address, which may be null, and the selection callback both go through
     * newInstance.
     */
    override fun toGuestAddressBottomSheet(
        activity: FragmentActivity,
        selectedAddress: AddressModel?,
        onAddressSelect: (AddressModel) -> Unit
    ) {
        GuestAddressBottomSheetDialogFragment.newInstance(selectedAddress, onAddressSelect)
            .show(
                activity.supportFragmentManager,
                GuestAddressBottomSheetDialogFragment::class.java.name
            )

    }

    /**
     * Starts checkout only when the quotation carries an address; otherwise it sends the user to
     * the address flow first.
     */
    override fun toCheckoutCompose(
        activity: Activity,
        quotation: QuotationRequest?,
        coupons: List<CouponModel>?,
        analyticEventModel: AnalyticsEventModel?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // Without a delivery address, the user has to add one before checking out
        if (quotation == null || quotation.addressId == null) {
            // Calls this router's own toAddressCompose with the newAddress route and
            // isOpenCheckout true, and hands over the same launcher. Coupons and
            // analyticEventModel are not passed on this path, and coupon takes its default.
            toAddressCompose(activity = activity, route = "address/newAddress", isOpenCheckout = true, launcher = launcher)
            // Returning here keeps checkout from starting alongside the address screen.
            return
        }

        // Reached only with a non-null quotation whose addressId is set. The route is fixed to
        // checkout, and coupons goes through toDefaultValue before reaching the activity.
        CheckoutComposeActivity.start(activity, "checkout", quotation, coupons.toDefaultValue(), analyticEventModel, launcher)
    }

    /**
     * error may be null and is passed on unchanged.
     */
    override fun toOnBoard(activity: FragmentActivity, error: String?) {
        OnBoardingActivity.start(activity, error)
    }

    /**
     * Two paths. With a defaultTab, the main screen opens on that tab along with the deep-link
     * data. Without one, it opens through the one-argument start, and utmData, deepLinkItems and
     * isFromDeepLink are not passed on.
     */
    override fun toMain(
        activity: Activity,
        defaultTab: NavigationTab?,
        utmData: DeepLinkUTMModel?,
        deepLinkItems: DeepLinkItemsModel?,
        isFromDeepLink: Boolean?
    ) {
        // The literal true fills the third parameter of MainActivity.start. The nullable
        // isFromDeepLink goes through toDefaultValue first.
        if (defaultTab != null) MainActivity.start(
            activity,
            defaultTab,
            true,
            isFromDeeplink = isFromDeepLink.toDefaultValue(),
            utmData = utmData,
            deepLinkItems = deepLinkItems
        )
        else MainActivity.start(activity)
    }

    /**
     * Hands the URL to whichever installed app handles ACTION_VIEW for it.
     */
    override fun openLinkExternal(activity: FragmentActivity, url: String) {
        // An ActivityNotFoundException, thrown when no app can open the URL, is caught and
        // ignored, so the call then does nothing. Other exceptions still reach the caller.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                // toUri parses the text as given and does no validation here, so a malformed
                // string only shows up as a failure when the intent is resolved.
                data = url.toUri()
                // Assigning flags replaces any flags already set. FLAG_ACTIVITY_NEW_TASK starts
                // the target in its own task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * Opens the address stored in the line_service_zalvator string resource. Because the value is
     * read through context, it can differ between resource configurations.
     */
    override fun openLineServiceZalvaTor(context: Context) {
        // Catches ActivityNotFoundException the same way openLinkExternal does, so a missing
        // handler fails silently.
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = context.getString(R.string.line_service_zalvator).toUri()
                // The flag is required here because context may not be an Activity, and Android
                // requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
                // context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * Works the same way as openLineServiceZalvaTor but reads the line_zalvator resource instead.
     */
    override fun openLineZalvaTor(context: Context) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = context.getString(R.string.line_zalvator).toUri()
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * Uses the same intent pattern, but the address is a constant in the code rather than a string
     * resource, so changing it means editing this method.
     */
    override fun openCTALineServiceZalvaTor(context: Context) {
        val url =
            "https://liff.line.me/LIFF_APP_ID?chatcone_state=CHATCONE_STATE_ID"
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = url.toUri()
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { context.startActivity(it) }
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * The only sheet method here that returns its fragment, which lets the caller keep a reference
     * to the sheet.
     */
    override fun toSimilarProductListing(
        activity: FragmentActivity,
        onDismiss: (() -> Unit)?
    ): SimilarProductBottomSheetDialogFragment {
        // show is called inside apply, and the same instance is returned. show commits a fragment
        // transaction, so the sheet may not be attached yet when this method returns.
        return SimilarProductBottomSheetDialogFragment.newInstance(onDismiss).apply {
            show(
                activity.supportFragmentManager,
                SimilarProductBottomSheetDialogFragment::class.java.name
            )
        }
    }

    /**
     * Overload that takes a full ProductModel plus carousel and filter tracking data. All ten
     * values go to ProductDetailActivity by position.
     */
    override fun toProductDetail(
        context: Context,
        product: ProductModel?,
        tilePosition: Int?,
        isFromRecommendedCarousel: Boolean,
        affiliateUserId: String?,
        adsAnalyticModel: ProductAdsAnalyticModel?,
        sourceCarouselSKU: String?,
        filterTrackingParams: List<FilterModel>?,
        tagIdfier: String?,
        analyticEvent: AnalyticsEventModel?
    ) {
        ProductDetailActivity.start(
            context,
            product,
            tilePosition,
            isFromRecommendedCarousel,
            affiliateUserId,
            adsAnalyticModel,
            sourceCarouselSKU,
            filterTrackingParams,
            tagIdfier,
            analyticEvent
        )
    }

    /**
     * Overload keyed by productId. It carries deep-link UTM data and a campaign tag instead of the
     * model, the source carousel SKU and the filter tracking list.
     */
    override fun toProductDetail(
        context: Context,
        productId: String?,
        tilePosition: Int?,
        isFromRecommendedCarousel: Boolean,
        utmData: DeepLinkProductUTMModel?,
        affiliateUserId: String?,
        adsAnalyticModel: ProductAdsAnalyticModel?,
        campaignTagId: String?,
        analyticEvent: AnalyticsEventModel?
    ) {
        ProductDetailActivity.start(
            context,
            productId,
            tilePosition,
            isFromRecommendedCarousel,
            utmData,
            affiliateUserId,
            adsAnalyticModel,
            campaignTagId,
            analyticEvent
        )
    }

    /**
     * The three ids are required strings, and deepLinkUrl is the only optional input.
     */
    override fun toAdviceTips(
        context: Context,
        orderId: String,
        shipmentId: String,
        productId: String,
        deepLinkUrl: String?
    ) {
        AdviceTipsActivity.start(context, orderId, shipmentId, productId, deepLinkUrl)
    }

    /**
     * Reuses the checkout activity but enters it at the credit-card list route, with no quotation
     * or coupons. Named arguments leave the remaining start parameters at their defaults.
     */
    override fun toCheckoutPaymentMyCardCompose(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        CheckoutComposeActivity.start(
            context = activity,
            route = "payment/method/creditCard/creditCardList",
            launcher = launcher
        )
    }

    override fun toDebug(context: Context) {
        DebugActivity.start(context)
    }

    /**
     * The two toDeeplink overloads do the same thing. Kotlin picks this one when the argument's
     * static type is FragmentActivity, and the Activity one otherwise.
     */
    override fun toDeeplink(activity: FragmentActivity, uri: Uri, isLinkFromWebView: Boolean) {
        DeepLinkActivity.start(activity, uri, isLinkFromWebView)
    }

    override fun toDeeplink(activity: Activity, uri: Uri, isLinkFromWebView: Boolean) {
        DeepLinkActivity.start(activity, uri, isLinkFromWebView)
    }

    /**
     * Second toAuth overload. The arguments reach AuthActivity.start in a different order: newTask
     * first, then isQuiz, launcher and isHideBackButton. Any change to either signature must keep
     * these positions matched.
     */
    override fun toAuth(activity: Activity, isQuiz: Boolean, launcher: ActivityResultLauncher<Intent>?, newTask: Boolean, isHideBackButton: Boolean) {
        AuthActivity.start(activity, newTask, isQuiz, launcher, isHideBackButton)
    }

    /**
     * First toCancelOrder overload. It carries the shipment model, whether to cancel by shipment,
     * and the total amount, and passes all seven values on, nulls included.
     */
    override fun toCancelOrder(
        context: Context,
        launcher: ActivityResultLauncher<Intent>?,
        order: MobileOrderDetailShipmentModel?,
        cancelByShipment: Boolean?,
        orderTotalAmount: Double?,
        orderId: String?,
        shipmentId: String?
    ) {
        CancelOrderActivity.start(context, launcher, order, cancelByShipment, orderTotalAmount, orderId, shipmentId)
    }

    /**
     * Starts two activities one after the other: MainActivity on a chat tab, then
     * ChatEntryPointActivity with the same installer flag and channel URL.
     */
    override fun toChatEntryPoint(
        activity: FragmentActivity,
        isInstaller: Boolean,
        installerChannelUrl: String?
    ) {
        // isInstaller true picks CHAT_INSTALLER and false picks CHAT_SELLER. The channel URL goes
        // along in both cases.
        MainActivity.startChat(
            activity,
            if (isInstaller)
                ChatNavigationTab.CHAT_INSTALLER
            else
                ChatNavigationTab.CHAT_SELLER,
            installerChannelUrl
        )
        // Requested second, after the main screen's chat start, using the same two values.
        ChatEntryPointActivity.start(activity, isInstaller, installerChannelUrl)
    }

    /**
     * Every chat identifier is nullable and passed on as given. This method checks no particular
     * combination.
     */
    override fun toChatWindow(
        activity: FragmentActivity,
        serviceProviderId: String?,
        channelUrl: String?,
        productId: String?,
        orderNo: String?,
        shipmentId: String?,
        isInstaller: Boolean?
    ) {
        ChatWindowActivity.start(
            activity,
            serviceProviderId,
            channelUrl,
            productId,
            orderNo,
            shipmentId,
            isInstaller
        )
    }

    /**
     * Add-to-cart completion sheet. The launcher is handed to the sheet itself rather than used
     * here.
     */
    override fun toAdded(
        activity: FragmentActivity,
        products: List<CompleteAddToCartModel>,
        isFreeSample: Boolean,
        couponCode: String?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // The product list, the free-sample flag and the coupon code go into newInstance by
        // position.
        CompleteAddToCartBottomSheetDialogFragment.newInstance(products, isFreeSample, couponCode, launcher)
            .show(
                activity.supportFragmentManager,
                CompleteAddToCartBottomSheetDialogFragment::class.java.name
            )
    }

    /**
     * launcher may be null, in which case no result is delivered back.
     */
    override fun toCreateUGCPost(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        CreateUGCPostActivity.start(activity, launcher)
    }

    override fun toEmptyState(activity: FragmentActivity, emptyStateModel: EmptyStateUiModel) {
        EmptyStateActivity.start(activity, emptyStateModel)
    }

    /**
     * Opens the main screen on the HOME_TRENDS tab with the post and affiliate ids as named
     * arguments, so the other MainActivity.start parameters keep their defaults.
     */
    override fun toFeed(activity: FragmentActivity, postId: String?, affiliateUserId: String?) {
        MainActivity.start(
            activity,
            HomeNavigationTab.HOME_TRENDS,
            postId = postId,
            affiliateUserId = affiliateUserId
        )
    }

    /**
     * Fragment overload that switches in place. Only a HomeFragment is asked to show its feed; any
     * other fragment makes this call do nothing.
     */
    override fun toFeed(fragment: Fragment) {
        if (fragment is HomeFragment)
            fragment.toFeed()
    }

    /**
     * Takes no input and shows the email sheet on the activity's manager.
     */
    override fun toForcedEmail(activity: FragmentActivity) {
        ForcedEmailBottomSheetDialogFragment.newInstance()
            .show(
                activity.supportFragmentManager,
                ForcedEmailBottomSheetDialogFragment::class.java.name
            )
    }

    /**
     * Free-sample sheet built from the product model alone.
     */
    override fun toFreeSample(activity: FragmentActivity, product: ProductModel) {
        SampleBottomSheetDialogFragment.newInstance(product)
            .show(
                activity.supportFragmentManager,
                SampleBottomSheetDialogFragment::class.java.name
            )
    }

    /**
     * ProductReviewsActivity serves three routes here: Images for the gallery, Reviews in
     * toProductReviews and Image in toReviewDetail. The args subclass passed in picks between
     * them.
     */
    override fun toGalleryReview(activity: Activity, productId: String?) {
        ProductReviewsActivity.start(activity, ProductReviewsArgs.Images(productId))
    }

    /**
     * Second toCancelOrder overload. It needs only the order id and status text, both non-null.
     */
    override fun toCancelOrder(
        context: Context,
        launcher: ActivityResultLauncher<Intent>?,
        orderId: String,
        orderStatus: String
    ) {
        CancelOrderActivity.start(context, launcher, orderId, orderStatus)
    }

    /**
     * Every text argument, and the installation flag, may be null and goes to newInstance as
     * given.
     */
    override fun toHtmlWebViewBottomSheet(
        activity: FragmentActivity,
        title: String?,
        html: String?,
        dismissButtonText: String?,
        isInstallationTC: Boolean?
    ) {
        HtmlWebViewBottomSheetDialogFragment.newInstance(
            title,
            html,
            dismissButtonText,
            isInstallationTC
        )
            .show(
                activity.supportFragmentManager,
                HtmlWebViewBottomSheetDialogFragment::class.java.name
            )
    }

    override fun toIdeaBlogLanding(activity: FragmentActivity) {
        IdeaBlogLandingActivity.start(activity)
    }

    /**
     * launcher is passed on so the caller can receive the board screen's result.
     */
    override fun toIdeaBoardDetail(
        activity: FragmentActivity,
        ideaId: String,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        IdeaBoardDetailActivity.start(activity, ideaId, launcher)
    }

    override fun toIdeaHashtagDetail(
        activity: FragmentActivity,
        hashtagId: String,
        utmData: DeepLinkUTMModel?
    ) {
        IdeaHashtagDetailActivity.start(activity, hashtagId, utmData)
    }

    override fun toIdeaPostLanding(activity: FragmentActivity) {
        IdeaPostLandingActivity.start(activity)
    }

    /**
     * videoId, the optional list of videos and tilePosition go to the detail screen together,
     * along with the optional launcher.
     */
    override fun toIdeaVideoDetail(
        activity: FragmentActivity,
        videoId: String?,
        ideaVideos: List<IdeaVideoModel>?,
        tilePosition: Int?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        IdeaVideoDetailActivity.start(activity, videoId, ideaVideos, tilePosition, launcher)
    }

    override fun toIdeaVideoListing(activity: FragmentActivity) {
        IdeaVideoListingActivity.start(activity)
    }

    /**
     * Unlike toImagePicker, the launcher here is non-null, so a result path is always supplied.
     */
    override fun toImagePickerCompose(
        activity: FragmentActivity,
        imageUri: ImageUri,
        resultImagePickerLauncher: ActivityResultLauncher<Intent>
    ) {
        ImagePickerComposeActivity.start(activity, imageUri, resultImagePickerLauncher)
    }

    /**
     * Full web view variant with deep-link and mobile-auth cookie options. The three-argument
     * overload below leaves those to WebViewActivity.start's defaults.
     */
    override fun toInAppWebView(
        activity: FragmentActivity,
        websiteUrl: String,
        shouldAttachAuth: Boolean,
        preventOpenDeeplink: Boolean,
        requiredCookieMobileAuth: Boolean,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        WebViewActivity.start(
            activity,
            websiteUrl,
            shouldAttachAuth,
            preventOpenDeeplink,
            requiredCookieMobileAuth,
            launcher
        )
    }

    /**
     * Shorthand typed on Activity that passes only the URL and the auth flag.
     */
    override fun toInAppWebView(activity: Activity, websiteUrl: String, shouldAttachAuth: Boolean) {
        WebViewActivity.start(
            activity,
            websiteUrl,
            shouldAttachAuth
        )
    }

    override fun toLoyaltyMyRedeem(activity: FragmentActivity) {
        LoyaltyMyRedeemActivity.start(activity)
    }

    /**
     * registerResult may be null and is passed on unchanged.
     */
    override fun toLoyaltyLanding(activity: Activity, registerResult: LoyaltyRegisterResultModel?) {
        LoyaltyLandingActivity.start(activity, registerResult)
    }

    /**
     * position is passed on unchanged and is not checked here.
     */
    override fun toLoyaltyRequestInfo(
        context: Context,
        position: Int,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        LoyaltyRequestInfoActivity.start(context, position, launcher)
    }

    override fun toLoyaltyPointHistory(activity: FragmentActivity) {
        LoyaltyPointHistoryComposeActivity.start(activity)
    }

    override fun toManageAccount(activity: FragmentActivity) {
        ManageAccountActivity.start(activity)
    }

    override fun toManagePrivacy(activity: FragmentActivity) {
        ManagePrivacyActivity.start(activity)
    }

    /**
     * The tracking flag and the optional entry-point state go to the cart screen.
     */
    override fun toMyCartV2(
        activity: Activity,
        isTrackEntryPointModel: Boolean,
        entryPointStateModel: EntryPointStateModel?
    ) {
        MyCartV2Activity.start(activity, isTrackEntryPointModel, entryPointStateModel)
    }

    /**
     * launcher is required here, unlike most routes, and the order and shipment ids are both
     * non-null.
     */
    override fun toMyOrderDetail(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        orderId: String,
        shipmentId: String
    ) {
        MyOrderDetailActivity.start(activity, launcher, orderId, shipmentId)
    }

    override fun toMyReview(activity: FragmentActivity) {
        MyReviewActivity.start(activity)
    }

    /**
     * Delegates to toMyStyleWithStyle with a null style model. The flags left out take
     * AppRoutable's declared defaults.
     */
    override fun toMyStyle(activity: FragmentActivity, displayName: String?) {
        toMyStyleWithStyle(activity, displayName, null)
    }

    /**
     * All eight values go to MyStyleActivity.start in the same order they arrive.
     */
    override fun toMyStyleWithStyle(
        activity: FragmentActivity,
        displayName: String?,
        myStyleModel: MyStyleModel?,
        isFromEdit: Boolean?,
        isFromProfile: Boolean?,
        isFromRetake: Boolean?,
        isFromAuth: Boolean?,
        isFromFeed: Boolean?
    ) {
        MyStyleActivity.start(activity, displayName, myStyleModel, isFromEdit, isFromProfile, isFromRetake, isFromAuth, isFromFeed)
    }

    override fun toMyWarranty(context: Context) {
        MyWarrantyActivity.start(context)
    }

    override fun toYoutubeViewer(activity: FragmentActivity, url: String) {
        YoutubePlayerActivity.start(activity, url)
    }

    override fun toZalvaTorGPT(context: Context) {
        ZalvaTorGPTActivity.start(context)
    }

    override fun toNotificationDetail(activity: FragmentActivity, type: NotificationType) {
        NotificationDetailActivity.start(activity, type)
    }

    override fun toNotificationLanding(activity: FragmentActivity) {
        NotificationLandingActivity.start(activity)
    }

    /**
     * tab is an OrderNavigation value and is passed straight to the order list.
     */
    override fun toOrder(activity: FragmentActivity, tab: OrderNavigation) {
        MyOrderActivity.start(activity, tab)
    }

    /**
     * Requires a route, an order id and a non-null launcher.
     */
    override fun toOrderDetailCompose(
        context: Context,
        route: String,
        orderId: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        OrderDetailComposeActivity.start(context, route, orderId, launcher)
    }

    /**
     * Ten arguments are passed on in declaration order. currentImageIndex and noOfTagInImage are
     * plain Ints with no range check here.
     */
    override fun toPostDetail(
        activity: FragmentActivity,
        postId: String,
        tilePosition: Int?,
        launcher: ActivityResultLauncher<Intent>?,
        affiliateUserId: String?,
        productIds: List<IdeaPostDetailModel.ImageTagModel.ProductTagsModel>?,
        currentImageIndex: Int,
        noOfTagInImage: Int,
        utmData: DeepLinkUTMModel?,
        skuNumber: String?
    ) {
        IdeaPostDetailActivity.start(
            activity,
            postId,
            tilePosition,
            launcher,
            affiliateUserId,
            productIds,
            currentImageIndex,
            noOfTagInImage,
            utmData,
            skuNumber
        )
    }

    override fun toPostDetailSimilarProduct(
        activity: FragmentActivity,
        post: IdeaPostDetailModel,
        exactProducts: List<ProductModel>?
    ) {
        PostDetailSimilarProductActivity.start(activity, post, exactProducts)
    }

    /**
     * options may carry ActivityOptionsCompat, for example for a transition animation, and may be
     * null.
     */
    override fun toPreviewImage(
        activity: FragmentActivity,
        url: String,
        isShowTitle: Boolean,
        isShowMenu: Boolean,
        options: ActivityOptionsCompat?
    ) {
        PreviewImageActivity.start(activity, url, isShowTitle, isShowMenu, options)
    }

    /**
     * position is passed on without being checked against assets.size, so an index of 5 for a
     * three-item list reaches the carousel unchanged.
     */
    override fun toPreviewImageCarousel(
        activity: FragmentActivity,
        assets: List<MediaAssetModel>,
        position: Int,
        isDismissable: Boolean,
        isBackButtonAlignRight: Boolean
    ) {
        PreviewImageCarouselActivity.start(
            activity,
            assets,
            position,
            isDismissable,
            isBackButtonAlignRight
        )
    }

    /**
     * fileName may be null; the download flag is passed on as is.
     */
    override fun toPreviewPDF(
        activity: FragmentActivity,
        url: String,
        fileName: String?,
        isDownloadable: Boolean
    ) {
        PreviewPDFActivity.start(activity, url, fileName, isDownloadable)
    }

    override fun toPreviewVideo(activity: FragmentActivity, url: String) {
        PreviewVideoActivity.start(activity, url)
    }

    /**
     * Listing path outside compose. All 26 parameters reach ProductListingActivity.start by
     * position, so its parameter order must match this list exactly.
     */
    override fun toProductListing(
        activity: Activity,
        categoryId: String?,
        categoryName: String?,
        searchSuggestion: String?,
        searchTerm: String?,
        actualSearchTerm: String?,
        customFilterNameRes: Int?,
        customFilterName: String?,
        customFilterParams: List<GetProductFilterRequest.Filter>?,
        popularProductFilterParam: GetInternalProductListingRequest?,
        justForYouProductRequest: GetProductListingRecommendRequest?,
        recommendProductModelId: String?,
        isAlgoliaSearch: Boolean,
        searchSuggestionIndex: Int?,
        experimentation: ExperimentalInfoModel?,
        searchFromType: SearchFromType?,
        adsPlacement: String?,
        adsViewedList: List<ProductAdsViewedModel>?,
        isRecentlyViewed: Boolean,
        analyticEvent: AnalyticsEventModel?,
        sortBy: FilterProductSort,
        isShowCategoryDrillDown: Boolean,
        isShowFilterPreview: Boolean,
        entryPointPageItemClick: EntryPointStateModel?,
        isIncludeAds: Boolean,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        ProductListingActivity.start(
            activity,
            categoryId,
            categoryName,
            searchSuggestion,
            searchTerm,
            actualSearchTerm,
            customFilterNameRes,
            customFilterName,
            customFilterParams,
            popularProductFilterParam,
            justForYouProductRequest,
            recommendProductModelId,
            isAlgoliaSearch,
            searchSuggestionIndex,
            experimentation,
            searchFromType,
            adsPlacement,
            adsViewedList,
            isRecentlyViewed,
            analyticEvent,
            sortBy,
            isShowCategoryDrillDown,
            isShowFilterPreview,
            entryPointPageItemClick,
            isIncludeAds,
            launcher
        )
    }

    override fun toProductNotExist(activity: FragmentActivity) {
        ProductNotExistActivity.start(activity)
    }

    /**
     * Only orderNo, shipmentId and productId are read from the PostReviewRequest; no other field
     * of it reaches the review screen.
     */
    override fun toProductReview(
        activity: FragmentActivity,
        review: PostReviewRequest,
        entryPoint: String?,
        deepLinkUrl: String?,
        utmData: DeepLinkUTMModel?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        ProductReviewComposeActivity.start(activity, review.orderNo, review.shipmentId, review.productId, entryPoint, deepLinkUrl,utmData, launcher)
    }

    override fun toProductReviews(context: Context, productId: String) {
        ProductReviewsActivity.start(context, ProductReviewsArgs.Reviews(productId))
    }

    /**
     * All three models are required, so the shipping screen always receives a product, an address
     * and shipping data.
     */
    override fun toProductShipping(
        activity: FragmentActivity,
        product: ProductModel,
        addressModel: AddressModel,
        shippingModel: ShippingModel
    ) {
        ProductShippingDetailActivity.start(activity, product, addressModel, shippingModel)
    }

    /**
     * Opens the main screen on the PROFILE bottom tab through the two-argument start, without the
     * extra true flag that toService and toShop pass.
     */
    override fun toProfile(activity: FragmentActivity) {
        MainActivity.start(
            activity,
            BottomNavigationTab.PROFILE
        )
    }

    override fun toProfileEdit(activity: FragmentActivity) {
        ProfileEditActivity.start(activity)
    }

    override fun toProfileEditDob(activity: FragmentActivity) {
        ProfileEditDobActivity.start(activity)
    }

    override fun toProfileEditName(activity: FragmentActivity, name: String?) {
        ProfileEditNameActivity.start(activity, name)
    }

    override fun toProfileFollowingHashtagActivity(activity: FragmentActivity) {
        ProfileFollowingHashtagActivity.start(activity)
    }

    /**
     * Uses ImagePickerActivity's profile entry rather than the general start. isLaunchCamera is
     * the only choice passed on.
     */
    override fun toProfileImagePicker(
        activity: FragmentActivity,
        isLaunchCamera: Boolean,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        ImagePickerActivity.startProfile(activity, isLaunchCamera, launcher)
    }

    override fun toProfilePaymentActivity(activity: FragmentActivity) {
        ProfileSavedCardActivity.start(activity)
    }

    override fun toProfileRecentView(activity: FragmentActivity) {
        ProfileRecentViewActivity.start(activity)
    }

    /**
     * General questionnaire entry with retake, edit and feed flags. The auth and register entries
     * below each use their own QuestionnaireActivity helper.
     */
    override fun toQuestionnaire(
        activity: FragmentActivity,
        isReTake: Boolean?,
        isFromEdit: Boolean?,
        isFromFeed: Boolean?,
        userId: String?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        QuestionnaireActivity.start(activity, isReTake, isFromEdit, isFromFeed, userId, launcher)
    }

    override fun toQuestionnaireFromAuth(
        activity: FragmentActivity,
        userId: String?,
        isShowQuizResult: Boolean
    ) {
        QuestionnaireActivity.startFromAuth(activity, userId, isShowQuizResult)
    }

    override fun toQuestionnaireFromRegister(activity: FragmentActivity, userId: String?) {
        QuestionnaireActivity.startFromRegister(activity, userId)
    }

    override fun toRefundMessage(activity: FragmentActivity, refundInfo: RefundInfoModel) {
        RefundMessageActivity.start(activity, refundInfo)
    }

    /**
     * Opens review images through ProductReviewsArgs.Image, built from productId, reviewsAll and
     * imagePosition.
     */
    override fun toReviewDetail(
        activity: Activity,
        productId: String?,
        reviewModel: ReviewUiModel?,
        reviewsAll: List<ReviewUiModel>?,
        imagePosition: Int?,
        currentPage: Int?
    ) {
        ProductReviewsActivity.start(activity, ProductReviewsArgs.Image(productId, reviewsAll, imagePosition))
    }

    /**
     * Every search context value is optional and is passed on as given.
     */
    override fun toSearchDetail(
        activity: FragmentActivity,
        sellerName: String?,
        searchFromType: SearchFromType?,
        searchPosition: String?,
        deepLinkItems: DeepLinkItemsModel?
    ) {
        SearchDetailActivity.start(activity, sellerName, searchFromType, searchPosition, deepLinkItems)
    }
    /**
     * keyword is the only required search input. The ads flag and launcher go along as well.
     */
    override fun toSearchResult(
        activity: FragmentActivity,
        keyword: String,
        model: SearchDetailModel?,
        sellerName: String?,
        analyticEvent: AnalyticsEventModel?,
        deepLinkItems: DeepLinkItemsModel?,
        isIncludeAds: Boolean,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        SearchResultActivity.start(activity, keyword, model, sellerName, analyticEvent, deepLinkItems, isIncludeAds, launcher)
    }

    /**
     * Opens image search for an image URL; sourceImage may be null.
     */
    override fun toSearchWithImage(
        activity: FragmentActivity,
        imageUrl: String,
        sourceImage: SourceImageSearch?
    ) {
        SearchImageActivity.start(activity, imageUrl, sourceImage)
    }

    /**
     * Shows image search results in a sheet built from the request alone.
     */
    override fun toSearchWithImageResult(
        activity: FragmentActivity,
        request: SearchByImageRequest
    ) {
        SearchByImageBottomSheetFragment.newInstance(request)
            .show(
                activity.supportFragmentManager,
                SearchByImageBottomSheetFragment::class.java.name
            )
    }

    /**
     * Uses AddressComposeActivity's address-selection helper, which takes a required launcher for
     * the result. The current address may be null.
     */
    override fun toSelectAddress(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        address: AddressModel?
    ) {
        AddressComposeActivity.startSelectAddressLauncher(activity, launcher, address)
    }

    /**
     * Builds a seller route. postId goes through toDefaultValue before interpolation, while
     * utmData is inserted raw after an ampersand, without encoding. For example, seller 7, post p1
     * and a null utmData give seller/7?postId=p1&null.
     */
    override fun toSeller(
        context: Context,
        sellerId: String,
        postId: String?,
        utmData: String?,
        analyticEvent: AnalyticsEventModel?
    ) {
        SellerComposeActivity.start(context, "seller/$sellerId?postId=${postId.toDefaultValue()}&${utmData}", analyticEvent)
    }

    /**
     * The SERVICE and SHOP tabs pass true as the third start argument.
     */
    override fun toService(activity: FragmentActivity) {
        MainActivity.start(activity, HomeNavigationTab.SERVICE, true)
    }

    override fun toShipmentTimeLine(
        activity: FragmentActivity,
        order: MobileOrderDetailShipmentModel?
    ) {
        ShipmentTimeLineActivity.start(activity, order)
    }

    override fun toShop(activity: FragmentActivity) {
        MainActivity.start(activity, HomeNavigationTab.SHOP, true)
    }

    /**
     * Opens the room screen from the given room model.
     */
    override fun toShopByRoom(activity: FragmentActivity, roomModel: RoomModel) {
        RoomActivity.start(activity, roomModel)
    }

    override fun toUGCCreatorPostListing(
        activity: FragmentActivity,
        creatorUserId: String,
        creatorName: String?
    ) {
        UGCCreatorPostListingComposeActivity.start(activity, creatorUserId, creatorName)
    }

    override fun toSelsaTorDetail(activity: FragmentActivity, hashtagName: String) {
        SelsaTorDetailComposeActivity.start(activity, hashtagName)
    }

    /**
     * Typed on a plain Activity, so activities that are not fragment hosts can call it too.
     */
    override fun toUGCPostDetail(
        activity: Activity,
        postId: String,
        utmData: DeepLinkUTMModel?,
        tilePosition: Int?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        UGCPostDetailActivity.start(activity, postId, utmData, tilePosition, launcher)
    }

    override fun toUGCPostListing(activity: FragmentActivity) {
        UGCPostListingComposeActivity.start(activity)
    }

    /**
     * Uses CouponActivity's user-coupon entry. The preselected coupon, the args and the launcher
     * may all be null.
     */
    override fun toUserCoupon(
        activity: FragmentActivity,
        selectedCoupon: CouponModel?,
        couponArgs: CouponArgs?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        CouponActivity.startUserCoupon(activity, selectedCoupon, couponArgs, launcher)
    }

    /**
     * Variant picker sheet. Every data argument goes through newInstance by name, but
     * variantAction is not among them.
     */
    override fun toVariant(
        activity: FragmentActivity,
        product: ProductModel,
        quantity: Int?,
        areaArgs: AreaCalculationArgs?,
        index: Int?,
        actionType: String?,
        analyticEvent: AnalyticsEventModel?,
        adsAnalyticModel: ProductAdsAnalyticModel?,
        installationItem: InstallationItemModel?,
        variantAction: ((VariantAction) -> Unit)?,
        isSkuVariantChanged: Boolean,
        launcher: ActivityResultLauncher<Intent>?,
        launcherAddAddress: ActivityResultLauncher<Intent>?
    ) {
        VariantBottomSheetFragment.newInstance(
            product = product,
            quantity = quantity,
            areaArgs = areaArgs,
            index = index,
            actionType = actionType,
            analyticEvent = analyticEvent,
            adsAnalyticModel = adsAnalyticModel,
            installationItem = installationItem,
            isSkuVariantChanged = isSkuVariantChanged,
            launcher = launcher,
            launcherAddAddress = launcherAddAddress
        ).apply {
            // Assigned inside apply before show, so the callback is in place by the time the
            // sheet's transaction runs. A null variantAction is assigned as null.
            this.variantAction = variantAction
        }.show(
            activity.supportFragmentManager,
            VariantBottomSheetFragment::class.java.name
        )
    }

    /**
     * refreshIntervalSeconds may be null, and no default is applied here.
     */
    override fun toWaitingRoom(activity: FragmentActivity, refreshIntervalSeconds: Int?) {
        WaitingRoomActivity.start(activity, refreshIntervalSeconds)
    }

    /**
     * orderItemId is an Int, unlike the String ids the other routes use.
     */
    override fun toWarrantyDetail(context: Context, orderItemId: Int) {
        WarrantyDetailActivity.start(context, orderItemId)
    }
}
