/*
 * Shows a screen for a product that cannot be found, with a raised toolbar that has a back button
 * and no view models. start opens it from any activity with an intent that carries no extras.
 */
package com.zalvator.app.ui.product.notexist

import android.app.Activity
import android.content.Intent
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProductNotExistBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps

class ProductNotExistActivity : BaseActivity<ActivityProductNotExistBinding>() {

    override fun initView() {
        super.initView()
        with(binding.includeToolbar) {
            // Elevation and background colour are set on the included toolbar right after the base
            // setup and before setupToolbar is called.
            tbMain.elevation = tbMain.resources.getDimension(R.dimen.default_elevation)
            tbMain.setBackgroundColor(tbMain.resources.getColor(R.color.grayscale_light_100))
        }
        setupToolbar(
            backButton = true,
        )
    }

    override fun getViewBinding() =
        ActivityProductNotExistBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel>? = null

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        with(binding.layoutProductNotExist) {
            // Inside with, the extension is called with the product-not-exist layout as its
            // receiver, and false and 112 are passed as given.
            handleVisualOverlaps(false, 112)
        }
    }

    companion object {
        fun start(activity: Activity) {
            Intent(activity, ProductNotExistActivity::class.java)
                .also {
                    activity.startActivity(it)
                }
        }
    }
}
