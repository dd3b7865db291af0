/*
 * Wraps the questionnaire choice layout in a holder for its root, which is a RelativeLayout rather
 * than a ConstraintLayout, a background ConstraintLayout and content and emoji text views. inflate
 * builds the tree and passes it to bind. bind resolves the three children by id in order and
 * throws, naming the id, on the first one absent. getRoot returns the RelativeLayout type, so
 * callers receive that type rather than a plain View.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewQuestionnaireContentSelectingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEmoji;

  public ViewQuestionnaireContentSelectingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvEmoji) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionnaireContentSelectingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionnaireContentSelectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's RelativeLayout root rather than parent, while
    // parent still determines layout params. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.view_questionnaire_content_selecting, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionnaireContentSelectingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the first missing child. A layout
      // without layout_bg is reported as missing layout_bg, and the text views are not checked.
      id = R.ViewIds.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_emoji;
      AppCompatTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a ConstraintLayout or any
      // other root throws ClassCastException here.
      return new ViewQuestionnaireContentSelectingBinding((RelativeLayout) rootView, layoutBg,
          tvContent, tvEmoji);
    }
    // The id is converted to its resource name so the exception identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
