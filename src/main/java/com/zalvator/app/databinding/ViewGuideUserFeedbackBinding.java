/*
 * Binds the user feedback guide layout: a LinearLayout root holding a LinearLayoutCompat named
 * btnAccept and two TextViews for the title and the detail. Construction runs inflate, then bind,
 * which checks the three children in order and throws on the first one that is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewGuideUserFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat rather than a button. The view with id btn_accept in this layout
   * must be that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnAccept;

  @NonNull
  public final TextView tvDetailUserFeedback;

  @NonNull
  public final TextView tvTitleUserFeedback;

  public ViewGuideUserFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnAccept, @NonNull TextView tvDetailUserFeedback,
      @NonNull TextView tvTitleUserFeedback) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.tvDetailUserFeedback = tvDetailUserFeedback;
    this.tvTitleUserFeedback = tvTitleUserFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideUserFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The share-link guide binding also looks up R.ViewIds.btn_accept, expecting a
      // MaterialButton there. Each lookup searches only beneath its own rootView, so the two
      // layouts can give the id different classes.
      id = R.ViewIds.btn_accept;
      LinearLayoutCompat btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.ViewIds.tv_detail_user_feedback;
      TextView tvDetailUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUserFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_user_feedback;
      TextView tvTitleUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserFeedback == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; a root that is not a LinearLayout
      // fails the cast here.
      return new ViewGuideUserFeedbackBinding((LinearLayout) rootView, btnAccept,
          tvDetailUserFeedback, tvTitleUserFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
