/*
 * Binds the spells screen layout: a frame container and a nested toolbar binding under a
 * ConstraintLayout root. inflate builds the tree from the spells layout and passes it to bind.
 * bind finds the container and the toolbar view by id, wraps the toolbar in a
 * ToolbarCharacterBinding, and throws a NullPointerException naming the first id not found.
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

public final class FragmentSpellsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSpellsFragmentContainer;

  /**
   * Nested binding over the toolbar view, built in bind rather than looked up directly.
   */
  @NonNull
  public final ToolbarCharacterBinding toolbarSpellsFragment;

  private FragmentSpellsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutSpellsFragmentContainer,
      @NonNull ToolbarCharacterBinding toolbarSpellsFragment) {
    this.rootView = rootView;
    this.frameLayoutSpellsFragmentContainer = frameLayoutSpellsFragmentContainer;
    this.toolbarSpellsFragment = toolbarSpellsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated with the parent's layout params but left unattached; the next
    // step adds it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null; id then still holds the missing view's id and the break
    // skips the return.
    missingId: {
      id = R.id.frameLayout_spells_fragment_container;
      FrameLayout frameLayoutSpellsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSpellsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_spellsFragment;
      // Kept as a plain View because only the binding built from it is stored.
      View toolbarSpellsFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpellsFragment == null) {
        break missingId;
      }
      // Missing views inside the toolbar's own layout are reported by
      // ToolbarCharacterBinding.bind, not by the exception below.
      ToolbarCharacterBinding binding_toolbarSpellsFragment = ToolbarCharacterBinding.bind(toolbarSpellsFragment);

      return new FragmentSpellsBinding((ConstraintLayout) rootView,
          frameLayoutSpellsFragmentContainer, binding_toolbarSpellsFragment);
    }
    // Example: if the container is absent, the toolbar is never looked up and the message ends
    // with the resource name of R.id.frameLayout_spells_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
