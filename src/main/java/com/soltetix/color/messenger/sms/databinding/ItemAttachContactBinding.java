/*
 * Gives typed access to the views of the item_attach_contact layout, a LinearLayout root holding a
 * TypefacedTextView and a CircleImageView. Both inflate overloads create the tree and pass it to
 * bind, and a tree inflated elsewhere can go to bind directly. bind finds the two children by id
 * once and stores them in final fields. If either id is absent, bind throws a NullPointerException
 * naming the first one not found.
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
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttachContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final CircleImageView picture;

  private ItemAttachContactBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView name, @NonNull CircleImageView picture) {
    this.rootView = rootView;
    this.name = name;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the layout root is returned for bind, and any attach
    // is done by hand next.
    View root = inflater.inflate(R.layout.item_attach_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The name view is checked first, so when both children are missing the error names this id.
    missingId: {
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      // A view with this id that is not a CircleImageView throws ClassCastException instead of the
      // missing-view error.
      CircleImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new ItemAttachContactBinding((LinearLayout) rootView, name, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
