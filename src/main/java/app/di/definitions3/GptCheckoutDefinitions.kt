/*
 * Small Koin modules that each supply one definition: the design-by-GPT view model bound to its
 * interface, four use cases created anew on every injection, and the collected-coupon DAO. Each
 * val only takes effect once its module is loaded into the container.
 */
package app.di.definitions3

import com.zalvator.app.ui.nocnocgpt.designbygpt.viewmodel.DesignByGPTViewModel
import com.zalvator.app.ui.nocnocgpt.designbygpt.viewmodel.DesignByGPTViewModelImpl
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.domain.usecase.chat.ConnectChatServerUseCase
import com.zalvator.domain.usecase.checkout.RetryCheckoutUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsUseCase
import com.zalvator.domain.usecase.ugc.CreateUGCPostUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val gptDesignByModule = module {
    viewModel<DesignByGPTViewModel> {
        DesignByGPTViewModelImpl(
            fetchFirebaseConfigUseCase = get(),
            getZalvaTorGPTBannerUseCase = get(),
            localizedResources = get(),
            coroutineDispatcherProvider = get()
        )
    }
}

val userRecommendProductsUseCase = module {
    // With factory each consumer gets its own instance, so no state is shared between them.
    factory {
        GetUserRecommendProductsUseCase(
            repository = get()
        )
    }
}

val createUGCPostUseCase = module {
    factory {
        CreateUGCPostUseCase(
            ugcRepository = get()
        )
    }
}

val retryCheckoutUseCase = module {
    factory {
        RetryCheckoutUseCase(repository = get())
    }
}

val connectChatServerUseCase = module {
    factory {
        ConnectChatServerUseCase(
            profileRepository = get(),
            chatRepository = get(),
        )
    }
}

val collectedCouponDaoModule = module {
    // The DAO comes from the AppDatabase resolved from the container, and single keeps one DAO
    // instance for every consumer.
    single { get<AppDatabase>().collectedCouponDao() }
}
