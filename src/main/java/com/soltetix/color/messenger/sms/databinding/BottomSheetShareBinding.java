/*
 * Binds the bottom_sheet_share layout, a LinearLayout root with three LinearLayout entries:
 * copy_text, forward_to_contact and share_external. The inflate overloads produce the view tree
 * and pass it to bind. bind looks up the three entries in order and returns a binding only when
 * every one exists, throwing with the first missing id's resource name otherwise.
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

public final class BottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyText;

  @NonNull
  public final LinearLayout forwardToContact;

  @NonNull
  public final LinearLayout shareExternal;

  private BottomSheetShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copyText,
      @NonNull LinearLayout forwardToContact, @NonNull LinearLayout shareExternal) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.forwardToContact = forwardToContact;
    this.shareExternal = shareExternal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView so that root stays
    // the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // copy_text is the same id name used by the link layout's binding. Each lookup searches
      // descendants of rootView, excluding rootView itself.
      id = R.id.copy_text;
      LinearLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.forward_to_contact;
      LinearLayout forwardToContact = ViewBindings.findChildViewById(rootView, id);
      if (forwardToContact == null) {
        break missingId;
      }

      id = R.id.share_external;
      LinearLayout shareExternal = ViewBindings.findChildViewById(rootView, id);
      if (shareExternal == null) {
        break missingId;
      }

      // All three entries were found; the cast requires rootView to be a LinearLayout.
      return new BottomSheetShareBinding((LinearLayout) rootView, copyText, forwardToContact,
          shareExternal);
    }
    // For example, with copy_text and forward_to_contact present but share_external absent, the
    // message names share_external.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
