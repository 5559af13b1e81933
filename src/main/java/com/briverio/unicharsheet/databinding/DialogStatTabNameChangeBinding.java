/*
 * Holds typed references to the three views of the dialog_stat_tab_name_change layout: a name
 * EditText, an apply floating action button and a TextView. inflate builds the tree and forwards
 * it to bind. bind looks up the children in order and builds the holder only if all three are
 * found. Otherwise it throws, naming the first ID it could not find.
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

public final class DialogStatTabNameChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText statTabNameChangeDialogEditTextName;

  @NonNull
  public final FloatingActionButton statTabNameChangeDialogFabApply;

  @NonNull
  public final TextView textView10;

  private DialogStatTabNameChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText statTabNameChangeDialogEditTextName,
      @NonNull FloatingActionButton statTabNameChangeDialogFabApply,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.statTabNameChangeDialogEditTextName = statTabNameChangeDialogEditTextName;
    this.statTabNameChangeDialogFabApply = statTabNameChangeDialogFabApply;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatTabNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatTabNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_stat_tab_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatTabNameChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if the EditText is found but the apply button is not, id equals
    // statTabNameChangeDialog_fab_apply when the exception is built.
    missingId: {
      id = R.id.statTabNameChangeDialog_editText_name;
      EditText statTabNameChangeDialogEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (statTabNameChangeDialogEditTextName == null) {
        break missingId;
      }

      id = R.id.statTabNameChangeDialog_fab_apply;
      FloatingActionButton statTabNameChangeDialogFabApply = ViewBindings.findChildViewById(rootView, id);
      if (statTabNameChangeDialogFabApply == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new DialogStatTabNameChangeBinding((ConstraintLayout) rootView,
          statTabNameChangeDialogEditTextName, statTabNameChangeDialogFabApply, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
