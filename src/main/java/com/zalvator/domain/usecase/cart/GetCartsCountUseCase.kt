/*
 * Reads the cart item count with no input. It is built on UseCase2 rather than UseCase, so this
 * class has no request check step.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.cart.CartsCountModel
import com.zalvator.repository.CartRepository
import kotlinx.coroutines.flow.Flow

class GetCartsCountUseCase(private val repository: CartRepository) :
    UseCase2<Unit, CartsCountModel>() {

    /**
     * parameters is Unit and is not used.
     */
    override suspend fun execute(parameters: Unit): Flow<CartsCountModel> {
        return repository.getCartsCount()
    }
}
