/*
 * Registers with Koin each repository interface against its implementation class, plus the two ads
 * in-memory data sources, as singletons. Every get() inside a constructor call is resolved by Koin
 * from the type of that constructor parameter, drawing on whichever modules are loaded, such as
 * those listed in domainComponent. Each definition is built the first time it is requested and
 * then reused, so any state an implementation holds lives as long as the Koin context. A parameter
 * type with no definition in any loaded module fails when that definition is resolved, not when
 * the module is declared.
 */
package com.zalvator.domain.di

import com.zalvator.domain.memory.ads.AdsInMemoryDatasource
import com.zalvator.domain.memory.ads.AdsInMemoryDatasourceImpl
import com.zalvator.domain.memory.ads.ProductListingSearchInMemoryDatasource
import com.zalvator.domain.memory.ads.ProductListingSearchInMemoryDatasourceImpl
import com.zalvator.domain.repository.AddressRepositoryImpl
import com.zalvator.domain.repository.AffiliateRepositoryImpl
import com.zalvator.domain.repository.AnalyticsRepositoryImpl
import com.zalvator.domain.repository.AppsFlyerRepositoryImpl
import com.zalvator.domain.repository.AuthRepositoryImpl
import com.zalvator.domain.repository.CampaignsRepositoryImpl
import com.zalvator.domain.repository.CartRepositoryImpl
import com.zalvator.domain.repository.CategoryRepositoryImpl
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.repository.CheckoutRepositoryImpl
import com.zalvator.domain.repository.ConsentRepositoryImpl
import com.zalvator.domain.repository.DeepLinkRepositoryImpl
import com.zalvator.domain.repository.DeliveryRepositoryImpl
import com.zalvator.domain.repository.FirebaseConfigRepositoryImpl
import com.zalvator.domain.repository.GuideRepositoryImpl
import com.zalvator.domain.repository.IdeaBoardRepositoryImpl
import com.zalvator.domain.repository.IdeaRepositoryImpl
import com.zalvator.domain.repository.ImageRepositoryImpl
import com.zalvator.domain.repository.InstallerRepositoryImpl
import com.zalvator.domain.repository.LifestyleRepositoryImpl
import com.zalvator.domain.repository.LocalExperimentRepositoryImpl
import com.zalvator.domain.repository.LoyaltyRepositoryImpl
import com.zalvator.domain.repository.MaintenanceRepositoryImpl
import com.zalvator.domain.repository.MyStyleRepositoryImpl
import com.zalvator.domain.repository.NotificationRepositoryImpl
import com.zalvator.domain.repository.OrderRepositoryImpl
import com.zalvator.domain.repository.PaymentRepositoryImpl
import com.zalvator.domain.repository.PostRepositoryImpl
import com.zalvator.domain.repository.ProductRepositoryImpl
import com.zalvator.domain.repository.ProfileRepositoryImpl
import com.zalvator.domain.repository.QuestionnaireRepositoryImpl
import com.zalvator.domain.repository.ReviewsRepositoryImpl
import com.zalvator.domain.repository.RoomRepositoryImpl
import com.zalvator.domain.repository.SearchDetailRepositoryImpl
import com.zalvator.domain.repository.SearchHistoryRepositoryImpl
import com.zalvator.domain.repository.SellerRepositoryImpl
import com.zalvator.domain.repository.ServiceInstallerImpl
import com.zalvator.domain.repository.StyleRepositoryImpl
import com.zalvator.domain.repository.UGCRepositoryImpl
import com.zalvator.repository.AddressRepository
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AppsFlyerRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.CampaignsRepository
import com.zalvator.repository.CartRepository
import com.zalvator.repository.CategoryRepository
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.CheckoutRepository
import com.zalvator.repository.ConsentRepository
import com.zalvator.repository.DeepLinkRepository
import com.zalvator.repository.DeliveryRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.GuideRepository
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.ImageRepository
import com.zalvator.repository.InstallerRepository
import com.zalvator.repository.LifestyleRepository
import com.zalvator.repository.LocalExperimentRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.MaintenanceRepository
import com.zalvator.repository.MyStyleRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.PaymentRepository
import com.zalvator.repository.PostRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.QuestionnaireRepository
import com.zalvator.repository.ReviewsRepository
import com.zalvator.repository.RoomRepository
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.SearchHistoryRepository
import com.zalvator.repository.SellerRepository
import com.zalvator.repository.ServiceInstallerRepository
import com.zalvator.repository.StyleRepository
import com.zalvator.repository.UGCRepository
import org.koin.dsl.module

/**
 * One shared instance of each repository and of the ads data sources.
 */
