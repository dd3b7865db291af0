/*
 * Chooses, by index, among several things to build: a repository and three use cases that each
 * take one dependency, a view binding, a network interceptor and the blog landing view model.
 * Unlike the sibling definition classes, invoke takes two untyped arguments, so each branch casts
 * them to what it needs. Index 4 expects a layout inflater and an optional parent, and every other
 * branch expects a Koin scope.
 */
package app.di.definitions3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentServiceInstallerBinding
import com.zalvator.app.ui.idea.landing.blog.viewmodel.IdeaBlogLandingViewModelImpl
import com.zalvator.data.data.remote.installer.InstallerService
import com.zalvator.data.data.local.user.UserDao
import com.zalvator.data.util.network.SessionExpiredInterceptor
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.InstallerRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.idea.GetBlogHashtagsUseCase
import com.zalvator.domain.usecase.idea.GetBlogsUseCase
import com.zalvator.domain.usecase.order.shipment.ConfirmShipmentItemsReceiveUseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingPagingUseCase
import com.zalvator.domain.usecase.service.installer.GetServicePriceUseCase
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.SellerRepository
import com.zalvator.repository.ServiceInstallerRepository
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definitions, the one to build chosen by [index]. Index 4 inflates the
 * service installer binding from a layout inflater and an optional parent instead.
 */
class InstallerAndBlogDefinitions(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * A cast that does not fit, such as passing an inflater to index 0, fails with
     * ClassCastException before any lookup runs. Only index 4 reads p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> { val scope = p1 as Scope
        InstallerRepositoryImpl(
            scope.get<InstallerService>(
                qualifier = null, parameters = null
            )
        )
    }
        1 -> { val scope = p1 as Scope
        GetServicePriceUseCase(
            scope.get<ServiceInstallerRepository>(
                qualifier = null, parameters = null
            )
        )
    }
        2 -> { val scope = p1 as Scope
        GetSellersPickProductListingPagingUseCase(
            scope.get<SellerRepository>(
                qualifier = null, parameters = null
            )
        )
    }
        3 -> { val scope = p1 as Scope
        ConfirmShipmentItemsReceiveUseCase(
            scope.get<OrderRepository>(
                qualifier = null, parameters = null
            )
        )
    }
        4 -> {
        // Passing false keeps the inflated view detached from the parent, which then only supplies
        // layout parameters. The nullable cast lets a null parent through.
        FragmentServiceInstallerBinding.inflate(p1 as LayoutInflater, p2 as ViewGroup?, false)
    }
        // The client here is the one registered under the named qualifier, not the default
        // OkHttpClient binding, so that named binding must exist in the graph. The last argument
        // is a fixed string written in place, not resolved from the scope.
        5 -> { val scope = p1 as Scope
        SessionExpiredInterceptor(
            scope.get<AppPreference>(
                qualifier = null, parameters = null
            ),
            scope.get<UserDao>(
                qualifier = null, parameters = null
            ),
            scope.get<OkHttpClient>(
                qualifier = named("okHttpRefreshToken"), parameters = null
            ),
            "https://store.example/mobile-api/"
        )
    }
        else -> { val scope = p1 as Scope
        // Index 6 and above, and any negative index, all reach this view model. Its three
        // dependencies are fetched in argument order.
        IdeaBlogLandingViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<GetBlogHashtagsUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<GetBlogsUseCase>(
                qualifier = null, parameters = null
            )
        )
    }
    }

}
