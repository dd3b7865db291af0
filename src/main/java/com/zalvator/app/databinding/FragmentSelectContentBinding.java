/*
 * Gives typed access to the fragment_select_content views: a btnNext MaterialButton, a
 * layoutBottomBar ConstraintLayout and the rvContent RecyclerView, under a ConstraintLayout root.
 * inflate creates the view tree from the layout and delegates to bind, which returns a binding
 * only when all three children resolve by id and otherwise throws with the missing id's resource
 * name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentSelectContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Assigns references without checking them; only bind verifies they come from the layout.
   */
  public FragmentSelectContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout layoutBottomBar,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBottomBar = layoutBottomBar;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // A null from any lookup breaks here to the throw; with btn_next and rv_content both absent,
    // btn_next is reported because it is checked first.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      ConstraintLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed.
      return new FragmentSelectContentBinding((ConstraintLayout) rootView, btnNext, layoutBottomBar,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
