/*
 * Shows the registration consent dialog from the title and TermAndConsentModel stored in its
 * arguments. onViewCreated renders the joined required-consent HTML into a web view, fills the
 * optional checkbox list, and wires an expand toggle and the accept button. The toggle switches
 * the web view between full content height and a fixed 96dp.
 */
package com.zalvator.app.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentDialogRegisterConsentBinding
import com.zalvator.app.ui.base.BaseDialogFragment
import com.zalvator.app.ui.common.consent.adapter.ConsentCheckboxAdapter
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.common.consent.TermAndConsentModel

/**
 * Full-screen consent dialog. Required consents are shown as one combined HTML block and optional
 * ones as checkboxes whose toggles go to checkboxCallback.
 * The title and consents are kept in the arguments, so a dialog that the system recreates shows
 * them again; the callbacks can't be, and RegisterFragment gives a recreated dialog its own again.
 */
class RegisterConsentDialogFragment() : BaseDialogFragment<FragmentDialogRegisterConsentBinding>(R.style.FullScreenDialog) {

    /**
     * Only this constructor puts title and item into the arguments; the callbacks live in plain
     * fields, so the no-argument constructor used on recreation leaves them as the no-op defaults
     * below.
     */
    constructor(
        title: String,
        item: TermAndConsentModel,
        checkboxCallback: (consentFilename: String, checked: Boolean) -> Unit,
        registerCallback: (Unit) -> Unit,
    ) : this() {
        arguments = bundleOf(TITLE to title, ITEM to item)
        this.checkboxCallback = checkboxCallback
        this.registerCallback = registerCallback
    }

    val title: String get() = requireArguments().getString(TITLE).orEmpty()
    /**
     * Throws if the arguments hold no ITEM, so the dialog must be built through the secondary
     * constructor or given equivalent arguments before its view is created.
     */
    val item: TermAndConsentModel get() = requireArguments().getParcelableCompat(ITEM, TermAndConsentModel::class.java)!!
    var checkboxCallback: (consentFilename: String, checked: Boolean) -> Unit = { _, _ -> }
    var registerCallback: (Unit) -> Unit = {}

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogRegisterConsentBinding {
        return FragmentDialogRegisterConsentBinding
            .inflate(inflater)
    }

    internal var consentChecked = false

    private val checkboxAdapter by lazy {
        // The lambda reads checkboxCallback when a box is toggled, not when the adapter is built,
        // so a callback reassigned after recreation still gets the events; a null filename is
        // passed on as an empty string.
        ConsentCheckboxAdapter({}) { consentFilename, checked -> checkboxCallback(consentFilename.orEmpty(), checked) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title

        // Each required consent's detail is appended in list order with no separator, and null
        // details are skipped; a null required list renders nothing.
        val detailHtml = item.required
            ?.mapNotNull { it.detail }
            ?.joinToString("")
        detailHtml?.let {
            binding.webView.renderHtml(it)
        }

        item.optional?.let {
            checkboxAdapter.items = it
            binding.layoutCheckbox.visibility = View.VISIBLE
        }
        binding.rvCheckbox.adapter = checkboxAdapter
        binding.layoutCardView.observeViewTree {
            binding.layoutExpand.visibility = View.VISIBLE
        }
        binding.layoutExpand.setOnDelayClickable {
            // The label text doubles as the toggle state: showing descriptionView1 means
            // collapsed, so this branch expands.
            if (binding.tvExpand.text.contentEquals(getString(R.string.descriptionView1))) {
                binding.tvExpand.setText(R.string.descriptionView2)
                binding.imgExpand.run {
                    // Resetting rotation first makes each animation run a fixed half turn even if
                    // the previous one was cut short.
                    rotation = 0f
                    animate().rotation(180f)
                        .start()
                }
                // Assigning layoutParams back, rather than only mutating them, makes the view
                // request a new layout.
                binding.webView.layoutParams = binding.webView.layoutParams
                    .apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
            } else {
                binding.tvExpand.setText(R.string.descriptionView1)
                binding.imgExpand.run {
                    rotation = 180f
                    animate().rotation(360f)
                        .start()
                }
                // Collapsed height of 96dp converted to pixels
                binding.webView.layoutParams = binding.webView.layoutParams
                    .apply {
                        // At density 2.625 this gives 96 × 2.625 = 252 pixels; toInt drops any
                        // fraction.
                        height = (96 * resources.displayMetrics.density).toInt()
                    }
            }
        }
        binding.btnAccept.setOnDelayClickable {
            registerCallback.invoke(Unit)
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val ITEM = "ITEM"
    }
}
