package app.cart.callbacks

import android.graphics.ImageDecoder
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import coil.decode.DecodeUtils
import coil.decode.FrameDelayRewritingSource
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.ImageSource
import coil.decode.isGif
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.loyalty.LoyaltyConfigItem
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import kotlin.jvm.internal.Ref
import okio.buffer

// caseId picks the deferred action: product removal, payment order navigation, filter/loyalty callbacks or drawable decoding
public class DeferredActionTask(
    val caseId: Int,
    val owner: Any,
    val target: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val viewModel = owner as MyCartV2ViewModel
                // Entry point is set before deletion so the removal is attributed to the cart
                // remove-product entry.
                viewModel.input.setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.REMOVE_PRODUCT)
                viewModel.input.deletedProduct(target as String, true)
                return Unit
            }
            1 -> {
                val arguments = (owner as NavBackStackEntry).arguments
                (arguments ?: Bundle()).getParcelableCompat(
                    "paymentOrder", PaymentOrderArgs::class.java
                )?.let { (target as CheckoutNavigationActions).navigateToPaymentOrder(it) }
                return Unit
            }
            2 -> {
                (owner as Function1<ProductSearchFilterModel.Options, Unit>).invoke(target as ProductSearchFilterModel.Options)
                return Unit
            }
            3 -> {
                // isDrawable and decoder are shared with the decode callback, which fills decoder
                // so it can be closed here.
                val isDrawable = target as Ref.BooleanRef
                val decoder = Ref.ObjectRef<ImageDecoder>()
                val decoderDecoder = owner as ImageDecoderDecoder
                var source = decoderDecoder.source
                // GIFs are wrapped so that their frame delays are rewritten before decoding
                if (decoderDecoder.enforceMinimumFrameDelay && DecodeUtils.isGif(source.source())) {
                    source = ImageSource(FrameDelayRewritingSource(source.source()).buffer(), decoderDecoder.options.context)
                }
                // The finally closes both the decoder and source even when decoding throws; the
                // drawable is returned after both are closed.
                try {
                    val drawable = ImageDecoder.decodeDrawable(
                        with(decoderDecoder) { source.toImageDecoderSource() },
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(decoder, decoderDecoder, isDrawable)
                    )
                    return drawable
                } finally {
                    decoder.element?.close()
                    source.close()
                }
            }
            else -> {
                (owner as Function1<LoyaltyConfigItem, Unit>).invoke(target as LoyaltyConfigItem)
                return Unit
            }
        }
    }
}
