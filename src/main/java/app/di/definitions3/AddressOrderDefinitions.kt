/*
 * Builds one dependency per call for the Koin container. invoke switches on the index fixed at
 * construction and returns one of these: an address repository, one of three use cases, a checkout
 * network service, or a cancel-order view model. Every constructor argument is pulled from the
 * passed scope, so each object's collaborators must already be resolvable there when its branch
 * runs. The result is typed Any, so nothing here ties an index to the type the caller expects;
 * that pairing rests on whoever constructs this class with a given index.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.order.cancel.viewmodel.CancelOrderViewModelImpl
import com.zalvator.data.data.remote.checkout.CheckoutMobileService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.AddressRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendBookingModalRejectedEventUseCase
import com.zalvator.domain.usecase.order.GetMobileMyOrderUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2PagingUseCase
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies, the one to run chosen by [index]. */
class AddressOrderDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Indexes 0 to 4 select fixed cases, and any other value, negative or from 5 up, falls to the
     * final branch; for example, index 9 yields a cancel-order view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> {
            val module = repositoryModule
            AddressRepositoryImpl(scope.get())
        }
        1 -> {
            val module = useCaseModule
            GetProductReviewsV2PagingUseCase(scope.get())
        }
        2 -> {
            val module = useCaseModule
            SendBookingModalRejectedEventUseCase(scope.get())
        }
        3 -> {
            val module = useCaseModule
            GetMobileMyOrderUseCase(scope.get())
        }
        4 -> {
            val module = networkModule
            val builder = scope.get<RetrofitBuilder>()
            // A new Retrofit.Builder is made on each call, so each resolution of this definition
            // builds its own Retrofit instance around the shared settings.
            val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://api.example/mobile-api/")
            // Factories are optional on the shared builder
            if (builder.converterFactory != null) {
                // Retrofit's add methods reject null, so each factory is added only after its
                // check. Factories added here are tried after any that configure registered, in
                // registration order.
                retrofitBuilder.addConverterFactory(builder.converterFactory)
            }
            if (builder.adapterFactory != null) {
                retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
            }
            // create returns a proxy implementing the service interface, backed by the Retrofit
            // instance just built.
            retrofitBuilder.build().create(CheckoutMobileService::class.java)
        }
        else -> {
            val module = viewModelModule
            // Each of the three arguments is resolved separately from the type of its constructor
            // parameter.
            CancelOrderViewModelImpl(scope.get(), scope.get(), scope.get())
        }
    }
}
