/*
 * Creates the note display layout, or adopts an existing copy of it, and keeps typed references to
 * its editable text, title text and two image views under a ConstraintLayout root. Callers either
 * call inflate, which builds the view tree and passes it to bind, or call bind on a tree they
 * already have. bind looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find. The references are final, so they point at the views found when bind ran.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

public final class FragmentNoteDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextNoteDisplayText;

  @NonNull
  public final ImageView imageViewCloseNoteDisplay;

  @NonNull
  public final ImageView imageViewEditNoteDisplay;

  @NonNull
  public final TextView textViewNoteDisplayTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentNoteDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextNoteDisplayText, @NonNull ImageView imageViewCloseNoteDisplay,
      @NonNull ImageView imageViewEditNoteDisplay, @NonNull TextView textViewNoteDisplayTitle) {
    this.rootView = rootView;
    this.editTextNoteDisplayText = editTextNoteDisplayText;
    this.imageViewCloseNoteDisplay = imageViewCloseNoteDisplay;
    this.imageViewEditNoteDisplay = imageViewEditNoteDisplay;
    this.textViewNoteDisplayTitle = textViewNoteDisplayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attaching is left to the next step, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_note_display, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id still holds the
    // failing id and the remaining lookups are skipped.
    missingId: {
      id = R.id.editText_note_display_text;
      EditText editTextNoteDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoteDisplayText == null) {
        break missingId;
      }

      id = R.id.imageView_close_note_display;
      ImageView imageViewCloseNoteDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseNoteDisplay == null) {
        break missingId;
      }

      id = R.id.imageView_edit_note_display;
      ImageView imageViewEditNoteDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditNoteDisplay == null) {
        break missingId;
      }

      id = R.id.textView_note_display_title;
      TextView textViewNoteDisplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteDisplayTitle == null) {
        break missingId;
      }

      return new FragmentNoteDisplayBinding((ConstraintLayout) rootView, editTextNoteDisplayText,
          imageViewCloseNoteDisplay, imageViewEditNoteDisplay, textViewNoteDisplayTitle);
    }
    // Example: if the title view is absent, id is R.id.textView_note_display_title and the message
    // ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
