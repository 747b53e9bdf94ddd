/*
 * Wraps a layout that consists of a single Button at its root, exposing that one view both as the
 * root and as button1, with no child lookups.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

public final class CopyChipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button1;

  private CopyChipDialogLayoutBinding(@NonNull Button rootView, @NonNull Button button1) {
    this.rootView = rootView;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyChipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyChipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.copy_chip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyChipDialogLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is just rootView, before the
    // cast could fail in a less clear way.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button1 is the root itself, so a root that is not a Button throws ClassCastException here.
    Button button1 = (Button) rootView;

    // rootView and button1 refer to the same Button.
    return new CopyChipDialogLayoutBinding((Button) rootView, button1);
  }
}
