/*
 * Binds the character list item. bind finds three TextViews, a FrameLayout and an ImageView by ID,
 * reuses the root as listItemCharacterRootView, and passes all of them to the private constructor.
 * The three-argument inflate lets the root take layout parameters from a given parent. Each failed
 * lookup ends in a NullPointerException carrying the view's resource name.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

@SuppressWarnings("unused")
public final class ListItemCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView characterTextView;

  @NonNull
  public final TextView classTextView;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout listItemCharacterRootView;

  @NonNull
  public final TextView raceTextView;

  private ListItemCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView characterTextView, @NonNull TextView classTextView,
      @NonNull FrameLayout frameLayout3, @NonNull ImageView image,
      @NonNull ConstraintLayout listItemCharacterRootView, @NonNull TextView raceTextView) {
    this.rootView = rootView;
    this.characterTextView = characterTextView;
    this.classTextView = classTextView;
    this.frameLayout3 = frameLayout3;
    this.image = image;
    this.listItemCharacterRootView = listItemCharacterRootView;
    this.raceTextView = raceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from parent but does not attach; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCharacterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is written before each search, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.character_text_view;
      TextView characterTextView = ViewBindings.findChildViewById(rootView, id);
      if (characterTextView == null) {
        break missingId;
      }

      id = R.id.class_text_view;
      TextView classTextView = ViewBindings.findChildViewById(rootView, id);
      if (classTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Sits between the image and race lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the race TextView is checked; it does not change id.
      ConstraintLayout listItemCharacterRootView = (ConstraintLayout) rootView;

      id = R.id.race_text_view;
      TextView raceTextView = ViewBindings.findChildViewById(rootView, id);
      if (raceTextView == null) {
        break missingId;
      }

      return new ListItemCharacterBinding((ConstraintLayout) rootView, characterTextView,
          classTextView, frameLayout3, image, listItemCharacterRootView, raceTextView);
    }
    // Runs only on the failure path and turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
