/*
 * Declares the navigation contract that feature code calls to open screens, bottom sheets, web
 * views and outside links, so callers depend only on this interface and not on the classes behind
 * it. Each method takes the launching host (a Context, Activity, FragmentActivity, Fragment or
 * FragmentManager) plus the data the target needs. Most of that data is nullable with defaults, so
 * callers pass only what applies. Results come back either through an
 * ActivityResultLauncher<Intent> the caller registered or through Kotlin callbacks. The interface
 * holds no state, and toSimilarProductListing is its only method that returns a value.
 */
package com.zalvator.routable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.data.data.remote.search.image.SourceImageSearch
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.IAddressTypeMember
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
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
import com.zalvator.model.model.product.review.ReviewUiModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.search.SearchFromType

/**
 * Several names are overloaded by host type or by identifying arguments. Kotlin picks the overload
 * at compile time from the static argument types, so changing a parameter type here can silently
 * move existing calls to a different overload.
 */
interface AppRoutable {

    /**
     * Takes a plain Context, so any context can call it; no Activity is required.
     */
    fun toDebug(context: Context)

    /**
     * Needs a FragmentActivity, unlike toDebug, which any Context can call.
     */
    fun toService(activity: FragmentActivity)

    /**
     * Every argument after the activity has a default, so toMain(activity) is valid.
     * isFromDeepLink is a nullable Boolean defaulting to false, which lets a caller pass true,
     * false or an explicit null.
     */
    fun toMain(
        activity: Activity,
        defaultTab: NavigationTab? = null,
        utmData: DeepLinkUTMModel? = null,
        deepLinkItems: DeepLinkItemsModel? = null,
        isFromDeepLink: Boolean? = false
    )

    fun toForcedEmail(activity: FragmentActivity)

    fun toMyReview(activity: FragmentActivity)

    /**
     * Only activity and product are required. variantAction is an optional callback that receives
     * a VariantAction. The two launchers are separate, so a caller can register one result handler
     * for the general result and another for the add-address flow.
     */
    fun toVariant(
        activity: FragmentActivity,
        product: ProductModel,
        quantity: Int? = null,
        areaArgs: AreaCalculationArgs? = null,
        index: Int? = null,
        actionType: String? = null,
        analyticEvent: AnalyticsEventModel? = null,
        adsAnalyticModel: ProductAdsAnalyticModel? = null,
        installationItem: InstallationItemModel? = null,
        variantAction: ((VariantAction) -> Unit)? = null,
        isSkuVariantChanged: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null,
        launcherAddAddress: ActivityResultLauncher<Intent>? = null
    )

    fun toProductListing(
        activity: Activity,
        categoryId: String? = null,
        categoryName: String? = null,
        searchSuggestion: String? = null,
        searchTerm: String? = null,
        actualSearchTerm: String? = null,
        @StringRes customFilterNameRes: Int? = null,
        customFilterName: String? = null,
        customFilterParams: List<GetProductFilterRequest.Filter>? = null,
        popularProductFilterParam: GetInternalProductListingRequest? = null,
        justForYouProductRequest: GetProductListingRecommendRequest? = null,
        recommendProductModelId: String? = null,
        isAlgoliaSearch: Boolean = false,
        searchSuggestionIndex: Int? = null,
        experimentation: ExperimentalInfoModel? = null,
        searchFromType: SearchFromType? = null,
        adsPlacement: String? = null,
        adsViewedList: List<ProductAdsViewedModel>? = null,
        isRecentlyViewed: Boolean = false,
        analyticEvent: AnalyticsEventModel? = null,
        sortBy: FilterProductSort = FilterProductSort.RECOMMENDED,
        isShowCategoryDrillDown: Boolean = true,
        isShowFilterPreview: Boolean = true,
        entryPointPageItemClick: EntryPointStateModel? = null,
        isIncludeAds: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null,
    )

    /**
     * analyticsEventModel has no default even though it is nullable, so every caller must pass it,
     * even as null.
     */
    fun toProductListingSellersPick(
        context: Context,
        title: String,
        sellerId: String,
        analyticsEventModel: AnalyticsEventModel?,
    )

