/*
 * Gives callers an IdeaViewModel bound to the activity's ViewModelStore, created through Koin on
 * first request and returned from the store afterwards.
 */
package com.zalvator.app.ui.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IdeaViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<IdeaViewModel> {
    /**
     * With no key, the class identifies the stored instance; a null extrasProducer falls back to
     * the activity's default creation extras, and qualifier picks the Koin definition.
     */
    override fun invoke(): IdeaViewModel = resolveViewModel(
        IdeaViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters,
    )
}
