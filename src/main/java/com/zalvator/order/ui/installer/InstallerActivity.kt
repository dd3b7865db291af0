/*
 * Shows the installer layout: onCreate inflates it with data binding, makes the activity the
 * binding's lifecycle owner and then runs the inherited setupViews.
 */
package com.zalvator.order.ui.installer

import a70.InstallerListener
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zalvator.app.prod.R
import d60.BaseCheckoutActivity
import q50.ActivityInstallerBinding

internal class InstallerActivity : BaseCheckoutActivity(), InstallerListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityInstallerBinding = DataBindingUtil.setContentView(this, R.layout.activity_installer)
        binding.lifecycleOwner = this
        setupViews()
    }
}
