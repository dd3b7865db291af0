/*
 * Registers the view models with Koin. viewModelModule is filled by invoking
 * SwitchingLazyGridHandler(2) on the module under construction, while viewModelComponent adds one
 * viewModel entry per view-model type to whichever Module it receives. Most entries pass an
 * instance of a definition class built with an int and cast to Definition<T>; four bind a
 * view-model type to its Impl through an inline lambda, and the last three reuse typed properties
 * from app.di.definitions2. Nothing is constructed until its type is requested, so a missing
 * dependency or wrong result type shows up only at that request; the file-wide suppression covers
 * the unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zalvator.app.di

import app.di.definitions.DefinitionDispatcher
import app.ui.callbacks2.DiModuleDefinition
import app.di.definitions.KoinDefinitionLambda
import app.di.definitions3.AccountAndFollowDefinitions
import app.di.definitions3.AddressAndRoomDefinitions
import app.di.definitions3.AddressOrderDefinitions
import app.di.definitions3.AffiliateAgentDefinitions
import app.di.definitions3.AffiliateAnalyticsDefinitions
import app.di.definitions3.AffiliateChatProductDefinitions
import app.di.definitions3.AffiliateDefinitions
import app.di.definitions3.AnalyticsNetworkDefinitions
import app.di.definitions3.AppDefinitions
import app.di.definitions3.AuthKoinDefinitions
import app.di.definitions3.CheckoutAffiliateDefinitions
import app.di.definitions3.CheckoutDefinitionFactory
import app.di.definitions3.ConfigAndConsentDefinitions
import app.di.definitions3.ConsentAndProductDefinitions
import app.di.definitions3.CoreDefinitionSwitch
import app.di.definitions3.CouponAndSellerDefinitions
import app.di.definitions3.DebugAndIdeaDefinitionFactory
import app.di.definitions3.DeepLinkHashtagDefinitions
import app.di.definitions3.DeliveryProductDefinitions
import app.di.definitions3.DetailAddressDefinitions
import app.di.definitions3.FilterAndChatDefinitions
import app.di.definitions3.FilterChatKoinFactories
import app.di.definitions3.FilterProfileDefinitions
import app.di.definitions3.FirebaseConfigAndAddressDefinitions
import app.di.definitions3.ForYouDefinitions
import app.di.definitions3.GeneralKoinDefinitions
import app.di.definitions3.GuideAndChatDefinitions
import app.di.definitions3.HomeAnalyticsDefinitions
import app.di.definitions3.HomeDefinitions
import app.di.definitions3.IdeaAndSearchDefinitions
import app.di.definitions3.IdeaBoardDefinitions
import app.di.definitions3.IdeaBoardKoinDefinitions
import app.di.definitions3.IdeaDefinitions
import app.di.definitions3.ImageAndIdeaBoardDefinitions
import app.di.definitions3.InstallerAndBlogDefinitions
import app.di.definitions3.InstructionsAndLoyaltyDefinitions
import app.di.definitions3.LifestyleDefinitionSwitch
import app.di.definitions3.LifestyleDefinitions
import app.di.definitions3.LocalExperimentDefinitions
import app.di.definitions3.LoyaltyAdviceKoinFactories
import app.di.definitions3.LoyaltyDefinitionLambda
import app.di.definitions3.LoyaltyKoinDefinitions
import app.di.definitions3.LoyaltyLandingDefinitions
import app.di.definitions3.MainPageLoyaltyDefinitions
import app.di.definitions3.MiscDefinitionLambda
import app.di.definitions3.MiscFactoryDefinitions
import app.di.definitions3.MixedDefinitionFactory
import app.di.definitions3.MobileBankingDefinitions
import app.di.definitions3.MyStyleDefinitions
import app.di.definitions3.MyStyleRepositoryDefinitions
import app.di.definitions3.NetworkAndServiceDefinitionFactory
import app.di.definitions3.NotificationAddressDefinitions
import app.di.definitions3.NotificationAndPaymentDefinitions
import app.di.definitions3.NotificationDefinitions
import app.di.definitions3.OkHttpWaitingRoomDefinitions
import app.di.definitions3.OrderAndCampaignDefinitions
import app.di.definitions3.OrderAndHashtagDefinitions
import app.di.definitions3.OrderAndLoyaltyDefinitions
import app.di.definitions3.PaymentAnalyticsDefinitions
import app.di.definitions3.PaymentAndChatDefinitions
import app.di.definitions3.PaymentAndProfileDefinitions
import app.di.definitions3.PaymentProfileDefinitions
import app.di.definitions3.PaymentVerificationDefinitions
import app.di.definitions3.ProductDefinitions
import app.di.definitions3.ProductDetailDefinitions
import app.di.definitions3.ProductKoinFactories
import app.di.definitions3.ProductListingKoinDefinitions
import app.di.definitions3.ProfileAndSellerDefinitionFactory
import app.di.definitions3.ProfileDefinitionLambda
import app.di.definitions3.ProfileScreenDefinitions
import app.di.definitions3.QuestionnaireKoinDefinitions
import app.di.definitions3.RecommendAndCartDefinitions
import app.di.definitions3.RepositoryAndUseCaseDefinitions
import app.di.definitions3.RepositoryAndUseCaseFactory
import app.di.definitions3.RepositoryUseCaseDefinitions
import app.di.definitions3.ReviewAndRetrofitDefinitions
import app.di.definitions3.ReviewDefinitions
import app.di.definitions3.RoomAndAddressDefinitions
import app.di.definitions3.ScopeDefinitions
import app.di.definitions3.SearchAndChatDefinitions
import app.di.definitions3.SearchByImageDefinitions
import app.di.definitions3.SellerIdeaDefinitions
import app.di.definitions3.SellerKoinDefinitions
import app.di.definitions3.SellerKoinFactories
import app.di.definitions3.SellerRepositoryDefinitions
import app.di.definitions3.SellerShopDefinitions
import app.di.definitions3.ServiceAndUseCaseFactory
import app.di.definitions3.ShipmentAndCardDefinitions
import app.di.definitions3.ShipmentDefinitionSwitch
import app.di.definitions3.ShippingAndProfileFactory
import app.di.definitions3.SplashAndIdeaDefinitions
import app.di.definitions3.StyleAndRecentViewDefinitions
import app.di.definitions3.TaxInvoiceDefinitions
import app.di.definitions3.TrendingSearchDefinitions
import app.di.definitions3.UgcDefinitionFactory
import app.di.definitions3.UseCaseAndPaymentDefinitions
import app.di.definitions3.WarrantyDefinitions
import app.di.definitions3.WarrantyDetailDefinitions
import app.di.definitions3.WishlistAndIdeaDefinitions
import app.di.definitions3.WishlistAndSearchDefinitions
import app.lambdas.KoinFactoryFunction2
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModel
import com.zalvator.app.ui.address.guest.DetailAddressViewModel
import com.zalvator.app.ui.address.guest.viewmodel.GuestAddressViewModel
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.AnalyticsViewModel
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentViewModel
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogViewModel
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.common.config.viewmodel.FirebaseConfigViewModel
import com.zalvator.app.ui.common.consent.viewmodel.ConsentViewModel
import com.zalvator.app.ui.common.webview.viewmodel.WebViewViewModel
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModel
import com.zalvator.app.ui.debug.DebugViewModel
import com.zalvator.app.ui.deeplink.viewmodel.DeepLinkViewModel
import com.zalvator.app.ui.filter.viewmodel.FilterSideSheetViewModel
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModel
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelV2
import com.zalvator.app.ui.home.trends.viewmodel.HomeTrendsLandingViewModel
import com.zalvator.app.ui.home.viewmodel.HomeViewModel
import com.zalvator.app.ui.idea.board.detail.viewmodel.IdeaBoardDetailViewModel
import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModel
import com.zalvator.app.ui.idea.hashtag.viewmodel.IdeaHashtagDetailViewModel
import com.zalvator.app.ui.idea.landing.blog.viewmodel.IdeaBlogLandingViewModel
import com.zalvator.app.ui.idea.landing.post.viewmodel.IdeaPostLandingViewModel
import com.zalvator.app.ui.idea.post.similarproduct.viewmodel.PostDetailSimilarProductViewModel
import com.zalvator.app.ui.idea.post.viewmodel.IdeaPostDetailViewModel
import com.zalvator.app.ui.idea.post.viewmodel.IdeaPostDetailViewModelImpl
import com.zalvator.app.ui.idea.video.viewmodel.IdeaVideoDetailViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.loyalty.history.viewmodel.LoyaltyPointHistoryComposeViewModel
import com.zalvator.app.ui.loyalty.landing.viewmodel.LoyaltyLandingViewModel
import com.zalvator.app.ui.loyalty.me.viewmodel.LoyaltyMyRedeemViewModel
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.loyalty.redeem.viewmodel.LoyaltyRedeemDetailViewModel
import com.zalvator.app.ui.loyalty.register.term.viewmodel.LoyaltyTermAndConsentViewModel
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModel
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModel
import com.zalvator.app.ui.media.image.folder.viewmodel.FolderPickerViewModel
import com.zalvator.app.ui.media.image.folder.viewmodel.FolderPickerViewModelImpl
import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModel
import com.zalvator.app.ui.media.image.viewmodel.PreviewImageCarouselViewModel
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.ui.order.cancel.viewmodel.CancelOrderViewModel
import com.zalvator.app.ui.order.detail.viewmodel.MyOrderDetailViewModel
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.app.ui.order.shipment.viewmodel.ShipmentTimeLineViewModel
import com.zalvator.app.ui.payment.compose.card.PaymentMyCardViewModel
import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModel
import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModelImpl
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModel
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingViewModel
import com.zalvator.app.ui.payment.compose.pending.PaymentPendingViewModel
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModel
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import com.zalvator.app.ui.product.affiliate.viewmodel.AffiliateCommissionRegisterViewModel
import com.zalvator.app.ui.product.campaign.ProductListingCampaignViewModel
import com.zalvator.app.ui.product.category.ProductListingCategoryViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleViewModel
import com.zalvator.app.ui.product.listing.viewmodel.InternalProductListingViewModel
import com.zalvator.app.ui.product.listing.viewmodel.ProductListingViewModel
import com.zalvator.app.ui.product.location.AddressPickerViewModel
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.ui.product.sample.viewmodel.SampleViewModel
import com.zalvator.app.ui.profile.account.viewmodel.ManageAccountViewModel
import com.zalvator.app.ui.profile.hashtag.viewmodel.ProfileHashtagViewModel
import com.zalvator.app.ui.profile.payment.viewmodel.ProfilePaymentViewModel
import com.zalvator.app.ui.profile.review.viewmodel.MyReviewViewModel
import com.zalvator.app.ui.profile.viewmodel.ProfileRecentViewViewModel
import com.zalvator.app.ui.profile.viewmodel.WishlistViewModel
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.ui.questionnaire.viewmodel.SetUserProfileViewModel
import com.zalvator.app.ui.questionnaire.viewmodel.SetUserProfileViewModelImpl
import com.zalvator.app.ui.review.gallery.GalleryReviewViewModel
import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModel
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import com.zalvator.app.ui.search.detail.viewmodel.SearchDetailViewModel
import com.zalvator.app.ui.search.image.viewmodel.SearchByImageViewModel
import com.zalvator.app.ui.search.result.viewmodel.SearchResultViewModel
import com.zalvator.app.ui.search.viewmodel.SearchViewModel
import com.zalvator.app.ui.search.viewmodel.TrendingSearchViewModel
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModel
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.app.ui.service.viewmodel.ServiceInstallerViewModel
import com.zalvator.app.ui.shippingaddress.viewmodel.ShippingAddressViewModel
import com.zalvator.app.ui.shop.room.viewmodel.RoomViewModel
import com.zalvator.app.ui.shop.viewmodel.ShopViewModel
import com.zalvator.app.ui.splash.viewmodel.SplashScreenViewModel
import com.zalvator.app.ui.ugc.create.viewmodel.CreateUGCPostViewModel
import com.zalvator.app.ui.ugc.creator.viewmodel.UGCCreatorPostListingComposeViewModel
import com.zalvator.app.ui.ugc.detail.viewmodel.UGCPostDetailViewModel
import com.zalvator.app.ui.ugc.hashtag.viewmodel.SelsaTorDetailComposeViewModel
import com.zalvator.app.ui.ugc.listing.viewmodel.UGCPostListingComposeViewModel
import com.zalvator.app.ui.waiting.viewmodel.WaitingRoomViewModel
import com.zalvator.app.ui.warranty.MyWarrantyViewModel
import com.zalvator.app.ui.warranty.detail.WarrantyDetailViewModel
import lorvara.SwitchingLazyGridHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every screen's view model, keyed by the type the screens ask for (the abstract view model, or the
 * class itself where there is none). Each definition is the view-model branch of a definition
 * class under app.di.
 */
