/*
 * Binds the bottom_sheet_link layout. It holds its three entries, copy_text, open_external and
 * open_internal, each as a LinearLayout under a LinearLayout root. The inflate overloads inflate
 * the tree and hand it to bind. bind either returns a fully populated binding or throws, naming
 * the first child it could not find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class BottomSheetLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyText;

  @NonNull
  public final LinearLayout openExternal;

  @NonNull
  public final LinearLayout openInternal;

  private BottomSheetLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copyText,
      @NonNull LinearLayout openExternal, @NonNull LinearLayout openInternal) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.openExternal = openExternal;
    this.openInternal = openInternal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the layout's top view, which is what bind expects;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup skips rootView itself, so an id placed on the root element would not satisfy
      // this check.
      id = R.id.copy_text;
      LinearLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.open_external;
      LinearLayout openExternal = ViewBindings.findChildViewById(rootView, id);
      if (openExternal == null) {
        break missingId;
      }

      id = R.id.open_internal;
      LinearLayout openInternal = ViewBindings.findChildViewById(rootView, id);
      if (openInternal == null) {
        break missingId;
      }

      // The three child views are stored as found; the cast requires the root itself to be a
      // LinearLayout.
      return new BottomSheetLinkBinding((LinearLayout) rootView, copyText, openExternal,
          openInternal);
    }
    // For example, if only open_internal is absent, id still holds R.id.open_internal, and its
    // full package:id/name form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
