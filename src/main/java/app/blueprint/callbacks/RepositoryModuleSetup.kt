/*
 * Puts the app's repository and in-memory datasource singletons into a Koin module when invoked
 * with any mode other than 0 or 1. Modes 0 and 1 only check the type of their argument and return
 * Unit. The registration branch repeats one fixed step for each of 39 repository classes and then
 * two in-memory datasources: build a root-scope BeanDefinition with no qualifier and no secondary
 * types, pass it with the module to SingletonFactories.register, queue the returned factory for
 * eager creation if the module asks for that, and wrap it in a KoinDefinition. The blocks share
 * only the module, the scope registry companion and one Singleton kind, and no block reads another
 * block's result. To add a repository, copy one block and import both its class and its
 * definition.
 */
package app.blueprint.callbacks

import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.memory.ads.AdsInMemoryDatasource
import com.zalvator.domain.memory.ads.ProductListingSearchInMemoryDatasource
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
import definitions.AddressRepositoryFactory
import definitions.AdsInMemoryDatasourceFactory
import definitions.AffiliateRepositoryFactory
import definitions.AnalyticsRepositoryFactory
import definitions.AppsFlyerRepositoryFactory
import definitions.AuthRepositoryFactory
import definitions.CampaignsRepositoryFactory
import definitions.CartRepositoryFactory
import definitions.CategoryRepositoryFactory
import definitions.CheckoutRepositoryFactory
import definitions.ConsentRepositoryFactory
import definitions.DeepLinkRepositoryFactory
import definitions.DeliveryRepositoryFactory
import definitions.FirebaseConfigRepositoryFactory
import definitions.GuideRepositoryFactory
import definitions.IdeaBoardRepositoryFactory
import definitions.IdeaRepositoryFactory
import definitions.ImageRepositoryFactory
import definitions.InstallerRepositoryFactory
import definitions.LifestyleRepositoryFactory
import definitions.LocalExperimentRepositoryFactory
import definitions.LoyaltyRepositoryFactory
import definitions.MaintenanceRepositoryFactory
import definitions.MyStyleRepositoryFactory
import definitions.NotificationRepositoryFactory
import definitions.OrderRepositoryFactory
import definitions.PaymentRepositoryFactory
import definitions.PostRepositoryFactory
import definitions.ProductListingSearchInMemoryDatasourceFactory
import definitions.ProfileRepositoryFactory
import definitions.QuestionnaireRepositoryFactory
import definitions.ReviewsRepositoryFactory
import definitions.RoomRepositoryFactory
import definitions.SearchDetailRepositoryFactory
import definitions.SearchHistoryRepositoryFactory
import definitions.SellerRepositoryFactory
import definitions.ServiceInstallerRepositoryFactory
import definitions.StyleRepositoryFactory
import definitions.UGCRepositoryFactory
import di.SingletonFactories
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import providers.ChatRepositoryProvider
import providers.ProductRepositoryProvider

/**
 * Modes 0 and 1 are no-op callbacks taking a Boolean and a Float; any other mode
 * registers the repository and in-memory datasource singletons into the given Koin module.
 */
class RepositoryModuleSetup(@JvmField val mode: Int) : (Any?) -> Any? {

