package com.zalvator.app.ui.loyalty.personalization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.util.localActivity as LocalActivity
import com.zalvator.app.util.localAppRoutable as LocalAppRoutable
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the loyalty info form and opens the address picker, taking the picked province, district
 * and sub-district back through Callback.
 */
class LoyaltyRequestInfoActivity : BaseComposeActivity(),
    AddressPickerBottomSheetDialogFragment.Callback {

    val vm by viewModel<LoyaltyRequestInfoViewModel>()

    override fun onAddressSelected(province: Province, district: District, subDistrict: SubDistrict) {
        // If any of the three names is null the selection is dropped and no postal code lookup
        // runs.
        val provinceName = province.provinceName ?: return
        val districtName = district.districtName ?: return
        val subDistrictName = subDistrict.subDistrictName ?: return
        vm.input.getPostalCodeDetail(provinceName, districtName, subDistrictName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so it is in place before any content is
        // set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // With no extra the position falls back to 0.
        val position = intent.getIntExtra("EXTRA_POSITION", 0)
        
        setContent {
            CompositionLocalProvider(
                LocalActivity provides this,
                LocalAppRoutable provides routable
            ) {
                LoyaltyRequestInfoThemedContent(
                    activity = this,
                    position = position
                )
            }
        }

        // flowWithLifecycle stops collecting below STARTED, so the picker is never shown with
        // fragment state already saved.
        vm.showAddressPickerBottomSheet
            .flowWithLifecycle(lifecycle)
            .onEach { 
                // Only true values open the picker; false is the reset sent from onDialogDismiss.
                if(it){
                    AddressPickerBottomSheetDialogFragment.newInstance().show(supportFragmentManager, AddressPickerBottomSheetDialogFragment::class.java.name)
                }
            }
            .launchIn(lifecycleScope)
    }
    /**
     * Resets the flag on dismiss so the next true value opens the picker again.
     */
    override fun onDialogDismiss() {
       vm.input.updateAddressBottomSheetClick(false)
    }
    
    companion object {
        const val RESULT = "RESULT"
        const val RESULT_COMPLETED = "RESULT_COMPLETED"
        const val RESULT_PARTIAL_COMPLETED = "RESULT_PARTIAL_COMPLETED"
        fun start(context: Context, position: Int, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, LoyaltyRequestInfoActivity::class.java).apply {
                putExtra("EXTRA_POSITION", position)
            }
            // A launcher, when given, lets the caller read a result; without one the activity
            // starts plainly and returns nothing.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

}
