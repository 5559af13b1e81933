/*
 * Holds typed references to the dialog_stat_value layout: the root ConstraintLayout, a value
 * EditText and a TextView. inflate builds the tree and passes it to bind. bind reuses the root for
 * one field and checks the two children, building the holder or throwing with the first missing
 * ID.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

public final class DialogStatValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final EditText statValueDialogEditText;

  @NonNull
  public final TextView textView9;

  private DialogStatValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout7, @NonNull EditText statValueDialogEditText,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.statValueDialogEditText = statValueDialogEditText;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, and only when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_stat_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Nothing before the first id assignment can break out of the block, so id is always set
      // where the exception code reads it.
      ConstraintLayout linearLayout7 = (ConstraintLayout) rootView;

      id = R.id.stat_value_dialog_editText;
      EditText statValueDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (statValueDialogEditText == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new DialogStatValueBinding((ConstraintLayout) rootView, linearLayout7,
          statValueDialogEditText, textView9);
    }
    // If stat_value_dialog_editText is missing, id still holds that ID here, because the textView9
    // lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
