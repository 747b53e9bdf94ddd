/*
 * Wraps the recipient-entry dialog layout, whose FrameLayout root contains one
 * RecipientEditTextView. inflate builds R.layout.dialog_recipient_edit_text and hands the root to
 * bind. bind finds the edit text by ID, or throws a NullPointerException naming the ID if it is
 * absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ex.chips.RecipientEditTextView;
import com.soltetix.color.messenger.sms.R;

public final class DialogRecipientEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecipientEditTextView editText;

  private DialogRecipientEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull RecipientEditTextView editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipientEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. If attachToParent is true, parent must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static DialogRecipientEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recipient_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipientEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, on the break, getResourceName reports the
      // edit_text ID. The cast below throws ClassCastException when the root is not a FrameLayout.
      id = R.id.edit_text;
      RecipientEditTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new DialogRecipientEditTextBinding((FrameLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
