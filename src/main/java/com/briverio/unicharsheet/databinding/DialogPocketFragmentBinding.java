/*
 * Gives typed access to the dialog_pocket_fragment layout: a value input, a maximum-value input
 * and its label, another label and an apply button. inflate creates the tree and forwards its root
 * to bind, which finds each child by id in a fixed order. The holder is built only after every
 * lookup succeeds. The first failed lookup ends binding with an exception naming the missing id.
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

public final class DialogPocketFragmentBinding implements ViewBinding {
  /**
   * Exposed via getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pocketDialogEditTextMaxValue;

  @NonNull
  public final EditText pocketDialogEditTextValue;

  @NonNull
  public final FloatingActionButton pocketDialogFabApply;

  @NonNull
  public final TextView pocketDialogTextViewMaxValue;

  @NonNull
  public final TextView textView19;

  private DialogPocketFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText pocketDialogEditTextMaxValue,
      @NonNull EditText pocketDialogEditTextValue,
      @NonNull FloatingActionButton pocketDialogFabApply,
      @NonNull TextView pocketDialogTextViewMaxValue, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.pocketDialogEditTextMaxValue = pocketDialogEditTextMaxValue;
    this.pocketDialogEditTextValue = pocketDialogEditTextValue;
    this.pocketDialogFabApply = pocketDialogFabApply;
    this.pocketDialogTextViewMaxValue = pocketDialogTextViewMaxValue;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPocketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPocketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_pocket_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPocketFragmentBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it identifies the missing child.
    int id;
    // Each null check leaves this block early and falls through to the exception.
    missingId: {
      id = R.id.pocketDialog_editText_maxValue;
      // The search covers rootView's descendants only; a non-ViewGroup root makes every lookup
      // return null, so binding fails on this first id.
      EditText pocketDialogEditTextMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (pocketDialogEditTextMaxValue == null) {
        break missingId;
      }

      id = R.id.pocketDialog_editText_value;
      EditText pocketDialogEditTextValue = ViewBindings.findChildViewById(rootView, id);
      if (pocketDialogEditTextValue == null) {
        break missingId;
      }

      id = R.id.pocketDialog_fab_apply;
      FloatingActionButton pocketDialogFabApply = ViewBindings.findChildViewById(rootView, id);
      if (pocketDialogFabApply == null) {
        break missingId;
      }

      id = R.id.pocketDialog_textView_maxValue;
      TextView pocketDialogTextViewMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (pocketDialogTextViewMaxValue == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException otherwise, even though
      // every child was found.
      return new DialogPocketFragmentBinding((LinearLayout) rootView, pocketDialogEditTextMaxValue,
          pocketDialogEditTextValue, pocketDialogFabApply, pocketDialogTextViewMaxValue, textView19);
    }
    // Example: a tree lacking only textView19 passes four checks, then breaks with id set to
    // R.id.textView19, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
