package app.di.definitions3

import android.content.Context

import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModelImpl
import com.zalvator.data.data.remote.analytics.AppsFlyerServiceImpl
import com.zalvator.domain.usecase.cart.GetMyCartV2UseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendSeeReviewsClickedEventUseCase
import com.zalvator.domain.usecase.image.GetLocalImagesUseCase
import com.zalvator.domain.usecase.mystyle.SubmitQuizUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CartRepository
import com.zalvator.repository.MyStyleRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by index.
class MiscFactoryDefinitions(private val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this with the requesting scope and any call-site parameters; the parameters are
     * never read here, so every dependency comes from scope.get and must already be registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Any index outside the listed ones, including negatives, falls to the else branch and
        // builds the view model.
        return when (index) {
            // Each call yields a new instance; whether it is shared depends on how this body was
            // registered.
            0 -> SendSeeReviewsClickedEventUseCase(scope.get<AnalyticsRepository>())
            1 -> GetMyCartV2UseCase(scope.get<CartRepository>())
            2 -> SubmitQuizUseCase(scope.get<MyStyleRepository>())
            3 -> AppsFlyerServiceImpl(scope.get<Context>())
            else -> ImageSelectionGalleryViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<GetLocalImagesUseCase>()
            )
        }
    }
}
