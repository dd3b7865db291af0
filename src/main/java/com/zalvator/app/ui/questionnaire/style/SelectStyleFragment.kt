/*
 * Style-picking step of the questionnaire: a two-column staggered grid with a header row above
 * style cards, fed from the activity-shared QuestionnaireViewModel. Its selectStyleItems list is
 * wrapped as QuestionnaireSection content for SelectStyleAdapter, and the picked count drives the
 * progress counter and the Next button. onCreate runs first and sets the minimum and header text
 * that later steps use. The skip button is refreshed on each resume.
 */
package com.zalvator.app.ui.questionnaire.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks4.ListEventHandler
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentSelectStyleBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter
import com.zalvator.app.ui.questionnaire.common.model.QuestionnaireHeaderModel
import com.zalvator.app.ui.questionnaire.style.adapter.SelectStyleAdapter
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.model.model.questionnaire.QuestionnaireSection
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class SelectStyleFragment : BaseQuizFragment<FragmentSelectStyleBinding>() {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so selections persist
     * across the questionnaire's other fragments.
     */
    internal val viewModel by sharedViewModel<QuestionnaireViewModel>()

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * The default of 7 lasts only until onCreate replaces it with the view model's value.
     */
    private var minimumSelectStyle: Int = 7

    internal val styleAdapter by lazy {
        SelectStyleAdapter(
            onSelectStyle = ListEventHandler(this, 4) as (QuestionnaireContentModel) -> Boolean,
            getIsIdSelected = { viewModel.input.checkStyleIsSelected(it) },
        )
    }
    internal val headerAdapter by lazy {
        QuestionnaireHeaderAdapter()
    }

    private val concatAdapter by lazy {
        ConcatAdapter(headerAdapter, styleAdapter)
    }
    /**
     * Page index from the arguments, null until onCreate; handed to the activity with the skip
     * button's visibility.
     */
    private var position: Int? = null

    override fun initObserver() {
        super.initObserver()
        viewModel.selectStyleItems.observe(viewLifecycleOwner) { items ->
            setStyleItems(items)
            // The button and counter start from the list's selection; each pick then refreshes
            // them through the adapter's listener (setClickStyle posts no new list).
            updateProgress(items.count { it.isSelected })
        }
    }

    override fun initView() {
        super.initView()

        // GAP_HANDLING_NONE stops the layout manager from moving items to close column gaps.
        binding.rvStyles.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }

        // Spacing is configured per view type: the header by its layout id, the style cards by the
        // adapter's view type with space_2 and space_1 converted to whole pixels.
        val itemDecoration1 = ViewDecorationConfig(
            R.layout.item_questionnaire_style_selecting_header,
            0,
            1,
        )
        val itemDecoration2 = ViewDecorationConfig(
            SelectStyleAdapter.SELECT_STYLE_VIEW_TYPE,
            binding.rvStyles.resources.getDimension(R.dimen.space_2).toInt(),
            2,
            binding.rvStyles.resources.getDimension(R.dimen.space_1).toInt(),
            binding.rvStyles.resources.getDimension(R.dimen.space_1).toInt(),
        )
        val itemDecoration = DynamicGridSpacingItemDecoration(
            listOf(itemDecoration1, itemDecoration2),
            true,
            0,
        )
        binding.rvStyles.addItemDecoration(itemDecoration)

        binding.rvStyles.adapter = concatAdapter

        binding.btnNext.setOnDelayClickable {
            viewModel.input.submitSelectedStyle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments present but no key, getInt yields 0; with no arguments, position stays
        // null.
        position = arguments?.getInt(POSITION)

        minimumSelectStyle = viewModel.input.minimumSelectStyle

        // Config text from the view model wins; otherwise the string resources are formatted with
        // the minimum, so a minimum of 7 puts "7" into both the fallback title and subtitle.
        headerAdapter.setHeader(
            QuestionnaireHeaderModel(
                title = viewModel.selectStyleConfig?.title ?: String.format(
                    resources.getString(R.string.questionnaire_style_header),
                    minimumSelectStyle.toString(),
                ),
                description = viewModel.selectStyleConfig?.description
                    ?: String.format(
                        resources.getString(R.string.questionnaire_style_subtitle),
                        minimumSelectStyle.toString(),
                    ),
            ),
        )
    }

    /**
     * The count is capped at the maximum: with a maximum of 10, 12 picks show 10. Next is enabled
     * only once the capped count reaches minimumSelectStyle, so 6 picks against a minimum of 7
     * keep it disabled.
     */
    internal fun updateProgress(selectedCount: Int) {
        var progress = selectedCount
        if (selectedCount >= viewModel.input.maximumSelectStyle) {
            progress = viewModel.input.maximumSelectStyle
        }

        binding.btnNext.isEnabled = progress >= minimumSelectStyle
        binding.tvProgress.text =
            resources.getString(R.string.questionnaire_style_progress)
        binding.tvProgressCount.text = progress.toString()

        binding.tvTotalProgress.text =
            resources.getString(R.string.questionnaire_style_progress_total)
        binding.tvTotalProgressCount.text = viewModel.input.maximumSelectStyle.toString()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentSelectStyleBinding = FragmentSelectStyleBinding.inflate(inflater, container, false)

    override fun skip() {
        viewModel.input.eventQuizStyleSkipped()
    }

    override fun onResume() {
        super.onResume()
        updateSkipButton()
    }

    internal fun updateSkipButton() {
        // Skipping is offered only when minAnswers, after toDefaultValue, is zero or less. The
        // cast throws ClassCastException if another activity hosts this fragment.
        val isSkipAble = (viewModel.selectStyleConfig?.minAnswers.toDefaultValue() <= 0)
        (requireActivity() as QuestionnaireActivity).setSkipButtonVisible(
            isSkipAble,
            this@SelectStyleFragment.position,
        )
    }

    /**
     * Each item is copied before wrapping, so the submitted list holds instances distinct from the
     * LiveData value for the adapter's diff to compare. Empty input submits an empty list and
     * clears the grid.
     */
    fun setStyleItems(items: List<QuestionnaireContentModel>) {
        val newList = mutableListOf<QuestionnaireSection>()
        if (items.isEmpty()) {
            styleAdapter.submitList(mutableListOf<QuestionnaireSection>())
        } else {
            items.forEach {
                val newItem = it.copy()
                newList.add(QuestionnaireSection.Content(newItem))
            }
            styleAdapter.submitList(newList.toList())
        }
    }

    companion object {
        const val POSITION = "POSITION"
        /**
         * The position travels in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): SelectStyleFragment {
            val fragment = SelectStyleFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
