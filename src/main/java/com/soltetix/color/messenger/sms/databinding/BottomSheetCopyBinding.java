/*
 * Wraps the bottom_sheet_copy layout so callers reach its LinearLayout root, a copy_all button and
 * a message text view through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which resolves every field once, and the references never change after
 * construction.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class BottomSheetCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyAll;

  @NonNull
  public final TypefacedTextView message;

  private BottomSheetCopyBinding(@NonNull LinearLayout rootView, @NonNull Button copyAll,
      @NonNull TypefacedTextView message) {
    this.rootView = rootView;
    this.copyAll = copyAll;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it, while attaching is left to addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in field order, so if both are absent the exception names copy_all
      // rather than message.
      id = R.id.copy_all;
      Button copyAll = ViewBindings.findChildViewById(rootView, id);
      if (copyAll == null) {
        break missingId;
      }

      id = R.id.message;
      TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new BottomSheetCopyBinding((LinearLayout) rootView, copyAll, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
