/*
 * Handles two click actions over an untyped target, selected by index. Index 0 opens a language
 * dropdown in a popup below the clicked view, marks the current language and passes picks to
 * LanguagePickerLambda. Any other index applies a filter side sheet's selection, notifies its
 * listener and closes the sheet.
 */
package app.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import app.callbacks.review.LanguagePickerLambda
import com.zalvator.app.databinding.ViewLanguagePickerDropdownBinding
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.language.LanguagePickerAdapter
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.language.languageAsset
import com.zalvator.app.ui.language.getLocale
import com.zalvator.extension.dp
import com.zalvator.extension.toDefaultValue

class LanguagePickerClickAction(
    private val target: Any?,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(index){
            0->{
                val delegate = target as LanguagePickerDelegate
                // The first application locale is used. If no locale is set, or it yields no
                // languageAsset, getLocale supplies the language that is marked.
                val currentLanguage =
                    AppCompatDelegate.getApplicationLocales().get(0)?.languageAsset
                        ?: getLocale()

                val inflater =
                    delegate.activity.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ViewLanguagePickerDropdownBinding.inflate(inflater)
                val popupWindow = PopupWindow(binding.root)
                // Each pick goes to LanguagePickerLambda with index 1, which receives both the
                // delegate and this popup window.
                binding.rvDropdown.adapter = LanguagePickerAdapter(
                    currentLanguage,
                    { LanguagePickerLambda(1, delegate, popupWindow).invoke(it) }
                )

                // Clicks on the popup's content background go through DismissOrCallbackListener
                // with index 0.
                popupWindow.contentView.setOnClickListener(DismissOrCallbackListener(popupWindow, 0))

                popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
                popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
                // A focusable popup that also takes outside touches can be dismissed by tapping
                // outside it or by pressing back.
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.elevation = 8f.dp
                // The dropdown sits 40 dp below the anchor, with no horizontal offset.
                popupWindow.showAsDropDown(view, 0, 40.dp)
            }else->{
            val fragment = target as FilterSideSheetDialogFragment
            // The applied-filter event with the current search term is reported first. The
            // listener receives the selected filter next, and dismiss comes last, after the
            // fragment's state has been read.
            fragment.viewModel.input.eventProductListedFilteredApplied(fragment.searchTerm)
            fragment.filterEventListener?.onFilterSelected(fragment.viewModel.selectedFilter.value.toDefaultValue())
            fragment.dismiss()
            }
        }

    }
}
