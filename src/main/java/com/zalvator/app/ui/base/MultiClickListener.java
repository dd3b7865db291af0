/*
 * Click listener whose index picks the action: 0 invokes a stored no-argument callback and skips
 * it when null, and any other index toggles an ExpandableLayout between expanded and collapsed.
 */
package com.zalvator.app.ui.base;

import android.view.View;

import com.zalvator.designsystem.components.AccordionLayout;
import com.skydoves.expandablelayout.ExpandableLayout;

import kotlin.jvm.functions.Function0;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 needs a Function0 target, which may be null; other values need an ExpandableLayout, and a
     * null one fails when clicked.
     */
    public final int caseIndex;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                int i = BaseActivity.$stable;
                Function0 onBackClick = (Function0) this.target;
                if (onBackClick != null) {
                    onBackClick.invoke();
                    break;
                }
                break;
            default:
                int i2 = AccordionLayout.$stable;
                ((ExpandableLayout) this.target).toggleLayout();
                break;
        }
    }
}
