/*
 * Shows one optional header row whose layout depends on the model's view type, either with or
 * without an image. getItemViewType maps that type to a layout id, and onCreateViewHolder turns
 * the id into the matching holder class. onBindViewHolder binds the model and attaches a click
 * listener that calls onItemSelected. The row can be hidden through several aliases of one
 * visibility flag, and it spans every column of a staggered grid.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.common.viewholder.TitleViewAllWithImageViewHolder
import com.zalvator.app.ui.common.viewholder.TitleViewAllWithoutImageViewHolder
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType

class TitleWithViewAllAdapter(
    private val viewTitleModel: ViewTitleModel, internal val onItemSelected: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isShow: Boolean = true
        /**
         * Without this name the generated setter of isShow would be setShow(Boolean), which would
         * collide with the explicit setShow function below. The show property's accessors are
         * renamed for the same reason.
         */
        @JvmName("setIsShow")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The same flag under the other names callers use: `show = x`, `setShow(x)`, `show(x)`. */
    var show: Boolean
        @JvmName("getShowValue") get() = isShow
        @JvmName("setShowValue") set(value) {
            isShow = value
        }

    fun setShow(show: Boolean) {
        isShow = show
    }

    fun show(show: Boolean) {
        isShow = show
    }

    override fun getItemCount(): Int {
        // When hidden, the adapter reports zero items, so the header disappears rather than being
        // blanked.
        return if (isShow) 1 else 0
    }

    /**
     * The type comes from the model rather than the position, and the model is fixed at
     * construction, so one adapter instance always uses one layout. An unrecognised model type
     * yields -1, and creating a holder for that value throws.
     */
    override fun getItemViewType(position: Int) = when (viewTitleModel.viewType) {
        ViewTitleType.WITHOUT_IMAGE -> {
            VIEW_TYPE_WITHOUT_IMAGE
        }
        ViewTitleType.WITH_IMAGE -> {
            VIEW_TYPE_WITH_IMAGE
        }
        else -> {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WITHOUT_IMAGE -> {
                TitleViewAllWithoutImageViewHolder.from(parent)
            }
            VIEW_TYPE_WITH_IMAGE -> {
                TitleViewAllWithImageViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder kinds bind the same model and attach the same click action. A holder of any
        // other class gets neither.
        when (holder) {
            is TitleViewAllWithoutImageViewHolder -> {
                holder.bind(viewTitleModel)
                holder.itemView.setOnDelayClickable { onItemSelected() }
            }
            is TitleViewAllWithImageViewHolder -> {
                holder.bind(viewTitleModel)
                holder.itemView.setOnDelayClickable { onItemSelected() }
            }
        }

        // Only staggered-grid params are changed, and in other layouts the row keeps its existing
        // params.
        when (val layoutParams = holder.itemView.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                layoutParams.isFullSpan = true
            }
        }
    }

    companion object {
        const val VIEW_TYPE_WITHOUT_IMAGE = R.layout.view_all_without_image
        const val VIEW_TYPE_WITH_IMAGE = R.layout.view_all_with_image
    }
}