    /**
     * Both campaign fields are non-null Strings and have no defaults.
     */
    fun toProductListingCampaign(
        activity: FragmentActivity,
        campaignTagId: String,
        campaignTitle: String
    )

    /**
     * Every argument after the context has a default, so toProductListingYouMayAlsoLike(context)
     * is valid.
     */
    fun toProductListingYouMayAlsoLike(
        context: Context,
        categoryArgs: CategoryArgs? = null,
        analyticsEventModel: AnalyticsEventModel? = null,
        placement: String? = null,
        sellerId: String? = null,
    )

    /**
     * Returns the BottomSheetDialogFragment, so the caller keeps a handle to it; onDismiss is
     * optional.
     */
    fun toSimilarProductListing(
        activity: FragmentActivity,
        onDismiss: (() -> Unit)? = null
    ): BottomSheetDialogFragment

    /**
     * The host parameter is named activity but typed Context, so any Context satisfies the
     * signature.
     */
    fun toProductListingLifestyle(
        activity: Context,
        lifestyleModel: LifestyleModel? = null,
        analyticEvent: AnalyticsEventModel? = null,
    )

    /**
     * When a caller holds a FragmentActivity, a call with only activity and websiteUrl resolves to
     * the FragmentActivity overload below, because Kotlin picks the most specific parameter type.
     * This overload is reached only with a plain Activity.
     */
    fun toInAppWebView(activity: Activity, websiteUrl: String, shouldAttachAuth: Boolean = false)

