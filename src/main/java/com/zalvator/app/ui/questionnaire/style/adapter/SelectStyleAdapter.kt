/*
 * Shows questionnaire style choices as a list of image cards. A list is submitted, the diff
 * callback works out the row changes, and each CONTENT section is bound to a
 * `SelectStyleContentViewHolder`. Each holder reports the on-screen size of its image once it is
 * laid out. The adapter stores these sizes by URL and passes them back on later binds, so a
 * recycled card can take its height before its bitmap arrives.
 */
package com.zalvator.app.ui.questionnaire.style.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.questionnaire.style.viewholder.SelectStyleContentViewHolder
import com.zalvator.model.model.common.ContentSectionType
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.model.model.questionnaire.QuestionnaireSection

class SelectStyleAdapter(
  val onSelectStyle: (QuestionnaireContentModel) -> Boolean,
  val getIsIdSelected: (String) -> Boolean,
) :
  ListAdapter<QuestionnaireSection, RecyclerView.ViewHolder>(QuestionnaireSectionDiffCallBack()) {
  /**
   * Maps an image URL to its (width, height) pair. Entries are written through the
   * `onResourceLoad` callback given to each holder and read in `onBindViewHolder`. A later report
   * for the same URL overwrites the earlier one.
   */
  internal val imageSizes = hashMapOf<String, Pair<Int, Int>>()

  /**
   * Only CONTENT sections get a real view type. Any other type gives -1, which makes
   * `onCreateViewHolder` throw.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
    ContentSectionType.CONTENT -> SELECT_STYLE_VIEW_TYPE
    else -> -1
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is SelectStyleContentViewHolder -> {
        val data = (getItem(position) as QuestionnaireSection.Content).data
        // This is null when the item has no URL or its image has not been measured yet. In that
        // case the holder takes the measuring path.
        val size = data.imageUrl?.let { imageSizes[it] }
        holder.bind(data, size?.first, size?.second)
      }
    }
  }

  /**
   * A single holder type is created. The lambda passed here is what fills `imageSizes`.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    SELECT_STYLE_VIEW_TYPE -> SelectStyleContentViewHolder.from(parent, onSelectStyle, getIsIdSelected, onResourceLoad = {
      imageSizes[it.url] = it.w to it.h
    })
    else -> throw ClassCastException("Unknown view type $viewType")
  }

  companion object {
    /**
     * The view type is the ordinal of CONTENT, which keeps `getItemViewType` and
     * `onCreateViewHolder` on the same number.
     */
    val SELECT_STYLE_VIEW_TYPE = ContentSectionType.CONTENT.ordinal
  }
}
