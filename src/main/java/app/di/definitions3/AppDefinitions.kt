/*
 * Builds one of six objects for dependency injection, picked by the index fixed at construction:
 * four use cases that each wrap one repository, the Room database, and a payment view model. Koin
 * calls invoke with the scope to resolve from. Each dependency is fetched from that scope before
 * the object is constructed, and the parameters holder is never read.
 */
package app.di.definitions3

import android.content.Context
import androidx.room.Room
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.data.util.database.MIGRATION_10_TO_11
import com.zalvator.data.util.database.MIGRATION_11_TO_12
import com.zalvator.data.util.database.MIGRATION_5_TO_7
import com.zalvator.data.util.database.MIGRATION_6_TO_7
import com.zalvator.data.util.database.MIGRATION_7_TO_8
import com.zalvator.data.util.database.MIGRATION_8_TO_9
import com.zalvator.data.util.database.MIGRATION_9_TO_10
import com.zalvator.domain.usecase.chat.FetchAnnouncementUseCase
import com.zalvator.domain.usecase.common.analytics.ClearTrackUserIdentifyUseCase
import com.zalvator.domain.usecase.payment.GetMobileBankingUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.ugc.GetUGCHashtagsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.UGCRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Any index outside 0 to 4, negative values included, falls to the else branch, so a wrong
        // index yields the payment view model instead of failing.
        return when (index) {
            0 -> ClearTrackUserIdentifyUseCase(scope.get<AnalyticsRepository>())
            1 -> GetUGCHashtagsUseCase(scope.get<UGCRepository>())
            2 -> GetProductUseCase(scope.get<ProductRepository>())
            3 -> FetchAnnouncementUseCase(scope.get<ChatRepository>())
            4 -> { val context: Context = scope.get()
            // The database file is named appDB, and allowMainThreadQueries lets queries run on the
            // main thread. Going by their names, 5_TO_7 and 6_TO_7 both lead to version 7, so a
            // version 5 database can skip 6. If no chain of registered migrations reaches the
            // target version, fallbackToDestructiveMigration makes Room drop and recreate the
            // tables, and the stored rows are lost.
            Room.databaseBuilder(context, AppDatabase::class.java, "appDB")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_5_TO_7)
                    .addMigrations(MIGRATION_6_TO_7)
                    .addMigrations(MIGRATION_7_TO_8)
                    .addMigrations(MIGRATION_8_TO_9)
                    .addMigrations(MIGRATION_9_TO_10)
                    .addMigrations(MIGRATION_10_TO_11)
                    .addMigrations(MIGRATION_11_TO_12)
                    .fallbackToDestructiveMigration()
                    .build()
            }
            else -> PaymentMobileBankingViewModelImpl(scope.get<GetMobileBankingUseCase>(), scope.get<LocalizedResources>(), scope.get<CoroutineDispatcherProvider>())
        }
    }
}
