/*
 * Binds the view_carrier_info layout to twenty typed fields: four image views, five table rows,
 * one table, one nested ConstraintLayout and eight text views. inflate turns the layout into a
 * view tree and always passes its root to bind. bind resolves each view in a fixed order and stops
 * at the first one missing. When all are found, it wraps them and the ConstraintLayout root in a
 * binding whose fields cannot be reassigned. The caller then reads these fields to fill in or
 * toggle the views, and getRoot gives back the top view to place on screen.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewCarrierInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClipboard;

  @NonNull
  public final AppCompatImageView imgContactNo;

  @NonNull
  public final AppCompatImageView imgForInstructionContactNo;

  @NonNull
  public final AppCompatImageView imgViewWeb;

  /**
   * The row containers are typed TableRow and the table is typed TableLayout. bind assigns each
   * lookup to the same type, so a mismatched XML tag throws ClassCastException at the assignment
   * in bind rather than returning null.
   */
  @NonNull
  public final TableRow layoutCarrierBy;

  @NonNull
  public final TableRow layoutContactNo;

  @NonNull
  public final TableRow layoutForInstruction;

  @NonNull
  public final TableRow layoutPickUpAt;

  @NonNull
  public final TableLayout layoutTab;

  @NonNull
  public final TableRow layoutTrackingNo;

  @NonNull
  public final ConstraintLayout layoutWebsite;

  @NonNull
  public final AppCompatTextView tvCarrierBy;

  @NonNull
  public final AppCompatTextView tvCarrierWebsite;

  @NonNull
  public final AppCompatTextView tvContactNo;

  @NonNull
  public final AppCompatTextView tvForInstructionContactNo;

  @NonNull
  public final AppCompatTextView tvPickUpAt;

  @NonNull
  public final AppCompatTextView tvTrackingChatWithSeller;

  @NonNull
  public final AppCompatTextView tvTrackingForInstructionSub;

  @NonNull
  public final AppCompatTextView tvTrackingNo;

  public ViewCarrierInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClipboard, @NonNull AppCompatImageView imgContactNo,
      @NonNull AppCompatImageView imgForInstructionContactNo,
      @NonNull AppCompatImageView imgViewWeb, @NonNull TableRow layoutCarrierBy,
      @NonNull TableRow layoutContactNo, @NonNull TableRow layoutForInstruction,
      @NonNull TableRow layoutPickUpAt, @NonNull TableLayout layoutTab,
      @NonNull TableRow layoutTrackingNo, @NonNull ConstraintLayout layoutWebsite,
      @NonNull AppCompatTextView tvCarrierBy, @NonNull AppCompatTextView tvCarrierWebsite,
      @NonNull AppCompatTextView tvContactNo, @NonNull AppCompatTextView tvForInstructionContactNo,
      @NonNull AppCompatTextView tvPickUpAt, @NonNull AppCompatTextView tvTrackingChatWithSeller,
      @NonNull AppCompatTextView tvTrackingForInstructionSub,
      @NonNull AppCompatTextView tvTrackingNo) {
    this.rootView = rootView;
    this.imgClipboard = imgClipboard;
    this.imgContactNo = imgContactNo;
    this.imgForInstructionContactNo = imgForInstructionContactNo;
    this.imgViewWeb = imgViewWeb;
    this.layoutCarrierBy = layoutCarrierBy;
    this.layoutContactNo = layoutContactNo;
    this.layoutForInstruction = layoutForInstruction;
    this.layoutPickUpAt = layoutPickUpAt;
    this.layoutTab = layoutTab;
    this.layoutTrackingNo = layoutTrackingNo;
    this.layoutWebsite = layoutWebsite;
    this.tvCarrierBy = tvCarrierBy;
    this.tvCarrierWebsite = tvCarrierWebsite;
    this.tvContactNo = tvContactNo;
    this.tvForInstructionContactNo = tvForInstructionContactNo;
    this.tvPickUpAt = tvPickUpAt;
    this.tvTrackingChatWithSeller = tvTrackingChatWithSeller;
    this.tvTrackingForInstructionSub = tvTrackingForInstructionSub;
    this.tvTrackingNo = tvTrackingNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already typed as ConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ViewCarrierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ XML attributes are dropped and the
    // caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarrierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The explicit addView below does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_carrier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarrierInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow field order and stop at the first miss. A layout lacking both
      // img_clipboard and tv_tracking_no reports only img_clipboard.
      id = R.ViewIds.img_clipboard;
      AppCompatImageView imgClipboard = ViewBindings.findChildViewById(rootView, id);
      if (imgClipboard == null) {
        break missingId;
      }

      id = R.ViewIds.img_contact_no;
      AppCompatImageView imgContactNo = ViewBindings.findChildViewById(rootView, id);
      if (imgContactNo == null) {
        break missingId;
      }

      id = R.ViewIds.img_for_instruction_contact_no;
      AppCompatImageView imgForInstructionContactNo = ViewBindings.findChildViewById(rootView, id);
      if (imgForInstructionContactNo == null) {
        break missingId;
      }

      id = R.ViewIds.img_view_web;
      AppCompatImageView imgViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgViewWeb == null) {
        break missingId;
      }

      id = R.ViewIds.layout_carrier_by;
      TableRow layoutCarrierBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrierBy == null) {
        break missingId;
      }

      id = R.ViewIds.layout_contact_no;
      TableRow layoutContactNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_for_instruction;
      TableRow layoutForInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layoutForInstruction == null) {
        break missingId;
      }

      id = R.ViewIds.layout_pick_up_at;
      TableRow layoutPickUpAt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUpAt == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView. This table and the rows looked up
      // before it are found however deeply they are nested.
      id = R.ViewIds.layout_tab;
      TableLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tracking_no;
      TableRow layoutTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingNo == null) {
        break missingId;
      }

      // This is a second ConstraintLayout, separate from the root even though both have the same
      // type. Its fields are filled from different lookups.
      id = R.ViewIds.layout_website;
      ConstraintLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = R.ViewIds.tv_carrier_by;
      AppCompatTextView tvCarrierBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierBy == null) {
        break missingId;
      }

      id = R.ViewIds.tv_carrier_website;
      AppCompatTextView tvCarrierWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierWebsite == null) {
        break missingId;
      }

      id = R.ViewIds.tv_contact_no;
      AppCompatTextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_for_instruction_contact_no;
      AppCompatTextView tvForInstructionContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvForInstructionContactNo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pick_up_at;
      AppCompatTextView tvPickUpAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAt == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tracking_chat_with_seller;
      AppCompatTextView tvTrackingChatWithSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingChatWithSeller == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tracking_for_instruction_sub;
      AppCompatTextView tvTrackingForInstructionSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingForInstructionSub == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tracking_no;
      AppCompatTextView tvTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose top element is not
      // a ConstraintLayout. That check only runs after all nineteen child lookups have succeeded.
      return new ViewCarrierInfoBinding((ConstraintLayout) rootView, imgClipboard, imgContactNo,
          imgForInstructionContactNo, imgViewWeb, layoutCarrierBy, layoutContactNo,
          layoutForInstruction, layoutPickUpAt, layoutTab, layoutTrackingNo, layoutWebsite,
          tvCarrierBy, tvCarrierWebsite, tvContactNo, tvForInstructionContactNo, tvPickUpAt,
          tvTrackingChatWithSeller, tvTrackingForInstructionSub, tvTrackingNo);
    }
    // Only a break reaches this line. id still holds the failing lookup, so its resource name
    // appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
