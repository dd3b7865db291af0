/*
 * One click listener class serves three targets, chosen by the kind given at construction. Kind 0
 * reports an IdeaBoardViewHolder's layout position to its onItemSelected callback. Kind 1 passes
 * the clicked view and a Function0 target to ViewExtensionsKt.a. Any other kind opens a SearchView
 * with show().
 */
package app.ui.idea;

import android.view.View;

import co.solvilix.android.extensions.ViewExtensionsKt;

import com.google.android.material.search.SearchView;
import com.zalvator.app.ui.idea.board.viewholder.IdeaBoardViewHolder;

import kotlin.jvm.functions.Function0;

public final class IdeaBoardClickListener implements View.OnClickListener {
    /**
     * The target is cast according to this value on each click, so a mismatched pair throws
     * ClassCastException at that point.
     */
    public final int kind;
    public final Object target;

    public IdeaBoardClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                IdeaBoardViewHolder ideaBoardViewHolder = (IdeaBoardViewHolder) obj;
                ideaBoardViewHolder.onItemSelected.invoke(ideaBoardViewHolder.getLayoutPosition());
                return;
            case 1:
                ViewExtensionsKt.a(view, (Function0) obj);
                return;
            default:
                SearchView searchView = (SearchView) obj;
                int i2 = SearchView.D;
                searchView.show();
                return;
        }
    }
}
