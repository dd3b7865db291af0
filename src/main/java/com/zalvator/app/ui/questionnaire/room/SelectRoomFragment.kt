/*
 * Hosts the room-selection step of the questionnaire: a header row followed by a grid of rooms,
 * fed by the shared QuestionnaireViewModel. The position argument from newInstance is read in
 * onCreate and passed to the activity whenever the skip button is updated on resume. initView
 * reads the minimum room count before building the header and grid, and the next button submits
 * the selection. Room taps go back to the view model through roomItemOnClick, and selectRoomItems
 * updates are observed against the view lifecycle.
 */
package com.zalvator.app.ui.questionnaire.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks3.CallbackDispatcher
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentSelectRoomBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter
import com.zalvator.app.ui.questionnaire.common.model.QuestionnaireHeaderModel
import com.zalvator.app.ui.questionnaire.room.adapter.SelectRoomAdapter
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.rowViewType
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectRoomFragment : BaseQuizFragment<FragmentSelectRoomBinding>() {

    internal val viewModel: QuestionnaireViewModel by sharedViewModel()

    internal val headerAdapter by lazy { QuestionnaireHeaderAdapter() }
    /**
     * The adapter only receives a reference to roomItemOnClick, so a room tap reaches the view
     * model without the adapter knowing about it.
     */
    internal val roomAdapter by lazy { SelectRoomAdapter(::roomItemOnClick) }
    /**
     * Header rows come before room rows, which the span lookup relies on when it maps concat
     * positions to view types.
     */
    private val concatAdapter by lazy { ConcatAdapter(headerAdapter, roomAdapter) }

    internal var minSelectRoom: Int = 0

    private var position: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the fragment has no arguments, and getInt returns 0 when a bundle
        // exists but lacks the key.
        position = arguments?.getInt("POSITION")
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSelectRoomBinding {
        return FragmentSelectRoomBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.selectRoomItems.observe(viewLifecycleOwner, CallbackDispatcher(this, 9)::invoke)
    }

    override fun initView() {
        val binding = binding
        super.initView()

        binding.apply {
            // Read before the header is built, since the fallback title and description format
            // this value.
            minSelectRoom = viewModel.input.minimumSelectRoom
            /* RecyclerView setup */
            setupRecyclerView()

            /* Next button appearance */
            btnNext.isEnabled = minSelectRoom <= 0
            // The enabled state is set just above from minSelectRoom: with 0 the user can submit
            // at once, and with 2 the button starts disabled.
            btnNext.setOnDelayClickable {
                viewModel.input.submitSelectedRoom()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the activity's skip button matches this page each time the
        // page becomes visible again.
        updateSkipButton()
    }

    internal fun updateSkipButton() {
        val activity = requireActivity() as QuestionnaireActivity

        // The skip button shows only when selectRoomConfig's minAnswers, after toDefaultValue, is
        // zero or less, and position is passed on as read from the arguments.
        activity.setSkipButtonVisible(
            shouldShow = viewModel.selectRoomConfig?.minAnswers.toDefaultValue() <= 0,
            position = position
        )
    }

    override fun skip() {
        viewModel.input.eventQuizRoomSkipped()
    }

    fun setupRecyclerView(): RecyclerView = with(binding) {
        /* Adapter setup */
        headerAdapter.setHeader(
            header = QuestionnaireHeaderModel(
                title = viewModel.selectRoomConfig?.title ?: resources.getString(
                    R.string.questionnaire_room_header
                ).format(minSelectRoom.toString()),
                description = viewModel.selectRoomConfig?.description ?: resources.getString(
                    R.string.questionnaire_room_subtitle
                ).format(minSelectRoom.toString())
            )
        )

        /* RecyclerView setup */
        rvRooms.apply {
            // Each room cell takes one of GRID_SPAN_SIZE spans and every other row takes all of
            // them, so the rooms fill three per line below a full-width header.
            layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_SIZE).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // position is the concat adapter's, so the header at position 0 counts;
                        // the row's own adapter gives its view type (concatAdapter isolates the types).
                        return when (concatAdapter.rowViewType(position)) {
                            R.layout.item_questionnaire_room_selecting -> 1
                            else -> GRID_SPAN_SIZE
                        }
                    }
                }
            }

            // Decoration configs are keyed by layout id: the header row gets no spacing in one
            // column, while room cells get space_2 spacing across GRID_SPAN_SIZE columns.
            addItemDecoration(
                DynamicGridSpacingItemDecoration(
                    configs = listOf(
                        ViewDecorationConfig(
                            viewType = R.layout.item_questionnaire_style_selecting_header,
                            space = 0,
                            columnCount = 1
                        ),
                        ViewDecorationConfig(
                            viewType = R.layout.item_questionnaire_room_selecting,
                            space = resources.getDimension(R.dimen.space_2).toInt(),
                            columnCount = GRID_SPAN_SIZE
                        )
                    ),
                    horizontalPadding = true,
                    horizontalSpacing = 0
                )
            )

            adapter = concatAdapter
        }
    }

    private fun roomItemOnClick(room: QuestionnaireContentModel?) {
        // A null room is ignored without touching the view model.
        room ?: return

        viewModel.input.setClickRoom(room)
    }

    companion object {
        const val GRID_SPAN_SIZE = 3

        /**
         * The position is stored under the same "POSITION" key that onCreate reads back.
         */
        fun newInstance(position: Int): SelectRoomFragment {
            val args = Bundle()
            args.putInt("POSITION", position)
            val fragment = SelectRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
