/*
 * Selects the given installation on the fragment first. Then, only when a model was chosen and the
 * product lists more than one installation item, it waits 500 ms and submits a
 * CHANGE_SERVICE_VARIANT action.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.InstallationItemModel
import kotlinx.coroutines.delay

class ServiceVariantChangeTask(
    private val fragment: ProductDetailFragment,
    private val model: InstallationItemModel?,
) {
    suspend fun run() {
        fragment.selectInstallation(model)
        if (fragment.product?.installService?.items?.size.toDefaultValue() > 1 && model != null) {
            delay(500)
            fragment.submitVariantAction("CHANGE_SERVICE_VARIANT")
        }
    }
}
