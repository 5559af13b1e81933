/*
 * Binds the dialog_note layout, a ConstraintLayout holding a barrier, title and note inputs and
 * labels, a dialog title and an apply button, to typed final fields. The inflate overloads create
 * the tree from that layout and pass its root to bind. bind looks up the seven children one after
 * another and constructs the holder only once all are found. Otherwise it throws with the name of
 * the first missing id, so no partly filled instance is ever returned.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; no public field repeats it, since the root is not
   * one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is bound like any other child, so the layout must still contain it or binding
   * fails.
   */
  @NonNull
  public final Barrier dialogNoteBarrier;

  @NonNull
  public final EditText dialogNoteEditTextNote;

  @NonNull
  public final EditText dialogNoteEditTextTitle;

  @NonNull
  public final FloatingActionButton dialogNoteFabApply;

  @NonNull
  public final TextView dialogNoteTextViewNote;

  @NonNull
  public final TextView dialogNoteTextViewTitle;

  @NonNull
  public final TextView textViewNoteDialogTitle;

  private DialogNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier dialogNoteBarrier, @NonNull EditText dialogNoteEditTextNote,
      @NonNull EditText dialogNoteEditTextTitle, @NonNull FloatingActionButton dialogNoteFabApply,
      @NonNull TextView dialogNoteTextViewNote, @NonNull TextView dialogNoteTextViewTitle,
      @NonNull TextView textViewNoteDialogTitle) {
    this.rootView = rootView;
    this.dialogNoteBarrier = dialogNoteBarrier;
    this.dialogNoteEditTextNote = dialogNoteEditTextNote;
    this.dialogNoteEditTextTitle = dialogNoteEditTextTitle;
    this.dialogNoteFabApply = dialogNoteFabApply;
    this.dialogNoteTextViewNote = dialogNoteTextViewNote;
    this.dialogNoteTextViewTitle = dialogNoteTextViewTitle;
    this.textViewNoteDialogTitle = textViewNoteDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // Breaking out of this block is the only way to reach the exception below; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.dialogNote_barrier;
      // Searches the children of rootView, not rootView itself, and yields null when the id is
      // absent.
      Barrier dialogNoteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteBarrier == null) {
        break missingId;
      }

      id = R.id.dialogNote_editText_note;
      EditText dialogNoteEditTextNote = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteEditTextNote == null) {
        break missingId;
      }

      id = R.id.dialogNote_editText_title;
      EditText dialogNoteEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteEditTextTitle == null) {
        break missingId;
      }

      id = R.id.dialogNote_fab_apply;
      FloatingActionButton dialogNoteFabApply = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteFabApply == null) {
        break missingId;
      }

      id = R.id.dialogNote_textView_note;
      TextView dialogNoteTextViewNote = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteTextViewNote == null) {
        break missingId;
      }

      id = R.id.dialogNote_textView_title;
      TextView dialogNoteTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteTextViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewNote_dialogTitle;
      TextView textViewNoteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new DialogNoteBinding((ConstraintLayout) rootView, dialogNoteBarrier,
          dialogNoteEditTextNote, dialogNoteEditTextTitle, dialogNoteFabApply, dialogNoteTextViewNote,
          dialogNoteTextViewTitle, textViewNoteDialogTitle);
    }
    // Lookups run in field order, so with both the note input and the dialog title missing, id
    // still holds R.id.dialogNote_editText_note and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
