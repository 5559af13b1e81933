/*
 * Holds typed references to the views of the dialog_stat_add layout, so callers can reach the stat
 * name and value fields, the add button and the labels without looking them up themselves. Callers
 * get an instance from an inflate overload, which builds the view tree and passes it to bind, or
 * they call bind on a tree that already exists. bind checks every required child in a fixed order
 * and either builds the holder or throws. Once built, the object only hands out the same final
 * references, and getRoot returns the top ConstraintLayout to place in the dialog.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogStatAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonAddStat;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes the root view for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayoutName;

  @NonNull
  public final LinearLayout linearLayoutValue;

  @NonNull
  public final EditText statNameDialogEditText;

  @NonNull
  public final EditText statValueDialogEditText;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView title;

  private DialogStatAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonAddStat,
      @NonNull ConstraintLayout linearLayout6, @NonNull LinearLayout linearLayoutName,
      @NonNull LinearLayout linearLayoutValue, @NonNull EditText statNameDialogEditText,
      @NonNull EditText statValueDialogEditText, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView title) {
    this.rootView = rootView;
    this.floatingActionButtonAddStat = floatingActionButtonAddStat;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutName = linearLayoutName;
    this.linearLayoutValue = linearLayoutValue;
    this.statNameDialogEditText = statNameDialogEditText;
    this.statValueDialogEditText = statValueDialogEditText;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead;
    // passing parent still lets the inflater build the root's layout params from it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_stat_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the ID that failed.
    // Lookups run in the order below, so if both textView7 and title are absent, the exception
    // names textView7.
    missingId: {
      id = R.id.floatingActionButton_add_stat;
      // findChildViewById searches beneath the children of rootView, not rootView itself. Its
      // result is cast to the declared type, so a view of an incompatible class with this ID
      // throws ClassCastException.
      FloatingActionButton floatingActionButtonAddStat = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAddStat == null) {
        break missingId;
      }

      // The root itself is reused here without a lookup; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.linearLayout_name;
      LinearLayout linearLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutName == null) {
        break missingId;
      }

      id = R.id.linearLayout_value;
      LinearLayout linearLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValue == null) {
        break missingId;
      }

      id = R.id.stat_name_dialog_editText;
      EditText statNameDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (statNameDialogEditText == null) {
        break missingId;
      }

      id = R.id.stat_value_dialog_editText;
      EditText statValueDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (statValueDialogEditText == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogStatAddBinding((ConstraintLayout) rootView, floatingActionButtonAddStat,
          linearLayout6, linearLayoutName, linearLayoutValue, statNameDialogEditText,
          statValueDialogEditText, textView7, textView8, title);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message names the view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
