/*
 * Wraps the dialog_items layout so callers reach its two text inputs, apply button and two labels
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which resolves each required child by id and then builds the holder.
 * Callers that already have the tree can call bind directly. A missing child aborts binding with
 * an exception naming that id, so a returned instance has every field filled.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogItemsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemsDialogEditTextName;

  @NonNull
  public final EditText itemsDialogEditTextQuantity;

  @NonNull
  public final FloatingActionButton itemsDialogFabApply;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private DialogItemsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemsDialogEditTextName, @NonNull EditText itemsDialogEditTextQuantity,
      @NonNull FloatingActionButton itemsDialogFabApply, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.itemsDialogEditTextName = itemsDialogEditTextName;
    this.itemsDialogEditTextQuantity = itemsDialogEditTextQuantity;
    this.itemsDialogFabApply = itemsDialogFabApply;
    this.linearLayout3 = linearLayout3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's own root rather than the
    // parent; a given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_items, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that was not found.
    int id;
    // Any failed lookup breaks out to the error path below, skipping the constructor.
    missingId: {
      id = R.id.itemsDialog_editText_name;
      // findChildViewById searches only the descendants of rootView and returns null if none has
      // this id, or if rootView is not a ViewGroup.
      EditText itemsDialogEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemsDialogEditTextName == null) {
        break missingId;
      }

      id = R.id.itemsDialog_editText_Quantity;
      EditText itemsDialogEditTextQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemsDialogEditTextQuantity == null) {
        break missingId;
      }

      id = R.id.itemsDialog_fab_apply;
      FloatingActionButton itemsDialogFabApply = ViewBindings.findChildViewById(rootView, id);
      if (itemsDialogFabApply == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the lookup never matches rootView itself; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new DialogItemsBinding((LinearLayout) rootView, itemsDialogEditTextName,
          itemsDialogEditTextQuantity, itemsDialogFabApply, linearLayout3, textView5, textView6);
    }
    // Example: if only textView5 is absent, the first three checks pass, id is R.id.textView5 at
    // the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
