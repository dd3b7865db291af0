/*
 * Presents one expandable install-service row whose content comes from four fields set by separate
 * calls. setItems supplies the service and decides whether the row exists, setSelectedItem marks
 * the chosen installation item, and updateServicePrice stores a price plus a flag that the holder
 * receives as isAreaCalculatorEnabled. Every bind passes all four current values, so the calls may
 * come in any order and the row shows the latest of each. The three callbacks go to the holder
 * when it is created.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.ServiceExpandableViewHolder
import com.zalvator.model.model.product.detail.InstallServiceModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.service.installer.ServicePriceItemModel

class ServiceExpandableAdapter(
    private val listener: (InstallationItemModel) -> Unit,
    private val onClickViewCondition: ((String) -> Unit)? = null,
    private val onChangeVariant: ((InstallationItemModel) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var installService: InstallServiceModel? = null
    private var selectedInstallationItem: InstallationItemModel? = null
    private var servicePrice: ServicePriceItemModel? = null
    private var servicePriceEnabled: Boolean = false

    override fun getItemCount(): Int {
        // The row count depends only on installService; a selected item or price with no service
        // shows nothing.
        return if (installService != null) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a ServiceExpandableViewHolder is bound; any other holder is left untouched.
        if (holder is ServiceExpandableViewHolder) {
            holder.bind(
                installService = installService,
                selectedInstallationItem = selectedInstallationItem,
                servicePrice = servicePrice,
                isAreaCalculatorEnabled = servicePriceEnabled
            )
        }
    }

    fun setItems(installService: InstallServiceModel?) {
        this.installService = installService
        notifyDataSetChanged()
    }

    fun setSelectedItem(installationItem: InstallationItemModel?) {
        selectedInstallationItem = installationItem
        notifyDataSetChanged()
    }

    fun updateServicePrice(servicePrice: ServicePriceItemModel, enabled: Boolean) {
        this.servicePrice = servicePrice
        this.servicePriceEnabled = enabled
        // Only position 0 is refreshed; the price is kept even while no service is set and is
        // passed on at the next bind after setItems.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceExpandableViewHolder {
        return ServiceExpandableViewHolder.from(
            parent = parent,
            listener = listener,
            onClickViewCondition = onClickViewCondition,
            onChangeVariant = onChangeVariant
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_install_service_expandable
    }
}
