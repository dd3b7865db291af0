package app.ui.callbacks3

import androidx.recyclerview.widget.ConcatAdapter
import com.braze.models.cards.Card
import com.braze.ui.widget.BaseCardView
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.adapter.AfterSalesServicesSectionAdapter

/** Supplies the value selected by [caseIndex] from [target]. */
class UiSupplierFunction(@JvmField val target: Any?, @JvmField val caseIndex: Int) :
    Function0<Any?> {
    /**
     * Each branch casts target to its own type, so a mismatched caseIndex and target throw
     * ClassCastException.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            with(target as ForYouFragment) {

               AfterSalesServicesSectionAdapter(AfterSalesClickHandler(this, 0))

            }


        }

        1 -> {
            with(target as com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel) {
                input.retainAccount()
            }
        }

        2 -> {
            with(target as com.zalvator.app.ui.search.image.SearchImageActivity) {
                BaseViewPager(supportFragmentManager,lifecycle)
            }
        }

        3 -> {
            with(target as com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity) {
                // View types are not isolated, so adapters added later share one view type space
                // with the blog adapter.
                ConcatAdapter(
                    ConcatAdapter.Config.Builder()
                        .setIsolateViewTypes(false)
                        .build(),
                    blogPagingAdapter.value
                )
            }
        }

        4 -> {
            with(target as kotlin.FloatArray) {
                iterator()
            }
        }

        5 -> {
            // The supplied function runs only for its side effect. Its result is dropped and Unit
            // is returned.
            with(target as kotlin.jvm.functions.Function0<*>) {
                invoke()
                Unit
            }
        }

        6 -> BaseCardView.a(target as Card)

        else -> {
            // Any caseIndex not matched above ends here. It throws IllegalStateException when the
            // saved state has no "args" entry.
            with(target as com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModelImpl) {
                checkNotNull(
                    savedStateHandle.get<com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs>(
                        "args"
                    )
                )
            }
        }
    }
}
