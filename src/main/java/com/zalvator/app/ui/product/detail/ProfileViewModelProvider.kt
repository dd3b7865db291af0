/*
 * Returns a ProfileViewModel from the activity's ViewModelStore, built through Koin in the
 * activity's scope the first time it is requested.
 */
package com.zalvator.app.ui.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ProfileViewModel> {
    /**
     * The class, not a custom key, identifies the stored instance; when no extras producer is
     * given, the activity's default creation extras are used, and qualifier and parameters go to
     * Koin unchanged.
     */
    override fun invoke(): ProfileViewModel = resolveViewModel(
        ProfileViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters,
    )
}
