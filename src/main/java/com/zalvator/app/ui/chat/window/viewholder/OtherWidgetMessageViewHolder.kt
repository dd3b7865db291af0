/*
 * Binds a chat row for a widget message from the other party. bind picks a format string by the
 * widget's data type and fills it with the object id, category title, appointment and net total.
 * It then maps the status to icons, tints and information text through applyStatusStyle. Because
 * RecyclerView reuses holders, every status branch sets the status views again, and the warning
 * and content areas are shown or hidden on each bind. A tap on the detail view hands the object id
 * to onClickQuotation, and the companion holds the compared status strings and a from factory.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatWidgetOtherBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage

/**
 * Renders a quotation or survey widget message from the other party; onClickQuotation receives the
 * quotation id and may be null, in which case taps do nothing.
 */
class OtherWidgetMessageViewHolder(
    val binding: ItemChatWidgetOtherBinding,
    internal val onClickQuotation: ((String) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Status strings that bind compares against data.status; any status not listed here falls to
     * the branch that clears the status views.
     */
    companion object {
        const val CREATED = "CREATED"
        const val REJECTED = "REJECTED"

        const val ADMIN_CONFIRMED = "ADMIN_CONFIRMED"
        const val CUSTOMER_CONFIRMED = "CUSTOMER_CONFIRMED"
        const val PAID = "PAID"
        const val COMPLETED = "COMPLETED"
        const val JOB_DONE = "JOB_DONE"
        const val JOB_INPROGRESS = "JOB_INPROGRESS"

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself when it
         * lays it out.
         */
        fun from(parent: ViewGroup, onClickQuotation: ((String) -> Unit)? = null) = OtherWidgetMessageViewHolder(
            ItemChatWidgetOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onClickQuotation,
        )
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun bind(item: WidgetMessageModel) {
        // SURVEY and SURVEY_ORDER share the survey text, and ORDER and QUOTATION share the
        // installer text; a null or any other type uses R.string.empty as the format.
        val pLabel = when (item.quotationDetail?.data?.type) {
            "SURVEY" -> binding.getString(R.string.chat_survey_message)
            "ORDER" -> binding.getString(R.string.chat_installer_message)
            "SURVEY_ORDER" -> binding.getString(R.string.chat_survey_message)
            "QUOTATION" -> binding.getString(R.string.chat_installer_message)
            else -> binding.getString(R.string.empty)
        }

        loadImage(
            item.sender?.profileUrl,
            binding.ivProfile,
            R.drawable.ic_profile_placeholder,
            R.drawable.ic_profile_placeholder,
        )
        // A null createdAt short-circuits the date chain to null, and toDefaultValue then supplies
        // the fallback text.
        binding.tvTimestamp.text = item.createdAt?.toDate()?.display("HH:mm").toDefaultValue()

        // Everything in this block runs only when quotationDetail.data is present.
        item.quotationDetail?.data?.let {
            // The four arguments fill the label's placeholders in order: object id, category
            // title, displayAppointmentAt and the currency-formatted net total.
            binding.tvMessage.text = String.format(
                pLabel,
                it.objectId,
                item.quotationDetail?.meta?.included?.category?.title,
                it.displayAppointmentAt,
                it.totalNet?.toCurrencyFormat().toDefaultValue(),
            )

            // Picks the hammer icons for QUOTATION and the house-and-magnifier icons for every
            // other type.
            val isTypeQuotation = it.type == "QUOTATION"

            // reset layout status
            when (it.status.toDefaultValue()) {
                // These six progressed statuses share one confirmed look: the statusUpdateAt date
                // in the EEE dd MMM yy pattern, a blue type icon and a green check badge.
                JOB_DONE,
                JOB_INPROGRESS,
                PAID,
                CUSTOMER_CONFIRMED,
                ADMIN_CONFIRMED,
                COMPLETED,
                -> {
                    binding.tvInformation.text = String.format(
                        binding.getString(R.string.chat_installer_status_confirm_payment),
                        it.statusUpdateAt?.toDate()?.display("EEE dd MMM yy").toDefaultValue(),
                    )
                    applyStatusStyle(
                        if (isTypeQuotation) R.drawable.ic_hand_hammer_line else R.drawable.ic_house_magify_glass_line,
                        R.color.blue_mid_300,
                        R.drawable.ic_check_fill,
                        R.color.green_200,
                    )
                }
                // Rejected uses the slashed variant of the type icon, a cross badge, and red for
                // the icon, badge and text.
                REJECTED -> {
                    binding.tvInformation.text = String.format(
                        binding.getString(R.string.chat_installer_status_rejected),
                        it.statusUpdateAt?.toDate()?.display("EEE dd MMM yy").toDefaultValue(),
                    )
                    applyStatusStyle(
                        if (isTypeQuotation) R.drawable.ic_hand_hammer_slash_line else R.drawable.ic_house_magify_glass_slash_line,
                        R.color.red_200,
                        R.drawable.ic_circle_cross_fill,
                        R.color.red_200,
                    )
                }
                // CREATED shows fixed text with no date and an information badge. Together with
                // the warning line below, a CREATED item with a non-empty appointmentAt hides the
                // warning, and every other case shows it.
                CREATED -> {
                    binding.tvInformation.text = binding.getString(R.string.chat_installer_status_create)
                    applyStatusStyle(
                        if (isTypeQuotation) R.drawable.ic_hand_hammer_line else R.drawable.ic_house_magify_glass_line,
                        R.color.blue_mid_300,
                        R.drawable.ic_information_filled,
                        R.color.blue_mid_100,
                    )
                }
                else -> {
                    // Any other status clears the icons and information text so nothing
                    // from the previous bind of this recycled holder remains.
                    binding.tvInformation.text = binding.getString(R.string.empty)
                    binding.ivIconStatus.setImageDrawable(null)
                    binding.ivInformation.setImageDrawable(null)
                }
            }

            // reset warning
            binding.layoutWarning.isVisible = !(it.status == CREATED && it.appointmentAt?.isNotEmpty() == true)

            // The content area is visible only when sections has at least one entry; null or empty
            // hides it.
            binding.layoutContent.isVisible = it.sections.isNullOrEmpty().not()
        }

        // Reads the id at click time, so a holder rebound to another item opens that item's quotation.
        binding.ivSeeDetail.setOnDelayClickable {
            // A null id or a null callback makes the tap do nothing.
            item.quotationDetail?.data?.objectId?.let { id -> onClickQuotation?.invoke(id) }
        }
    }

    /**
     * Sets the status icon and its tint, then the information badge; the badge tint and the text
     * colour both come from resColorText, so they always match. Colour ids are resolved through
     * each view's context.
     */
    fun applyStatusStyle(drawableRes: Int, drawableColorRes: Int, resIdText: Int, resColorText: Int) = binding.run {
        ivIconStatus.setImageResource(drawableRes)
        ivIconStatus.imageTintList = ColorStateList.valueOf(ivIconStatus.context.getColorResource(drawableColorRes))

        ivInformation.setImageResource(resIdText)
        ivInformation.imageTintList = ColorStateList.valueOf(ivInformation.context.getColorResource(resColorText))
        tvInformation.setTextColor(tvInformation.context.getColorResource(resColorText))
    }
}