    /**
     * Dispatches on the mode fixed at construction. Every branch returns Unit, so callers get no
     * data back and only the effect on the passed module matters. Any mode other than 0 and 1,
     * negative values included, falls into the registration branch, so a mistyped mode sends a
     * Boolean or Float into the Module cast below.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast is the whole body of this branch. It throws if value is null or is not
                // a Boolean. For example, invoking mode 0 with 1.5f fails here. Otherwise nothing
                // else happens.
                value as Boolean
                return Unit
            }
            1 -> {
                // This works like mode 0 but for Float. A boxed Double such as 1.5 or an Int such
                // as 2 is rejected, because Kotlin's as does not convert between numeric types.
                // Only a real Float passes.
                value as Float
                return Unit
            }
            else -> {
                // The registration branch requires a Koin Module. Any other value, null included,
                // throws before a single definition is added, so a wrong argument leaves every
                // module untouched rather than half filled.
                val module = value as Module
                @Suppress("UNUSED_VARIABLE")
                val componentModule = repositoryModule
                // The object passed as the definition argument of BeanDefinition is what Koin
                // calls to build the instance. The 0 is passed as it stands. Every block in this
                // branch uses a ...Factory(0) from definitions, except the product and chat
                // blocks, which use a ...Provider(1) from providers.
                val profileDefinition = ProfileRepositoryFactory(0)
                // The companion is fetched once and then read in every block for the root scope
                // qualifier. As a result, all these singletons are defined in Koin's root scope,
                // so they can be resolved there rather than only inside some child scope.
                val companion = ScopeRegistry.Companion
                val profileScopeQualifier = companion.rootScopeQualifier
                // One Kind.Singleton value serves every BeanDefinition below, so each class yields
                // at most one instance per Koin application. To give a single entry another kind,
                // that block needs its own value; editing this one changes every block at once.
                val kind = Kind.Singleton
                // An empty secondary-type list binds the instance only under its primary class,
                // here ProfileRepository. A lookup by some interface or supertype of that class
                // would not match this definition. Each block builds its own empty list, with the
                // same effect.
                val profileSecondaryTypes = emptyList<KClass<*>>()
                // The BeanDefinition arguments are, in order: scope qualifier, primary class,
                // named qualifier, definition, kind and secondary types. The null qualifier means
                // lookup is by class alone. That works because each class appears only once in
                // this branch. What register returns is the factory that the next two steps queue
                // for eager start and wrap.
                val profileFactory = SingletonFactories.register(
                    BeanDefinition(profileScopeQualifier, ProfileRepository::class, null, profileDefinition, kind, profileSecondaryTypes),
                    module
                )
                // This check must come after register, because it needs the returned factory. When
                // the module was declared to create its instances at start, the factory is added
                // to the module's eager set, and Koin builds the repository while it starts
                // instead of on the first lookup. Otherwise nothing is queued, and creation waits
                // for the first request.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(profileFactory)
                }
                KoinDefinition(module, profileFactory)
                // The product repository is built through ProductRepositoryProvider(1) instead of
                // a definitions factory. The rest of the block is identical, so the provider must
                // still fit the definition slot of BeanDefinition for ProductRepository.
                val productDefinition = ProductRepositoryProvider(1)
                // Each block reads rootScopeQualifier again instead of reusing the first value.
                // The result is the same qualifier every time, so all definitions here share one
                // scope key.
                val productScopeQualifier = companion.rootScopeQualifier
                val productSecondaryTypes = emptyList<KClass<*>>()
                val productFactory = SingletonFactories.register(
                    BeanDefinition(productScopeQualifier, ProductRepository::class, null, productDefinition, kind, productSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(productFactory)
                }
                KoinDefinition(module, productFactory)
                // Guide, search history, category and search detail follow in the same pattern.
                // Moving a block changes only the order in which register and the eager set see
                // the definitions, because no block here passes data to another.
                val guideDefinition = GuideRepositoryFactory(0)
                val guideScopeQualifier = companion.rootScopeQualifier
                val guideSecondaryTypes = emptyList<KClass<*>>()
                val guideFactory = SingletonFactories.register(
                    BeanDefinition(guideScopeQualifier, GuideRepository::class, null, guideDefinition, kind, guideSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(guideFactory)
                }
                KoinDefinition(module, guideFactory)
                // The class literal in each BeanDefinition is what consumers are resolved against.
                // The factory and the class in one block must therefore describe the same
                // repository, or a lookup for SearchHistoryRepository would get whatever the
                // paired factory builds.
                val searchHistoryDefinition = SearchHistoryRepositoryFactory(0)
                val searchHistoryScopeQualifier = companion.rootScopeQualifier
                val searchHistorySecondaryTypes = emptyList<KClass<*>>()
                val searchHistoryFactory = SingletonFactories.register(
                    BeanDefinition(searchHistoryScopeQualifier, SearchHistoryRepository::class, null, searchHistoryDefinition, kind, searchHistorySecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(searchHistoryFactory)
                }
                KoinDefinition(module, searchHistoryFactory)
                val categoryDefinition = CategoryRepositoryFactory(0)
                val categoryScopeQualifier = companion.rootScopeQualifier
                val categorySecondaryTypes = emptyList<KClass<*>>()
                val categoryFactory = SingletonFactories.register(
                    BeanDefinition(categoryScopeQualifier, CategoryRepository::class, null, categoryDefinition, kind, categorySecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(categoryFactory)
                }
                KoinDefinition(module, categoryFactory)
                // Here is one block traced with create-at-start on. A SearchDetailRepository
                // definition is built in the root scope, register returns its factory, and the
                // factory joins the eager set. At startup Koin then calls
                // SearchDetailRepositoryFactory(0) once, and every later lookup reuses that one
                // instance.
                val searchDetailDefinition = SearchDetailRepositoryFactory(0)
                val searchDetailScopeQualifier = companion.rootScopeQualifier
                val searchDetailSecondaryTypes = emptyList<KClass<*>>()
                val searchDetailFactory = SingletonFactories.register(
                    BeanDefinition(searchDetailScopeQualifier, SearchDetailRepository::class, null, searchDetailDefinition, kind, searchDetailSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(searchDetailFactory)
                }
                KoinDefinition(module, searchDetailFactory)
                // Cart, auth and questionnaire repeat the block. If any register call or factory
                // constructor throws, the branch stops midway. The blocks before it stay in the
                // module, and the ones after it are never added.
                val cartDefinition = CartRepositoryFactory(0)
                val cartScopeQualifier = companion.rootScopeQualifier
                val cartSecondaryTypes = emptyList<KClass<*>>()
                val cartFactory = SingletonFactories.register(
                    BeanDefinition(cartScopeQualifier, CartRepository::class, null, cartDefinition, kind, cartSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(cartFactory)
                }
                KoinDefinition(module, cartFactory)
                val authDefinition = AuthRepositoryFactory(0)
                val authScopeQualifier = companion.rootScopeQualifier
                val authSecondaryTypes = emptyList<KClass<*>>()
                val authFactory = SingletonFactories.register(
                    BeanDefinition(authScopeQualifier, AuthRepository::class, null, authDefinition, kind, authSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(authFactory)
                }
                KoinDefinition(module, authFactory)
                // Questionnaire, my style, idea board and idea are separate classes with separate
                // definitions. Registering IdeaBoardRepository does not make IdeaRepository
                // resolvable, since secondary types stay empty in both blocks.
                val questionnaireDefinition = QuestionnaireRepositoryFactory(0)
                val questionnaireScopeQualifier = companion.rootScopeQualifier
                val questionnaireSecondaryTypes = emptyList<KClass<*>>()
                val questionnaireFactory = SingletonFactories.register(
                    BeanDefinition(questionnaireScopeQualifier, QuestionnaireRepository::class, null, questionnaireDefinition, kind, questionnaireSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(questionnaireFactory)
                }
                KoinDefinition(module, questionnaireFactory)
                val myStyleDefinition = MyStyleRepositoryFactory(0)
                val myStyleScopeQualifier = companion.rootScopeQualifier
                val myStyleSecondaryTypes = emptyList<KClass<*>>()
                val myStyleFactory = SingletonFactories.register(
                    BeanDefinition(myStyleScopeQualifier, MyStyleRepository::class, null, myStyleDefinition, kind, myStyleSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(myStyleFactory)
                }
                KoinDefinition(module, myStyleFactory)
                // Each block declares its own ...Definition, ...ScopeQualifier, ...SecondaryTypes
                // and ...Factory locals. When copying a block, rename all four, so that a
                // definition from one repository is not paired with the class of another.
                val ideaBoardDefinition = IdeaBoardRepositoryFactory(0)
                val ideaBoardScopeQualifier = companion.rootScopeQualifier
                val ideaBoardSecondaryTypes = emptyList<KClass<*>>()
                val ideaBoardFactory = SingletonFactories.register(
                    BeanDefinition(ideaBoardScopeQualifier, IdeaBoardRepository::class, null, ideaBoardDefinition, kind, ideaBoardSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(ideaBoardFactory)
                }
                KoinDefinition(module, ideaBoardFactory)
                val ideaDefinition = IdeaRepositoryFactory(0)
                val ideaScopeQualifier = companion.rootScopeQualifier
                val ideaSecondaryTypes = emptyList<KClass<*>>()
                val ideaFactory = SingletonFactories.register(
                    BeanDefinition(ideaScopeQualifier, IdeaRepository::class, null, ideaDefinition, kind, ideaSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(ideaFactory)
                }
                KoinDefinition(module, ideaFactory)
                // Seller, payment, room and style follow. The kind local from the top of this
                // branch is reused here, so these are singletons like the rest, not per-lookup
                // factories.
                val sellerDefinition = SellerRepositoryFactory(0)
                val sellerScopeQualifier = companion.rootScopeQualifier
                val sellerSecondaryTypes = emptyList<KClass<*>>()
                val sellerFactory = SingletonFactories.register(
                    BeanDefinition(sellerScopeQualifier, SellerRepository::class, null, sellerDefinition, kind, sellerSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(sellerFactory)
                }
                KoinDefinition(module, sellerFactory)
                val paymentDefinition = PaymentRepositoryFactory(0)
                val paymentScopeQualifier = companion.rootScopeQualifier
                val paymentSecondaryTypes = emptyList<KClass<*>>()
                val paymentFactory = SingletonFactories.register(
                    BeanDefinition(paymentScopeQualifier, PaymentRepository::class, null, paymentDefinition, kind, paymentSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(paymentFactory)
                }
                KoinDefinition(module, paymentFactory)
                // The eager check is repeated in every block rather than hoisted. With
                // create-at-start off, it is a plain flag read each time and adds nothing to the
                // module.
                val roomDefinition = RoomRepositoryFactory(0)
                val roomScopeQualifier = companion.rootScopeQualifier
                val roomSecondaryTypes = emptyList<KClass<*>>()
                val roomFactory = SingletonFactories.register(
                    BeanDefinition(roomScopeQualifier, RoomRepository::class, null, roomDefinition, kind, roomSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(roomFactory)
                }
                KoinDefinition(module, roomFactory)
                val styleDefinition = StyleRepositoryFactory(0)
                val styleScopeQualifier = companion.rootScopeQualifier
                val styleSecondaryTypes = emptyList<KClass<*>>()
                val styleFactory = SingletonFactories.register(
                    BeanDefinition(styleScopeQualifier, StyleRepository::class, null, styleDefinition, kind, styleSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(styleFactory)
                }
                KoinDefinition(module, styleFactory)
                // Firebase config, image and apps flyer follow. Their definitions take the same 0
                // argument as the other definitions factories, and each is keyed only by its own
                // repository class.
                val firebaseConfigDefinition = FirebaseConfigRepositoryFactory(0)
                val firebaseConfigScopeQualifier = companion.rootScopeQualifier
                val firebaseConfigSecondaryTypes = emptyList<KClass<*>>()
                val firebaseConfigFactory = SingletonFactories.register(
                    BeanDefinition(firebaseConfigScopeQualifier, FirebaseConfigRepository::class, null, firebaseConfigDefinition, kind, firebaseConfigSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(firebaseConfigFactory)
                }
                KoinDefinition(module, firebaseConfigFactory)
                // With create-at-start on, each block hands its own factory to
                // prepareForCreationAtStart. After this image block, all repositories from profile
                // onward are queued for startup in the order registered here.
                val imageDefinition = ImageRepositoryFactory(0)
                val imageScopeQualifier = companion.rootScopeQualifier
                val imageSecondaryTypes = emptyList<KClass<*>>()
                val imageFactory = SingletonFactories.register(
                    BeanDefinition(imageScopeQualifier, ImageRepository::class, null, imageDefinition, kind, imageSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(imageFactory)
                }
                KoinDefinition(module, imageFactory)
                val appsFlyerDefinition = AppsFlyerRepositoryFactory(0)
                val appsFlyerScopeQualifier = companion.rootScopeQualifier
                val appsFlyerSecondaryTypes = emptyList<KClass<*>>()
                val appsFlyerFactory = SingletonFactories.register(
                    BeanDefinition(appsFlyerScopeQualifier, AppsFlyerRepository::class, null, appsFlyerDefinition, kind, appsFlyerSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(appsFlyerFactory)
                }
                KoinDefinition(module, appsFlyerFactory)
                // Notification is registered just before chat. The two blocks share nothing but
                // the module, the companion and kind, so the order between them does not affect
                // either definition.
                val notificationDefinition = NotificationRepositoryFactory(0)
                val notificationScopeQualifier = companion.rootScopeQualifier
                val notificationSecondaryTypes = emptyList<KClass<*>>()
                val notificationFactory = SingletonFactories.register(
                    BeanDefinition(notificationScopeQualifier, NotificationRepository::class, null, notificationDefinition, kind, notificationSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(notificationFactory)
                }
                KoinDefinition(module, notificationFactory)
                // Chat is the second repository built through a providers class with argument 1
                // instead of a definitions factory. Otherwise it keeps the same root scope, null
                // qualifier, Singleton kind and empty secondary types as the other blocks.
                val chatDefinition = ChatRepositoryProvider(1)
                val chatScopeQualifier = companion.rootScopeQualifier
                val chatSecondaryTypes = emptyList<KClass<*>>()
                val chatFactory = SingletonFactories.register(
                    BeanDefinition(chatScopeQualifier, ChatRepository::class, null, chatDefinition, kind, chatSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(chatFactory)
                }
                KoinDefinition(module, chatFactory)
                // Consent, deep link, analytics and affiliate repeat the pattern. A consumer that
                // asks for any of them by class gets the single instance built from the definition
                // in its block.
                val consentDefinition = ConsentRepositoryFactory(0)
                val consentScopeQualifier = companion.rootScopeQualifier
                val consentSecondaryTypes = emptyList<KClass<*>>()
                val consentFactory = SingletonFactories.register(
                    BeanDefinition(consentScopeQualifier, ConsentRepository::class, null, consentDefinition, kind, consentSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(consentFactory)
                }
                KoinDefinition(module, consentFactory)
                val deepLinkDefinition = DeepLinkRepositoryFactory(0)
                val deepLinkScopeQualifier = companion.rootScopeQualifier
                val deepLinkSecondaryTypes = emptyList<KClass<*>>()
                val deepLinkFactory = SingletonFactories.register(
                    BeanDefinition(deepLinkScopeQualifier, DeepLinkRepository::class, null, deepLinkDefinition, kind, deepLinkSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(deepLinkFactory)
                }
                KoinDefinition(module, deepLinkFactory)
                val analyticsDefinition = AnalyticsRepositoryFactory(0)
                val analyticsScopeQualifier = companion.rootScopeQualifier
                val analyticsSecondaryTypes = emptyList<KClass<*>>()
                val analyticsFactory = SingletonFactories.register(
                    BeanDefinition(analyticsScopeQualifier, AnalyticsRepository::class, null, analyticsDefinition, kind, analyticsSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(analyticsFactory)
                }
                KoinDefinition(module, analyticsFactory)
                val affiliateDefinition = AffiliateRepositoryFactory(0)
                val affiliateScopeQualifier = companion.rootScopeQualifier
                val affiliateSecondaryTypes = emptyList<KClass<*>>()
                val affiliateFactory = SingletonFactories.register(
                    BeanDefinition(affiliateScopeQualifier, AffiliateRepository::class, null, affiliateDefinition, kind, affiliateSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(affiliateFactory)
                }
                KoinDefinition(module, affiliateFactory)
                // The BeanDefinition call is wrapped over two lines here only because of its
                // length. Its arguments keep the same order and meaning as in every other block.
                val serviceInstallerDefinition = ServiceInstallerRepositoryFactory(0)
                val serviceInstallerScopeQualifier = companion.rootScopeQualifier
                val serviceInstallerSecondaryTypes = emptyList<KClass<*>>()
                val serviceInstallerFactory = SingletonFactories.register(
                    BeanDefinition(serviceInstallerScopeQualifier, ServiceInstallerRepository::class, null, serviceInstallerDefinition, kind,
                        serviceInstallerSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(serviceInstallerFactory)
                }
                KoinDefinition(module, serviceInstallerFactory)
                // Loyalty, address and maintenance follow. Like all blocks, each one needs the
                // module cast above to have succeeded, since the module is passed both to register
                // and to the eager check.
                val loyaltyDefinition = LoyaltyRepositoryFactory(0)
                val loyaltyScopeQualifier = companion.rootScopeQualifier
                val loyaltySecondaryTypes = emptyList<KClass<*>>()
                val loyaltyFactory = SingletonFactories.register(
                    BeanDefinition(loyaltyScopeQualifier, LoyaltyRepository::class, null, loyaltyDefinition, kind, loyaltySecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(loyaltyFactory)
                }
                KoinDefinition(module, loyaltyFactory)
                val addressDefinition = AddressRepositoryFactory(0)
                val addressScopeQualifier = companion.rootScopeQualifier
                val addressSecondaryTypes = emptyList<KClass<*>>()
                val addressFactory = SingletonFactories.register(
                    BeanDefinition(addressScopeQualifier, AddressRepository::class, null, addressDefinition, kind, addressSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(addressFactory)
                }
                KoinDefinition(module, addressFactory)
                val maintenanceDefinition = MaintenanceRepositoryFactory(0)
                val maintenanceScopeQualifier = companion.rootScopeQualifier
                val maintenanceSecondaryTypes = emptyList<KClass<*>>()
                val maintenanceFactory = SingletonFactories.register(
                    BeanDefinition(maintenanceScopeQualifier, MaintenanceRepository::class, null, maintenanceDefinition, kind, maintenanceSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(maintenanceFactory)
                }
                KoinDefinition(module, maintenanceFactory)
                // UGC, post, campaigns and lifestyle repeat the block. Each uses its own
                // definitions factory with argument 0 and is keyed by its repository class in the
                // root scope.
                val ugcDefinition = UGCRepositoryFactory(0)
                val ugcScopeQualifier = companion.rootScopeQualifier
                val ugcSecondaryTypes = emptyList<KClass<*>>()
                val ugcFactory = SingletonFactories.register(
                    BeanDefinition(ugcScopeQualifier, UGCRepository::class, null, ugcDefinition, kind, ugcSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(ugcFactory)
                }
                KoinDefinition(module, ugcFactory)
                val postDefinition = PostRepositoryFactory(0)
                val postScopeQualifier = companion.rootScopeQualifier
                val postSecondaryTypes = emptyList<KClass<*>>()
                val postFactory = SingletonFactories.register(
                    BeanDefinition(postScopeQualifier, PostRepository::class, null, postDefinition, kind, postSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(postFactory)
                }
                KoinDefinition(module, postFactory)
                val campaignsDefinition = CampaignsRepositoryFactory(0)
                val campaignsScopeQualifier = companion.rootScopeQualifier
                val campaignsSecondaryTypes = emptyList<KClass<*>>()
                val campaignsFactory = SingletonFactories.register(
                    BeanDefinition(campaignsScopeQualifier, CampaignsRepository::class, null, campaignsDefinition, kind, campaignsSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(campaignsFactory)
                }
                KoinDefinition(module, campaignsFactory)
                val lifestyleDefinition = LifestyleRepositoryFactory(0)
                val lifestyleScopeQualifier = companion.rootScopeQualifier
                val lifestyleSecondaryTypes = emptyList<KClass<*>>()
                val lifestyleFactory = SingletonFactories.register(
                    BeanDefinition(lifestyleScopeQualifier, LifestyleRepository::class, null, lifestyleDefinition, kind, lifestyleSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(lifestyleFactory)
                }
                KoinDefinition(module, lifestyleFactory)
                // Reviews, installer, order, checkout and delivery follow. InstallerRepository and
                // ServiceInstallerRepository are registered as two distinct classes with two
                // definitions, so resolving one never returns the other.
                val reviewsDefinition = ReviewsRepositoryFactory(0)
                val reviewsScopeQualifier = companion.rootScopeQualifier
                val reviewsSecondaryTypes = emptyList<KClass<*>>()
                val reviewsFactory = SingletonFactories.register(
                    BeanDefinition(reviewsScopeQualifier, ReviewsRepository::class, null, reviewsDefinition, kind, reviewsSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(reviewsFactory)
                }
                KoinDefinition(module, reviewsFactory)
                val installerDefinition = InstallerRepositoryFactory(0)
                val installerScopeQualifier = companion.rootScopeQualifier
                val installerSecondaryTypes = emptyList<KClass<*>>()
                val installerFactory = SingletonFactories.register(
                    BeanDefinition(installerScopeQualifier, InstallerRepository::class, null, installerDefinition, kind, installerSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(installerFactory)
                }
                KoinDefinition(module, installerFactory)
                val orderDefinition = OrderRepositoryFactory(0)
                val orderScopeQualifier = companion.rootScopeQualifier
                val orderSecondaryTypes = emptyList<KClass<*>>()
                val orderFactory = SingletonFactories.register(
                    BeanDefinition(orderScopeQualifier, OrderRepository::class, null, orderDefinition, kind, orderSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(orderFactory)
                }
                KoinDefinition(module, orderFactory)
                val checkoutDefinition = CheckoutRepositoryFactory(0)
                val checkoutScopeQualifier = companion.rootScopeQualifier
                val checkoutSecondaryTypes = emptyList<KClass<*>>()
                val checkoutFactory = SingletonFactories.register(
                    BeanDefinition(checkoutScopeQualifier, CheckoutRepository::class, null, checkoutDefinition, kind, checkoutSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(checkoutFactory)
                }
                KoinDefinition(module, checkoutFactory)
                val deliveryDefinition = DeliveryRepositoryFactory(0)
                val deliveryScopeQualifier = companion.rootScopeQualifier
                val deliverySecondaryTypes = emptyList<KClass<*>>()
                val deliveryFactory = SingletonFactories.register(
                    BeanDefinition(deliveryScopeQualifier, DeliveryRepository::class, null, deliveryDefinition, kind, deliverySecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(deliveryFactory)
                }
                KoinDefinition(module, deliveryFactory)
                // Local experiment is the last repository in this branch. The wrapped
                // BeanDefinition keeps the standard argument order, with its secondary types moved
                // to the next line.
                val localExperimentDefinition = LocalExperimentRepositoryFactory(0)
                val localExperimentScopeQualifier = companion.rootScopeQualifier
                val localExperimentSecondaryTypes = emptyList<KClass<*>>()
                val localExperimentFactory = SingletonFactories.register(
                    BeanDefinition(localExperimentScopeQualifier, LocalExperimentRepository::class, null, localExperimentDefinition, kind,
                        localExperimentSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(localExperimentFactory)
                }
                KoinDefinition(module, localExperimentFactory)
                // The last two blocks register in-memory datasources rather than repositories,
                // using the same singleton kind and root scope. Every component that resolves
                // ProductListingSearchInMemoryDatasource therefore gets one shared instance, and
                // with it whatever state that instance holds.
                val productListingSearchDefinition = ProductListingSearchInMemoryDatasourceFactory(0)
                val productListingSearchScopeQualifier = companion.rootScopeQualifier
                val productListingSearchSecondaryTypes = emptyList<KClass<*>>()
                val productListingSearchFactory = SingletonFactories.register(
                    BeanDefinition(productListingSearchScopeQualifier, ProductListingSearchInMemoryDatasource::class, null,
                        productListingSearchDefinition, kind, productListingSearchSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(productListingSearchFactory)
                }
                KoinDefinition(module, productListingSearchFactory)
                // The ads datasource is the final definition. Like the product listing one, it can
                // be resolved only under its concrete class AdsInMemoryDatasource, because its
                // secondary-type list is empty.
                val adsDefinition = AdsInMemoryDatasourceFactory(0)
                val adsScopeQualifier = companion.rootScopeQualifier
                val adsSecondaryTypes = emptyList<KClass<*>>()
                val adsFactory = SingletonFactories.register(
                    BeanDefinition(adsScopeQualifier, AdsInMemoryDatasource::class, null, adsDefinition, kind, adsSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(adsFactory)
                }
                KoinDefinition(module, adsFactory)
                // Unit is returned only after every definition has been added. This object keeps
                // no reference to the module. Invoking it again with the same module would repeat
                // every registration for the same classes with a null qualifier, and how such
                // duplicates are handled is left to register and the module, not to this code.
                return Unit
            }
        }
    }
}
