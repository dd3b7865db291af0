/*
 * Koin module wiring the affiliate and order screens: one RetrofitBuilder over the OkHttpClient
 * qualified "okHttp", one AffiliateRepositoryImpl, the order view model parameterised by tab, and
 * three use cases rebuilt on every injection. Each get() resolves by type when its definition is
 * first requested, and that request fails if no loaded module supplies the type.
 */
package app.di.definitions3

import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModel
import com.zalvator.app.ui.order.viewmodel.MyOrderV2ViewModelImpl
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.AffiliateRepositoryImpl
import com.zalvator.domain.usecase.idea.AddPostToIdeaBoardUseCase
import com.zalvator.domain.usecase.payment.ipp.GetIPPCardsUseCase
import com.zalvator.domain.usecase.profile.InsertGuestAddressUseCase
import com.zalvator.model.model.order.TabMyOrderState
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val affiliateOrderModule = module {
    // Only an OkHttpClient declared with the exact qualifier "okHttp" satisfies this lookup; an
    // unqualified client is not used here.
    single {
        RetrofitBuilder(get<OkHttpClient>(named("okHttp")))
    }

    // Bound to the concrete class only, so injections must ask for AffiliateRepositoryImpl rather
    // than an interface.
    single {
        AffiliateRepositoryImpl(
            affiliateService = get()
        )
    }

    // The tab is a runtime parameter passed via parametersOf at injection; omitting it fails
    // resolution. Registered under MyOrderV2ViewModel, the type OrderFragmentV2 injects.
    viewModel<MyOrderV2ViewModel> { (tab: TabMyOrderState) ->
        MyOrderV2ViewModelImpl(
            postTrackAnalyticsUseCase = get(),
            preference = get(),
            getMyOrderPagingUseCase = get(),
            getOrderDetailV2UseCase = get(),
            coroutineDispatcherProvider = get(),
            myOrderState = tab
        )
    }

    factory {
        InsertGuestAddressUseCase(
            repository = get()
        )
    }
    factory {
        GetIPPCardsUseCase(
            repository = get()
        )
    }
    factory {
        AddPostToIdeaBoardUseCase(
            ideaBoardRepository = get()
        )
    }
}
