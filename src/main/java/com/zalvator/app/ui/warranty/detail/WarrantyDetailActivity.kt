/*
 * Hosts the warranty detail screen for a single order item. start() puts the id into the intent,
 * and onCreate reads it back and adds a WarrantyDetailFragment for it to the layout_fragment
 * container. The fragment is added only on first creation, because after recreation the fragment
 * manager restores the fragment itself. The view model is returned from getViewModels so the base
 * activity can work with it.
 */
package com.zalvator.app.ui.warranty.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit

import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityWarrantyDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps

import org.koin.androidx.viewmodel.ext.android.viewModel

class WarrantyDetailActivity : BaseActivity<ActivityWarrantyDetailBinding>() {

    private val viewModel: WarrantyDetailViewModel by viewModel()
    /**
     * Reads the extra only on first use, and falls back to 0 if the extra is missing.
     */
    private val orderItemId: Int by lazy { intent.getIntExtra("ORDER_ITEM_ID", 0) }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps(true, 48)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipping this when saved state exists keeps a second fragment from being stacked over
        // the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.layout_fragment,
                    WarrantyDetailFragment.newInstance(
                        orderItemId
                    )
                )
            }
        }
    }

    override fun getViewBinding(): ActivityWarrantyDetailBinding {
        return ActivityWarrantyDetailBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(
            context: Context,
            orderItemId: Int
        ) {
            context.startActivity(
                Intent(context, WarrantyDetailActivity::class.java).apply {
                    // This key must match the one read in orderItemId.
                    putExtra("ORDER_ITEM_ID", orderItemId)
                }
            )
        }
    }
}