val repositoryModule = module {
    // Only the interface type is registered, so callers must ask for AddressRepository; asking for
    // AddressRepositoryImpl itself finds no definition. The same holds for every line below.
    single<AddressRepository> { AddressRepositoryImpl(get()) }
    single<AffiliateRepository> { AffiliateRepositoryImpl(get()) }
    // Seven get() calls, one per AnalyticsRepositoryImpl constructor parameter; adding or removing
    // a parameter there needs the matching change here.
    single<AnalyticsRepository> { AnalyticsRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single<AppsFlyerRepository> { AppsFlyerRepositoryImpl(get(), get(), get()) }
    // Eleven get() calls, the most in this module; each argument's type comes from its position in
    // the AuthRepositoryImpl constructor, so every one of those types needs a definition in some
    // loaded module.
    single<AuthRepository> { AuthRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<CampaignsRepository> { CampaignsRepositoryImpl(get()) }
    single<CartRepository> { CartRepositoryImpl(get()) }
    single<CategoryRepository> { CategoryRepositoryImpl(get(), get()) }
    // One argument, resolved from the single ChatRepositoryImpl constructor parameter type.
    single<ChatRepository> { ChatRepositoryImpl(get()) }
    single<CheckoutRepository> { CheckoutRepositoryImpl(get(), get()) }
    single<ConsentRepository> { ConsentRepositoryImpl(get(), get()) }
    single<DeepLinkRepository> { DeepLinkRepositoryImpl(get(), get()) }
    single<DeliveryRepository> { DeliveryRepositoryImpl(get()) }
    single<FirebaseConfigRepository> { FirebaseConfigRepositoryImpl(get(), get()) }
    single<GuideRepository> { GuideRepositoryImpl(get()) }
    single<IdeaBoardRepository> { IdeaBoardRepositoryImpl(get(), get()) }
    single<IdeaRepository> { IdeaRepositoryImpl(get()) }
    single<ImageRepository> { ImageRepositoryImpl(get()) }
    single<InstallerRepository> { InstallerRepositoryImpl(get()) }
    single<LifestyleRepository> { LifestyleRepositoryImpl(get()) }
    // Four constructor arguments, each resolved by the type of its parameter.
    single<LocalExperimentRepository> { LocalExperimentRepositoryImpl(get(), get(), get(), get()) }
    single<LoyaltyRepository> { LoyaltyRepositoryImpl(get(), get(), get()) }
    single<MaintenanceRepository> { MaintenanceRepositoryImpl(get()) }
    single<MyStyleRepository> { MyStyleRepositoryImpl(get(), get(), get()) }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get()) }
    single<OrderRepository> { OrderRepositoryImpl(get()) }
    // Five arguments resolved by type for PaymentRepositoryImpl.
    single<PaymentRepository> { PaymentRepositoryImpl(get(), get(), get(), get(), get()) }
    single<PostRepository> { PostRepositoryImpl(get()) }
    // Six arguments resolved by type for ProductRepositoryImpl.
    single<ProductRepository> { ProductRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    // Seven arguments resolved by type for ProfileRepositoryImpl.
    single<ProfileRepository> { ProfileRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single<QuestionnaireRepository> { QuestionnaireRepositoryImpl(get()) }
    single<ReviewsRepository> { ReviewsRepositoryImpl(get()) }
    single<RoomRepository> { RoomRepositoryImpl(get()) }
    // Five arguments resolved by type for SearchDetailRepositoryImpl.
    single<SearchDetailRepository> { SearchDetailRepositoryImpl(get(), get(), get(), get(), get()) }
    single<SearchHistoryRepository> { SearchHistoryRepositoryImpl(get()) }
    single<SellerRepository> { SellerRepositoryImpl(get(), get()) }
    // The implementation class name breaks the RepositoryImpl pattern used elsewhere; lookups by
    // ServiceInstallerRepository still return ServiceInstallerImpl.
    single<ServiceInstallerRepository> { ServiceInstallerImpl(get()) }
    single<StyleRepository> { StyleRepositoryImpl(get()) }
    single<UGCRepository> { UGCRepositoryImpl(get()) }
    // The two get() calls supply ProductMobileService and AppPreference to
    // AdsInMemoryDatasourceImpl. Because this is a single, its cached ad list and counts are
    // shared by every caller and survive between screens until a first-page load clears them.
    single<AdsInMemoryDatasource> { AdsInMemoryDatasourceImpl(get(), get()) }
    // One argument resolved by type; this data source is also a single, so whatever it holds is
    // shared by all callers.
    single<ProductListingSearchInMemoryDatasource> { ProductListingSearchInMemoryDatasourceImpl(get()) }
}
