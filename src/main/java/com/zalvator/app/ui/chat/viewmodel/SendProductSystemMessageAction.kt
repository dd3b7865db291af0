package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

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
     * product's objectId. The value is empty when no option matches or the section has no options.
     * A null variant or sections list leaves attributes null.
     */
    suspend operator fun invoke() = with(viewModel) {
        sendTextMessageUseCase.execute(
            SendTextMessageRequest(
                groupUrl = channelUrl,
                message = "Chat started from SKU no. ${product.objectId}",
                customType = "PRODUCT_PREVIEW",
                attachedData = SendTextMessageRequest.AttachedData(
                    skuId = product.objectId,
                    skuName = product.title,
                    productName = product.name,
                    // Section title to the title of this product's option in that section
                    variantName = product.variant?.sections?.associate { section ->
                        section.title.orEmpty() to section.variants?.find { item ->
                            item.productId == product.objectId
                        }?.title.orEmpty()
                    },
                    originalPrice = product.priceOriginal,
                    promotionPrice = product.price,
                    productImageUrl = product.imageUrl,
                    productUrl = product.productUrl,
                ),
            )
        )
            .flowOn(internalCoroutineContext)
            .onStart(BaseViewModelOnStart(this))
            .onCompletion(BaseViewModelOnCompletion(this))
            .catch(BaseViewModelOnCatch(this))
            .collect(SendProductSystemMessageSuccessCollector(this))
    }
}
