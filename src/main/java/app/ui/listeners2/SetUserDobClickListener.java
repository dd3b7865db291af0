/*
 * Click listener that holds a SetUserDobFragment and opens its date picker on every click, no
 * matter which view was clicked.
 */
package app.ui.listeners2;

import android.view.View;

import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment;

public final class SetUserDobClickListener implements View.OnClickListener {
    public final SetUserDobFragment fragment;

    public SetUserDobClickListener(SetUserDobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showDatePicker();
    }
}
