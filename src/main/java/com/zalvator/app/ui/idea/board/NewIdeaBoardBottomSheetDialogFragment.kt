package com.zalvator.app.ui.idea.board

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentBottomSheetNewIdeaBoardBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewIdeaBoardBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetNewIdeaBoardBinding>() {
    internal val viewModel by viewModel<IdeaBoardViewModel>()
    /**
     * Only set through newInstance or setIdeaBoardEventListener; a sheet the system recreated keeps
     * this no-op unless its caller sets it again (IdeaBoardFragment does), so a save there then
     * only closes the sheet.
     */
    private var ideaBoardEventListener: () -> Unit = {}
    private var hasText = false
    private var entryPoint: String? = null
    override fun initObserver() {
        // Dismisses first, then notifies the caller, so the sheet is closed by the time the
        // listener reacts to the new board.
        viewModel.createBoard.observe(this) {
            dismiss()
            ideaBoardEventListener.invoke()
        }
    }

    override fun initView() {
        binding.run {
            etIdea.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Whitespace-only input counts as empty, so a blank board name cannot be
                        // saved.
                        hasText = s.toString().trim().isNotEmpty()
                        btnSave.isEnabled = hasText
                    }
                },
            )
            btnSave.setOnDelayClickable {
                viewModel.input.createIdea(etIdea.text.toString())
            }
            tvCancel.setOnDelayClickable {
                dismiss()
            }
            // Applies the current state at setup, so Save starts disabled until text is typed.
            btnSave.isEnabled = hasText
        }
    }

    fun setIdeaBoardEventListener(onSavedNewIdeaBoard: () -> Unit) {
        ideaBoardEventListener = onSavedNewIdeaBoard
    }

    companion object {
        /**
         * Create a new instance of the fragment.
         */
        fun newInstance(entryPoint: String? = null, onSavedNewIdeaBoard: () -> Unit) =
            NewIdeaBoardBottomSheetDialogFragment().apply {
                // The entry point and listener live only in fields, not in arguments, so a
                // fragment recreated by the system comes back without them (its listener a no-op).
                this.entryPoint = entryPoint
                setIdeaBoardEventListener(onSavedNewIdeaBoard)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHeightState(SIZE.WRAP_CONTENT)
        viewModel.input.setEntryPoint(entryPoint)
        // The entry point is handed to the view model before super.onCreate, so it is set before
        // the base class runs its setup.
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetNewIdeaBoardBinding = FragmentBottomSheetNewIdeaBoardBinding.inflate(inflater, container, false)
}
