/*
 * Provides small lambdas selected by index; the first fills a Koin module with in-memory
 * data-source bindings and returns Unit.
 */
package app.di.definitions3

import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.domain.di.localModule
import com.zalvator.domain.memory.checkout.IPPPromotionsInMemoryDataSourceImpl
import com.zalvator.domain.memory.config.NNClubBannerInMemoryDataSourceImpl
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource
import com.zalvator.repository.memory.checkout.IPPPromotionsInMemoryDataSource
import org.koin.core.module.Module

// Index 0 registers the in-memory data sources; the other indexes are small unrelated lambdas.
class LocalKoinModule(@JvmField val index: Int) : (Any) -> Any {
    override fun invoke(module: Any): Any {
        if (index == 0) {
            localModule.run {
                module as Module
                // Each single binds the implementation under its interface type, so anyone asking
                // for the interface shares one instance, created by the block when it is first
                // needed.
                module.single<IPPPromotionsInMemoryDataSource> {
                    IPPPromotionsInMemoryDataSourceImpl()
                }
                module.single<NNClubBannerInMemoryDataSource> {
                    NNClubBannerInMemoryDataSourceImpl()
                }
            }
            return Unit
        } else if (index == 1) {
            return (module as CheckoutActions).run { }
        } else {
            // Indexes above 1 expect a CharSequence and return its String form; any other input
            // throws ClassCastException.
            return (module as CharSequence).toString()
        }
    }
}
