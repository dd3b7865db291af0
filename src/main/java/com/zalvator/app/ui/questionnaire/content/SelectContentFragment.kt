/*
 * Runs the content-selection step of the questionnaire: a header sits above the content list, and
 * taps toggle items in a view model shared with the hosting activity. Each posted item list
 * rebuilds the header, replaces the adapter items and re-checks whether Next may be enabled. Next
 * submits the selection, and the activity's skip button follows the configured minimum answers.
 */
package com.zalvator.app.ui.questionnaire.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ConcatAdapter

import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentSelectContentBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter
import com.zalvator.app.ui.questionnaire.common.model.QuestionnaireHeaderModel
import com.zalvator.app.ui.questionnaire.content.adapter.SelectContentAdapter
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@StabilityInferred(parameters = 0)
class SelectContentFragment : BaseQuizFragment<FragmentSelectContentBinding>() {
    companion object {
        const val POSITION = "POSITION"
        
        /**
         * The position travels in the arguments bundle, so it survives recreation of the fragment;
         * onCreate reads it back.
         */
        fun newInstance(position: Int): SelectContentFragment {
            return SelectContentFragment().apply {
                val bundle = Bundle().apply {
                    putInt(POSITION, position)
                }
                arguments = bundle
            }
        }
    }
    
    /**
     * Copied from the view model in initView; the observer compares the selected count against it.
     */
    internal var minimumSelectCount: Int = 0
    private var position: Int? = null

    private val headerAdapter by lazy {
        QuestionnaireHeaderAdapter()
    }

    internal val contentAdapter by lazy {
        // A click toggles the item in the view model, which posts the list again.
        SelectContentAdapter { viewModel.input.setClickContent(it) }
    }

    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter, contentAdapter)
    }

    internal val viewModel: QuestionnaireViewModel by sharedViewModel()
    
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSelectContentBinding {
        return FragmentSelectContentBinding.inflate(inflater, container, false)
    }
    
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays null only when there are no arguments; a bundle without the key yields 0.
        position = arguments?.getInt(POSITION)
    }
    
    override fun initObserver() {
        super.initObserver()
        viewModel.selectContentItems.observe(viewLifecycleOwner) {
            // Configured title and description win, and the string resources fill in whichever one
            // is missing.
            headerAdapter.setHeader(
                QuestionnaireHeaderModel(
                    title = viewModel.selectContentConfig?.title
                        ?: getString(R.string.background_header_selecting_content),
                    description = viewModel.selectContentConfig?.description
                        ?: getString(R.string.background_description_all),
                ),
            )

            // Passing a new ArrayList gives the adapter its own list instead of the instance the
            // view model posted.
            contentAdapter.setItems(ArrayList(it))
            // Next follows whether the current selection reaches the minimum.
            binding.btnNext.isEnabled = it.count { item -> item.isSelected } >= minimumSelectCount
        }
    }
    
    override fun initView() {
        super.initView()
        binding.rvContent.adapter = concatAdapter
        
        minimumSelectCount = viewModel.input.minimumSelectContent
        // Before any list arrives, Next is enabled only when no minimum applies. For example, a
        // minimum of 2 keeps it disabled until the observer sees two selected items, while a
        // minimum of 0 enables it with none selected.
        binding.btnNext.isEnabled = minimumSelectCount <= 0
        
        binding.btnNext.setOnDelayClickable {
            viewModel.input.submitSelectedContent()
        }
    }
    
    override fun onResume() {
        super.onResume()
        updateSkipButton()
    }
    
    /**
     * Runs on each resume so the activity's skip button follows this page. The flag uses the
     * config's minAnswers, while Next uses input.minimumSelectContent.
     */
    internal fun updateSkipButton() {
        (requireActivity() as QuestionnaireActivity).setSkipButtonVisible(
            viewModel.selectContentConfig?.minAnswers.toDefaultValue() <= 0,
            position,
        )
    }

    /**
     * Reports the skip to the view model; this fragment changes no state of its own here.
     */
    override fun skip() {
        viewModel.input.eventQuizContentSkipped()
    }
}
