/*
 * Maps an index to one Koin definition. Indices 0 to 2 give analytics and OTP-registration use
 * cases over their repositories, index 3 gives a RetrofitBuilder, and any other index gives the
 * review-list view model. The RetrofitBuilder made here pairs an OkHttp client with a converter
 * factory, the same type that the network branch in this package pulls by qualifier to assemble a
 * Retrofit service.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.profile.review.viewmodel.MyReviewViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.RegisterWithOtpUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.SendAddNewCardCompletedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewPageChangedEventUseCase
import com.zalvator.domain.usecase.profile.review.GetMyReviewPagingUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter

// Koin definition bodies, one per index.
class ReviewAndRetrofitDefinitions(val index: Int) : Function2<Scope, ParametersHolder,
    Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // Any index other than 0 to 3 falls through to else and builds the review view model.
    when (this.index) {
      0 -> {
        val module = useCaseModule
        return SendAddNewCardCompletedEventUseCase(scope.get<AnalyticsRepository>(null, null))
      }
      1 -> {
        val module = useCaseModule
        return SendReviewPageChangedEventUseCase(scope.get<AnalyticsRepository>(null, null))
      }
      2 -> {
        val module = useCaseModule
        return RegisterWithOtpUseCase(scope.get<AuthRepository>(null, null))
      }
      3 -> {
        val module = networkModule
        // Both dependencies are looked up by qualifier: the client under okHttpAuth and the
        // converter under gsonConverterFactory. Renaming either qualifier where it is declared
        // breaks this branch at resolution time.
        return RetrofitBuilder(scope.get<OkHttpClient>(named("okHttpAuth"), null),
            scope.get<Converter.Factory>(named("gsonConverterFactory"), null))
      }
      else -> {
        val module = viewModelModule
        // Argument order follows the MyReviewViewModelImpl constructor, which takes the dispatcher
        // provider before the entry-point use case, the reverse of the other view models built in
        // this package.
        return MyReviewViewModelImpl(scope.get<GetMyReviewPagingUseCase>(null, null),
            scope.get<CoroutineDispatcherProvider>(null, null),
            scope.get<AddPageEntryPointUseCase>(null, null))
      }
    }
  }
}
