/*
 * Binds the test layout to typed fields. inflate creates the tree, and bind requires three text
 * children under a ConstraintLayout root. It returns them in one object or throws with the name of
 * the first one missing. Two children are held as plain TextView and the title as
 * AppCompatTextView, so only the title must be of that specific class.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.test}.
 */
public final class TestBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with the identifier {@code R.ViewIds.tv_2}.
   */
  @NonNull
  public final TextView tv2;

  /**
   * The view with the identifier {@code R.ViewIds.tv_3}.
   */
  @NonNull
  public final TextView tv3;

  /**
   * The view with the identifier {@code R.ViewIds.tv_title}.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  public TestBinding(@NonNull ConstraintLayout root, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment goes through addView so bind receives the layout's own root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // The lookups go tv_2, tv_3, tv_title. If both tv_3 and tv_title are absent, id still holds
    // tv_3 when the break happens, so only tv_3 is reported.
    missingId: {
      id = R.ViewIds.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new TestBinding((ConstraintLayout) rootView, tv2, tv3, tvTitle);
    }
    // The resource name replaces the numeric identifier in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