val viewModelModule = module { SwitchingLazyGridHandler(2).invoke(this) }

/**
 * Adds entries to the Module it is given instead of building one, so the caller chooses the
 * module; calling it twice on the same module registers every key a second time. Koin keys each
 * entry by the class in viewModel<...> (no qualifiers are used here), so line order has no effect
 * on which definition serves a request.
 */
fun viewModelComponent(module: Module) {
    // The type argument is both the lookup key and the cast target.
    // ImageAndIdeaBoardDefinitions(4) is built once, when this line runs, and Koin invokes that
    // same object for every AddEditDeleteAddressViewModel it creates. At runtime the cast only
    // checks that the object is a two-argument function (Scope receiver plus ParametersHolder); an
    // object returning some other class passes here and fails only when the view model is
    // resolved.
    module.viewModel<AddEditDeleteAddressViewModel>(definition = ImageAndIdeaBoardDefinitions(4) as Definition<AddEditDeleteAddressViewModel>)
    // Lookup is by exact class: a request for any other class, even a subclass or supertype of
    // AddressPickerViewModel, finds no entry.
    module.viewModel<AddressPickerViewModel>(definition = AddressAndRoomDefinitions(4) as Definition<AddressPickerViewModel>)
    // 3 is the smallest constructor value in this function, beside 4, 5 and 6 elsewhere; each
    // number is read only by its own class, so values cannot be compared across classes.
    module.viewModel<AdviceTipsViewModel>(definition = LoyaltyAdviceKoinFactories(3) as Definition<AdviceTipsViewModel>)
    // viewModel registers a factory-kind definition: Koin builds a new
    // AffiliateAgentRegistrationViewModel per request, and it is the requesting owner's
    // ViewModelStore that keeps one instance alive across configuration changes.
    module.viewModel<AffiliateAgentRegistrationViewModel>(definition = AffiliateAgentDefinitions(5) as Definition<AffiliateAgentRegistrationViewModel>)
    // Definition classes are not grouped by feature: CheckoutAffiliateDefinitions serves an
    // affiliate view model here and AffiliateDefinitions another on the next line, so find an
    // entry by its view-model type, not by the class name.
    module.viewModel<AffiliateCommissionRegisterViewModel>(definition = CheckoutAffiliateDefinitions(4) as Definition<AffiliateCommissionRegisterViewModel>)
    module.viewModel<AffiliateLandingViewModel>(definition = AffiliateDefinitions(4) as Definition<AffiliateLandingViewModel>)
    // AffiliateChatProductDefinitions is built with 5 while AffiliateDefinitions above uses 4;
    // copying a line and changing only the type argument keeps the old class and number, and
    // therefore the old result type, which the cast does not catch.
    module.viewModel<AffiliateRegistrationViewModel>(definition = AffiliateChatProductDefinitions(5) as Definition<AffiliateRegistrationViewModel>)
    // AnalyticsViewModel comes from ui.base yet has its own entry, so this base type can be
    // requested directly; such a request is served by AffiliateAnalyticsDefinitions(5) alone.
    module.viewModel<AnalyticsViewModel>(definition = AffiliateAnalyticsDefinitions(5) as Definition<AnalyticsViewModel>)
    module.viewModel<AuthViewModel>(definition = AuthKoinDefinitions(4) as Definition<AuthViewModel>)
    // Values a caller passes with parametersOf reach the definition as its ParametersHolder
    // argument; whether CancelOrderViewModel uses them is decided inside AddressOrderDefinitions,
    // not here.
    module.viewModel<CancelOrderViewModel>(definition = AddressOrderDefinitions(5) as Definition<CancelOrderViewModel>)
    module.viewModel<ChatViewModel>(definition = PaymentAndChatDefinitions(4) as Definition<ChatViewModel>)
    // CheckoutViewModel and ShipmentViewModel further down are separate keys served by separate
    // definition classes, so requesting one never yields the other.
    module.viewModel<CheckoutViewModel>(definition = CheckoutDefinitionFactory(4) as Definition<CheckoutViewModel>)
    module.viewModel<ConsentViewModel>(definition = ConsentAndProductDefinitions(4) as Definition<ConsentViewModel>)
    module.viewModel<CouponViewModel>(definition = CouponAndSellerDefinitions(4) as Definition<CouponViewModel>)
    module.viewModel<CreateUGCPostViewModel>(definition = GeneralKoinDefinitions(4) as Definition<CreateUGCPostViewModel>)
    module.viewModel<DebugViewModel>(definition = DebugAndIdeaDefinitionFactory(4) as Definition<DebugViewModel>)
    module.viewModel<DeepLinkViewModel>(definition = DeepLinkHashtagDefinitions(5) as Definition<DeepLinkViewModel>)
    // DetailAddressViewModel and GuestAddressViewModel sit in the same ui.address.guest area but
    // come from different definition classes, built with 4 and 6.
    module.viewModel<DetailAddressViewModel>(definition = DetailAddressDefinitions(4) as Definition<DetailAddressViewModel>)
    module.viewModel<FilterSidePanelViewModel>(definition = FilterProfileDefinitions(4) as Definition<FilterSidePanelViewModel>)
    // FilterSideSheetViewModel and FilterSidePanelViewModel above are distinct classes in
    // different packages, each with its own entry; swapping their definition classes would still
    // pass both casts and fail only at resolution.
    module.viewModel<FilterSideSheetViewModel>(definition = FilterAndChatDefinitions(4) as Definition<FilterSideSheetViewModel>)
    module.viewModel<FirebaseConfigViewModel>(definition = ConfigAndConsentDefinitions(4) as Definition<FirebaseConfigViewModel>)
    // Inline entries like this one bind the requested type to an Impl: Koin infers each get() from
    // the matching constructor parameter type and resolves it from the loaded modules when the
    // view model is created. The ParametersHolder is not read, so values passed with parametersOf
    // never reach FolderPickerViewModelImpl; its one dependency must be registered by type.
    module.viewModel<FolderPickerViewModel> { FolderPickerViewModelImpl(get()) }
    module.viewModel<ForYouViewModel>(definition = ForYouDefinitions(5) as Definition<ForYouViewModel>)
    // ForYouViewModel and ForYouViewModelV2 are separate keys fed by ForYouDefinitions and
    // HomeDefinitions, so which version a caller gets depends only on the class it requests;
    // removing one entry breaks only requests for that class.
    module.viewModel<ForYouViewModelV2>(definition = HomeDefinitions(5) as Definition<ForYouViewModelV2>)
    // ProductKoinFactories also serves ProductListingCategoryViewModel, built with 4 there and 5
    // here: the same class yields different view models depending on the int, so the number, not
    // only the class, has to match the type argument.
    module.viewModel<GalleryReviewViewModel>(definition = ProductKoinFactories(5) as Definition<GalleryReviewViewModel>)
    // DefinitionDispatcher is imported from app.di.definitions rather than definitions3, as is
    // KoinDefinitionLambda below; its 6 is interpreted by that class alone.
    module.viewModel<GuestAddressViewModel>(definition = DefinitionDispatcher(6) as Definition<GuestAddressViewModel>)
    module.viewModel<HomeTrendsLandingViewModel>(definition = CoreDefinitionSwitch(6) as Definition<HomeTrendsLandingViewModel>)
    module.viewModel<HomeViewModel>(definition = HomeAnalyticsDefinitions(5) as Definition<HomeViewModel>)
    // Four get() calls, one per IPPCardSelectionViewModelImpl constructor parameter in order;
    // adding a parameter to the Impl means adding a get() here, and a parameter type absent from
    // every loaded module fails when this view model is first requested.
    module.viewModel<IPPCardSelectionViewModel> { IPPCardSelectionViewModelImpl(get(), get(), get(), get()) }
    module.viewModel<IdeaBlogLandingViewModel>(definition = InstallerAndBlogDefinitions(6) as Definition<IdeaBlogLandingViewModel>)
    module.viewModel<IdeaBoardDetailViewModel>(definition = IdeaBoardKoinDefinitions(4) as Definition<IdeaBoardDetailViewModel>)
    // IdeaBoardViewModel uses IdeaBoardDefinitions(3) while IdeaBoardDetailViewModel above uses
    // IdeaBoardKoinDefinitions(4); the two entries share no definition object.
    module.viewModel<IdeaBoardViewModel>(definition = IdeaBoardDefinitions(3) as Definition<IdeaBoardViewModel>)
    module.viewModel<IdeaHashtagDetailViewModel>(definition = RepositoryUseCaseDefinitions(5) as Definition<IdeaHashtagDetailViewModel>)
    // Ten get() calls mirror IdeaPostDetailViewModelImpl's ten constructor parameters, and two
    // parameters of the same type are resolved from the same key. Callers must request
    // IdeaPostDetailViewModel: the Impl class is not a key, so asking for it finds nothing.
    module.viewModel<IdeaPostDetailViewModel> { IdeaPostDetailViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    module.viewModel<IdeaPostLandingViewModel>(definition = IdeaDefinitions(5) as Definition<IdeaPostLandingViewModel>)
    module.viewModel<IdeaVideoDetailViewModel>(definition = LifestyleDefinitionSwitch(5) as Definition<IdeaVideoDetailViewModel>)
    module.viewModel<IdeaViewModel>(definition = IdeaAndSearchDefinitions(4) as Definition<IdeaViewModel>)
    module.viewModel<ImageSelectionGalleryViewModel>(definition = MiscFactoryDefinitions(4) as Definition<ImageSelectionGalleryViewModel>)
    module.viewModel<InstructionsViewModel>(definition = InstructionsAndLoyaltyDefinitions(4) as Definition<InstructionsViewModel>)
    // InternalProductListingViewModel and ProductListingViewModel are separate keys; a request for
    // one never receives the other.
    module.viewModel<InternalProductListingViewModel>(definition = RepositoryAndUseCaseDefinitions(4) as Definition<InternalProductListingViewModel>)
    // The seven loyalty view models from here to LoyaltyTermAndConsentViewModel draw on seven
    // different definition classes, so among these entries a change to one class affects only the
    // entry that uses it.
    module.viewModel<LoyaltyLandingViewModel>(definition = LoyaltyLandingDefinitions(5) as Definition<LoyaltyLandingViewModel>)
    module.viewModel<LoyaltyMyRedeemViewModel>(definition = DeliveryProductDefinitions(5) as Definition<LoyaltyMyRedeemViewModel>)
    module.viewModel<LoyaltyPointHistoryComposeViewModel>(definition = LoyaltyKoinDefinitions(4) as Definition<LoyaltyPointHistoryComposeViewModel>)
    // Three similar names serve different entries: RepositoryUseCaseDefinitions
    // (IdeaHashtagDetailViewModel), RepositoryAndUseCaseDefinitions
    // (InternalProductListingViewModel) and RepositoryAndUseCaseFactory here; mixing them up
    // compiles and fails only at resolution.
    module.viewModel<LoyaltyRedeemDetailViewModel>(definition = RepositoryAndUseCaseFactory(4) as Definition<LoyaltyRedeemDetailViewModel>)
    module.viewModel<LoyaltyRequestInfoViewModel>(definition = LoyaltyDefinitionLambda(5) as Definition<LoyaltyRequestInfoViewModel>)
    module.viewModel<LoyaltyRewardDetailViewModel>(definition = LocalExperimentDefinitions(5) as Definition<LoyaltyRewardDetailViewModel>)
    module.viewModel<LoyaltyTermAndConsentViewModel>(definition = OrderAndLoyaltyDefinitions(5) as Definition<LoyaltyTermAndConsentViewModel>)
    module.viewModel<MainPageViewModel>(definition = MainPageLoyaltyDefinitions(5) as Definition<MainPageViewModel>)
    module.viewModel<ManageAccountViewModel>(definition = AccountAndFollowDefinitions(4) as Definition<ManageAccountViewModel>)
    // RecommendAndCartDefinitions is built with 6; the created object is kept by Koin and invoked
    // again for each new MyCartV2ViewModel.
    module.viewModel<MyCartV2ViewModel>(definition = RecommendAndCartDefinitions(6) as Definition<MyCartV2ViewModel>)
    // MyOrderDetailViewModel and OrderDetailViewModel further down are separate keys with separate
    // definition classes, built with 5 and 6.
    module.viewModel<MyOrderDetailViewModel>(definition = OrderAndCampaignDefinitions(5) as Definition<MyOrderDetailViewModel>)
    module.viewModel<MyReviewViewModel>(definition = ReviewAndRetrofitDefinitions(4) as Definition<MyReviewViewModel>)
    module.viewModel<MyStyleViewModel>(definition = MyStyleDefinitions(4) as Definition<MyStyleViewModel>)
    // This WarrantyDefinitions is the imported definitions3 class; the ReminderSettingViewModel
    // entry at the end uses a different class with the same simple name from definitions2.
    module.viewModel<MyWarrantyViewModel>(definition = WarrantyDefinitions(4) as Definition<MyWarrantyViewModel>)
    module.viewModel<NotificationViewModel>(definition = NotificationDefinitions(4) as Definition<NotificationViewModel>)
    module.viewModel<OrderDetailViewModel>(definition = MiscDefinitionLambda(6) as Definition<OrderDetailViewModel>)
    // The eight payment view models from here to PaymentViewModel each have their own key and
    // definition class, so a request gets only the one whose class it names.
    module.viewModel<PaymentAddCreditCardViewModel>(definition = UseCaseAndPaymentDefinitions(5) as Definition<PaymentAddCreditCardViewModel>)
    module.viewModel<PaymentMobileBankingVerificationViewModel>(definition = MobileBankingDefinitions(5) as Definition<PaymentMobileBankingVerificationViewModel>)
    module.viewModel<PaymentMobileBankingViewModel>(definition = AppDefinitions(5) as Definition<PaymentMobileBankingViewModel>)
    module.viewModel<PaymentMyCardViewModel>(definition = ScopeDefinitions(5) as Definition<PaymentMyCardViewModel>)
    module.viewModel<PaymentPendingViewModel>(definition = ProfileDefinitionLambda(6) as Definition<PaymentPendingViewModel>)
    module.viewModel<PaymentSuccessViewModel>(definition = PaymentAnalyticsDefinitions(4) as Definition<PaymentSuccessViewModel>)
    module.viewModel<PaymentVerificationViewModel>(definition = PaymentVerificationDefinitions(5) as Definition<PaymentVerificationViewModel>)
    module.viewModel<PaymentViewModel>(definition = PaymentProfileDefinitions(5) as Definition<PaymentViewModel>)
    // KoinDefinitionLambda comes from app.di.definitions; a change to its result type compiles
    // unchanged and fails only when PostDetailSimilarProductViewModel is resolved.
    module.viewModel<PostDetailSimilarProductViewModel>(definition = KoinDefinitionLambda(6) as Definition<PostDetailSimilarProductViewModel>)
    module.viewModel<PreviewImageCarouselViewModel>(definition = GuideAndChatDefinitions(5) as Definition<PreviewImageCarouselViewModel>)
    module.viewModel<ProductDetailViewModel>(definition = ProductDetailDefinitions(4) as Definition<ProductDetailViewModel>)
    // Second use of ProductKoinFactories, with 4 instead of the 5 used for GalleryReviewViewModel;
    // each constructor call creates a separate instance, so the two entries hold different
    // definition objects.
    module.viewModel<ProductListingCategoryViewModel>(definition = ProductKoinFactories(4) as Definition<ProductListingCategoryViewModel>)
    module.viewModel<ProductListingLifestyleViewModel>(definition = LifestyleDefinitions(4) as Definition<ProductListingLifestyleViewModel>)
    module.viewModel<ProductListingViewModel>(definition = ProductListingKoinDefinitions(4) as Definition<ProductListingViewModel>)
    // ReviewDefinitions here is the imported definitions3 class; the ProductReviewComposeViewModel
    // entry at the end names app.di.definitions2.ReviewDefinitions in full because this import
    // already takes the simple name.
    module.viewModel<ProductReviewsViewModel>(definition = ReviewDefinitions(4) as Definition<ProductReviewsViewModel>)
    module.viewModel<ProfileAddressViewModel>(definition = RoomAndAddressDefinitions(4) as Definition<ProfileAddressViewModel>)
    module.viewModel<ProfileHashtagViewModel>(definition = OrderAndHashtagDefinitions(4) as Definition<ProfileHashtagViewModel>)
    module.viewModel<ProfilePaymentViewModel>(definition = NotificationAndPaymentDefinitions(4) as Definition<ProfilePaymentViewModel>)
    module.viewModel<ProfileRecentViewViewModel>(definition = StyleAndRecentViewDefinitions(4) as Definition<ProfileRecentViewViewModel>)
    // Two classes are named ProfileViewModel, one under ui.debug.example and one under ui.profile;
    // full names keep them as two keys, and a request gets the one matching the class it imports.
    module.viewModel<com.zalvator.app.ui.debug.example.profile.viewmodel.ProfileViewModel>(definition = ProductDefinitions(4) as Definition<com.zalvator.app.ui.debug.example.profile.viewmodel.ProfileViewModel>)
    module.viewModel<com.zalvator.app.ui.profile.viewmodel.ProfileViewModel>(definition = ProfileScreenDefinitions(4) as Definition<com.zalvator.app.ui.profile.viewmodel.ProfileViewModel>)
    module.viewModel<QuestionnaireViewModel>(definition = QuestionnaireKoinDefinitions(4) as Definition<QuestionnaireViewModel>)
    // MixedDefinitionFactory(6) serves RoomViewModel while ShopViewModel further down uses
    // KoinFactoryFunction2(6); the two entries share no definition object.
    module.viewModel<RoomViewModel>(definition = MixedDefinitionFactory(6) as Definition<RoomViewModel>)
    module.viewModel<SampleViewModel>(definition = ServiceAndUseCaseFactory(4) as Definition<SampleViewModel>)
    module.viewModel<SearchByImageViewModel>(definition = SearchByImageDefinitions(5) as Definition<SearchByImageViewModel>)
    module.viewModel<SearchDetailViewModel>(definition = WishlistAndSearchDefinitions(5) as Definition<SearchDetailViewModel>)
    // SearchResultViewModel is served by AnalyticsNetworkDefinitions rather than a search-named
    // class, while the other search view models around it and TrendingSearchViewModel below each
    // have their own definition class.
    module.viewModel<SearchResultViewModel>(definition = AnalyticsNetworkDefinitions(4) as Definition<SearchResultViewModel>)
    module.viewModel<SearchViewModel>(definition = SearchAndChatDefinitions(5) as Definition<SearchViewModel>)
    module.viewModel<SelectAddressViewModel>(definition = FirebaseConfigAndAddressDefinitions(4) as Definition<SelectAddressViewModel>)
    // The six seller entries from here to SelsaTorDetailComposeViewModel use six different
    // definition classes, five of them with names starting with Seller (SellerKoinDefinitions,
    // SellerIdeaDefinitions, SellerShopDefinitions, SellerKoinFactories,
    // SellerRepositoryDefinitions), so check the exact name when editing one.
    module.viewModel<SellerCategoryViewModel>(definition = ProfileAndSellerDefinitionFactory(5) as Definition<SellerCategoryViewModel>)
    module.viewModel<SellerComposeViewModel>(definition = SellerKoinDefinitions(4) as Definition<SellerComposeViewModel>)
    module.viewModel<SellerIdeaComposeViewModel>(definition = SellerIdeaDefinitions(5) as Definition<SellerIdeaComposeViewModel>)
    module.viewModel<SellerProductComposeViewModel>(definition = SellerShopDefinitions(6) as Definition<SellerProductComposeViewModel>)
    module.viewModel<SellersPickProductListingViewModel>(definition = SellerKoinFactories(4) as Definition<SellersPickProductListingViewModel>)
    module.viewModel<SelsaTorDetailComposeViewModel>(definition = SellerRepositoryDefinitions(4) as Definition<SelsaTorDetailComposeViewModel>)
    module.viewModel<ServiceInstallerViewModel>(definition = NetworkAndServiceDefinitionFactory(5) as Definition<ServiceInstallerViewModel>)
    // Two get() calls fill SetUserProfileViewModelImpl's two constructor parameters by type;
    // QuestionnaireViewModel above, in the same package, is a separate key served by
    // QuestionnaireKoinDefinitions.
    module.viewModel<SetUserProfileViewModel> { SetUserProfileViewModelImpl(get(), get()) }
    module.viewModel<ShipmentTimeLineViewModel>(definition = ShipmentAndCardDefinitions(4) as Definition<ShipmentTimeLineViewModel>)
    module.viewModel<ShipmentViewModel>(definition = ShipmentDefinitionSwitch(4) as Definition<ShipmentViewModel>)
    module.viewModel<ShippingAddressViewModel>(definition = ShippingAndProfileFactory(4) as Definition<ShippingAddressViewModel>)
    // KoinFactoryFunction2 is imported from app.lambdas, outside app.di, yet is used the same way:
    // constructed with 6 and cast to Definition<ShopViewModel>.
    module.viewModel<ShopViewModel>(definition = KoinFactoryFunction2(6) as Definition<ShopViewModel>)
    module.viewModel<SortingBarViewModel>(definition = FilterChatKoinFactories(5) as Definition<SortingBarViewModel>)
    module.viewModel<SplashScreenViewModel>(definition = SplashAndIdeaDefinitions(4) as Definition<SplashScreenViewModel>)
    module.viewModel<TaxInvoiceBottomSheetDialogViewModel>(definition = TaxInvoiceDefinitions(4) as Definition<TaxInvoiceBottomSheetDialogViewModel>)
    module.viewModel<TrendingSearchViewModel>(definition = TrendingSearchDefinitions(4) as Definition<TrendingSearchViewModel>)
    // The three UGC view models here use three unrelated definition classes
    // (PaymentAndProfileDefinitions, UgcDefinitionFactory, MyStyleRepositoryDefinitions);
    // CreateUGCPostViewModel near the top uses a fourth, GeneralKoinDefinitions.
    module.viewModel<UGCCreatorPostListingComposeViewModel>(definition = PaymentAndProfileDefinitions(4) as Definition<UGCCreatorPostListingComposeViewModel>)
    module.viewModel<UGCPostDetailViewModel>(definition = UgcDefinitionFactory(4) as Definition<UGCPostDetailViewModel>)
    module.viewModel<UGCPostListingComposeViewModel>(definition = MyStyleRepositoryDefinitions(4) as Definition<UGCPostListingComposeViewModel>)
    // DiModuleDefinition is imported from app.ui.callbacks2 rather than a definitions package; the
    // cast applies to it exactly as to the others.
    module.viewModel<VariantBottomSheetViewModel>(definition = DiModuleDefinition(5) as Definition<VariantBottomSheetViewModel>)
    module.viewModel<WaitingRoomViewModel>(definition = OkHttpWaitingRoomDefinitions(4) as Definition<WaitingRoomViewModel>)
    module.viewModel<WarrantyDetailViewModel>(definition = WarrantyDetailDefinitions(4) as Definition<WarrantyDetailViewModel>)
    module.viewModel<WebViewViewModel>(definition = NotificationAddressDefinitions(5) as Definition<WebViewViewModel>)
    // Last of the cast entries; every cast entry constructs its definition object when this
    // function runs, so that work happens at registration even though no view model is built yet.
    module.viewModel<WishlistViewModel>(definition = WishlistAndIdeaDefinitions(4) as Definition<WishlistViewModel>)
    // These last three pass properties of app.di.definitions2 holders whose types already fit
    // Definition<T>, so no cast is needed and a wrong type fails at compile time; reading each
    // property here initializes its holder when this function runs.
    module.viewModel<ProductListingCampaignViewModel>(definition = app.di.definitions2.CampaignDefinitions.productListingCampaignViewModel)
    // Fully qualified because the imported ReviewDefinitions is the definitions3 class used for
    // ProductReviewsViewModel, a separate key from ProductReviewComposeViewModel; this entry needs
    // the definitions2 class.
    module.viewModel<ProductReviewComposeViewModel>(definition = app.di.definitions2.ReviewDefinitions.productReviewComposeViewModel)
    // Same pattern for WarrantyDefinitions, whose simple name is taken by the definitions3 import
    // used for MyWarrantyViewModel.
    module.viewModel<ReminderSettingViewModel>(definition = app.di.definitions2.WarrantyDefinitions.reminderSettingViewModel)
}
