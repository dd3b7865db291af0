/*
 * Shows a dialog with a title, the optional terms as checkboxes and one sentence naming the
 * required terms, and on confirm passes each term's checked state to onSubmit and closes. The
 * title and both term lists are read from the arguments, and checkedStates holds one entry per
 * term id. initView fills that map first, with optional terms false and required terms true. The
 * adapter's checkbox callback then updates it, and the confirm button turns the whole map into the
 * request.
 */
package com.zalvator.app.ui.common.consent.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentDialogConsentBinding
import com.zalvator.app.ui.base.BaseDialogFragment
import com.zalvator.app.ui.common.consent.adapter.ConsentCheckboxAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setPartClickable
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentDetailRequest
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel

/**
 * The title and terms are kept in the arguments, so a dialog that the system recreates shows them
 * again; the submit callback can't be, and MainActivity gives a recreated dialog its own again.
 */
class ConsentDialog : BaseDialogFragment<FragmentDialogConsentBinding>() {
    /**
     * Gives an empty title if the argument is missing.
     */
    val title: String get() = requireArguments().getString(TITLE).orEmpty()
    /**
     * Each access reads the arguments again, and a missing list becomes empty.
     */
    val optional: List<TermAndConsentDetailModel>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), OPTIONAL, TermAndConsentDetailModel::class.java).orEmpty()
    val required: List<TermAndConsentDetailModel>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), REQUIRED, TermAndConsentDetailModel::class.java).orEmpty()
    /**
     * Defaults to doing nothing, so confirming without a callback only closes the dialog.
     */
    var onSubmit: (request: UpdateTermAndConsentRequest) -> Unit = {}

    /**
     * The row-click action is ignored; checkbox changes are recorded only when the id is not null.
     */
    private val checkboxAdapter by lazy {
        ConsentCheckboxAdapter({}, { id, isChecked -> if (id != null) checkedStates[id] = isChecked })
    }
    /**
     * Keyed by term id, so a duplicate id keeps only its last value. Required terms are written
     * after optional ones, so an id in both lists ends up true.
     */
    val checkedStates = hashMapOf<String, Boolean>()

    override fun initView() {
        optional.forEach {
            checkedStates[it.id] = false
        }
        required.forEach {
            checkedStates[it.id] = true
        }

        binding.apply {
            tvTitle.text = title
            rvCheckbox.adapter = checkboxAdapter

            btnConfirm.setOnDelayClickable {
                // The request holds every entry, including ones the user never touched. HashMap
                // order is not fixed, so entries need not follow the list order.
                onSubmit.invoke(UpdateTermAndConsentRequest(checkedStates.map { UpdateTermAndConsentDetailRequest(it.key, it.value) }))
                dismiss()
            }

            // Only optional terms become checkboxes; required terms appear only in the sentence
            // below.
            checkboxAdapter.items = optional
            with(tvSubHeader) {
                // Lets the clickable term titles receive taps
                movementMethod = LinkMovementMethod.getInstance()
                // Null when there are no required terms, which leaves the sentence empty.
                val start = required.firstOrNull()?.let {
                    resources.getString(R.string.consent_description_prefix).format(it.title)
                }
                var middle = ""
                // Adds the titles between the first and last, each preceded by ", ". For A, B, C,
                // D the slice 1..<3 gives ", B, C"; with one or two terms it stays empty.
                if (required.size > 2) {
                    required.slice(1..<required.size - 1).forEach {
                        middle += ", ${it.title}"
                    }
                }
                // With a single required term, start and end both use that term, so its title
                // appears twice.
                val end = required.lastOrNull()?.let {
                    resources.getString(R.string.consent_description_suffix).format(it.title)
                }
                text = start.orEmpty() + middle + end.orEmpty()

                required.forEach {
                    setPartClickable(it.title, isBold = true) {}
                }
            }
        }
        super.initView()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogConsentBinding {
        // attachToParent is false because the dialog attaches the returned view itself.
        return FragmentDialogConsentBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val OPTIONAL = "OPTIONAL"
        private const val REQUIRED = "REQUIRED"

        fun newInstance(
            title: String,
            optional: List<TermAndConsentDetailModel>,
            required: List<TermAndConsentDetailModel>,
            onSubmit: (request: UpdateTermAndConsentRequest) -> Unit
        ): ConsentDialog {
            return ConsentDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    // Both lists are copied into ArrayLists because putParcelableArrayList only
                    // accepts ArrayList.
                    putParcelableArrayList(OPTIONAL, optional.toArrayList())
                    putParcelableArrayList(REQUIRED, required.toArrayList())
                }
                this.onSubmit = onSubmit
            }
        }
    }
}
