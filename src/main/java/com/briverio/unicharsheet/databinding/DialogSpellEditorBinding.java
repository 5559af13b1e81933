/*
 * Holds typed references into the dialog_spell_editor layout: a value input, a title label, a
 * description label and an apply button on a ConstraintLayout root. inflate builds the tree from
 * that layout and passes it to bind. bind looks up the four children by id in order and builds the
 * holder only when all exist. The first missing child ends binding with an exception naming its
 * id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogSpellEditorBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dialogSpellEditorEditTextValue;

  @NonNull
  public final FloatingActionButton dialogSpellEditorFabApply;

  @NonNull
  public final TextView dialogSpellEditorTextViewDescription;

  @NonNull
  public final TextView dialogSpellEditorTextViewTitle;

  private DialogSpellEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogSpellEditorEditTextValue,
      @NonNull FloatingActionButton dialogSpellEditorFabApply,
      @NonNull TextView dialogSpellEditorTextViewDescription,
      @NonNull TextView dialogSpellEditorTextViewTitle) {
    this.rootView = rootView;
    this.dialogSpellEditorEditTextValue = dialogSpellEditorEditTextValue;
    this.dialogSpellEditorFabApply = dialogSpellEditorFabApply;
    this.dialogSpellEditorTextViewDescription = dialogSpellEditorTextViewDescription;
    this.dialogSpellEditorTextViewTitle = dialogSpellEditorTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpellEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is standalone and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpellEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_spell_editor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpellEditorBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that was not found.
    int id;
    // The labeled block lets one error path below serve all four checks.
    missingId: {
      id = R.id.dialogSpellEditor_editText_value;
      // Searches rootView's children only and gives null when the id is absent.
      EditText dialogSpellEditorEditTextValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpellEditorEditTextValue == null) {
        break missingId;
      }

      id = R.id.dialogSpellEditor_fab_apply;
      FloatingActionButton dialogSpellEditorFabApply = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpellEditorFabApply == null) {
        break missingId;
      }

      id = R.id.dialogSpellEditor_textView_description;
      TextView dialogSpellEditorTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpellEditorTextViewDescription == null) {
        break missingId;
      }

      id = R.id.dialogSpellEditor_textView_title;
      TextView dialogSpellEditorTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpellEditorTextViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout, even after every child
      // was found.
      return new DialogSpellEditorBinding((ConstraintLayout) rootView, dialogSpellEditorEditTextValue,
          dialogSpellEditorFabApply, dialogSpellEditorTextViewDescription,
          dialogSpellEditorTextViewTitle);
    }
    // Example: with only the title label missing, three checks pass, id is
    // R.id.dialogSpellEditor_textView_title at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
