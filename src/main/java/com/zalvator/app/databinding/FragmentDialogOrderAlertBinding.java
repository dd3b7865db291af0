package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * Holds direct references to the views of the order alert dialog layout, resolved once in bind so
 * callers need no lookups by id.
 */
public final class FragmentDialogOrderAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final View lineBetweenBottom;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textMessageTitle;

  public FragmentDialogOrderAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnCancel,
      @NonNull ConstraintLayout layoutButton, @NonNull View lineBetweenBottom,
      @NonNull AppCompatTextView textMessage, @NonNull AppCompatTextView textMessageTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.layoutButton = layoutButton;
    this.lineBetweenBottom = lineBetweenBottom;
    this.textMessage = textMessage;
    this.textMessageTitle = textMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; passing false here and adding it by hand below keeps
    // the inflated layout itself as the root, so the root cast in bind holds either way.
    View root = inflater.inflate(R.layout.fragment_dialog_order_alert, parent, false);
    // Only reached with a non-null parent when attachToParent is true; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrderAlertBinding bind(@NonNull View rootView) {
      // Each required id is looked up in turn, and the first one absent from the layout aborts
      // binding with its resource name in the message.
      int id = com.zalvator.app.R.id.btnAccept;
      // get the reference of the required view
      AppCompatTextView objid_btnAccept = ViewBindings.findChildViewById(rootView, id);
      // ------------------- Missing view with id: btnAccept -------------------
      if (objid_btnAccept == null) {
        // get the missing view's id name
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
      AppCompatTextView btnAccept;
      btnAccept = (AppCompatTextView) objid_btnAccept;

    id = com.zalvator.app.R.id.btnCancel;
    // get the reference of the required view
    AppCompatTextView objid_btnCancel = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: btnCancel -------------------
    if (objid_btnCancel == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    AppCompatTextView btnCancel;
    btnCancel = (AppCompatTextView) objid_btnCancel;

    id = com.zalvator.app.R.id.layoutButton;
    // get the reference of the required view
    ConstraintLayout objid_layoutButton = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutButton -------------------
    if (objid_layoutButton == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    ConstraintLayout layoutButton;
    layoutButton = (ConstraintLayout) objid_layoutButton;

    id = com.zalvator.app.R.id.line_between_bottom;
    // get the reference of the required view
    View objid_line_between_bottom = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: lineBetweenBottom -------------------
    if (objid_line_between_bottom == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    View lineBetweenBottom;
    lineBetweenBottom = objid_line_between_bottom;

    id = com.zalvator.app.R.id.textMessage;
    // get the reference of the required view
    AppCompatTextView objid_textMessage = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: textMessage -------------------
    if (objid_textMessage == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    AppCompatTextView textMessage;
    textMessage = (AppCompatTextView) objid_textMessage;

    id = com.zalvator.app.R.id.textMessageTitle;
    // get the reference of the required view
    AppCompatTextView objid_textMessageTitle = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: textMessageTitle -------------------
    if (objid_textMessageTitle == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    AppCompatTextView textMessageTitle;
    textMessageTitle = (AppCompatTextView) objid_textMessageTitle;

    // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
    // type throws ClassCastException.
    return new FragmentDialogOrderAlertBinding((ConstraintLayout) rootView, btnAccept, btnCancel, layoutButton, lineBetweenBottom, textMessage, textMessageTitle);
  }

}
