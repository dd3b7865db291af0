/*
 * Binds one installation-service row on the product detail screen to either an unselected or a
 * selected state. In the unselected state it shows a request-installation title, with either the
 * service's range price or, when a service price exists and the area calculator is enabled, a
 * per-unit price with its minimum amount. In the selected state it shows the chosen service title,
 * the partner it comes from, a remark with a tappable condition link and a change link. Both
 * branches set the title, description, partner text, checkbox, background, information block and
 * change link, so a recycled holder keeps no state from its previous item. Taps go out only
 * through the callbacks given at construction, and from inflates the binding.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemInstallServiceExpandableBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.highlightWithFont
import com.zalvator.app.util.extensions.highlightWithFontAndColor
import com.zalvator.app.util.extensions.invisible
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setPartClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.extension.applyFormat
import com.zalvator.extension.buildString
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.InstallServiceModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.service.installer.ServicePriceItemModel
import com.zalvator.style.util.extension.getDrawableResource

class ServiceExpandableViewHolder(
    private val binding: ItemInstallServiceExpandableBinding,
    internal val listener: (data: InstallationItemModel) -> Unit,
    internal val onClickViewCondition: ((String) -> Unit)? = null,
    val onChangeVariant: ((InstallationItemModel) -> Unit)? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        installService: InstallServiceModel?,
        selectedInstallationItem: InstallationItemModel?,
        servicePrice: ServicePriceItemModel?,
        isAreaCalculatorEnabled: Boolean
    ) {
        // The range price is formatted with the bucket string up front, although only the
        // unselected fallback branch uses it.
        val starterPrice = installService?.getRangePrice().applyFormat(itemView.context.getString(R.string.bucket))

        binding.run {
            // A tap reports the selected item, or else the service's first item; when both are
            // null the listener is not called.
            layoutVariant.setOnDelayClickable {
                (selectedInstallationItem ?: installService?.items?.firstOrNull())
                    ?.let { listener(it) }
            }
            if (selectedInstallationItem == null) {
                // Per-unit pricing needs both a service price and the enabled calculator; if
                // either is missing the row falls back to the range price.
                if (servicePrice == null || !isAreaCalculatorEnabled) {
                    // The title joins the label and the starter price, but showTitle emphasises
                    // only the label part.
                    buildString(arrayOf(
                        itemView.context.getString(R.string.pdp_request_installation),
                        starterPrice.toDefaultValue()
                    ))
                        .showTitle(
                            title = itemView.context.getString(R.string.pdp_request_installation)
                        )
                    tvOptionDescription.gone()
                    tvOptionServiceFrom.gone()
                } else {
                    val title = itemView.context.getString(R.string.pdp_request_installation)
                    tvOptionTitle.text = title
                    tvOptionTitle.highlightWithFontAndColor(
                        highlight = title,
                        font = R.font.ibm_bold,
                        color = R.color.semantic_gray_neutral_fg_high
                    )
                    // With unitPrice 100, unitTypeDisplay "sqm" and minimumAmount 10, this gives
                    // the icon-price text for 100, then "/sqm (", the minimum-unit label, " 10
                    // sqm)".
                    val priceText = "${itemView.context.getString(R.string.icon_baht_with_price, servicePrice.unitPrice.toCurrencyFormat())}" +
                            "/${servicePrice.unitTypeDisplay} (${itemView.context.getString(R.string.pdp_minimum_unit)} ${servicePrice.minimumAmount} ${servicePrice.unitTypeDisplay})"
                    tvOptionDescription.text = priceText
                    tvOptionDescription.visible()
                    // INVISIBLE rather than GONE keeps the partner line's space in the layout.
                    tvOptionServiceFrom.invisible()
                }
                // Unchecked box, inactive stroke and hidden information block and change link mark
                // the row as not chosen.
                checkbox.isChecked = false
                layoutSelection.background = itemView.context.getDrawableResource(R.drawable.shape_rounded_corner_with_stroke_inactive)
                layoutInformation.gone()
                tvChange.gone()
            } else {
                // The item's own price is appended only without per-unit pricing; otherwise the
                // second part is null passed through toDefaultValue.
                buildString(arrayOf(
                    selectedInstallationItem.serviceTitle.toDefaultValue(),
                    (if (servicePrice == null || !isAreaCalculatorEnabled) selectedInstallationItem.priceFormat()
                        .applyFormat(itemView.context.getString(R.string.bucket)).toDefaultValue() else null)
                        .toDefaultValue()
                )).showTitle(
                    title = selectedInstallationItem.serviceTitle.toDefaultValue()
                )
                val serviceFromText = buildString(arrayOf(
                    itemView.context.getString(R.string.pdp_select_service_from),
                    selectedInstallationItem.partnerName.toDefaultValue()
                ))
                // Only the partner name within "service from" is set in bold.
                binding.tvOptionServiceFrom.run {
                    visibility = View.VISIBLE
                    text = serviceFromText
                    highlightWithFont(
                        highlight = selectedInstallationItem.partnerName.toDefaultValue(),
                        font = R.font.ibm_bold
                    )
                }
                binding.tvOptionDescription.gone()
                checkbox.isChecked = true
                layoutSelection.background = itemView.context.getDrawableResource(R.drawable.shape_rounded_corner_with_stroke_active)
                layoutInformation.visibility = View.VISIBLE
                // The remark is followed by the view-condition label, which setPartClickable below
                // turns into a link.
                tvRemark.text = buildString(arrayOf(
                    selectedInstallationItem.remark.toDefaultValue(),
                    binding.getString(R.string.pdp_view_condition_installation)
                ))
                // The link sends the condition's HTML description, passed through toDefaultValue,
                // to onClickViewCondition, and does nothing when that callback is null.
                tvRemark.setPartClickable(
                    highlight = binding.getString(R.string.pdp_view_condition_installation),
                    isBold = true,
                    color = R.color.semantic_gray_neutral_fg_low_on_gray,
                    onClick = { onClickViewCondition?.invoke(selectedInstallationItem.condition?.descriptionHtml.toDefaultValue()) }
                )
                tvChange.run {
                    // The empty onClick means setPartClickable only styles the label here; the tap
                    // itself is handled by the delayed click listener on the whole view.
                    setPartClickable(
                        highlight = binding.getString(R.string.pdp_change_service),
                        isBold = true,
                        color = R.color.semantic_primary_fg_high,
                        onClick = {}
                    )
                    setOnDelayClickable {
                        onChangeVariant?.invoke(selectedInstallationItem)
                    }

                    // Changing the service only makes sense when there is more than one option
                    visibility = if ((installService?.items?.size).toDefaultValue() <= 1) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The receiver string becomes the title text, and only the given title substring within it is
     * set in bold, high-emphasis gray.
     */
    private fun String?.showTitle(title: String) {
        binding.tvOptionTitle.run {
            text = this@showTitle
            highlightWithFontAndColor(
                highlight = title,
                font = R.font.ibm_bold,
                color = R.color.semantic_gray_neutral_fg_high
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: (data: InstallationItemModel) -> Unit,
            onClickViewCondition: ((String) -> Unit)? = null,
            onChangeVariant: ((InstallationItemModel) -> Unit)? = null
        ): ServiceExpandableViewHolder {
            // attachToParent is false because RecyclerView adds item views to the parent itself.
            val binding = ItemInstallServiceExpandableBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ServiceExpandableViewHolder(
                binding, listener, onClickViewCondition, onChangeVariant
            )
        }
    }
}
