package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalvator.app.databinding.ViewHorizontalWrapperBinding
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.app.util.view.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * ViewHolder for rendering horizontal wrapper of Cell.
 *
 * @property binding The [ViewHorizontalWrapperBinding] instance.
 * @constructor
 *
 * @param binding
 * @param space The space between items.
 * @param customRootId The id used for root view, useful when need to differentiate between multiple nested horizontal list in vertical list.
 * @param onScrollIndex The callback to be called when the list is scrolled.
 */
class HorizontalWrapperViewHolder(
    private val binding: ViewHorizontalWrapperBinding,
    space: Int? = null,
    isDynamicHeight: Boolean = false,
    private val onScrollIndex: ((LayoutManager?, Int, Int) -> Unit)? = null,
    private val onImpressed: ((Int, Int) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Scroll callbacks feed this scope from the main thread; coroutines launched here run on
     * background threads, so onImpressed may be invoked off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Factory so callers get an inflated binding plus an optional root id in one call.
     */
    companion object {
        /**
         * Inflates [ViewHorizontalWrapperBinding] and optionally sets a customized root ID.
         *
         * @param parent The parent view group for inflating the layout.
         * @param customRootId Optional custom ID for the root view.
         * @return The newly created [HorizontalWrapperViewHolder] instance.
         */
        fun from(
            parent: ViewGroup,
            space: Int? = null,
            customRootId: Int? = null,
            isDynamicHeight: Boolean = false,
            onScrollIndex: ((LayoutManager?, Int, Int) -> Unit)? = null,
            onImpressed: ((Int, Int) -> Unit)? = null,
        ): HorizontalWrapperViewHolder {
            val binding = ViewHorizontalWrapperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // A distinct root id lets several nested horizontal lists inside one vertical list be
            // told apart.
            customRootId?.let { binding.root.id = it } // Apply custom root ID if provided
            return HorizontalWrapperViewHolder(binding, space, isDynamicHeight, onScrollIndex, onImpressed)
        }
    }

    init {
        // Spacing is added only when space is given; null leaves items flush.
        space?.let {
            binding.layoutHorizontalView.addItemDecoration(
                SpaceItemDecoration(
                    space = space,
                    verticalOffset = false,
                    horizontalOffset = true,
                ),
            )
        }

        // Flexbox in a single non-wrapping row lets the list height follow its tallest item, while
        // the linear manager keeps a fixed horizontal strip.
        val layoutManager: LayoutManager = if (isDynamicHeight) {
            FlexboxLayoutManager(binding.root.context).apply {
                flexDirection = FlexDirection.ROW // Used to dynamically extend recyclerview height
                flexWrap = FlexWrap.NOWRAP
            }
        } else {
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        }

        binding.layoutHorizontalView.layoutManager = layoutManager
        // Keeps a drag on this nested list from also scrolling the parent list in the other
        // direction.
        binding.layoutHorizontalView.enforceSingleScrollDirection()
        onScrollIndex?.let {
            binding.layoutHorizontalView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Reports only for a LinearLayoutManager; with the flexbox manager this
                    // listener never calls onScrollIndex.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Check if the recyclerView's layout manager is a LinearLayoutManager
                        val linearLayoutManager = binding.layoutHorizontalView.layoutManager as? LinearLayoutManager
                        linearLayoutManager?.let {
                            // Get the first and last visible item positions
                            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

                            // Call the provided onScrollIndex callback with the layout manager and visible item indices
                            onScrollIndex.invoke(linearLayoutManager, firstVisibleItemPosition, lastVisibleItemPosition)
                        }
                    }
                },
            )
        }

        onImpressed?.let {
            // Impressions are reported only after scrolling settles, not on every scroll frame.
            scope.launch {
                callbackFlow<Pair<Int, Int>> {
                    binding.layoutHorizontalView.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)

                                // Both branches read the same positions, but the managers share no
                                // common type for these finders, so each is matched separately.
                                when (layoutManager) {
                                    is LinearLayoutManager -> {
                                        // trySendBlocking hands the pair to the flow from the
                                        // scroll callback without making that callback suspend.
                                        trySendBlocking(Pair(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()))
                                    }
                                    is FlexboxLayoutManager -> {
                                        trySendBlocking(Pair(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()))
                                    }
                                }
                            }
                        },
                    )
                    // Suspends until the flow's collector is cancelled, keeping the listener
                    // active for as long as collection runs.
                    awaitClose { close() }
                }
                    .flowOn(Dispatchers.Main)
                    .debounce(3_000) // 3 seconds
                    .collectLatest { onImpressed.invoke(it.first, it.second) }
            }
        }
    }

    /**
     * Binds the provided [adapter] to the nested [binding.layoutHorizontalView].
     *
     * @param adapter The Adapter to be set for the horizontal RecyclerView.
     */
    fun bind(adapter: Adapter<*>) {
        binding.layoutHorizontalView.adapter = adapter
    }
}
