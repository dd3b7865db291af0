/*
 * Loads room scenes for one product, updates the product detail view model and forwards each value
 * to a caller-supplied collector. load runs the use case's flow. Any upstream error goes to
 * RoomScenesErrorHandler, and each emission goes to RoomScenesCollector. Non-empty data updates
 * roomScenesLiveData. Other results, including failures, post removeRoomScenesSectionEvent
 * instead.
 */
package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.data.data.remote.product.listing.GetRoomScenesRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.RoomScenesModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class RoomScenesLoader(
    private val viewModel: ProductDetailViewModelImpl,
    private val productId: String
) {
    suspend fun load(collector: FlowCollector<RoomScenesModel?>) {
        return viewModel.roomScenesUseCase.execute(
            GetRoomScenesRequest(productId)
        ).catch { e -> RoomScenesErrorHandler(viewModel).handle(collector, e) }
            .collect(RoomScenesCollector(viewModel, collector))
    }

    class RoomScenesCollector(
        private val viewModel: ProductDetailViewModelImpl,
        private val collector: FlowCollector<RoomScenesModel?>
    ) : FlowCollector<RoomScenesModel?> {
        override suspend fun emit(value: RoomScenesModel?) {
            if (value?.data?.isNotEmpty().toDefaultValue()) {
                viewModel.roomScenesLiveData.value = value?.data.toDefaultValue()
            } else {
                viewModel.removeRoomScenesSectionEvent.postValue(Unit)
            }
            // The value is forwarded in both branches, so downstream also receives results whose
            // data is empty or null.
            collector.emit(value)
        }
    }

    class RoomScenesErrorHandler(
        private val viewModel: ProductDetailViewModelImpl
    ) {
        // On failure the room scenes section is removed and null is emitted downstream
        suspend fun handle(collector: FlowCollector<RoomScenesModel?>, e: Throwable) {
            viewModel.removeRoomScenesSectionEvent.postValue(Unit)
            collector.emit(null)
        }
    }
}
