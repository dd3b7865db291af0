/*
 * Hosts a bottom sheet whose pager has two pages and no swiping: page 0 confirms a product variant
 * and page 1 picks a service variant. newInstance packs the product and options into the arguments
 * bundle and keeps the activity result launchers as plain fields. onCreate reads the action type
 * and installation item, then initView builds both pages and picks the starting one. The pages
 * coordinate through a shared mutable flag and switch pages in code, and the confirm page can
 * dismiss the whole sheet.
 */
package com.zalvator.app.ui.variant

import androidx.fragment.app.Fragment
import app.ui.callbacks2.VariantActionCallback
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.zalvator.app.databinding.FragmentBottomSheetVariantBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.VariantAction
import kotlin.jvm.internal.Ref

class VariantBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetVariantBinding>() {
    /**
     * Built on first access, which happens in initView, and tied to this fragment's child fragment
     * manager and lifecycle.
     */
    private val pagerAdapter by lazy {
        BaseViewPager<Fragment>(childFragmentManager, lifecycle)
    }

    private var actionType: String? = null
    private var installationItem: InstallationItemModel? = null
    /**
     * Read once in initView and handed to the confirm page, so it must be set before the view is
     * created; later assignments do not reach that page.
     */
    var variantAction: ((VariantAction) -> Unit)? = null
    /**
     * Kept only in memory, not in the arguments bundle, and passed to the confirm page when
     * initView runs.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    var launcherAddAddress: ActivityResultLauncher<Intent>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetVariantBinding {
        return FragmentBottomSheetVariantBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val binding = this.binding
        // When the sheet has no arguments nothing is built, and the pager is left without an
        // adapter.
        arguments?.let { bundle ->
            val isShowVariantTab = Ref.BooleanRef()
            // The flag declared above starts false and is captured by reference. The confirm page
            // sets it to true when it switches to page 1, and VariantActionCallback reads it
            // later, so the callback can tell whether the service page was reached from the
            // confirm page.
            val product = bundle.getParcelable<ProductModel>(PRODUCT)

            val confirmVariantFragment: ConfirmVariantBottomSheetFragment =
                ConfirmVariantBottomSheetFragment.newInstance(launcher, launcherAddAddress)
                    .apply {
                        // The confirm page receives this sheet's whole arguments bundle rather
                        // than a subset of keys.
                        arguments = bundle
                        setVariantAction(this@VariantBottomSheetFragment.variantAction)
                        setDismissListener {
                            this@VariantBottomSheetFragment.dismiss()
                        }
                        // Switch to the service variant page
                        setOnChangeServiceVariantListener {
                            isShowVariantTab.element = true
                            binding.vpContent.currentItem = 1
                        }
                    }
            val selectServiceVariantFragment = SelectServiceVariantFragment.newInstance(
                product,
                installationItem
            ).apply {
                // Go back to the variant page if it was opened from there, otherwise pass the
                // picked service to the product page and close
                onChangeServiceVariantListener = { VariantActionCallback(isShowVariantTab, binding, this@VariantBottomSheetFragment, 0)(it) }
            }
            // List order sets the page indexes: the confirm page is 0 and the service page is 1,
            // matching the indexes used in the listeners and below.
            pagerAdapter.addAll(listOf(confirmVariantFragment, selectServiceVariantFragment))

            binding.vpContent.apply {
                adapter = pagerAdapter
                // With swiping off, pages change only through the listeners and the initial
                // setCurrentItem.
                isUserInputEnabled = false
            }

            // actionType was read in onCreate. For example, "CHANGE_SERVICE_VARIANT" opens
            // straight on page 1 with the flag still false, while any other value or null opens
            // page 0.
            binding.vpContent.setCurrentItem(
                if (actionType == "CHANGE_SERVICE_VARIANT") 1 else 0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            actionType = it.getString(ACTION_TYPE)
            it.getInt(QUANTITY)
            installationItem =
                it.getParcelable<InstallationItemModel>(INSTALLATION_ITEM)
        }

        setPeekHeightRatio(0.8f)
        setHeightRatio(0.8f)
    }

    companion object {
        const val QUANTITY = "QUANTITY"
        const val PRODUCT_INDEX = "PRODUCT_INDEX"
        const val PRODUCT = "PRODUCT"
        const val AREA_ARGS = "AREA_ARGS"
        const val ACTION_TYPE = "ACTION_TYPE"
        const val IS_SKU_VARIANT_CHANGED = "IS_SKU_VARIANT_CHANGED"
        const val ANALYTICS = "ANALYTICS"
        const val INSTALLATION_ITEM = "INSTALLATION_ITEM"
        const val ADS_TRACKING_MODEL = "ADS_TRACKING_MODEL"

        fun newInstance(
            product: ProductModel,
            quantity: Int? = null,
            areaArgs: AreaCalculationArgs? = null,
            index: Int? = null,
            actionType: String?,
            analyticEvent: AnalyticsEventModel? = null,
            adsAnalyticModel: ProductAdsAnalyticModel? = null,
            installationItem: InstallationItemModel? = null,
            isSkuVariantChanged: Boolean,
            launcher: ActivityResultLauncher<Intent>? = null,
            launcherAddAddress: ActivityResultLauncher<Intent>? = null
        ): VariantBottomSheetFragment {
            val fragment: VariantBottomSheetFragment =
                VariantBottomSheetFragment()
            fragment.launcher = launcher
            fragment.launcherAddAddress = launcherAddAddress
            val args = Bundle()
            args.putParcelable(PRODUCT, product)
            // A null quantity or index is left out of the bundle, so readers get getInt's default
            // of 0 for it.
            quantity?.let { args.putInt(QUANTITY, it) }
            index?.let { args.putInt(PRODUCT_INDEX, it) }
            areaArgs?.let {
                args.putParcelable(
                    AREA_ARGS,
                    it
                )
            }
            // These values are stored even when null, so their keys are always present in the
            // bundle.
            args.putString(ACTION_TYPE, actionType)
            args.putBoolean(IS_SKU_VARIANT_CHANGED, isSkuVariantChanged)
            args.putParcelable(ADS_TRACKING_MODEL, adsAnalyticModel)
            args.putParcelable(INSTALLATION_ITEM, installationItem)
            args.putParcelable(ANALYTICS, analyticEvent)

            fragment.arguments = args
            return fragment
        }
    }
}
