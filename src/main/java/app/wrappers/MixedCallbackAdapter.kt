/*
 * Every method casts the same target to a different type. A given instance therefore works only
 * through the interfaces whose cast matches target, and other calls throw ClassCastException. No
 * state is kept besides target.
 */
package app.wrappers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function

import coil.EventListener
import coil.request.ImageRequest

import com.braze.managers.b0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus

/**
 * Adapter whose single [target] serves, depending on the interface called, as an element
 * mapper, a task owner, a warranty tab title source, an address result receiver or an
 * image event listener.
 */
class MixedCallbackAdapter(
    val target: Any
) : Function<Any?, Any?>,
    OnCompleteListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<Any?>,
    EventListener.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Returns a new list of the same size and order with target applied to each element; an
        // empty input gives an empty list.
        return (target as Function<Any?, Any?>).let { (input as List<Any?>).map { value -> it.apply(value) } }
    }

    override fun onComplete(result: Task<Any?>) {
        b0_2.a(target as b0_2, result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as MyWarrantyActivity
        val statuses = activity.statusesLazy.value as List<WarrantyStatus>
        // A position past the end of statuses returns early and leaves the tab without a title.
        // For example, with 3 statuses, position 3 sets nothing.
        val status = statuses.getOrNull(position) ?: return
        tab.setText(activity.buildTabTitle(status))
    }

    override fun onActivityResult(result: Any?) {
        // -1 equals Activity.RESULT_OK, so a cancelled result triggers no address refetch.
        if ((result as ActivityResult).resultCode == -1) {
            val activity = target as AddressComposeActivity
            (activity.profileViewModel.value as ProfileAddressViewModel).input.fetchProfileAddress()
        }
    }

    /**
     * The same listener is returned for every request, and request itself is not read.
     */
    override fun create(request: ImageRequest): EventListener = target as EventListener
}
