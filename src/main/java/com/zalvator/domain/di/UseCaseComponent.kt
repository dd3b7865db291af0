/*
 * Registers the domain layer's use cases with Koin. declareUseCases adds one factory definition
 * per use case to whatever Module it is given, and useCaseModule applies it to a fresh module.
 * Each factory builds a new use case whenever one is requested. Every constructor argument is
 * filled with get(), which Koin resolves by the parameter's type from the definitions loaded
 * alongside this module. No lambda runs while the module is declared, only on request, so neither
 * the order of these lines nor the order of module loading matters, as long as every needed type
 * is loaded before the first request. No use case instance is kept here, so any state that must
 * outlive one caller has to live in what get() returns.
 */
package com.zalvator.domain.di

import com.zalvator.domain.usecase.address.GetDistrictsUseCase
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.address.GetProvincesUseCase
import com.zalvator.domain.usecase.address.GetSubDistrictsUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateCategoriesUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentDocumentUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateLandingUrlUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetGeneratedAffiliateLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetInfluencerAffiliateGuideUseCase
import com.zalvator.domain.usecase.affiliate.GetInfluencerStatusUseCase
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.affiliate.UpdateAffiliateConsentUseCase
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.auth.GetOtpUseCase
import com.zalvator.domain.usecase.auth.GetRegisterWordingUseCase
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.auth.LoginWithGuestModeUseCase
import com.zalvator.domain.usecase.auth.LoginWithOtpUseCase
import com.zalvator.domain.usecase.auth.LogoutUseCase
import com.zalvator.domain.usecase.auth.PingUseCase
import com.zalvator.domain.usecase.auth.RefreshTokenUseCase
import com.zalvator.domain.usecase.auth.RegisterShoppingBackendUseCase
import com.zalvator.domain.usecase.auth.RegisterUserTypeWithOtpUseCase
import com.zalvator.domain.usecase.auth.RegisterWithOtpUseCase
import com.zalvator.domain.usecase.auth.SendbirdLogoutUseCase
import com.zalvator.domain.usecase.campaign.GetCampaignCarouselsUseCase
import com.zalvator.domain.usecase.campaign.GetCampaignProductListingUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.domain.usecase.cart.DeleteProductV2UseCase
import com.zalvator.domain.usecase.cart.GetCartsCountUseCase
import com.zalvator.domain.usecase.cart.GetMyCartV2UseCase
import com.zalvator.domain.usecase.cart.MoveToWishlistV2UseCase
import com.zalvator.domain.usecase.cart.UpdateMyCartV2UseCase
import com.zalvator.domain.usecase.category.GetInternalCategoriesUseCase
import com.zalvator.domain.usecase.category.GetPersonalCategoriesUseCase
import com.zalvator.domain.usecase.category.GetSubCategoryDrillDownUseCase
import com.zalvator.domain.usecase.chat.AddConnectionManagementUseCase
import com.zalvator.domain.usecase.chat.ConnectChatServerUseCase
import com.zalvator.domain.usecase.chat.CreateConnectionChatUseCase
import com.zalvator.domain.usecase.chat.FetchAllUnreadCountUseCase
import com.zalvator.domain.usecase.chat.FetchAnnouncementUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithChannelUrlUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithSellerIdUseCase
import com.zalvator.domain.usecase.chat.FetchGroupChannelsUseCase
import com.zalvator.domain.usecase.chat.FetchInstallerInfoUseCase
import com.zalvator.domain.usecase.chat.FetchMessagesUseCase
import com.zalvator.domain.usecase.chat.FetchMoreGroupChannelsUseCase
import com.zalvator.domain.usecase.chat.HideGroupChannelUseCase
import com.zalvator.domain.usecase.chat.MarkAsReadUseCase
import com.zalvator.domain.usecase.chat.QuotationDetailUseCase
import com.zalvator.domain.usecase.chat.RegisterNotificationChatUseCase
import com.zalvator.domain.usecase.chat.RemoveConnectionManagementUseCase
import com.zalvator.domain.usecase.chat.SendFileMessageUseCase
import com.zalvator.domain.usecase.chat.SendTextMessageUseCase
import com.zalvator.domain.usecase.chat.SendTypingEventUseCase
import com.zalvator.domain.usecase.chat.SubscribeChatUseCase
import com.zalvator.domain.usecase.chat.UnsubscribeChatUseCase
import com.zalvator.domain.usecase.checkout.CheckoutUseCase
import com.zalvator.domain.usecase.checkout.CreateOrderUseCase
import com.zalvator.domain.usecase.checkout.CreateQuotationUseCase
import com.zalvator.domain.usecase.checkout.QuotationSummaryUseCase
import com.zalvator.domain.usecase.checkout.RetryCheckoutUseCase
import com.zalvator.domain.usecase.checkout.UpdateQuotationUseCase
import com.zalvator.domain.usecase.checkout.ipp.GetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.checkout.ipp.SetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPPromotionsUseCase
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPRetryPaymentUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.AddPrevAndCurPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.ClearTrackUserIdentifyUseCase
import com.zalvator.domain.usecase.common.analytics.GetAnonymousIdUseCase
import com.zalvator.domain.usecase.common.analytics.GetEntryPointStateModelUseCase
import com.zalvator.domain.usecase.common.analytics.MultipleAddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAddNewCardCompletedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAddNewCardInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAdsButlerEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateCommissionClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagRegisteredEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalAcceptedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalRejectedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCartViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCatePlViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCheckoutPreviewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCheckoutStartedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCompletedInfoForPersonalizationEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCopyLinkClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCouponAppliedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendDeepLinkOpenedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterPanelOpenedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterProductListSortedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationSubmittedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendLifestyleClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendLoginInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendMoveToTopClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendMyOrderBookingClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendOrderPointTagClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionCompletedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionPageClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentPendingEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedWishlistEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductCategoryNavigationUsedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonChangedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonTableViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedWithAdsEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductRemovedFromCartEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSpecDescriptionViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendRecentSearchSeeMoreClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendRetryPaymentInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionNavigationClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSeeReviewsClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileFilterUsedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileIdeaViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShareOtherClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectionStartedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSolvilixSDKErrorEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.UpdatePageEntryPointUseCase
import com.zalvator.domain.usecase.common.config.FetchFirebaseConfigUseCase
import com.zalvator.domain.usecase.common.config.GetAffiliateFollowersModalUseCase
import com.zalvator.domain.usecase.common.config.GetAffiliateRegisterModalUseCase
import com.zalvator.domain.usecase.common.config.GetAnnouncementUseCase
import com.zalvator.domain.usecase.common.config.GetAppUpdateRequireUseCase
import com.zalvator.domain.usecase.common.config.GetCommunityShareImageUseCase
import com.zalvator.domain.usecase.common.config.GetDefaultShareImageUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubBannerInMemoryUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubBannerUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubImageBannerUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubWrapUpContentUseCase
import com.zalvator.domain.usecase.common.config.GetPhoneBypassConfigUseCase
import com.zalvator.domain.usecase.common.config.GetTermAndConsentConfigUseCase
import com.zalvator.domain.usecase.common.config.GetTierInformationWebsiteUseCase
import com.zalvator.domain.usecase.common.config.GetTrackingAdsClickedUrlConfigUseCase
import com.zalvator.domain.usecase.common.config.GetZalvaTorGPTBannerUseCase
import com.zalvator.domain.usecase.common.config.SetNNClubBannerInMemoryUseCase
import com.zalvator.domain.usecase.common.consent.GetLatestTermAndConsentUseCase
import com.zalvator.domain.usecase.common.consent.GetProfileConsentUseCase
import com.zalvator.domain.usecase.common.consent.GetRegisterTermAndConsentUseCase
import com.zalvator.domain.usecase.common.consent.UpdateTermAndConsentUseCase
import com.zalvator.domain.usecase.deeplink.GetUTMItemUseCase
import com.zalvator.domain.usecase.deeplink.InsertUTMItemUseCase
import com.zalvator.domain.usecase.deeplink.KeepImmediateUTMItemUseCase
import com.zalvator.domain.usecase.delivery.InquiryDeliveryBookingUseCase
import com.zalvator.domain.usecase.feed.FollowHashtagUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.feed.GetFeedPostByStyleIdUseCase
import com.zalvator.domain.usecase.feed.GetFeedUseCase
import com.zalvator.domain.usecase.feed.GetHashtagUseCase
import com.zalvator.domain.usecase.feed.GetHashtagsDetailUseCase
import com.zalvator.domain.usecase.feed.GetIdeaVideoUseCase
import com.zalvator.domain.usecase.feed.GetPostByIdUseCase
import com.zalvator.domain.usecase.feed.GetPostSimilarUseCase
import com.zalvator.domain.usecase.feed.GetPostsPagingBySellerIdUseCase
import com.zalvator.domain.usecase.feed.GetRecommendIdeaVideosUseCase
import com.zalvator.domain.usecase.feed.GetShowPostTabBySellerUseCase
import com.zalvator.domain.usecase.feed.UnfollowHashtagUseCase
import com.zalvator.domain.usecase.guide.InsertGuideUseCase
import com.zalvator.domain.usecase.guide.SubscribeGuideByTypeUseCase
import com.zalvator.domain.usecase.idea.AddPostToDefaultIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.AddPostToIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.CreateIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.DeleteIdeaUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.idea.GetBlogHashtagsUseCase
import com.zalvator.domain.usecase.idea.GetBlogsUseCase
import com.zalvator.domain.usecase.idea.GetHighlightIdeaHashtagWithPostsUseCase
import com.zalvator.domain.usecase.idea.GetHighlightIdeaPostsUseCase
import com.zalvator.domain.usecase.idea.GetIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.idea.GetIdeasUseCase
import com.zalvator.domain.usecase.idea.GetTrendingIdeaHashtagsUseCase
import com.zalvator.domain.usecase.idea.MovePostToIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.UpdateIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.image.GetLocalAlbumsUseCase
import com.zalvator.domain.usecase.image.GetLocalImagesUseCase
import com.zalvator.domain.usecase.installer.InquiryServiceBookingUseCase
import com.zalvator.domain.usecase.lifestyle.GetLifestyleUseCase
import com.zalvator.domain.usecase.loyalty.CreateLoyaltyProfileUseCase
import com.zalvator.domain.usecase.loyalty.GetAnnouncementBannerUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyActivityPointStatusUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPendingPointDescriptionUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointHistoryUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileInfoUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRegisterConfigUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardDetailUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardItemsUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyTermAndConsentUseCase
import com.zalvator.domain.usecase.loyalty.GetMyRedeemItemsUseCase
import com.zalvator.domain.usecase.loyalty.PostCalculateEstimatedPointUseCase
import com.zalvator.domain.usecase.loyalty.PostRedeemLoyaltyRewardUseCase
import com.zalvator.domain.usecase.loyalty.UpdateAnnouncementBannerSeenUseCase
import com.zalvator.domain.usecase.maintenance.CreateReminderUseCase
import com.zalvator.domain.usecase.maintenance.GetAdviceTipsUseCase
import com.zalvator.domain.usecase.maintenance.GetAfterSalesServicesUseCase
import com.zalvator.domain.usecase.maintenance.GetInstructionsUseCase
import com.zalvator.domain.usecase.maintenance.GetNextServiceDateUseCase
import com.zalvator.domain.usecase.maintenance.GetProductWarrantyDetailUseCase
import com.zalvator.domain.usecase.maintenance.GetProductWarrantyUseCase
import com.zalvator.domain.usecase.mystyle.GetQuizsResultUseCase
import com.zalvator.domain.usecase.mystyle.SubmitQuizUseCase
import com.zalvator.domain.usecase.notification.NotificationAllUseCase
import com.zalvator.domain.usecase.notification.NotificationOrderUseCase
import com.zalvator.domain.usecase.notification.NotificationPromotionUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.notification.SubscribeRefreshUseCase
import com.zalvator.domain.usecase.notification.UpdateImpressionUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUserLanguageUseCase
import com.zalvator.domain.usecase.order.CancelOrderByShipmentIdUseCase
import com.zalvator.domain.usecase.order.CancelOrderUseCase
import com.zalvator.domain.usecase.order.GetCancelReasonsUseCase
import com.zalvator.domain.usecase.order.GetCardInfoByTransactionIdUseCase
import com.zalvator.domain.usecase.order.GetMobileMyOrderPagingUseCase
import com.zalvator.domain.usecase.order.GetMobileMyOrderUseCase
import com.zalvator.domain.usecase.order.GetMyLatestOrderUseCase
import com.zalvator.domain.usecase.order.GetMyOrderItemsPagingUseCase
import com.zalvator.domain.usecase.order.GetMyOrderPagingUseCase
import com.zalvator.domain.usecase.order.GetMyOrderShareUrlUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailRePaymentUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailV2UseCase
import com.zalvator.domain.usecase.order.GetOrderDetailV3UseCase
import com.zalvator.domain.usecase.order.GetReviewMyOrderUseCase
import com.zalvator.domain.usecase.order.RetryPaymentUseCase
import com.zalvator.domain.usecase.order.shipment.ConfirmShipmentItemsReceiveUseCase
import com.zalvator.domain.usecase.order.shipment.GetShipmentTimeLineUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCardUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCreditCardUseCase
import com.zalvator.domain.usecase.payment.GetChannelPaymentMethodUseCase
import com.zalvator.domain.usecase.payment.GetMobileBankingUseCase
import com.zalvator.domain.usecase.payment.GetMyCardUseCase
import com.zalvator.domain.usecase.payment.GetMyCreditCardUseCase
import com.zalvator.domain.usecase.payment.GetPaymentInstallmentUseCase
import com.zalvator.domain.usecase.payment.GetPaymentIppBanksUseCase
import com.zalvator.domain.usecase.payment.GetPaymentMethodUseCase
import com.zalvator.domain.usecase.payment.GetRecentPaymentMethodUseCase
import com.zalvator.domain.usecase.payment.checkout.PaymentMethodValidationUseCase
import com.zalvator.domain.usecase.payment.ipp.GetIPPCardsUseCase
import com.zalvator.domain.usecase.payment.v2.AddNewCreditCardWithOpnTokenUseCase
import com.zalvator.domain.usecase.payment.v2.GetPaymentTransactionDetailUseCase
import com.zalvator.domain.usecase.product.AddProductToRecentlyViewedUseCase
import com.zalvator.domain.usecase.product.AddProductWishlistToCartUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetBestCouponUseCase
import com.zalvator.domain.usecase.product.GetCarouselProductsUseCase
import com.zalvator.domain.usecase.product.GetCheckoutBestCouponUseCase
import com.zalvator.domain.usecase.product.GetCollectedCouponUseCase
import com.zalvator.domain.usecase.product.GetOrderReviewUseCase
import com.zalvator.domain.usecase.product.GetPopularProductPagingUseCase
import com.zalvator.domain.usecase.product.GetPopularProductUseCase
import com.zalvator.domain.usecase.product.GetProductBestPriceUseCase
import com.zalvator.domain.usecase.product.GetProductByShopUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonBadgeUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonInfoUseCase
import com.zalvator.domain.usecase.product.GetProductConditionsUseCase
import com.zalvator.domain.usecase.product.GetProductCouponUseCase
import com.zalvator.domain.usecase.product.GetProductFilterUseCase
import com.zalvator.domain.usecase.product.GetProductFreeSampleUseCase
import com.zalvator.domain.usecase.product.GetProductInstallmentPlanUseCase
import com.zalvator.domain.usecase.product.GetProductListingByProductIdUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.product.GetProductListingRelatedUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.product.GetProductReviewOverallUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2PagingUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2UseCase
import com.zalvator.domain.usecase.product.GetProductShippingOptionsUseCase
import com.zalvator.domain.usecase.product.GetProductSpecificationModelUseCase
import com.zalvator.domain.usecase.product.GetProductSpecificationUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistStatusUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistUseCase
import com.zalvator.domain.usecase.product.GetProductsUnifiedUseCase
import com.zalvator.domain.usecase.product.GetPromotionCouponUseCase
import com.zalvator.domain.usecase.product.GetPromotionTermsUseCase
import com.zalvator.domain.usecase.product.GetRecentlyCategoriesViewedUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedPagingDataUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedUseCase
import com.zalvator.domain.usecase.product.GetRecentlyViewedUseCase
import com.zalvator.domain.usecase.product.GetRoomScenesUseCase
import com.zalvator.domain.usecase.product.GetSimilarProductsUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestylePagingUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestyleUseCase
import com.zalvator.domain.usecase.product.GetSuggestionValidationUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsUseCase
import com.zalvator.domain.usecase.product.GetViewedTogetherUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsPagingUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsUseCase
import com.zalvator.domain.usecase.product.KeepAdsClickedUseCase
import com.zalvator.domain.usecase.product.PostReviewProductUseCase
import com.zalvator.domain.usecase.product.SaveCollectedCouponUseCase
import com.zalvator.domain.usecase.product.SendTrackingAdButlerClickedUseCase
import com.zalvator.domain.usecase.product.ValidateCheckoutCouponUseCase
import com.zalvator.domain.usecase.product.ValidateCouponUseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewPageChangedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewsFilteredEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendUnifiedExperimentViewedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendUnifiedProductAddedEventUseCase
import com.zalvator.domain.usecase.profile.AddProfileAddressUseCase
import com.zalvator.domain.usecase.profile.ClearGuestAddressUseCase
import com.zalvator.domain.usecase.profile.ClearManualAddressUseCase
import com.zalvator.domain.usecase.profile.GetGuestAddressUseCase
import com.zalvator.domain.usecase.profile.GetManualSelectedAddressUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.GetProfileAndStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileDefaultAddressesUseCase
import com.zalvator.domain.usecase.profile.GetProfileRecentViewUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.profile.InsertGuestAddressUseCase
import com.zalvator.domain.usecase.profile.InsertManualAddressUseCase
import com.zalvator.domain.usecase.profile.RemoveProfileAddressUseCase
import com.zalvator.domain.usecase.profile.SubscribeProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileAddressUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileUseCase
import com.zalvator.domain.usecase.profile.ValidateNameUseCase
import com.zalvator.domain.usecase.profile.account.GetAccountDeletableUseCase
import com.zalvator.domain.usecase.profile.account.RequestDeleteAccountUseCase
import com.zalvator.domain.usecase.profile.account.RetainAccountUseCase
import com.zalvator.domain.usecase.profile.hashtag.GetFollowingHashtagUseCase
import com.zalvator.domain.usecase.profile.review.GetMyReviewPagingUseCase
import com.zalvator.domain.usecase.questionnaire.FetchQuestionnaireDataUseCase
import com.zalvator.domain.usecase.questionnaire.GetQuestionnaireDataUseCase
import com.zalvator.domain.usecase.reviews.GetGPTSuggestionCommentUseCase
import com.zalvator.domain.usecase.room.GetRoomUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.domain.usecase.search.GetSearchDetailUseCase
import com.zalvator.domain.usecase.search.GetSearchHashTagUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingWithAdsUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingUseCase
import com.zalvator.domain.usecase.search.GetTrendingSearchProductUseCase
import com.zalvator.domain.usecase.search.history.DeleteSearchHistoryUseCase
import com.zalvator.domain.usecase.search.history.GetSearchHistoryUseCase
import com.zalvator.domain.usecase.search.history.InsertSearchHistoryUseCase
import com.zalvator.domain.usecase.search.image.GetSearchByImageUseCase
import com.zalvator.domain.usecase.search.suggestion.GetKeywordSuggestionUseCase
import com.zalvator.domain.usecase.seller.GetBestSellingProductListingUseCase
import com.zalvator.domain.usecase.seller.GetRecommendProductListingUseCase
import com.zalvator.domain.usecase.seller.GetRecommendProductListingV2UseCase
import com.zalvator.domain.usecase.seller.GetRecommendSellerUseCase
import com.zalvator.domain.usecase.seller.GetSellerCategoryUseCase
import com.zalvator.domain.usecase.seller.GetSellerProductListingUseCase
import com.zalvator.domain.usecase.seller.GetSellerProfileInfoUseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingPagingUseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingUseCase
import com.zalvator.domain.usecase.seller.GetSellersProfileInfoUseCase
import com.zalvator.domain.usecase.seller.InsertSellerProfileViewUseCase
import com.zalvator.domain.usecase.service.installer.GetServicePriceUseCase
import com.zalvator.domain.usecase.service.installer.ServiceHighlightUseCase
import com.zalvator.domain.usecase.service.installer.ServicePopularUseCase
import com.zalvator.domain.usecase.style.GetStyleUseCase
import com.zalvator.domain.usecase.style.GetStylesUseCase
import com.zalvator.domain.usecase.tools.GenerateDeepLinkUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareWebShortLinkUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagWithRefreshSettingsUseCase
import com.zalvator.domain.usecase.tools.GetLocalExperimentUseCase
import com.zalvator.domain.usecase.tools.GrowthBookUpdateAttributeUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.domain.usecase.tools.ValidateEmailUseCase
import com.zalvator.domain.usecase.ugc.ConnectUGCUseCase
import com.zalvator.domain.usecase.ugc.CreateUGCPostUseCase
import com.zalvator.domain.usecase.ugc.DeleteUGCPostUseCase
import com.zalvator.domain.usecase.ugc.GetSimilarUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.domain.usecase.ugc.ReactUGCPostUseCase
import com.zalvator.domain.usecase.ugc.UploadUGCImageUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The domain layer's use cases, each a factory whose repositories come from the other modules.
 */
