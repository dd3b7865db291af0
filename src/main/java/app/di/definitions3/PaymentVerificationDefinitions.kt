/*
 * Creates dependencies for the container by index. The options are four use cases, the app's main
 * shared preferences, or the payment-verification view model. invoke picks the branch from the
 * index fixed at construction and resolves every constructor argument from the given scope. The
 * preferences branch needs the container to have been started with an Android context.
 */
package app.di.definitions3

import android.content.Context
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModelImpl
import com.zalvator.data.di.localModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithChannelUrlUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsPagingUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingUseCase
import com.zalvator.domain.usecase.seller.GetBestSellingProductListingUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition bodies, the one to run chosen by [index]. */
class PaymentVerificationDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Any index outside 0 to 4 builds the view model, so index 5 and index 100 return the same
     * kind of object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> {
            val module = useCaseModule
            GetYouMayAlsoLikeProductsPagingUseCase(scope.get())
        }
        1 -> {
            val module = useCaseModule
            GetBestSellingProductListingUseCase(scope.get())
        }
        2 -> {
            val module = useCaseModule
            // Three separate lookups, one per constructor parameter, each resolved by type.
            GetSearchProductListingUseCase(scope.get(), scope.get(), scope.get())
        }
        3 -> {
            val module = useCaseModule
            FetchGroupChannelWithChannelUrlUseCase(scope.get())
        }
        // androidContext() throws if no Android context was supplied when the container started.
        // MODE_PRIVATE keeps the file readable only by this app, and Android returns one shared
        // instance per file name within the process.
        4 -> {
            val module = localModule
            // Using the application context keeps the preferences
            // independent of any activity lifecycle, and the file name must match wherever these
            // preferences are read.
            scope.androidContext().applicationContext.getSharedPreferences("PREFERENCES_NNAPP_MAIN", Context.MODE_PRIVATE)
        }
        else -> {
            val module = viewModelModule
            // Five constructor arguments, each looked up by type from the scope at creation time.
            PaymentVerificationViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
    }
}
