/*
 * Binds the notes screen layout: a frame container and a nested toolbar binding under a
 * ConstraintLayout root. inflate builds the tree from the notes layout and hands it to bind. bind
 * finds the container and the toolbar view by id, builds a ToolbarCharacterBinding over the
 * toolbar view, and throws a NullPointerException naming the first id it cannot find.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutNotesFragmentContainer;

  /**
   * A nested binding rather than a view, created in bind from the toolbar view found by id.
   */
  @NonNull
  public final ToolbarCharacterBinding toolbarNotesFragment;

  private FragmentNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutNotesFragmentContainer,
      @NonNull ToolbarCharacterBinding toolbarNotesFragment) {
    this.rootView = rootView;
    this.frameLayoutNotesFragmentContainer = frameLayoutNotesFragmentContainer;
    this.toolbarNotesFragment = toolbarNotesFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated with the parent's layout params but is added to the parent
    // only below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: id then still holds the missing view's id, and the break
    // skips the return.
    missingId: {
      id = R.id.frameLayout_notes_fragment_container;
      FrameLayout frameLayoutNotesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNotesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_notesFragment;
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolbarNotesFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotesFragment == null) {
        break missingId;
      }
      // Failures inside the toolbar's own layout surface from ToolbarCharacterBinding.bind, not
      // from the exception below.
      ToolbarCharacterBinding binding_toolbarNotesFragment = ToolbarCharacterBinding.bind(toolbarNotesFragment);

      return new FragmentNotesBinding((ConstraintLayout) rootView,
          frameLayoutNotesFragmentContainer, binding_toolbarNotesFragment);
    }
    // Example: if the toolbar is absent, the message ends with the resource name of
    // R.id.toolbar_notesFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
