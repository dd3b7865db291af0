package com.zalvator.app.ui.chat.viewmodel

import app.compose.skeleton.catchError
import app.compose.skeleton.handleCompletion
import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.flowOn
import textfield.observeOnStart

/**
 * Sends a "PRODUCT_PREVIEW" message into the channel, carrying the product's id, names, prices,
 * image and link as attached data.
 */
internal class SendProductSystemMessageAction(
    private val viewModel: ChatViewModelImpl,
    private val channelUrl: String,
    private val product: ProductModel,
) {
    /**
     * Each attribute maps a section title to the title of the option whose productId equals this
     * product's objectId. The value is null when no option matches or the section has no options.
     * A null variant or sections list leaves attributes null.
     */
    suspend operator fun invoke() = with(viewModel) {
        handleCompletion(
            null,
            catchError(
                null,
                observeOnStart(
                    null,
                    sendTextMessageUseCase.execute(
                        SendTextMessageRequest(
                            channelUrl = channelUrl,
                            message = "Chat started from SKU no. ${product.objectId}",
                            customType = "PRODUCT_PREVIEW",
                            attachedData = SendTextMessageRequest.AttachedData(
                                itemId = product.objectId,
                                title = product.title,
                                name = product.name,
                                // Section title to the title of this product's option in that section
                                attributes = product.variant?.sections?.associate { section ->
                                    section.title to section.variants?.find { item ->
                                        item.productId == product.objectId
                                    }?.title
                                },
                                priceOriginal = product.priceOriginal,
                                price = product.price,
                                imageUrl = product.imageUrl,
                                productUrl = product.productUrl,
                            ),
                        )
                    )
                        .flowOn(internalCoroutineContext)
                )
            )
        )
            .collect(SendProductSystemMessageCollector(this))
    }
}
