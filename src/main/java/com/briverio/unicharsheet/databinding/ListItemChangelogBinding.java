/*
 * Binds the changelog list item layout, collecting a LinearLayout for the changes and two
 * TextViews for the version label and value by ID. inflate loads the layout and passes its root to
 * bind. bind checks each view in that order and throws a NullPointerException naming the first one
 * absent, so a returned binding never has a null field.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

@SuppressWarnings("unused")
public final class ListItemChangelogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this ID must be a LinearLayout or a subclass; a view
   * of another type makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout listItemChangelogLinearLayoutChanges;

  @NonNull
  public final TextView listItemChangelogTextViewVersion;

  @NonNull
  public final TextView listItemChangelogTextViewVersionValue;

  private ListItemChangelogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout listItemChangelogLinearLayoutChanges,
      @NonNull TextView listItemChangelogTextViewVersion,
      @NonNull TextView listItemChangelogTextViewVersionValue) {
    this.rootView = rootView;
    this.listItemChangelogLinearLayoutChanges = listItemChangelogLinearLayoutChanges;
    this.listItemChangelogTextViewVersion = listItemChangelogTextViewVersion;
    this.listItemChangelogTextViewVersionValue = listItemChangelogTextViewVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from parent without attaching; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_changelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChangelogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order sets the error: with both version TextViews missing, the message names
    // listItem_changelog_textView_version, since its check runs first.
    missingId: {
      id = R.id.listItem_changelog_linearLayout_changes;
      LinearLayout listItemChangelogLinearLayoutChanges = ViewBindings.findChildViewById(rootView, id);
      if (listItemChangelogLinearLayoutChanges == null) {
        break missingId;
      }

      id = R.id.listItem_changelog_textView_version;
      TextView listItemChangelogTextViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (listItemChangelogTextViewVersion == null) {
        break missingId;
      }

      id = R.id.listItem_changelog_textView_versionValue;
      TextView listItemChangelogTextViewVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemChangelogTextViewVersionValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemChangelogBinding((ConstraintLayout) rootView,
          listItemChangelogLinearLayoutChanges, listItemChangelogTextViewVersion,
          listItemChangelogTextViewVersionValue);
    }
    // Converts the numeric ID left in id by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