    /**
     * Extends the Activity overload with preventOpenDeeplink, requiredCookieMobileAuth and an
     * optional launcher. All three default to false or null, so a two-argument call behaves like
     * the shorter form apart from the overload it reaches.
     */
    fun toInAppWebView(
        activity: FragmentActivity,
        websiteUrl: String,
        shouldAttachAuth: Boolean = false,
        preventOpenDeeplink: Boolean = false,
        requiredCookieMobileAuth : Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * Takes the same flags as the full-screen FragmentActivity overload except
     * requiredCookieMobileAuth, and has no launcher, so it offers no result path through
     * ActivityResultLauncher.
     */
    fun toInAppWebViewBottomSheet(activity: FragmentActivity, websiteUrl: String, shouldAttachAuth: Boolean = false, preventOpenDeeplink: Boolean = false)

    /**
     * Takes raw HTML instead of a URL.
     */
    fun toInAppHTMLWebView(activity: FragmentActivity, descriptionHtml: String)

    /**
     * addressTypeList is required and non-null; title and subTitle are nullable but have no
     * defaults, so callers must pass them. onSelectedType receives the chosen IAddressTypeMember,
     * and onClose takes no argument.
     */
    fun toAddressType(
        activity: FragmentActivity,
        title: String?,
        subTitle: String?,
        addressTypeList: List<IAddressTypeMember>,
        onSelectedType: ((IAddressTypeMember) -> Unit)? = null,
        onClose: (() -> Unit)? = null
    )

    /**
     * productId defaults to null.
     */
    fun toGalleryReview(activity: Activity, productId: String? = null)

    /**
     * review is a required PostReviewRequest. entryPoint is nullable but has no default, so it
     * must always be passed.
     */
    fun toProductReview(
        activity: FragmentActivity,
        review: PostReviewRequest,
        entryPoint: String?,
        deepLinkUrl: String? = null,
        utmData: DeepLinkUTMModel? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * Every argument after the activity is optional.
     */
    fun toReviewDetail(
        activity: Activity,
        productId: String? = null,
        reviewModel: ReviewUiModel? = null,
        reviewsAll: List<ReviewUiModel>? = null,
        imagePosition: Int? = null,
        currentPage: Int? = null
    )

    /**
     * Both arguments are required and non-null.
     */
    fun toFreeSample(activity: FragmentActivity, product: ProductModel)

    /**
     * isInstallationTC is a nullable Boolean defaulting to false. dismissButtonText defaults to
     * null, while title and html must be passed even if null.
     */
    fun toHtmlWebViewBottomSheet(
        activity: FragmentActivity,
        title: String?,
        html: String?,
        dismissButtonText: String? = null,
        isInstallationTC: Boolean? = false
    )

    /**
     * Every flag is a nullable Boolean defaulting to false, so an explicit null is also allowed.
     */
    fun toMyStyleWithStyle(
        activity: FragmentActivity,
        displayName: String? = null,
        myStyleModel: MyStyleModel? = null,
        isFromEdit: Boolean? = false,
        isFromProfile: Boolean? = false,
        isFromRetake: Boolean? = false,
        isFromAuth: Boolean? = false,
        isFromFeed: Boolean? = false,
    )

    /**
     * Takes only an optional displayName, unlike toMyStyleWithStyle, which also takes a
     * MyStyleModel and entry flags.
     */
    fun toMyStyle(
        activity: FragmentActivity,
        displayName: String? = null,
    )

    fun toMyWarranty(context: Context)

    /**
     * The isReTake, isFromEdit and isFromFeed flags are nullable Booleans defaulting to false;
     * launcher is optional.
     */
    fun toQuestionnaire(
        activity: FragmentActivity,
        isReTake: Boolean? = false,
        isFromEdit: Boolean? = false,
        isFromFeed: Boolean? = false,
        userId: String? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * Takes only the activity and an optional userId, with no flags or launcher.
     */
    fun toQuestionnaireFromRegister(
        activity: FragmentActivity,
        userId: String? = null
    )

    /**
     * Every argument after the activity is optional, so toCheckoutCompose(activity) is valid.
     */
    fun toCheckoutCompose(
        activity: Activity,
        quotation: QuotationRequest? = null,
        coupons: List<CouponModel>? = null,
        analyticEventModel: AnalyticsEventModel? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * isShowQuizResult is a non-null Boolean defaulting to true, unlike the nullable flags of
     * toQuestionnaire.
     */
    fun toQuestionnaireFromAuth(activity: FragmentActivity, userId: String? = null, isShowQuizResult: Boolean = true)

    fun toNotificationLanding(activity: FragmentActivity)
    /**
     * type selects a NotificationType and is required.
     */
    fun toNotificationDetail(activity: FragmentActivity, type: NotificationType)

    fun toProductNotExist(activity: FragmentActivity)

    /**
     * The launcher is non-null here, so callers must register a result handler before calling.
     * orderId and shipmentId are both required.
     */
    fun toMyOrderDetail(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        orderId: String,
        shipmentId: String
    )

    /**
     * options takes an ActivityOptionsCompat, for example for a shared-element transition; both
     * visibility flags default to true.
     */
    fun toPreviewImage(
        activity: FragmentActivity,
        url: String,
        isShowTitle: Boolean = true,
        isShowMenu: Boolean = true,
        options: ActivityOptionsCompat? = null
    )

    /**
     * assets and position are required, and both isDismissable and isBackButtonAlignRight default
     * to false.
     */
    fun toPreviewImageCarousel(
        activity: FragmentActivity,
        assets: List<MediaAssetModel>,
        position: Int,
        isDismissable: Boolean = false,
        isBackButtonAlignRight: Boolean = false
    )

    fun toPreviewVideo(
        activity: FragmentActivity,
        url: String
    )

    /**
     * isDownloadable defaults to true and fileName to null.
     */
    fun toPreviewPDF(
        activity: FragmentActivity,
        url: String,
        fileName: String? = null,
        isDownloadable: Boolean = true
    )

    fun toYoutubeViewer(activity: FragmentActivity, url: String)

    /**
     * The launcher is required, while address is nullable but has no default, so callers pass it
     * explicitly.
     */
    fun toSelectAddress(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        address: AddressModel?
    )

    /**
     * launcher defaults to null.
     */
    fun toCheckoutPaymentMyCardCompose(activity: Activity, launcher: ActivityResultLauncher<Intent>? = null)

    fun toIdeaVideoListing(activity: FragmentActivity)

    /**
     * Every argument after the activity is optional: a single videoId, a list of IdeaVideoModel,
     * or both may be given.
     */
    fun toIdeaVideoDetail(
        activity: FragmentActivity,
        videoId: String? = null,
        ideaVideos: List<IdeaVideoModel>? = null,
        tilePosition: Int? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    fun toIdeaPostLanding(activity: FragmentActivity)

    /**
     * ideaId is required; launcher defaults to null.
     */
    fun toIdeaBoardDetail(
        activity: FragmentActivity,
        ideaId: String,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    fun toIdeaBlogLanding(activity: FragmentActivity)

    /**
     * hashtagId is required; utmData defaults to null.
     */
    fun toIdeaHashtagDetail(
        activity: FragmentActivity,
        hashtagId: String,
        utmData: DeepLinkUTMModel? = null
    )

    /**
     * exactProducts is nullable but has no default.
     */
    fun toPostDetailSimilarProduct(
        activity: FragmentActivity,
        post: IdeaPostDetailModel,
        exactProducts: List<ProductModel>?
    )

    /**
     * A FragmentActivity host resolves here; passing a Fragment resolves to the overload below,
     * since neither host type is a subtype of the other.
     */
    fun toFeed(
        activity: FragmentActivity,
        postId: String? = null,
        affiliateUserId: String? = null
    )

    /**
     * This overload takes only the Fragment and no post or affiliate arguments.
     */
    fun toFeed(
        fragment: Fragment
    )

    /**
     * Only postId is required. currentImageIndex and noOfTagInImage default to 0, and productIds
     * takes a list of ProductTagsModel nested in IdeaPostDetailModel.ImageTagModel.
     */
    fun toPostDetail(
        activity: FragmentActivity,
        postId: String,
        tilePosition: Int? = null,
        launcher: ActivityResultLauncher<Intent>? = null,
        affiliateUserId: String? = null,
        productIds: List<IdeaPostDetailModel.ImageTagModel.ProductTagsModel>? = null,
        currentImageIndex: Int = 0,
        noOfTagInImage: Int = 0,
        utmData: DeepLinkUTMModel? = null,
        skuNumber: String? = null,
    )

    /**
     * isTrackEntryPointModel defaults to false, and entryPointStateModel defaults to null.
     */
    fun toMyCartV2(
        activity: Activity,
        isTrackEntryPointModel: Boolean = false,
        entryPointStateModel: EntryPointStateModel? = null,
    )

    /**
     * Chosen when the second argument is a ProductModel. A bare null second argument matches this
     * overload and the String? overload equally, so such a call does not compile without a named
     * or typed argument.
     */
    fun toProductDetail(
        context: Context,
        product: ProductModel?,
        tilePosition: Int? = null,
        isFromRecommendedCarousel: Boolean = false,
        affiliateUserId: String? = null,
        adsAnalyticModel: ProductAdsAnalyticModel? = null,
        sourceCarouselSKU: String? = null,
        filterTrackingParams: List<FilterModel>? = null,
        tagIdfier: String? = null,
        analyticEvent: AnalyticsEventModel? = null
    )

    /**
     * Chosen when the second argument is a String id. Only this overload accepts
     * DeepLinkProductUTMModel, while only the ProductModel overload accepts sourceCarouselSKU and
     * filterTrackingParams.
     */
    fun toProductDetail(
        context: Context,
        productId: String?,
        tilePosition: Int? = null,
        isFromRecommendedCarousel: Boolean = false,
        utmData: DeepLinkProductUTMModel? = null,
        affiliateUserId: String? = null,
        adsAnalyticModel: ProductAdsAnalyticModel? = null,
        tagIdfier: String? = null,
        analyticEvent: AnalyticsEventModel? = null
    )

    fun toShipmentTimeLine(
        activity: FragmentActivity,
        order: MobileOrderDetailShipmentModel?
    )

    /**
     * onAccept is a required callback that takes no arguments.
     */
    fun toSummarizeOrder(
        activity: FragmentActivity,
        order: MobileOrderDetailModel,
        onAccept: () -> Unit
    )

    /**
     * Every argument after the context is optional, so toCancelOrder(context) resolves here.
     * Passing String values in third and fourth position resolves to the next overload instead,
     * because order expects a MobileOrderDetailShipmentModel.
     */
    fun toCancelOrder(
        context: Context,
        launcher: ActivityResultLauncher<Intent>? = null,
        order: MobileOrderDetailShipmentModel? = null,
        cancelByShipment: Boolean? = null,
        orderTotalAmount: Double? = null,
        orderId: String? = null,
        shipmentId: String? = null
    )

    /**
     * Needs the launcher, orderId and orderStatus in every call; the launcher may be null but
     * cannot be left out.
     */
    fun toCancelOrder(
        context: Context,
        launcher: ActivityResultLauncher<Intent>?,
        orderId: String,
        orderStatus: String
    )

    /**
     * products is a required list; isFreeSample defaults to false.
     */
    fun toAdded(
        activity: FragmentActivity,
        products: List<CompleteAddToCartModel>,
        isFreeSample: Boolean = false,
        couponCode: String? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * onAddressSelect is required and receives the chosen AddressModel; selectedAddress may be
     * null.
     */
    fun toGuestAddressBottomSheet(
        activity: FragmentActivity,
        selectedAddress: AddressModel?,
        onAddressSelect: (AddressModel) -> Unit
    )

    /**
     * A call with only an activity resolves here. isQuiz defaults to true, and newTask and
     * isHideBackButton default to false.
     */
    fun toAuth(
        activity: Activity,
        isQuiz: Boolean = true,
        launcher: ActivityResultLauncher<Intent>? = null,
        newTask: Boolean = false,
        isHideBackButton: Boolean = false
    )

    /**
     * Needs phoneNumber and otpModel together, and has no launcher.
     */
    fun toAuth(
        activity: Activity,
        phoneNumber: String,
        otpModel: OtpModel
    )

    /**
     * error defaults to null.
     */
    fun toOnBoard(
        activity: FragmentActivity,
        error: String? = null
    )

    fun toManageAccount(
        activity: FragmentActivity
    )

    fun toManagePrivacy(
        activity: FragmentActivity
    )

    /**
     * keyword is required and model must be passed even if null. isIncludeAds defaults to false.
     */
    fun toSearchResult(
        activity: FragmentActivity,
        keyword: String,
        model: SearchDetailModel?,
        sellerName: String? = null,
        analyticEvent: AnalyticsEventModel? = null,
        deepLinkItems: DeepLinkItemsModel? = null,
        isIncludeAds: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * Every argument after the activity is optional.
     */
    fun toSearchDetail(
        activity: FragmentActivity,
        sellerName: String? = null,
        searchFromType: SearchFromType? = null,
        searchPosition: String? = null,
        deepLinkItems: DeepLinkItemsModel? = null
    )

    /**
     * imageUrl is required; sourceImage defaults to null.
     */
    fun toSearchWithImage(
        activity: FragmentActivity,
        imageUrl: String,
        sourceImage: SourceImageSearch? = null
    )

    fun toSearchWithImageResult(
        activity: FragmentActivity,
        request: SearchByImageRequest
    )

    /**
     * utmData is a plain String here, whereas most other methods take a DeepLinkUTMModel.
     */
    fun toSeller(
        context: Context,
        sellerId: String,
        postId: String? = null,
        utmData: String? = null,
        analyticEvent: AnalyticsEventModel? = null
    )

    fun toProfile(
        activity: FragmentActivity
    )

    fun toProfileEdit(
        activity: FragmentActivity
    )

    /**
     * name is nullable but must be passed.
     */
    fun toProfileEditName(
        activity: FragmentActivity,
        name: String?
    )

    fun toProfileEditDob(
        activity: FragmentActivity
    )

    /**
     * Both isLaunchCamera and launcher have no defaults, so every caller states both, although
     * launcher may be null.
     */
    fun toProfileImagePicker(
        activity: FragmentActivity,
        isLaunchCamera: Boolean,
        launcher: ActivityResultLauncher<Intent>?,
    )

    fun toProfileFollowingHashtagActivity(
        activity: FragmentActivity
    )

    fun toProfilePaymentActivity(activity: FragmentActivity)

    fun toProfileRecentView(activity: FragmentActivity)

    /**
     * onSelected receives a FolderUri and, as the last parameter, can be written as a trailing
     * lambda.
     */
    fun toFolderPickerBottomSheet(
        activity: FragmentActivity,
        onSelected: (FolderUri) -> Unit
    )

    /**
     * selectedImageUri is an ArrayList, not a List. With defaults, forceMultipleSelect is false,
     * the minimum selection is 0 and the maximum is 5.
     */
    fun toImagePicker(
        activity: FragmentActivity,
        selectedImageUri: ArrayList<ImageUri>? = null,
        forceMultipleSelect: Boolean = false,
        minMultipleSelectedImage: Int = 0,
        maxMultipleSelectedImage: Int = 5,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * onSelected receives the chosen List<ImageUri> and, as the last parameter, can be written as
     * a trailing lambda. maxMultipleSelectedImage defaults to 5, like toImagePicker.
     */
    fun toImagePickerBottomSheet(
        activity: FragmentActivity,
        enableMultipleSelecting: Boolean = false,
        currentSelected: List<ImageUri>? = null,
        startingIndex: Int? = null,
        isShowLimit: Boolean = false,
        maxMultipleSelectedImage: Int = 5,
        onSelected: (List<ImageUri>) -> Unit
    )

    /**
     * Needs a non-null result launcher as well as the ImageUri to work on.
     */
    fun toImagePickerCompose(
        activity: FragmentActivity,
        imageUri: ImageUri,
        resultImagePickerLauncher: ActivityResultLauncher<Intent>
    )

    fun toCreateUGCPost(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * registerResult defaults to null.
     */
    fun toLoyaltyLanding(
        activity: Activity,
        registerResult: LoyaltyRegisterResultModel? = null
    )

    fun toLoyaltyTermAndConsent(activity: Activity)

    fun toLoyaltyPointHistory(activity: FragmentActivity)

    /**
     * position is a required Int; launcher defaults to null.
     */
    fun toLoyaltyRequestInfo(
        context: Context,
        position: Int,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    fun toLoyaltyMyRedeem(activity: FragmentActivity)

    fun toLoyaltyRewardDetail(activity: FragmentActivity, rewardId: String)

    /**
     * Takes a full RedeemDetailModel, whereas toLoyaltyRewardDetail takes only an id String.
     */
    fun toLoyaltyRedeemDetail(activity: FragmentActivity, model: RedeemDetailModel)

    /**
     * Every argument after the activity defaults to null.
     */
    fun toCouponDetailBottomSheet(
        activity: FragmentActivity,
        coupon: CouponModel? = null,
        type: String? = null,
        promotionTypeName: String? = null
    )


    /**
     * The three open*ZalvaTor methods take only a Context and have no other arguments, so each one
     * opens a single fixed target.
     */
    fun openLineZalvaTor(context: Context)

    fun openLineServiceZalvaTor(context: Context)

    fun openCTALineServiceZalvaTor(context: Context)

    /**
     * Both activity and url are required.
     */
    fun openLinkExternal(activity: FragmentActivity, url: String)

    //Deeplink
    fun toDeeplink(activity: Activity, uri: Uri, isLinkFromWebView: Boolean = false)

    /**
     * A FragmentActivity host resolves to this overload, because Kotlin picks the most specific
     * parameter type; only a plain Activity reaches the Activity overload.
     */
    fun toDeeplink(
        activity: FragmentActivity,
        uri: Uri,
        isLinkFromWebView: Boolean = false
    )

    /**
     * Takes a FragmentManager instead of an activity. Both callbacks are required, while the
     * content model may be null.
     */
    fun toNNClubWrapUpContentBottomSheet(
        fragmentManager: FragmentManager,
        nnClubWrapUpContentModel: NNClubWrapUpContentModel?,
        onDismiss: () -> Unit,
        onButtonClicked: () -> Unit
    )

    /**
     * isInstaller is a non-null Boolean here but nullable in toChatWindow.
     */
    fun toChatEntryPoint(
        activity: FragmentActivity,
        isInstaller: Boolean = false,
        channelUrl: String? = null
    )

    /**
     * Every argument after the activity is optional.
     */
    fun toChatWindow(
        activity: FragmentActivity,
        serviceProviderId: String? = null,
        channelUrl: String? = null,
        productId: String? = null,
        orderNo: String? = null,
        shipmentId: String? = null,
        isInstaller: Boolean? = false
    )

    /**
     * Every argument after the activity defaults to null.
     */
    fun toUserCoupon(
        activity: FragmentActivity,
        selectedCoupon: CouponModel? = null,
        couponArgs: CouponArgs? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    fun toZalvaTorGPT(
        context: Context
    )

    /**
     * tab is a required OrderNavigation.
     */
    fun toOrder(activity: FragmentActivity, tab: OrderNavigation)
    /**
     * entryPoint has no default but follows defaulted parameters, so a positional call must also
     * give affiliateStatus and isFromDeepLink; otherwise callers name entryPoint.
     */
    fun toAffiliateNav(
        activity: Activity,
        route: String,
        affiliateStatus: AffiliateStatusModel? = null,
        isFromDeepLink: Boolean? = false,
        entryPoint: String,
        launcher: ActivityResultLauncher<Intent>? = null,
    )

    /**
     * orderItemId is an Int, whereas most other ids here are Strings.
     */
    fun toWarrantyDetail(
        context: Context,
        orderItemId: Int
    )

    /**
     * route is required; isOpenCheckout defaults to false.
     */
    fun toAddressCompose(
        activity: Activity,
        route: String,
        isOpenCheckout: Boolean = false,
        coupon: CouponModel? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * The launcher is required, along with the route and orderId.
     */
    fun toOrderDetailCompose(
        context: Context,
        route: String,
        orderId: String,
        launcher: ActivityResultLauncher<Intent>
    )

    /**
     * orderId, shipmentId and productId are all required; deepLinkUrl defaults to null.
     */
    fun toAdviceTips(
        context: Context,
        orderId: String,
        shipmentId: String,
        productId: String,
        deepLinkUrl: String? = null
    )

    fun toProductReviews(context: Context, productId: String)

    fun toEmptyState(activity: FragmentActivity, emptyStateModel: EmptyStateUiModel)

    /**
     * postId is required; the other arguments default to null.
     */
    fun toUGCPostDetail(
        activity: Activity,
        postId: String,
        utmData: DeepLinkUTMModel? = null,
        tilePosition: Int? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * creatorUserId is required and creatorName defaults to null.
     */
    fun toUGCCreatorPostListing(
        activity: FragmentActivity,
        creatorUserId: String,
        creatorName: String? = null
    )

    fun toUGCPostListing(activity: FragmentActivity)

    fun toSelsaTorDetail(
        activity: FragmentActivity,
        hashtagName: String
    )

    fun toShop(activity: FragmentActivity)

    /**
     * roomModel is a required RoomModel.
     */
    fun toShopByRoom(
        activity: FragmentActivity,
        roomModel: RoomModel
    )

    /**
     * All four arguments are required and non-null.
     */
    fun toProductShipping(
        activity: FragmentActivity,
        product: ProductModel,
        addressModel: AddressModel,
        shippingModel: ShippingModel
    )

    /**
     * refundInfo is a required RefundInfoModel.
     */
    fun toRefundMessage(activity: FragmentActivity, refundInfo: RefundInfoModel)

    /**
     * refreshIntervalSeconds is a nullable Int defaulting to null.
     */
    fun toWaitingRoom(activity: FragmentActivity, refreshIntervalSeconds: Int? = null)

    /**
     * model is a required ModalModel.
     */
    fun toPendingPointDescription(activity: FragmentActivity, model: ModalModel)



}
