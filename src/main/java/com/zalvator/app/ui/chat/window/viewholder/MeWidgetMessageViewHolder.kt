/*
 * Renders a widget message sent by the current user, built through from(), which inflates the
 * layout without attaching it to the parent. When the message carries quotation data, bind picks a
 * message template by the data type, fills it with that data and sets the timestamp. It then maps
 * the status to an information line and to icons styled by setStatusIndicator, and sets the
 * warning and content visibility. Separately, bind shows or hides the failed-send controls from
 * the base class and wires them to the delete and resend callbacks.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatWidgetMeBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.style.util.extension.getColorResource

/**
 * Every callback is nullable and invoked with ?.invoke, so a missing callback turns the matching
 * tap into a no-op.
 */
class MeWidgetMessageViewHolder(
    val binding: ItemChatWidgetMeBinding,
    private val onFileClicked: ((FileMessageModel) -> Unit)? = null,
    private val onDeleteFailedMessage: ((BaseMessageModel) -> Unit)? = null,
    private val onResendFailedMessage: ((BaseMessageModel) -> Unit)? = null,
    private val onClickQuotation: ((String) -> Unit)? = null,
) : BaseMeMessageViewHolder(binding.root) {

    /**
     * Resolved from itemView on first use and then reused by bind and setStatusIndicator for icon
     * tints and text colour.
     */
    private val viewContext: Context by lazy { itemView.context }

    /**
     * These status values are compared against quotationDetail.data.status in bind to choose the
     * information line and indicator.
     */
    companion object {
        const val CREATED = "CREATED"
        const val JOB_INPROGRESS = "JOB_INPROGRESS"
        const val JOB_DONE = "JOB_DONE"
        const val CUSTOMER_CONFIRMED = "CUSTOMER_CONFIRMED"
        const val COMPLETED = "COMPLETED"
        const val REJECTED = "REJECTED"
        const val PAID = "PAID"
        const val ADMIN_CONFIRMED =
            "ADMIN_CONFIRMED"

        fun from(
            parent: ViewGroup,
            onFileClicked: ((FileMessageModel) -> Unit)? = null,
            onDeleteFailedMessage: ((BaseMessageModel) -> Unit)?,
            onResendFailedMessage: ((BaseMessageModel) -> Unit)?,
            onClickQuotation: ((String) -> Unit)? = null,
        ): MeWidgetMessageViewHolder {
            // attachToRoot is false because RecyclerView attaches item views to the parent itself.
            val view = ItemChatWidgetMeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MeWidgetMessageViewHolder(
                view,
                onFileClicked,
                onDeleteFailedMessage,
                onResendFailedMessage,
                onClickQuotation
            )
        }
    }

    fun bind(item: WidgetMessageModel) {
        // Update Quotation
        if (item.quotationDetail?.data != null) {
            // QUOTATION and ORDER share the installer template, and SURVEY and SURVEY_ORDER share
            // the survey template; for example, a type of SURVEY_ORDER yields chat_survey_message,
            // while an unknown or null type falls back to R.string.empty.
            val text =
                item.quotationDetail?.data?.type?.let { type ->
                    when (type) {
                        "QUOTATION" -> binding.getString(R.string.chat_installer_message)
                        "ORDER" -> binding.getString(R.string.chat_installer_message)

                        "SURVEY" -> binding.getString(R.string.chat_survey_message)
                        "SURVEY_ORDER" -> binding.getString(R.string.chat_survey_message)
                        else -> binding.getString(R.string.empty)
                    }
                } ?: binding.getString(R.string.empty)
            // Arguments are passed by position as object id, category title, appointment display
            // text and net total, so the template placeholders must follow this order; only the
            // total goes through toDefaultValue.
            binding.tvMessage.text = text.format(
                item.quotationDetail?.data?.objectId,
                item.quotationDetail?.meta?.included?.category?.title,
                item.quotationDetail?.data?.displayAppointmentAt,
                item.quotationDetail?.data?.totalNet?.toCurrencyFormat().toDefaultValue()
            )
            // If createdAt is null the chain yields null and the timestamp text is cleared.
            binding.tvTimestamp.text = item.createdAt?.toDate()?.let { date ->
                date.display(
                    "HH:mm"
                )
            }

            // Only the QUOTATION type gets the hammer icons; ORDER, SURVEY and every other type
            // use the house and magnifier icons.
            val isQuotation = item.quotationDetail?.data?.type == "QUOTATION"
            // A null status becomes its default value, which matches none of the listed cases and
            // clears the indicator, as does any other unknown status.
            when (item.quotationDetail?.data?.status.toDefaultValue()) {
                // Shows the status update date as "EEE dd MMM yy" and uses a red tint with a cross
                // icon.
                REJECTED -> {
                    binding.tvInformation.text =
                        binding.getString(R.string.chat_installer_status_rejected).format(
                            item.quotationDetail?.data?.statusUpdateAt?.toDate()
                                ?.let { date -> date.display("EEE dd MMM yy", true) }
                                .toDefaultValue()
                        )
                    setStatusIndicator(
                        if (isQuotation) R.drawable.ic_hand_hammer_slash_line
                        else R.drawable.ic_house_magify_glass_slash_line,
                        R.color.red_200,
                        R.drawable.ic_circle_cross_fill
                    )
                }

                // These six statuses all share the payment-confirmation text, the blue tint and
                // the check icon.
                PAID, JOB_INPROGRESS, JOB_DONE, CUSTOMER_CONFIRMED, COMPLETED, ADMIN_CONFIRMED -> {
                    binding.tvInformation.text =
                        binding.getString(R.string.chat_installer_status_confirm_payment).format(
                            item.quotationDetail?.data?.statusUpdateAt?.toDate()?.let { date ->
                                date.display("EEE dd MMM yy", true)
                            }.toDefaultValue()
                        )
                    setStatusIndicator(
                        if (isQuotation) R.drawable.ic_hand_hammer_line else R.drawable.ic_house_magify_glass_line,
                        R.color.blue_mid_300,
                        R.drawable.ic_check_white
                    )
                }

                // Uses fixed text with no date inserted.
                CREATED -> {
                    binding.tvInformation.text =
                        viewContext.getString(R.string.chat_installer_status_create)
                    setStatusIndicator(
                        if (isQuotation) R.drawable.ic_hand_hammer_line else R.drawable.ic_house_magify_glass_line,
                        R.color.blue_mid_300,
                        R.drawable.ic_circle_information_fill
                    )
                }

                else -> {
                    binding.tvInformation.text = binding.getString(R.string.empty)
                    // Clearing both images hides the indicator; the tints set earlier remain, but
                    // they have no image to colour.
                    binding.ivIconStatus.setImageDrawable(null)
                    binding.ivInformation.setImageDrawable(null)
                }
            }

            // The warning is hidden only when the status is CREATED and an appointment time is
            // present; for example, a CREATED message with an empty appointmentAt, or any REJECTED
            // message, shows it.
            binding.layoutWarning.visibility =
                if (item.quotationDetail?.data?.status == CREATED &&
                    item.quotationDetail?.data?.appointmentAt.isNullOrEmpty().not()
                )
                    View.GONE else View.VISIBLE

            // Content is shown only when the quotation data has at least one section.
            binding.layoutContent.visibility =
                if (item.quotationDetail?.data?.sections.isNullOrEmpty().not())
                    View.VISIBLE else View.GONE

            binding.ivSeeDetail.setOnDelayClickable {
                // A null object id is passed as its default value, so the callback always receives
                // a non-null String.
                onClickQuotation?.invoke(item.quotationDetail?.data?.objectId.toDefaultValue())
            }
        }

        // Update Failed UI if error
        if (item.isFailed) {
            // This failed-state check runs whether or not quotation data is present, and the
            // lambdas capture the current item for delete and resend.
            showSendFailed(
                binding.includeResend,
                binding.layoutContent,
                { onDeleteFailedMessage?.invoke(item) },
                { onResendFailedMessage?.invoke(item) },
                binding.ivWarning
            )
            // The time row is hidden while the failed controls are shown.
            binding.layoutTime.visibility = View.GONE
        } else {
            // The failed state must be reset explicitly, because a recycled holder may still show
            // controls from an earlier failed message.
            hideSendFailed(binding.includeResend, binding.layoutContent, binding.ivWarning)
            binding.layoutTime.visibility = View.VISIBLE
        }
    }

    /**
     * Takes a status icon and tint colour resource and a message icon resource; the message icon
     * and the information text are always forced to white.
     */
    private fun setStatusIndicator(
        statusIcon: Int,
        statusColor: Int,
        messageIcon: Int
    ) {
        binding.ivIconStatus.setImageResource(statusIcon)
        binding.ivIconStatus.imageTintList =
            ColorStateList.valueOf(viewContext.getColorResource(statusColor))
        binding.ivInformation.setImageResource(messageIcon)
        binding.ivInformation.imageTintList =
            ColorStateList.valueOf(viewContext.getColorResource(R.color.white))
        binding.tvInformation.setTextColor(viewContext.getColorResource(R.color.white))
    }
}
