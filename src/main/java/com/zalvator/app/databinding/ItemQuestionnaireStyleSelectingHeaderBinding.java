/*
 * Binds the header layout of the style-selecting questionnaire: a LinearLayout root with two
 * TextViews, tv_header and tv_subtitle. inflate builds the view tree and bind finds both children
 * once. The resulting binding exposes them as final fields next to the root that getRoot returns.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemQuestionnaireStyleSelectingHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  public ItemQuestionnaireStyleSelectingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeader, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is done explicitly below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_questionnaire_style_selecting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The children are checked in order, so if both text views are absent, only tv_header is
      // reported.
      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        id = R.id.tv_header;
        break missingId;
      }
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = R.id.tv_subtitle;
        break missingId;
      }
      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemQuestionnaireStyleSelectingHeaderBinding((LinearLayout) rootView, tvHeader,
          tvSubtitle);
    }
    // getResourceName gives a name of the form package:type/entry, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
