/*
 * Binds the settings layout: a frame container and an AppCompat Toolbar under a ConstraintLayout
 * root. inflate creates the tree from the settings layout and passes its root to bind, which looks
 * up both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout settingsContainer;

  /**
   * Held as the Toolbar view itself, not as a nested binding like the toolbars in the notes and
   * spells layouts.
   */
  @NonNull
  public final Toolbar toolbarSettingsFragment;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout settingsContainer, @NonNull Toolbar toolbarSettingsFragment) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
    this.toolbarSettingsFragment = toolbarSettingsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the root is attached below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is checked before the toolbar; on the first null, id keeps that view's id and
    // the break skips the return.
    missingId: {
      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_settings_fragment;
      // The lookup is typed as Toolbar, so a view with this id that is not a Toolbar fails with a
      // ClassCastException rather than the missing-view error.
      Toolbar toolbarSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingsFragment == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, settingsContainer,
          toolbarSettingsFragment);
    }
    // Example: with the container present and the toolbar absent, the message ends with the
    // resource name of R.id.toolbar_settings_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
