/*
 * Acts as a zero-argument function that, for each caseIndex, casts target to the expected type and
 * returns one value from it. That value is a retained account, a view pager, a concat adapter, an
 * iterator, Unit after running a function, or checked navigation args. Index 0 has no branch of
 * its own and, like any index above 5, reaches the else branch.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.base.BaseViewPager

/** Supplies the value selected by [caseIndex] from [target]. */
class UiSupplierFunction(@JvmField val target: Any?, @JvmField val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        1 -> {
            with(target as com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel) {
                input.retainAccount()
            }
        }

        2 -> {
            with(target as com.zalvator.app.ui.search.image.SearchImageActivity) {
                // The pager is tied to this activity's fragment manager and lifecycle.
                BaseViewPager<androidx.fragment.app.Fragment>(supportFragmentManager,lifecycle)
            }
        }

        3 -> {
            // The blog landing builds its ConcatAdapter itself.
            (target as com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity).concatAdapter
        }

        4 -> {
            with(target as kotlin.FloatArray) {
                iterator()
            }
        }

        5 -> {
            // The wrapped function is run only for its side effect, and its result is discarded.
            with(target as kotlin.jvm.functions.Function0<*>) {
                invoke()
                Unit
            }
        }

        else -> {
            with(target as com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModelImpl) {
                // Throws IllegalStateException if the saved state holds no value under "args".
                checkNotNull(
                    savedStateHandle.get<com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs>(
                        "args"
                    )
                )
            }
        }
    }
}
