/*
 * Supplies a CouponViewModel kept in the activity's ViewModelStore and resolved through Koin with
 * the activity's scope; as a Function0 it can be called like a no-argument lambda.
 */
package com.zalvator.app.ui.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CouponViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CouponViewModel> {
    /**
     * The null key lets the class alone identify the stored instance, so later calls on the same
     * store reuse it; extrasProducer runs on each call, and the activity's default extras are used
     * when it is absent.
     */
    override fun invoke(): CouponViewModel = resolveViewModel(
        CouponViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters,
    )
}
