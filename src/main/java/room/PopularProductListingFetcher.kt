/*
 * Loads the first page of up to 30 popular products for the room's category ids. It stores the
 * request on the view model, runs the use case and posts each response, or an empty page on
 * failure, to popularProductsLiveData. Each collected response also updates popularProductModelId.
 */
package room

import com.zalvator.app.ui.shop.room.viewmodel.RoomViewModelImpl
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.common.PaginationModel
import kotlinx.coroutines.flow.catch

internal class PopularProductListingFetcher(
    private val viewModel: RoomViewModelImpl,
    private val roomModel: RoomModel?
) {
    suspend fun fetch() {
        val selectedRoomIds = roomModel?.categories?.mapNotNull { it.id }.toDefaultValue()
        // The request is stored before execute, so the !! below reads this value.
        viewModel.popularProductRequest = GetInternalProductListingRequest(
            "shopbyroom",
            selectedRoomIds,
            30,
            1
        )
        // The catch sits before collect, so it handles errors from the use case flow but not those
        // thrown inside the collect block.
        viewModel.getPopularProductUseCase.execute(viewModel.popularProductRequest!!).catch { exception ->
            // On failure an empty page is published
            viewModel.popularProductsLiveData.postValue(PaginationModel(emptyList(), 0))
        }.collect { response ->
            viewModel.popularProductModelId = response?.analytics?.recommendationModelId
            viewModel.popularProductsLiveData.postValue(
                PaginationModel(response?.items, response?.count)
            )
        }
    }

}
