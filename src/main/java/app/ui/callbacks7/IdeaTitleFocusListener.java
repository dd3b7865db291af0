/*
 * Reacts to focus changes on the idea title field. It swaps the field's background between a
 * selected drawable and a plain one, and animates a motion layout between its hide-button and
 * show-button states. Gaining focus moves the layout from hide to show, and losing focus moves it
 * back.
 */
package app.ui.callbacks7;

import android.view.View;

import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding;
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity;
import com.zalvator.di.R;

public final class IdeaTitleFocusListener implements View.OnFocusChangeListener {
    public final ActivityIdeaBoardDetailMotionBinding binding;

    public IdeaTitleFocusListener(ActivityIdeaBoardDetailMotionBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityIdeaBoardDetailMotionBinding binding = this.binding;
        IdeaBoardDetailActivity.Companion companion = IdeaBoardDetailActivity.Companion;
        if (hasFocus) {
            binding.etNameIdea.setBackgroundResource(R.drawable.bg_text_variant_selected);
        } else {
            binding.etNameIdea.setBackgroundResource(R.drawable.bg_quantity_box);
        }
        // The animation only starts from one of the two resting states; in any other state, focus
        // changes only update the background.
        switch (binding.layoutMotionEdittext.getCurrentState()) {
            case com.zalvator.app.R.id.idea_title_edit_hide_button:
                if (hasFocus) {
                    // The transition is set on every change because the current state decides the
                    // direction, and transitionToEnd then plays toward the target. Showing takes
                    // 250 ms.
                    binding.layoutMotionEdittext.setTransition(com.zalvator.app.R.id.idea_title_edit_hide_button, com.zalvator.app.R.id.idea_title_edit_show_button);
                    binding.layoutMotionEdittext.setTransitionDuration(250);
                    binding.layoutMotionEdittext.transitionToEnd();
                    return;
                }
                // Losing focus while the button is already hidden needs no animation.
                return;
            case com.zalvator.app.R.id.idea_title_edit_show_button:
                if (!hasFocus) {
                    binding.layoutMotionEdittext.setTransition(com.zalvator.app.R.id.idea_title_edit_show_button, com.zalvator.app.R.id.idea_title_edit_hide_button);
                    // Hiding takes 200 ms, slightly faster than showing.
                    binding.layoutMotionEdittext.setTransitionDuration(200);
                    binding.layoutMotionEdittext.transitionToEnd();
                    return;
                }
                // Gaining focus while the button is already shown needs no animation.
                return;
            default:
                return;
        }
    }
}
