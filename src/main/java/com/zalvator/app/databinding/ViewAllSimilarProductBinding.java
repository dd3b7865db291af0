/*
 * Binds the view_all_similar_product layout, keeping its ConstraintLayout root and one plain View
 * found by id. Both inflate overloads end in bind, so the child check runs however the binding is
 * made.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewAllSimilarProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View viewLine;

  public ViewAllSimilarProductBinding(@NonNull ConstraintLayout root, @NonNull View viewLine) {
    this.root = root;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAllSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root is left unattached, and its layout
    // attributes have no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_all_similar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllSimilarProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // viewLine is typed as View, so any view type with this id passes; only its absence breaks
      // out.
      id = R.ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewAllSimilarProductBinding((ConstraintLayout) rootView, viewLine);
    }
    // On a break id still holds view_line, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