val useCaseModule = module { declareUseCases(this) }

/**
 * Adds every definition to the Module it receives and returns that same Module through apply. This
 * lets it fill the receiver of module { }, as useCaseModule does, or a module built elsewhere. The
 * factory lines appear in case-sensitive alphabetical order of class name, which is why
 * SendbirdLogoutUseCase comes after SendUnifiedProductAddedEventUseCase. Koin looks definitions up
 * by type, not by position, so the order only helps readers find an entry. Running this twice on
 * one module would declare every type again under the same key, and Koin's override settings would
 * decide the outcome.
 */
fun declareUseCases(module: Module): Module = module.apply {
    // A factory keeps no instance, so every injection of this use case runs the lambda again and
    // returns a new object. The lone get() takes its type from the constructor parameter. Because
    // it carries no qualifier, it matches only a definition registered without one. If no such
    // definition is loaded, Koin throws when this use case is first requested, not when the module
    // is declared. A missing binding therefore shows up only at runtime unless the module graph is
    // checked in a test.
    factory { AddConnectionManagementUseCase(get()) }
    factory { AddNewCreditCardWithOpnTokenUseCase(get()) }
    // The page entry point use cases here each take one dependency. They are this one,
    // AddPrevAndCurPageEntryPointUseCase, GetEntryPointStateModelUseCase,
    // MultipleAddPageEntryPointUseCase and UpdatePageEntryPointUseCase. Every request builds a new
    // use case, so any entry point state that must be seen across them has to live in that
    // dependency, not in the use cases.
    factory { AddPageEntryPointUseCase(get()) }
    factory { AddPostToDefaultIdeaBoardUseCase(get()) }
    factory { AddPostToIdeaBoardUseCase(get()) }
    factory { AddPrevAndCurPageEntryPointUseCase(get()) }
    factory { AddProductToRecentlyViewedUseCase(get()) }
    factory { AddProductWishlistToCartUseCase(get()) }
    // AddProductsToCartUseCase and the V2 class on the next line are distinct types with their own
    // definitions, so both stay injectable at once. Deleting one line breaks only the callers that
    // ask for that type, and only when they first resolve it.
    factory { AddProductsToCartUseCase(get()) }
    // The two get() calls fill the constructor's two parameters in order, each inferred from its
    // own declared type. If both parameters had the same type, both would receive the output of
    // the same definition, since a bare get() cannot tell them apart. Each creation does two
    // lookups. A screen that injects this use case in two places therefore triggers four lookups
    // and holds two separate instances.
    factory { AddProductsToCartV2UseCase(get(), get()) }
    factory { AddProfileAddressUseCase(get()) }
    factory { AddWishlistProductUseCase(get()) }
    factory { CancelOrderByShipmentIdUseCase(get()) }
    factory { CancelOrderUseCase(get()) }
    factory { CheckoutUseCase(get()) }
    factory { ClearGuestAddressUseCase(get()) }
    factory { ClearManualAddressUseCase(get()) }
    factory { ClearTrackUserIdentifyUseCase(get()) }
    factory { ConfirmShipmentItemsReceiveUseCase(get()) }
    // Both dependencies are fetched anew each time this lambda runs. Whether several callers end
    // up sharing one chat connection depends on how those two dependency types are declared, not
    // on this line. This factory hands each caller its own use case object.
    factory { ConnectChatServerUseCase(get(), get()) }
    // This has the same two-lookup shape as the chat connection above. A new instance is made per
    // request, and any lasting connection state can live only in what get() returns.
    factory { ConnectUGCUseCase(get(), get()) }
    factory { CreateConnectionChatUseCase(get()) }
    factory { CreateIdeaBoardUseCase(get()) }
    factory { CreateLoyaltyProfileUseCase(get()) }
    // Creating one CreateOrderUseCase costs three type lookups. The number of get() calls must
    // match the constructor's parameters. Adding a parameter without a get() here fails to
    // compile. Adding one whose type has no loaded definition compiles, but throws on the first
    // request.
    factory { CreateOrderUseCase(get(), get(), get()) }
    factory { CreateQuotationUseCase(get()) }
    factory { CreateReminderUseCase(get()) }
    factory { CreateUGCPostUseCase(get()) }
    factory { DeleteIdeaUseCase(get()) }
    factory { DeleteMyCardUseCase(get()) }
    factory { DeleteMyCreditCardUseCase(get()) }
    factory { DeletePostFromIdeaUseCase(get()) }
    // This takes two dependencies, while GetMyCartV2UseCase and UpdateMyCartV2UseCase take one
    // each. The V2 cart use cases therefore share no common constructor shape, and each line has
    // to be kept in step with its own class.
    factory { DeleteProductV2UseCase(get(), get()) }
    factory { DeleteSearchHistoryUseCase(get()) }
    factory { DeleteUGCPostUseCase(get()) }
    factory { DeleteWishlistProductUseCase(get()) }
    factory { FetchAllUnreadCountUseCase(get()) }
    factory { FetchAnnouncementUseCase(get()) }
    factory { FetchFirebaseConfigUseCase(get()) }
    factory { FetchGroupChannelWithChannelUrlUseCase(get()) }
    // The seller-id variant needs two dependencies, where the channel-URL variant on the line
    // above needs one. They are separate factories, so a change to either constructor touches only
    // its own line.
    factory { FetchGroupChannelWithSellerIdUseCase(get(), get()) }
    factory { FetchGroupChannelsUseCase(get()) }
    factory { FetchInstallerInfoUseCase(get()) }
    factory { FetchMessagesUseCase(get()) }
    factory { FetchMoreGroupChannelsUseCase(get()) }
    factory { FetchQuestionnaireDataUseCase(get()) }
    factory { FollowHashtagUseCase(get()) }
    // The constructor takes no arguments, so building it touches no other definition and cannot
    // fail for a missing one. It is still a factory, so each request gets a new object rather than
    // a shared one.
    factory { GenerateDeepLinkUseCase() }
    factory { GetAccountDeletableUseCase(get()) }
    factory { GetAdviceTipsUseCase(get()) }
    factory { GetAffiliateCategoriesUseCase(get()) }
    factory { GetAffiliateConsentDocumentUseCase(get()) }
    factory { GetAffiliateConsentStatusUseCase(get()) }
    // This is built with no arguments, like GenerateDeepLinkUseCase above and
    // GetAffiliateLandingUrlUseCase two lines down. None of the three pulls anything from the
    // graph.
    factory { GetAffiliateDashboardLinkUseCase() }
    factory { GetAffiliateFollowersModalUseCase(get()) }
    factory { GetAffiliateLandingUrlUseCase() }
    factory { GetAffiliateRegisterModalUseCase(get()) }
    // Each get() infers its type from the parameter it fills. Reordering two constructor
    // parameters of different types therefore needs no edit to this line; only a change in the
    // number of parameters does.
    factory { GetAffiliateStatusUseCase(get(), get()) }
    factory { GetAfterSalesServicesUseCase(get()) }
    factory { GetAnnouncementBannerUseCase(get()) }
    factory { GetAnnouncementUseCase(get()) }
    factory { GetAnonymousIdUseCase(get()) }
    factory { GetAppUpdateRequireUseCase(get()) }
    factory { GetAppsFlyerShareLinkUseCase(get()) }
    factory { GetAppsFlyerShareWebShortLinkUseCase(get()) }
    factory { GetBestCouponUseCase(get()) }
    factory { GetBestSellingProductListingUseCase(get()) }
    factory { GetBlogHashtagsUseCase(get()) }
    factory { GetBlogsUseCase(get()) }
    factory { GetCampaignCarouselsUseCase(get()) }
    factory { GetCampaignProductListingUseCase(get()) }
    factory { GetCancelReasonsUseCase(get()) }
    factory { GetCardInfoByTransactionIdUseCase(get()) }
    factory { GetCarouselProductsUseCase(get()) }
    factory { GetCartsCountUseCase(get()) }
    factory { GetChannelPaymentMethodUseCase(get()) }
    factory { GetCheckoutBestCouponUseCase(get()) }
    factory { GetCollectedCouponUseCase(get()) }
    factory { GetCommunityShareImageUseCase(get()) }
    factory { GetDefaultShareImageUseCase(get()) }
    factory { GetDistrictsUseCase(get()) }
    factory { GetEntryPointStateModelUseCase(get()) }
    factory { GetFeatureExperimentUseCase(get()) }
    factory { GetFeatureFlagUseCase(get()) }
    // GetFeatureFlagUseCase, this use case and RefreshFeatureSettingsUseCase further down are
    // separate factories. Nothing here makes them share an instance, so any state passing between
    // them must go through a dependency that resolves to the same object for each of them.
    factory { GetFeatureFlagWithRefreshSettingsUseCase(get()) }
    factory { GetFeedPagingUseCase(get()) }
    factory { GetFeedPostByStyleIdUseCase(get()) }
    factory { GetFeedUseCase(get()) }
    factory { GetFollowingHashtagUseCase(get()) }
    factory { GetGPTSuggestionCommentUseCase(get()) }
    factory { GetGeneratedAffiliateLinkUseCase(get()) }
    factory { GetGuestAddressUseCase(get()) }
    factory { GetGuestModeStatusUseCase(get()) }
    factory { GetHashtagUseCase(get()) }
    factory { GetHashtagsDetailUseCase(get()) }
    // If either dependency is itself a use case listed here, get() builds it through that type's
    // own factory. This use case then receives a freshly made instance of its own, not one shared
    // with other callers.
    factory { GetHighlightIdeaHashtagWithPostsUseCase(get(), get()) }
    factory { GetHighlightIdeaPostsUseCase(get()) }
    factory { GetIPPCardsUseCase(get()) }
    // This pairs with SetIPPPromotionsInMemoryUseCase further down. Neither factory holds anything
    // between requests. A value written through the setter is visible to this getter only if their
    // single get() dependencies resolve to the same object, and that depends on how that type is
    // declared elsewhere.
    factory { GetIPPPromotionsInMemoryUseCase(get()) }
    factory { GetIdeaBoardDetailUseCase(get()) }
    factory { GetIdeaVideoUseCase(get()) }
    // GetIdeasUseCase pulls two dependencies per creation. Two screens injecting it each trigger
    // their own pair of lookups and keep separate instances.
    factory { GetIdeasUseCase(get(), get()) }
    // This use case and GetInfluencerStatusUseCase on the next line each take two dependencies.
    // Each injection site builds its own objects, so using both on one screen means two instances
    // and four lookups.
    factory { GetInfluencerAffiliateGuideUseCase(get(), get()) }
    factory { GetInfluencerStatusUseCase(get(), get()) }
    factory { GetInstructionsUseCase(get()) }
    factory { GetInternalCategoriesUseCase(get()) }
    factory { GetKeywordSuggestionUseCase(get()) }
    factory { GetLatestTermAndConsentUseCase(get()) }
    factory { GetLifestyleUseCase(get()) }
    factory { GetLocalAlbumsUseCase(get()) }
    factory { GetLocalExperimentUseCase(get()) }
    factory { GetLocalImagesUseCase(get()) }
    factory { GetLoyaltyActivityPointStatusUseCase(get()) }
    factory { GetLoyaltyPendingPointDescriptionUseCase(get()) }
    factory { GetLoyaltyPointDescriptionUseCase(get()) }
    factory { GetLoyaltyPointHistoryUseCase(get()) }
    factory { GetLoyaltyProfileInfoUseCase(get()) }
    factory { GetLoyaltyProfileUseCase(get()) }
    factory { GetLoyaltyRegisterConfigUseCase(get()) }
    factory { GetLoyaltyRewardDetailUseCase(get()) }
    factory { GetLoyaltyRewardItemsUseCase(get()) }
    factory { GetLoyaltyTermAndConsentUseCase(get()) }
    factory { GetManualSelectedAddressUseCase(get()) }
    factory { GetMobileBankingUseCase(get()) }
    factory { GetMobileMyOrderPagingUseCase(get()) }
    factory { GetMobileMyOrderUseCase(get()) }
    factory { GetMyCardUseCase(get()) }
    // This takes a single dependency, unlike AddProductsToCartV2UseCase and
    // DeleteProductV2UseCase, which take two. Reading the cart and changing it are built from
    // different sets of lookups.
    factory { GetMyCartV2UseCase(get()) }
    factory { GetMyCreditCardUseCase(get()) }
    factory { GetMyLatestOrderUseCase(get()) }
    factory { GetMyOrderItemsPagingUseCase(get()) }
    factory { GetMyOrderPagingUseCase(get()) }
    factory { GetMyOrderShareUrlUseCase(get()) }
    factory { GetMyRedeemItemsUseCase(get()) }
    factory { GetMyReviewPagingUseCase(get()) }
    // This pairs with SetNNClubBannerInMemoryUseCase further down, and works like the IPP
    // promotions pair. Neither factory keeps anything between requests. A value carries from one
    // to the other only if both single dependencies resolve to one shared object.
    factory { GetNNClubBannerInMemoryUseCase(get()) }
    factory { GetNNClubBannerUseCase(get()) }
    factory { GetNNClubImageBannerUseCase(get()) }
    factory { GetNNClubWrapUpContentUseCase(get()) }
    factory { GetNextServiceDateUseCase(get()) }
    factory { GetOrderDetailRePaymentUseCase(get()) }
    factory { GetOrderDetailUseCase(get()) }
    factory { GetOrderDetailV2UseCase(get()) }
    factory { GetOrderDetailV3UseCase(get()) }
    factory { GetOrderReviewUseCase(get()) }
    factory { GetOtpUseCase(get()) }
    factory { GetPaymentInstallmentUseCase(get()) }
    factory { GetPaymentIppBanksUseCase(get()) }
    factory { GetPaymentMethodUseCase(get()) }
    factory { GetPaymentTransactionDetailUseCase(get()) }
    factory { GetPersonalCategoriesUseCase(get()) }
    factory { GetPhoneBypassConfigUseCase(get()) }
    factory { GetPopularProductPagingUseCase(get()) }
    factory { GetPopularProductUseCase(get()) }
    factory { GetPostByIdUseCase(get()) }
    factory { GetPostSimilarUseCase(get()) }
    factory { GetPostalCodeUseCase(get()) }
    factory { GetPostsPagingBySellerIdUseCase(get()) }
    factory { GetProductBestPriceUseCase(get()) }
    factory { GetProductByShopUseCase(get()) }
    factory { GetProductComparisonBadgeUseCase(get()) }
    factory { GetProductComparisonInfoUseCase(get()) }
    factory { GetProductConditionsUseCase(get()) }
    factory { GetProductCouponUseCase(get()) }
    factory { GetProductFilterUseCase(get()) }
    factory { GetProductFreeSampleUseCase(get()) }
    factory { GetProductInstallmentPlanUseCase(get()) }
    factory { GetProductListingByProductIdUseCase(get()) }
    // The paging and plain product listing use cases each take two dependencies and are declared
    // separately. A caller gets whichever type it asks for, never the other in its place.
    factory { GetProductListingPagingUseCase(get(), get()) }
    factory { GetProductListingRelatedUseCase(get()) }
    factory { GetProductListingUseCase(get(), get()) }
    factory { GetProductReviewOverallUseCase(get()) }
    factory { GetProductReviewsV2PagingUseCase(get()) }
    factory { GetProductReviewsV2UseCase(get()) }
    factory { GetProductShippingOptionsUseCase(get()) }
    factory { GetProductSpecificationModelUseCase(get()) }
    factory { GetProductSpecificationUseCase(get()) }
    factory { GetProductUseCase(get()) }
    factory { GetProductWarrantyDetailUseCase(get()) }
    factory { GetProductWarrantyUseCase(get()) }
    factory { GetProductWishlistStatusUseCase(get()) }
    factory { GetProductWishlistUseCase(get()) }
    // GetProductsUnifiedUseCase is declared apart from the analytics use cases whose names contain
    // Unified. Those take one dependency each, and nothing here links their instances to this one.
    factory { GetProductsUnifiedUseCase(get(), get()) }
    factory { GetProfileAddressesUseCase(get()) }
    factory { GetProfileAndStyleUseCase(get()) }
    factory { GetProfileConsentUseCase(get()) }
    factory { GetProfileDefaultAddressesUseCase(get()) }
    factory { GetProfileRecentViewUseCase(get()) }
    factory { GetProfileStyleUseCase(get()) }
    // GetProfileUseCase and GetProfileWithOutCacheUseCase on the next line are separate
    // one-dependency factories. Any difference in caching between them lies in their own code or
    // their dependency, not in how they are declared here.
    factory { GetProfileUseCase(get()) }
    factory { GetProfileWithOutCacheUseCase(get()) }
    factory { GetPromotionCouponUseCase(get()) }
    factory { GetPromotionTermsUseCase(get()) }
    factory { GetProvincesUseCase(get()) }
    factory { GetQuestionnaireDataUseCase(get()) }
    factory { GetQuizsResultUseCase(get()) }
    factory { GetRecentPaymentMethodUseCase(get()) }
    factory { GetRecentlyCategoriesViewedUseCase(get()) }
    factory { GetRecentlyProductViewedPagingDataUseCase(get()) }
    factory { GetRecentlyProductViewedUseCase(get()) }
    factory { GetRecentlyViewedUseCase(get()) }
    factory { GetRecommendIdeaVideosUseCase(get()) }
    factory { GetRecommendProductListingUseCase(get()) }
    factory { GetRecommendProductListingV2UseCase(get()) }
    factory { GetRecommendSellerUseCase(get()) }
    factory { GetRegisterTermAndConsentUseCase(get()) }
    factory { GetRegisterWordingUseCase(get()) }
    factory { GetReviewMyOrderUseCase(get()) }
    factory { GetRoomScenesUseCase(get()) }
    factory { GetRoomUseCase(get()) }
    factory { GetRoomsUseCase(get()) }
    factory { GetSearchByImageUseCase(get()) }
    factory { GetSearchDetailUseCase(get()) }
    factory { GetSearchHashTagUseCase(get()) }
    factory { GetSearchHistoryUseCase(get()) }
    // This needs three lookups per creation, like GetSearchProductListingUseCase two lines down.
    // The WithAds variant between them takes a single dependency. The three are separate types, so
    // each line changes only with its own constructor.
    factory { GetSearchProductListingPagingUseCase(get(), get(), get()) }
    factory { GetSearchProductListingPagingWithAdsUseCase(get()) }
    factory { GetSearchProductListingUseCase(get(), get(), get()) }
    factory { GetSellerCategoryUseCase(get()) }
    factory { GetSellerProductListingUseCase(get()) }
    factory { GetSellerProfileInfoUseCase(get()) }
    factory { GetSellersPickProductListingPagingUseCase(get()) }
    factory { GetSellersPickProductListingUseCase(get()) }
    factory { GetSellersProfileInfoUseCase(get()) }
    factory { GetServicePriceUseCase(get()) }
    factory { GetShipmentTimeLineUseCase(get()) }
    factory { GetShowPostTabBySellerUseCase(get()) }
    factory { GetSimilarProductsUseCase(get()) }
    factory { GetSimilarUGCPostsPagingUseCase(get()) }
    factory { GetStyleUseCase(get()) }
    factory { GetStylesUseCase(get()) }
    factory { GetSubCategoryDrillDownUseCase(get()) }
    factory { GetSubDistrictsUseCase(get()) }
    factory { GetSuggestedByLifestylePagingUseCase(get()) }
    factory { GetSuggestedByLifestyleUseCase(get()) }
    factory { GetSuggestionValidationUseCase(get()) }
    factory { GetTermAndConsentConfigUseCase(get()) }
    factory { GetTierInformationWebsiteUseCase(get()) }
    factory { GetTrackingAdsClickedUrlConfigUseCase(get()) }
    factory { GetTrendingIdeaHashtagsUseCase(get()) }
    factory { GetTrendingSearchProductUseCase(get()) }
    factory { GetUGCHashtagsUseCase(get()) }
    factory { GetUGCPostUseCase(get()) }
    factory { GetUGCPostsPagingUseCase(get()) }
    factory { GetUGCPostsUseCase(get()) }
    factory { GetUGCRecommendedHashtagsUseCase(get()) }
    factory { GetUGCUserUseCase(get()) }
    factory { GetUTMItemUseCase(get()) }
    factory { GetUserRecommendProductsPagingUseCase(get()) }
    factory { GetUserRecommendProductsUseCase(get()) }
    factory { GetViewedTogetherUseCase(get()) }
    factory { GetYouMayAlsoLikeProductsPagingUseCase(get()) }
    factory { GetYouMayAlsoLikeProductsUseCase(get()) }
    // This is one of five use cases here built from three dependencies, with CreateOrderUseCase,
    // the two search listing use cases and SendFileMessageUseCase. Each request does three lookups
    // and yields a fresh object, so this definition caches nothing about the banner itself.
    factory { GetZalvaTorGPTBannerUseCase(get(), get(), get()) }
    factory { GrowthBookUpdateAttributeUseCase(get()) }
    factory { HideGroupChannelUseCase(get()) }
    factory { InquiryDeliveryBookingUseCase(get()) }
    factory { InquiryServiceBookingUseCase(get()) }
    factory { InsertGuestAddressUseCase(get()) }
    factory { InsertGuideUseCase(get()) }
    factory { InsertManualAddressUseCase(get()) }
    factory { InsertSearchHistoryUseCase(get()) }
    factory { InsertSellerProfileViewUseCase(get()) }
    factory { InsertUTMItemUseCase(get()) }
    factory { KeepAdsClickedUseCase(get()) }
    factory { KeepImmediateUTMItemUseCase(get()) }
    // The three login use cases each take one dependency and are separate factories. This module
    // does not order them or tie them to LogoutUseCase, so any required sequence of login and
    // logout calls is up to their callers.
    factory { LoginWithEmailUseCase(get()) }
    factory { LoginWithGuestModeUseCase(get()) }
    factory { LoginWithOtpUseCase(get()) }
    factory { LogoutUseCase(get()) }
    factory { MarkAsReadUseCase(get()) }
    factory { MovePostToIdeaBoardUseCase(get()) }
    factory { MoveToWishlistV2UseCase(get()) }
    factory { MultipleAddPageEntryPointUseCase(get()) }
    factory { NotificationAllUseCase(get()) }
    factory { NotificationOrderUseCase(get()) }
    factory { NotificationPromotionUseCase(get()) }
    factory { PaymentMethodValidationUseCase(get()) }
    factory { PingUseCase(get()) }
    factory { PostCalculateEstimatedPointUseCase(get()) }
    factory { PostRedeemLoyaltyRewardUseCase(get()) }
    factory { PostReviewProductUseCase(get()) }
    factory { PostTrackAnalyticsUseCase(get()) }
    factory { QuotationDetailUseCase(get()) }
    factory { QuotationSummaryUseCase(get()) }
    factory { ReactUGCPostUseCase(get()) }
    // This takes two dependencies and is rebuilt on each request. Refreshes from different callers
    // therefore run through separate instances, and only the dependencies can carry anything from
    // one refresh to the next.
    factory { RefreshFeatureSettingsUseCase(get(), get()) }
    factory { RefreshTokenUseCase(get()) }
    factory { RegisterInfluencerAffiliateUseCase(get()) }
    factory { RegisterNotificationChatUseCase(get()) }
    factory { RegisterShoppingBackendUseCase(get()) }
    factory { RegisterUserTypeWithOtpUseCase(get()) }
    factory { RegisterWithOtpUseCase(get()) }
    factory { RemoveConnectionManagementUseCase(get()) }
    factory { RemoveProfileAddressUseCase(get()) }
    factory { RequestDeleteAccountUseCase(get()) }
    factory { RetainAccountUseCase(get()) }
    // RetryCheckoutUseCase and RetryPaymentUseCase on the next line are separate one-dependency
    // factories. Each injection builds a new use case, so these definitions keep no record of a
    // previous attempt.
    factory { RetryCheckoutUseCase(get()) }
    factory { RetryPaymentUseCase(get()) }
    factory { SaveCollectedCouponUseCase(get()) }
    // Most event-sending use cases from here down take one dependency each. Because each is a
    // factory, a screen that injects five of them holds five objects and triggers five lookups,
    // even when all five resolve to the same dependency.
    factory { SendAddNewCardCompletedEventUseCase(get()) }
    factory { SendAddNewCardInitiatedEventUseCase(get()) }
    factory { SendAdsButlerEventUseCase(get()) }
    factory { SendAffiliateCommissionClickedEventUseCase(get()) }
    factory { SendAffiliateTagRegisteredEventUseCase(get()) }
    factory { SendAffiliateTagViewedEventUseCase(get()) }
    factory { SendBannerClickedEventUseCase(get()) }
    factory { SendBannerViewedEventUseCase(get()) }
    factory { SendBookingModalAcceptedEventUseCase(get()) }
    factory { SendBookingModalRejectedEventUseCase(get()) }
    factory { SendBookingModalViewedEventUseCase(get()) }
    factory { SendCarouselViewedEventUseCase(get()) }
    factory { SendCartViewedEventUseCase(get()) }
    factory { SendCatePlViewedEventUseCase(get()) }
    factory { SendCheckoutPreviewedEventUseCase(get()) }
    factory { SendCheckoutStartedEventUseCase(get()) }
    factory { SendCompletedInfoForPersonalizationEventUseCase(get()) }
    factory { SendCopyLinkClickedEventUseCase(get()) }
    factory { SendCouponAppliedEventUseCase(get()) }
    factory { SendDeepLinkOpenedEventUseCase(get()) }
    factory { SendExperimentViewedEventUseCase(get()) }
    // Like SendPaymentPendingEventUseCase and SendTrackingAdButlerClickedUseCase below, this needs
    // two dependencies rather than the one most event use cases here take. The extra get() is
    // resolved the same way, by its parameter's type.
    factory { SendFeatureExperimentViewedEventUseCase(get(), get()) }
    // Among the chat use cases, this is the only one built from three dependencies.
    // SendTextMessageUseCase below takes one, so the two message paths are set up independently.
    factory { SendFileMessageUseCase(get(), get(), get()) }
    factory { SendFilterPanelOpenedEventUseCase(get()) }
    factory { SendFilterProductListSortedEventUseCase(get()) }
    factory { SendInfoForPersonalizationClickedEventUseCase(get()) }
    factory { SendInfoForPersonalizationImpressedEventUseCase(get()) }
    factory { SendInfoForPersonalizationSubmittedEventUseCase(get()) }
    factory { SendLifestyleClickedEventUseCase(get()) }
    factory { SendLoginInitiatedEventUseCase(get()) }
    factory { SendMoveToTopClickedEventUseCase(get()) }
    factory { SendMyOrderBookingClickedEventUseCase(get()) }
    factory { SendOrderPointTagClickedEventUseCase(get()) }
    factory { SendPaymentClickedEventUseCase(get()) }
    factory { SendPaymentFlowCompletedEventUseCase(get()) }
    factory { SendPaymentInitiatedEventUseCase(get()) }
    factory { SendPaymentMethodSelectionCompletedEventUseCase(get()) }
    factory { SendPaymentMethodSelectionInitiatedEventUseCase(get()) }
    factory { SendPaymentMethodSelectionPageClickedEventUseCase(get()) }
    // The second get() makes this one of the few payment event use cases that cannot be built from
    // a single dependency. If either type is missing, only this event fails to resolve; its
    // one-dependency siblings still resolve.
    factory { SendPaymentPendingEventUseCase(get(), get()) }
    factory { SendPostSharedEventUseCase(get()) }
    factory { SendPostViewedEventUseCase(get()) }
    factory { SendProductAddedEventUseCase(get()) }
    factory { SendProductAddedWishlistEventUseCase(get()) }
    factory { SendProductCategoryNavigationUsedEventUseCase(get()) }
    factory { SendProductComparisonChangedEventUseCase(get()) }
    factory { SendProductComparisonTableViewedEventUseCase(get()) }
    factory { SendProductImpressedEventUseCase(get()) }
    factory { SendProductImpressedWithAdsEventUseCase(get()) }
    factory { SendProductListFilteredAppliedEventUseCase(get()) }
    factory { SendProductListFilteredEventUseCase(get()) }
    factory { SendProductRemovedFromCartEventUseCase(get()) }
    factory { SendProductSpecDescriptionViewedEventUseCase(get()) }
    factory { SendProductSubLevelClickedEventUseCase(get()) }
    factory { SendProductViewedEventUseCase(get()) }
    factory { SendRecentSearchSeeMoreClickedEventUseCase(get()) }
    factory { SendRetryPaymentInitiatedEventUseCase(get()) }
    factory { SendReviewPageChangedEventUseCase(get()) }
    factory { SendReviewPhotoViewedEventUseCase(get()) }
    factory { SendReviewSectionNavigationClickedEventUseCase(get()) }
    factory { SendReviewSectionViewedEventUseCase(get()) }
    factory { SendReviewsFilteredEventUseCase(get()) }
    factory { SendSeeReviewsClickedEventUseCase(get()) }
    factory { SendSellerProfileFilterUsedEventUseCase(get()) }
    factory { SendSellerProfileIdeaViewedEventUseCase(get()) }
    factory { SendSellerProfileViewedEventUseCase(get()) }
    factory { SendShareOtherClickedEventUseCase(get()) }
    factory { SendShippingMethodSelectedEventUseCase(get()) }
    factory { SendShippingMethodSelectionStartedEventUseCase(get()) }
    factory { SendSolvilixSDKErrorEventUseCase(get()) }
    factory { SendTextMessageUseCase(get()) }
    factory { SendTrackingAdButlerClickedUseCase(get(), get()) }
    factory { SendTypingEventUseCase(get()) }
    factory { SendUGCPostViewedEventUseCase(get()) }
    factory { SendUnifiedExperimentViewedEventUseCase(get()) }
    factory { SendUnifiedProductAddedEventUseCase(get()) }
    // This is declared apart from LogoutUseCase and takes two dependencies rather than one. This
    // module builds the two independently, so requesting one never creates or runs the other here.
    factory { SendbirdLogoutUseCase(get(), get()) }
    factory { ServiceHighlightUseCase(get()) }
    factory { ServicePopularUseCase(get()) }
    // This is the write side of the IPP promotions pair. It is rebuilt per request, so whatever it
    // stores must be held by its dependency for GetIPPPromotionsInMemoryUseCase to find it later.
    factory { SetIPPPromotionsInMemoryUseCase(get()) }
    // This is the write side of the NNClub banner pair. As with the IPP setter above, the factory
    // keeps nothing itself, so the stored banner lives only as long as the object its single
    // dependency resolves to.
    factory { SetNNClubBannerInMemoryUseCase(get()) }
    factory { SubmitQuizUseCase(get()) }
    // The subscription-style use cases from here to SubscribeRefreshUseCase are still factories.
    // Two collectors injecting the same one hold separate instances, and any stream they share
    // must come from the dependency that get() supplies.
    factory { SubscribeChatUseCase(get()) }
    factory { SubscribeGuideByTypeUseCase(get()) }
    factory { SubscribeNotificationUseCase(get()) }
    factory { SubscribeProfileAddressesUseCase(get()) }
    factory { SubscribeRefreshUseCase(get()) }
    factory { UnfollowHashtagUseCase(get()) }
    factory { UnsubscribeChatUseCase(get()) }
    factory { UpdateAffiliateConsentUseCase(get()) }
    factory { UpdateAnnouncementBannerSeenUseCase(get()) }
    factory { UpdateIdeaBoardDetailUseCase(get()) }
    factory { UpdateImpressionUseCase(get()) }
    factory { UpdateMyCartV2UseCase(get()) }
    factory { UpdateNotificationUseCase(get()) }
    factory { UpdateNotificationUserLanguageUseCase(get()) }
    factory { UpdatePageEntryPointUseCase(get()) }
    factory { UpdateProfileAddressUseCase(get()) }
    factory { UpdateProfileUseCase(get()) }
    factory { UpdateQuotationUseCase(get()) }
    factory { UpdateTermAndConsentUseCase(get()) }
    factory { UploadUGCImageUseCase(get()) }
    factory { ValidateCheckoutCouponUseCase(get()) }
    factory { ValidateCouponUseCase(get()) }
    factory { ValidateEmailUseCase() }
    // Both IPP validation use cases take one dependency each. Like the in-memory getter and
    // setter, they keep nothing themselves between requests.
    factory { ValidateIPPPromotionsUseCase(get()) }
    factory { ValidateIPPRetryPaymentUseCase(get()) }
    // ValidateEmailUseCase above takes no arguments, but ValidateNameUseCase needs a dependency.
    // Name validation can therefore fail to resolve when that type's definition is not loaded,
    // while email validation cannot.
    factory { ValidateNameUseCase(get()) }
}
