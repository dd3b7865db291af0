/*
 * Maps an integer index to one object for Koin to build: three use cases that each wrap a
 * repository, a DAO taken from the app database, or the address picker view model. Koin calls
 * invoke with its scope, and each branch resolves its dependencies from that scope at that moment,
 * so the graph must already hold those bindings before the branch runs.
 */
package app.di.definitions3

import com.zalvator.app.ui.product.location.AddressPickerViewModel
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.domain.usecase.address.GetDistrictsUseCase
import com.zalvator.domain.usecase.address.GetProvincesUseCase
import com.zalvator.domain.usecase.address.GetSubDistrictsUseCase
import com.zalvator.domain.usecase.campaign.GetCampaignCarouselsUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.GetProductListingRelatedUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.repository.CampaignsRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.RoomRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions, the one to build chosen by [index]. */
class AddressAndRoomDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The parameters argument is never read. Every lookup passes a null qualifier and null
     * parameters, so only the default binding of each type is used, and Koin throws if that
     * binding is missing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (index) {
        0 -> {
            GetProductListingRelatedUseCase(
                scope.get<ProductRepository>(
                    qualifier = null, parameters = null
                )
            )
        }
        1 -> {
            GetCampaignCarouselsUseCase(
                scope.get<CampaignsRepository>(
                    qualifier = null, parameters = null
                )
            )
        }
        2 -> {
            GetRoomsUseCase(
                scope.get<RoomRepository>(
                    qualifier = null, parameters = null
                )
            )
        }
        // Index 3 builds nothing itself: it fetches the database and returns whatever its
        // addressDao() hands back.
        3 -> {
            scope.get<AppDatabase>(
                qualifier = null, parameters = null
            ).addressDao()
        }
        else -> {
            // Any index outside 0 to 3, such as 4, 9 or -1, lands here. Kotlin resolves the four
            // dependencies left to right, so a missing one stops the lookups after it.
            AddressPickerViewModel(
                scope.get<PostTrackAnalyticsUseCase>(
                    qualifier = null, parameters = null
                ),
                scope.get<GetSubDistrictsUseCase>(
                    qualifier = null, parameters = null
                ),
                scope.get<GetProvincesUseCase>(
                    qualifier = null, parameters = null
                ),
                scope.get<GetDistrictsUseCase>(
                    qualifier = null, parameters = null
                )
            )
        }
    }

}
