/*
 * Binds the dialog_preset layout, with a name input, an include-values check box, a progress bar,
 * a label and an apply button, to typed final fields on a ConstraintLayout root. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the five children in a fixed order
 * and calls the private constructor only when all are present. A missing child stops binding with
 * an exception that names the first id not found.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogPresetBinding implements ViewBinding {
  /**
   * Available through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox presetDialogCheckBoxIncludeValues;

  @NonNull
  public final EditText presetDialogEditTextName;

  @NonNull
  public final FloatingActionButton presetDialogFabApply;

  @NonNull
  public final ProgressBar presetDialogProgressBar;

  @NonNull
  public final TextView textViewPresetName;

  private DialogPresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox presetDialogCheckBoxIncludeValues,
      @NonNull EditText presetDialogEditTextName,
      @NonNull FloatingActionButton presetDialogFabApply,
      @NonNull ProgressBar presetDialogProgressBar, @NonNull TextView textViewPresetName) {
    this.rootView = rootView;
    this.presetDialogCheckBoxIncludeValues = presetDialogCheckBoxIncludeValues;
    this.presetDialogEditTextName = presetDialogEditTextName;
    this.presetDialogFabApply = presetDialogFabApply;
    this.presetDialogProgressBar = presetDialogProgressBar;
    this.textViewPresetName = textViewPresetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result equal to the layout's root; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.dialog_preset, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresetBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report which id was absent.
    int id;
    // A break from any check jumps past the return straight to the exception.
    missingId: {
      id = R.id.presetDialog_checkBox_includeValues;
      // Returns null when no descendant of rootView has this id; rootView itself is never matched.
      CheckBox presetDialogCheckBoxIncludeValues = ViewBindings.findChildViewById(rootView, id);
      if (presetDialogCheckBoxIncludeValues == null) {
        break missingId;
      }

      id = R.id.presetDialog_editText_name;
      EditText presetDialogEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (presetDialogEditTextName == null) {
        break missingId;
      }

      id = R.id.presetDialog_fab_apply;
      FloatingActionButton presetDialogFabApply = ViewBindings.findChildViewById(rootView, id);
      if (presetDialogFabApply == null) {
        break missingId;
      }

      // The progress bar must exist in the layout too; its absence fails binding just like a
      // missing input.
      id = R.id.presetDialog_progressBar;
      ProgressBar presetDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (presetDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.textView_presetName;
      TextView textViewPresetName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresetName == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException
      // after the lookups pass.
      return new DialogPresetBinding((ConstraintLayout) rootView, presetDialogCheckBoxIncludeValues,
          presetDialogEditTextName, presetDialogFabApply, presetDialogProgressBar,
          textViewPresetName);
    }
    // Example: if both the progress bar and the label are gone, the break happens at the progress
    // bar, so only R.id.presetDialog_progressBar is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
