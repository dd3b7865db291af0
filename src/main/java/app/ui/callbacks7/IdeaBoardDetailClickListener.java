package app.ui.callbacks7;

import android.view.View;

import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity;

public final class IdeaBoardDetailClickListener implements View.OnClickListener {
    public final IdeaBoardDetailActivity activity;

    public IdeaBoardDetailClickListener(IdeaBoardDetailActivity ideaBoardDetailActivity) {
        this.activity = ideaBoardDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleClick();
    }
}
