/*
 * Binds a dropdown chip whose MaterialCardView root holds the LinearLayout layout_content and the
 * TextViewDrawableSize tv_title. inflate builds R.layout.view_chip_dropdown and passes the root to
 * bind, which looks up layout_content before tv_title and throws NullPointerException naming the
 * first one absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextViewDrawableSize;

public final class ViewChipDropdownBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextViewDrawableSize tvTitle;

  public ViewChipDropdownBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextViewDrawableSize tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted unless attachToParent is true, when parent.addView is called.
    View root = inflater.inflate(R.layout.view_chip_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.layout_content;
      // layout_content is checked first, so when both children are absent the error names it
      // rather than tv_title.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      // The variable type makes this a TextViewDrawableSize; a view with this ID of another class
      // throws ClassCastException on assignment.
      TextViewDrawableSize tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException here
      // instead of returning a binding.
      return new ViewChipDropdownBinding((MaterialCardView) rootView, layoutContent, tvTitle);
    }
    // Reached only after a failed lookup, so id is layout_content or tv_title, whichever was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
