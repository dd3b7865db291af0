/*
 * Shows one ServiceProfessional row with an optional status icon and a message taken from a string
 * resource. The companion from inflates the layout.
 */
package com.zalvator.app.ui.service.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemServiceProfessionalBinding
import com.zalvator.app.ui.service.model.ServiceProfessional
import com.zalvator.app.util.extensions.getString

class ServiceProfessionalViewHolder(
    private val binding: ItemServiceProfessionalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ServiceProfessional) {
        // When image is null the icon is left as it was, so a recycled row keeps its previous
        // icon.
        item.image?.let {
            binding.ivIconStatus.setImageResource(it)
        }

        // title is converted with toInt and used as the resource id for getString. A null title
        // sets the text to null, which shows an empty message.
        binding.tvMessage.text = item.title?.let { binding.getString(it.toInt()) }
    }

    companion object {
        fun from(parent: ViewGroup): ServiceProfessionalViewHolder {
            val binding = ItemServiceProfessionalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ServiceProfessionalViewHolder(binding)
        }
    }
}
